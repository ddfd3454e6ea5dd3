/*
 * Binds the seven views of the shared collection layout to BaseCollectionFragment's fields with
 * ButterKnife, and clears them again. inject looks each view up by id in source, and reset nulls
 * them all. The fragment's visibility runnables check for that null before they touch a view.
 */
package com.quavonex.microwearapps.fragments;

import butterknife.ButterKnife;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quavonex.microwearapps.dotmatrix.R;

public class BaseCollectionFragment$$ViewInjector implements ButterKnife.Injector<BaseCollectionFragment> {
  public void inject(ButterKnife.Finder finder, BaseCollectionFragment target, Object source) {
    // findRequiredView throws when an id is missing, naming the field in its message, so the
    // layout must contain every one of these ids.
    target.progressContainer = (LinearLayout) finder.findRequiredView(source, R.id.progressContainer, "field 'progressContainer'");
    target.errorContainer = (LinearLayout) finder.findRequiredView(source, R.id.errorContainer, "field 'errorContainer'");
    target.errorTextView = (TextView) finder.findRequiredView(source, R.id.tv_errorText, "field 'errorTextView'");
    target.errorHelpText = (TextView) finder.findRequiredView(source, R.id.tv_errorHelpText, "field 'errorHelpText'");
    target.btnRetry = finder.findRequiredView(source, R.id.btn_retry, "field 'btnRetry'");
    target.contentFrame = (FrameLayout) finder.findRequiredView(source, R.id.content_frame, "field 'contentFrame'");
    target.progressBar = (ProgressBar) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
  }

  public void reset(BaseCollectionFragment target) {
    target.progressContainer = null;
    target.errorContainer = null;
    target.errorTextView = null;
    target.errorHelpText = null;
    target.btnRetry = null;
    target.contentFrame = null;
    target.progressBar = null;
  }
}
