/*
 * Debounced click handler that casts the clicked view to WatchfaceCardWidget and hands it to the
 * holder's onClickCard.
 */
package com.quavonex.microwearapps.adapters;

import android.view.View;

import com.quavonex.microwearapps.widgets.WatchfaceCardWidget;

import butterknife.internal.DebouncingOnClickListener;

final class CardClickListener extends DebouncingOnClickListener {

	final FaceItemAdapter.ViewHolder holder;

	CardClickListener(FaceItemAdapter.ViewHolder holder) {
		this.holder = holder;
	}
	
	@Override
	public void doClick(View v) {
		holder.onClickCard((WatchfaceCardWidget) v);
	}
}
