/*
 * Shows watch faces in a two-column grid, loaded in two steps through the support LoaderManager.
 * Loader 2 fetches the features, and its result starts loader 1 for the face list, which fills the
 * adapter and reveals the content. A failure in either step shows the error view, with that
 * loader's id as the retry tag. The instance is retained, so onResume can redraw from stored faces
 * without reloading.
 */
package com.quavonex.microwearapps.fragments;

import butterknife.ButterKnife;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavonex.microwearapps.adapters.CardSelectionListener;
import com.quavonex.microwearapps.adapters.FaceItemAdapter;
import com.quavonex.microwearapps.background.ResultCode;
import com.quavonex.microwearapps.background.TaskLoader;
import com.quavonex.microwearapps.background.TaskResult;
import com.quavonex.microwearapps.dotmatrix.R;
import com.quavonex.microwearapps.net.beans.ErrorMessage;
import com.quavonex.microwearapps.net.beans.Features;
import com.quavonex.microwearapps.net.beans.WatchfaceData;

import timber.log.Timber;

/**
 * A fragment displaying the facelist
 *
 */
public class FacesCollectionFragment extends BaseCollectionFragment
    implements LoaderManager.LoaderCallbacks<TaskResult>, CardSelectionListener {
  RecyclerView recyclerView;
  /**
   * Null until loader 1 succeeds; onResume uses this to choose between redrawing and loading.
   */
  private WatchfaceData[] watchfaces;
  private Features features;

  public FacesCollectionFragment() {
    setRetainInstance(true);
  }

  private FaceItemAdapter getFaceAdapter() {
    return (FaceItemAdapter) recyclerView.getAdapter();
  }

  @Override
  public Loader<TaskResult> onCreateLoader(final int id, final Bundle bundle) {
    // id and bundle go unused here; the task is chosen later, in the factory's createTask.
    return new TaskLoader(getActivity(), new FacesCollectionFragment$1(this));
  }

  @Override
  public void onLoaderReset(final Loader<TaskResult> loader) {
  }

  @Override
  public void onLoadFinished(final Loader<TaskResult> loader,
                             final TaskResult taskResult) {

    // An OK status can still carry a server ErrorMessage. It is shown with the loader id, so retry
    // reruns that step.
    if (taskResult.getStatus() == ResultCode.OK) {
      if (taskResult.getValue() instanceof ErrorMessage) {
        ErrorMessage errorMessage = (ErrorMessage) taskResult.getValue();
        showError(errorMessage.getMessage(), errorMessage.getHelpMessage(),
            loader.getId());
      } else {
        if (loader.getId() == 2) {
          // first part finished, now get all faces
          features = (Features) taskResult.getValue();
          getLoaderManager().initLoader(1, null, this).forceLoad();
        } else {
          watchfaces = (WatchfaceData[]) taskResult.getValue();
          showContent();
          getFaceAdapter().setFaces(watchfaces);
          getFaceAdapter().notifyDataSetChanged();
        }
      }
    } else {
      // A Throwable value becomes the help line. For example, an IOException with message timeout
      // gives "IOException - timeout". Any other value leaves it null, which hides the line.
      String helpMsg = null;
      if (taskResult.getValue() instanceof Throwable) {
        Throwable t = (Throwable) taskResult.getValue();
        helpMsg = String.format("%s - %s", t.getClass().getSimpleName(), t.getMessage());
        Timber.d(t, "Exception");
      }
      showError(getString(R.string.error_parseresponsemessage),
          helpMsg, loader.getId());
    }
    // Destroying the loader after every result makes a later initLoader with this id, from retry
    // or onResume, build a new TaskLoader rather than hand back this result.
    getLoaderManager().destroyLoader(loader.getId());
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    GridLayoutManager layoutManager = new GridLayoutManager(
        view.getContext(), 2, GridLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(new FaceItemAdapter(this));
  }

  @Override
  public void onCardSelected(int pos) {
    WatchfaceData selectedFace = getFaceAdapter().getFace(pos);
    // This needs a parent fragment. The detail view replaces content_frame in the manager that
    // holds that parent, and Back pops to this grid.
    getParentFragment().getFragmentManager().beginTransaction()
        .replace(R.id.content_frame, SingleWatchfaceFragment.newInstance(selectedFace, features), "singleWF")
        .addToBackStack("facescollection").commit();
  }

  @Override
  protected void createContentView(final LayoutInflater inflater,
                                   final ViewGroup container, final Bundle savedInstanceState) {

    inflater.inflate(R.layout.layout_facescollection, container, true);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    ButterKnife.reset(this);
  }

  @Override public void onResume() {
    super.onResume();
    // Cached faces are redrawn without a request; otherwise loading starts from loader 2.
    if (watchfaces != null) {
      showContent();
      getFaceAdapter().setFaces(watchfaces);
      getFaceAdapter().notifyDataSetChanged();
    } else {
      getLoaderManager().initLoader(2, null, this).forceLoad();
    }
  }
}
