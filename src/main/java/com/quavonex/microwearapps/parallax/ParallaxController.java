/*
 * Drives a parallax header below a toolbar from a scroll view's vertical offset. The constructor
 * adds a one-shot layout listener that records headerHeight and a scroll listener that calls
 * onScrolled. Until layout has run, headerHeight stays 0.
 */
package com.quavonex.microwearapps.parallax;

import android.support.v7.widget.Toolbar;
import android.view.View;

import com.quavonex.microwearapps.widgets.NotifyingScrollView;

public class ParallaxController {
	int headerHeight = 0;
	private float translationMultiplier = 1;
	private float alphaMultiplier = 1;

	private transient int toolbarAlpha = 0;
	private transient float translationY = 0;
	private transient float alpha = 1;
	private transient int pendingScroll = 0;
	private Toolbar toolbar;
	final View header;

	public ParallaxController(Toolbar toolbar, View header, NotifyingScrollView scroller) {
		this.toolbar = toolbar;
		this.header = header;
		measureHeader();
		scroller.setScrollListener(new ParallaxScrollListener(this));
	}

	private void measureHeader() {
		header.getViewTreeObserver().addOnGlobalLayoutListener(new ParallaxLayoutListener(this));
	}

	final void onScrolled(float scroll) {
		translationY = -scroll * translationMultiplier;
		// Header alpha falls linearly to 0 over one header height; for example, height 200, scroll
		// 100 and multiplier 1 give 0.5.
		alpha = 1 - (alphaMultiplier * scroll / (float) headerHeight);

		header.setTranslationY(translationY);
		header.setAlpha(alpha);

		// This reduces to scroll / headerHeight, so height 200 and scroll 100 give 0.5 and a
		// toolbar alpha of 127, clamped to 0..255.
		float _alpha = 1 - ((float) (headerHeight - scroll) / (float) (headerHeight));
		toolbarAlpha = (int) Math.min(255, Math.max(0, _alpha * 255));
		toolbar.getBackground().setAlpha(toolbarAlpha);
	}

	public int getToolbarAlpha() {
		return toolbarAlpha;
	}

	public void setTranslationMultiplier(float translationMultiplier) {
		this.translationMultiplier = translationMultiplier;
	}

	public void setAlphaMultiplier(float alphaMultiplier) {
		this.alphaMultiplier = alphaMultiplier;
	}

}
