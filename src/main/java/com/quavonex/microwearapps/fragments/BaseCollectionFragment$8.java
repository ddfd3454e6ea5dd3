/*
 * Switches to the error state and is posted to the main thread by showError. Progress and content
 * fade out, the error texts and retry button are set, and the error container turns visible and
 * fades in after animDelay.
 */
package com.quavonex.microwearapps.fragments;

import android.text.TextUtils;
import android.view.View;

class BaseCollectionFragment$8 implements Runnable {
  final BaseCollectionFragment fragment;
  final String errorHelp;
  final String errorTitle;
  final int retryTag;

  BaseCollectionFragment$8(BaseCollectionFragment fragment, String errorTitle, String errorHelp, int retryTag) {
    this.fragment = fragment;
    this.errorTitle = errorTitle;
    this.errorHelp = errorHelp;
    this.retryTag = retryTag;
  }

  @Override
  public void run() {
    this.fragment.fadeOutProgress();
    this.fragment.fadeOutContent();
    this.fragment.errorTextView.setText(this.errorTitle);
    // isEmpty covers both null and an empty string, and either one hides the help line.
    if (TextUtils.isEmpty(this.errorHelp)) {
      this.fragment.errorHelpText.setVisibility(View.GONE);
    } else {
      this.fragment.errorHelpText.setText(this.errorHelp);
      this.fragment.errorHelpText.setVisibility(View.VISIBLE);
    }
    // A negative id makes the button invisible but keeps its space. Any other id becomes the tag
    // that onClick uses to rerun that loader.
    if (this.retryTag < 0) {
      this.fragment.btnRetry.setVisibility(View.INVISIBLE);
    } else {
      this.fragment.btnRetry.setVisibility(View.VISIBLE);
      this.fragment.btnRetry.setTag(this.retryTag);
    }
    this.fragment.errorContainer.animate().setStartDelay(this.fragment.animDelay).setDuration(this.fragment.animDuration).withStartAction(this.fragment.showErrorRunnable).alpha(1.0f).start();
  }
}
