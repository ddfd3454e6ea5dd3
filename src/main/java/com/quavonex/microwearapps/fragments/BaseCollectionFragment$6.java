/*
 * Removes the content frame from layout when its fade-out ends, unless onDestroyView has already
 * reset the field to null.
 */
package com.quavonex.microwearapps.fragments;

import android.view.View;

class BaseCollectionFragment$6 implements Runnable {
  final BaseCollectionFragment fragment;

  BaseCollectionFragment$6(BaseCollectionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    if (this.fragment.contentFrame != null) {
      this.fragment.contentFrame.setVisibility(View.GONE);
    }
  }
}
