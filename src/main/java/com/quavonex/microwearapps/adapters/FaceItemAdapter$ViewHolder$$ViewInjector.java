package com.quavonex.microwearapps.adapters;

import android.view.View;

import com.quavonex.microwearapps.dotmatrix.R;
import com.quavonex.microwearapps.widgets.WatchfaceCardWidget;

public class FaceItemAdapter$ViewHolder$$ViewInjector {
  /**
   * Binds the card view and routes its clicks to onClickCard.
   */
  public static void inject(a.d finder, final FaceItemAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.a(source, R.id.cardwidget, "field 'cardWidget' and method 'onClickCard'");
    target.cardWidget = (WatchfaceCardWidget) view;
    view.setOnClickListener(new CardClickListener(target));
  }

  /**
   * Drops the view reference so a recycled holder does not retain it.
   */
  public static void reset(FaceItemAdapter.ViewHolder target) {
    target.cardWidget = null;
  }
}
