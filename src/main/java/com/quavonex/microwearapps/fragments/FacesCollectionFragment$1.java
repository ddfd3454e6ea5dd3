/*
 * Builds the background task for a loader id: id 2 gives GetFeaturesTask and every other id gives
 * GetWfListTask. Each task is injected through MyApplication's graph before it is returned.
 * Creating a task also switches the fragment to its progress view.
 */
package com.quavonex.microwearapps.fragments;

import com.quavonex.microwearapps.MyApplication;
import com.quavonex.microwearapps.background.ResultTask;
import com.quavonex.microwearapps.background.TaskResult;
import com.quavonex.microwearapps.background.TaskFactory;
import com.quavonex.microwearapps.background.tasks.GetFeaturesTask;
import com.quavonex.microwearapps.background.tasks.GetWfListTask;

class FacesCollectionFragment$1 extends TaskFactory {
  final FacesCollectionFragment fragment;

  FacesCollectionFragment$1(FacesCollectionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public ResultTask<TaskResult> createTask(int id) {
    ResultTask<TaskResult> task;
    this.fragment.showProgress();
    if (id == 2) {
      task = new GetFeaturesTask();
      MyApplication.get(this.fragment.getActivity()).inject(task);
    } else {
      task = new GetWfListTask();
      MyApplication.get(this.fragment.getActivity()).inject(task);
    }
    return task;
  }
}
