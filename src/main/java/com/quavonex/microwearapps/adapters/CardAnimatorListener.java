/*
 * Waits for a card's elevation animation to end, then reports the holder's current adapter
 * position to its selection listener. Start, repeat and cancel events are ignored.
 */
package com.quavonex.microwearapps.adapters;

import android.animation.Animator;

class CardAnimatorListener implements Animator.AnimatorListener {
	final FaceItemAdapter.ViewHolder holder;

	CardAnimatorListener(FaceItemAdapter.ViewHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onAnimationStart(Animator anim) {
	}

	@Override
	public void onAnimationRepeat(Animator anim) {
	}

	@Override
	public void onAnimationEnd(Animator anim) {
		holder.clickListener.onCardSelected(holder.getAdapterPosition());
	}

	@Override
	public void onAnimationCancel(Animator anim) {
	}
}
