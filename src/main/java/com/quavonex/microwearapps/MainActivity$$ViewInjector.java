/*
 * Binds the activity's toolbar and content frame fields to views found by resource id, and reset
 * sets both fields back to null.
 */
package com.quavonex.microwearapps;

import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import com.quavonex.microwearapps.dotmatrix.R;

import butterknife.ButterKnife;

public class MainActivity$$ViewInjector implements ButterKnife.Injector<MainActivity> {
  public void inject(ButterKnife.Finder finder, final MainActivity target, Object source) {
    // findRequiredView throws when the id is not found, and it uses the given field description in
    // the error message.
    target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.contentFrame = (FrameLayout) finder.findRequiredView(source, R.id.content_frame, "field 'contentFrame'");
  }

  public void reset(MainActivity target) {
    target.toolbar = null;
    target.contentFrame = null;
  }
}
