/*
 * Binds a face ViewHolder to its layout: finds the required cardwidget view, stores it as
 * cardWidget and attaches a CardClickListener. reset only clears the field and leaves the listener
 * on the view.
 */
package com.quavonex.microwearapps.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.quavonex.microwearapps.dotmatrix.R;
import com.quavonex.microwearapps.widgets.WatchfaceCardWidget;

public class FaceItemAdapter$ViewHolder$$ViewInjector implements ButterKnife.Injector<FaceItemAdapter.ViewHolder> {
  public void inject(ButterKnife.Finder finder, final FaceItemAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cardwidget, "field 'cardWidget' and method 'onClickCard'");
    target.cardWidget = (WatchfaceCardWidget) view;
    view.setOnClickListener(new CardClickListener(target));
  }

  public void reset(FaceItemAdapter.ViewHolder target) {
    target.cardWidget = null;
  }
}
