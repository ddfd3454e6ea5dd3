package com.quavonex.microwearapps.fragments;

import a.d;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quavonex.microwearapps.dotmatrix.R;

public class BaseCollectionFragment$$ViewInjector {
  public static void inject(d finder, BaseCollectionFragment target, Object source) {
    target.progressContainer = (LinearLayout) finder.a(source, R.id.progressContainer, "field 'progressContainer'");
    target.errorContainer = (LinearLayout) finder.a(source, R.id.errorContainer, "field 'errorContainer'");
    target.errorTextView = (TextView) finder.a(source, R.id.tv_errorText, "field 'errorTextView'");
    target.errorHelpText = (TextView) finder.a(source, R.id.tv_errorHelpText, "field 'errorHelpText'");
    target.btnRetry = finder.a(source, R.id.btn_retry, "field 'btnRetry'");
    target.contentFrame = (FrameLayout) finder.a(source, R.id.content_frame, "field 'contentFrame'");
    target.progressBar = (ProgressBar) finder.a(source, R.id.progressBar, "field 'progressBar'");
  }

  public static void reset(BaseCollectionFragment target) {
    target.progressContainer = null;
    target.errorContainer = null;
    target.errorTextView = null;
    target.errorHelpText = null;
    target.btnRetry = null;
    target.contentFrame = null;
    target.progressBar = null;
  }
}
