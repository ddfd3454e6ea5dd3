/*
 * Copies the header's height into the controller on the first global layout, then removes itself
 * so later layouts leave headerHeight unchanged.
 */
package com.quavonex.microwearapps.parallax;

import android.view.ViewTreeObserver;

class ParallaxLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final ParallaxController parallax;

	ParallaxLayoutListener(ParallaxController parallax) {
		this.parallax = parallax;
	}

	@Override
	public void onGlobalLayout() {
		parallax.headerHeight = parallax.header.getHeight();
		parallax.header.getViewTreeObserver()
				.removeOnGlobalLayoutListener(this);
	}
}
