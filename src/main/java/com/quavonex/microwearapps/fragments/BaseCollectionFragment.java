package com.quavonex.microwearapps.fragments;

import butterknife.ButterKnife;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quavonex.microwearapps.background.TaskResult;
import com.quavonex.microwearapps.dotmatrix.R;

/**
 * Base Fragment for Collections with errormessages etc.
 * 
 */
public abstract class BaseCollectionFragment extends Fragment
    implements LoaderManager.LoaderCallbacks<TaskResult>, View.OnClickListener {
  /**
   * These fields are package-private so the view injector and the Runnables can reach them. They
   * are null outside the span from onViewCreated to onDestroyView.
   */
  LinearLayout progressContainer;
  LinearLayout errorContainer;
  TextView errorTextView;
  TextView errorHelpText;
  View btnRetry;
  FrameLayout contentFrame;
  ProgressBar progressBar;
  /**
   * Both values come from config_shortAnimTime. Fade-outs last animDelay, and fade-ins start after
   * animDelay, once the fade-outs have finished.
   */
  protected int animDelay;
  protected int animDuration;

  Runnable showProgressRunnable = new BaseCollectionFragment$1(this);

  private Runnable hideProgressRunnable = new BaseCollectionFragment$2(this);

  Runnable showErrorRunnable = new BaseCollectionFragment$3(this);

  private Runnable hideErrorRunnable = new BaseCollectionFragment$4(this);

  private Runnable showContentRunnable = new BaseCollectionFragment$5(this);

  private Runnable hideContentRunnable = new BaseCollectionFragment$6(this);

  /**
   * Starts at once and lasts animDelay. At the end, hideProgressRunnable sets the container to
   * GONE.
   */
  protected void fadeOutProgress() {
    // hide the progress bar
    progressContainer.animate().setStartDelay(0).setDuration(animDelay).alpha(0f)
        .withEndAction(hideProgressRunnable).start();

  }

  protected void fadeOutError() {
    // hide the error field
    errorContainer.animate().setStartDelay(0).setDuration(animDelay).alpha(0f)
        .withEndAction(hideErrorRunnable).start();

  }

  protected void fadeOutContent() {
    // hide the content frame
    contentFrame.animate().setStartDelay(0).setDuration(animDelay).alpha(0f)
        .withEndAction(hideContentRunnable).start();
  }

  abstract protected void createContentView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState);

  /**
   * Final, so every subclass gets the shared progress and error frame and adds its own views
   * through createContentView.
   */
  @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    View rootView = inflater.inflate(R.layout.basefragmentlayout, container, false);
    ViewGroup cf = (ViewGroup) rootView.findViewById(R.id.content_frame);
    // The subclass inflates into content_frame, which is passed as the parent.
    createContentView(inflater, cf, savedInstanceState);

    return rootView;
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);

  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Must come before the click listener and colour filter, since both use injected fields.
    ButterKnife.inject(this, view);
    btnRetry.setOnClickListener(this);
    animDelay = view.getResources().getInteger(android.R.integer.config_shortAnimTime);
    animDuration = view.getResources().getInteger(android.R.integer.config_shortAnimTime);

    // SRC_IN tints the indeterminate spinner in progressColor and keeps the spinner's shape.
    progressBar.getIndeterminateDrawable().setColorFilter(
        new PorterDuffColorFilter(getResources().getColor(R.color.progressColor), PorterDuff.Mode.SRC_IN));

  }

  protected void showProgress() {
    showProgress(null);
  }

  /**
   * Posts to the main looper, so it can be called from any thread.
   */
  protected void showProgress(String message) {
    // TODO: how to show the message?
    
    new Handler(Looper.getMainLooper()).post(new BaseCollectionFragment$7(this));
  }

  /**
   * Shows the error message on the screen.
   * 
   * @param errorTitle The first line to display. This should be a simple message, visible to the user
   * @param errorHelp The second line to display. This could be a more sophisticated exception creation message
   * @param retryTag the Taskid to rerun the same task again (see TaskLoader and TaskFactory)
   */
  protected void showError(final String errorTitle, final String errorHelp, final int retryTag) {
    // Posts to the main thread like showProgress does. Views only change inside the Runnable.
    new Handler(Looper.getMainLooper()).post(
        new BaseCollectionFragment$8(this, errorTitle, errorHelp, retryTag));
  }

  /**
   * Unlike showProgress and showError, this touches views directly, so it must be called on the
   * main thread.
   */
  protected void showContent() {
    fadeOutProgress();
    fadeOutError();

    contentFrame.animate().setStartDelay(animDelay).setDuration(animDuration)
        .withStartAction(showContentRunnable).alpha(1f).start();
  }

  /** Runs the failed task again: the retry button's tag is its loader id. */
  @Override public void onClick(View retryButton) {
    // onLoadFinished destroys each loader, so initLoader here usually creates a new one for this
    // id, and forceLoad starts it.
    getLoaderManager().initLoader((Integer) retryButton.getTag(), null, this).forceLoad();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Nulls the view fields, so animation actions still pending find null and do nothing.
    ButterKnife.reset(this);
  }

}
