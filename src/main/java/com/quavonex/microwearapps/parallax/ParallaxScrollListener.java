/*
 * Passes only the scroll view's new vertical offset t to the controller; horizontal and previous
 * offsets are ignored.
 */
package com.quavonex.microwearapps.parallax;

import android.widget.ScrollView;

import com.quavonex.microwearapps.widgets.ScrollListener;

class ParallaxScrollListener implements ScrollListener {
	final ParallaxController parallax;

	ParallaxScrollListener(ParallaxController parallax) {
		this.parallax = parallax;
	}

	@Override
	public void onScrollChanged(ScrollView scrollView, int l, int t, int oldl, int oldt) {
		parallax.onScrolled(t);
	}
}
