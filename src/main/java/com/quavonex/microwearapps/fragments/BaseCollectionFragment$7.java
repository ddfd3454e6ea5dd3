/*
 * Switches to the progress state. Error and content fade out over animDelay, and the progress
 * container waits that same span, then turns visible and fades fully in.
 */
package com.quavonex.microwearapps.fragments;

class BaseCollectionFragment$7 implements Runnable {
  final BaseCollectionFragment fragment;

  BaseCollectionFragment$7(BaseCollectionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    this.fragment.fadeOutError();
    this.fragment.fadeOutContent();
    this.fragment.progressContainer.animate().setStartDelay(this.fragment.animDelay).setDuration(this.fragment.animDuration).alpha(1.0f).withStartAction(this.fragment.showProgressRunnable).start();
  }
}
