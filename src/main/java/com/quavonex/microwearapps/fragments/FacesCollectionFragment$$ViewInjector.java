package com.quavonex.microwearapps.fragments;

import a.d;

import android.support.v7.widget.RecyclerView;

import com.quavonex.microwearapps.dotmatrix.R;

public class FacesCollectionFragment$$ViewInjector {
  public static void inject(d finder, FacesCollectionFragment target, Object source) {
    BaseCollectionFragment$$ViewInjector.inject(finder, target, source);
    target.recyclerView = (RecyclerView)finder.a(source, R.id.recycler_view, "field 'recyclerView'");
  }

  public static void reset(FacesCollectionFragment target) {
    BaseCollectionFragment$$ViewInjector.reset(target);
    target.recyclerView = null;
  }
}
