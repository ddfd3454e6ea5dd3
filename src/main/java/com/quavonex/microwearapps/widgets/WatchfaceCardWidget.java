/*
 * Fills in a catalogue card: the preview image through the given ImageLoader, the title text, and
 * a background colour chosen by free.
 */
package com.quavonex.microwearapps.widgets;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.quavonex.microwearapps.dotmatrix.R;

/**
 * A face's card in the catalogue: its preview, its title, and a background that marks a free face.
 */
public class WatchfaceCardWidget extends CardView {

    public WatchfaceCardWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each method looks its child up by id on every call, so the card's layout children must
     * already be attached; displayImage loads the url into the preview asynchronously.
     */
    public void loadImage(ImageLoader imageLoader, String url) {
        imageLoader.displayImage(url, (ImageView) findViewById(R.id.iv_card_preview));
    }

    public void setTitle(String title) {
        ((TextView) findViewById(R.id.tv_card_title)).setText(title);
    }

    public void setFreeBackground(boolean free) {
        setCardBackgroundColor(getResources().getColor(free ? R.color.cardFreeColor : R.color.cardColor));
    }
}
