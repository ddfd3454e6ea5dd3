/*
 * Binds the shared base views first through BaseCollectionFragment's injector, then the
 * RecyclerView of the face grid, and reset clears them in the same order. A
 * FacesCollectionFragment thus gets every base field as well as its own.
 */
package com.quavonex.microwearapps.fragments;

import butterknife.ButterKnife;

import android.support.v7.widget.RecyclerView;

import com.quavonex.microwearapps.dotmatrix.R;

public class FacesCollectionFragment$$ViewInjector implements ButterKnife.Injector<FacesCollectionFragment> {
  public void inject(ButterKnife.Finder finder, FacesCollectionFragment target, Object source) {
    new BaseCollectionFragment$$ViewInjector().inject(finder, target, source);
    target.recyclerView = (RecyclerView)finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
  }

  public void reset(FacesCollectionFragment target) {
    new BaseCollectionFragment$$ViewInjector().reset(target);
    target.recyclerView = null;
  }
}
