/*
 * Removes the error container from layout when its fade-out ends, unless onDestroyView has already
 * reset the field to null.
 */
package com.quavonex.microwearapps.fragments;

import android.view.View;

class BaseCollectionFragment$4 implements Runnable {
  final BaseCollectionFragment fragment;

  BaseCollectionFragment$4(BaseCollectionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    if (this.fragment.errorContainer != null) {
      this.fragment.errorContainer.setVisibility(View.GONE);
    }
  }
}
