/*
 * Removes the progress container from layout when its fade-out ends, unless onDestroyView has
 * already reset the field to null.
 */
package com.quavonex.microwearapps.fragments;

import android.view.View;

class BaseCollectionFragment$2 implements Runnable {
  final BaseCollectionFragment fragment;

  BaseCollectionFragment$2(BaseCollectionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    if (this.fragment.progressContainer != null) {
      this.fragment.progressContainer.setVisibility(View.GONE);
    }
  }
}
