/*
 * Shows one watchface's detail page from a WatchfaceData and the full Features list passed as
 * arguments. onCreateView first injects the image loader, then fills in the texts, lists the
 * face's resolved features one per line, and adds one preview image per variant. The store button
 * opens the face's own package page.
 */
package com.quavonex.microwearapps.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.quavonex.microwearapps.MyApplication;
import com.quavonex.microwearapps.dotmatrix.R;
import com.quavonex.microwearapps.net.beans.Feature;
import com.quavonex.microwearapps.net.beans.Features;
import com.quavonex.microwearapps.net.beans.WatchfaceData;

import javax.inject.Inject;

/**
 * One face's page: name, description, features, the variants' previews and a button to its store
 * page.
 */
public class SingleWatchfaceFragment extends Fragment implements View.OnClickListener {
  @Inject
  ImageLoader imageLoader;

  /**
   * Both objects travel as Parcelables in the arguments, so they are restored when the fragment is
   * re-created.
   */
  public static SingleWatchfaceFragment newInstance(WatchfaceData face, Features features) {
    Bundle args = new Bundle();
    args.putParcelable("face", face);
    args.putParcelable("features", features);
    SingleWatchfaceFragment fragment = new SingleWatchfaceFragment();
    fragment.setArguments(args);
    return fragment;
  }

  private WatchfaceData getFace() {
    return getArguments().getParcelable("face");
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Injection must come before imageLoader is used below.
    MyApplication.get(getActivity()).inject(this);
    WatchfaceData face = getFace();
    View view = inflater.inflate(R.layout.layout_singlewatchface, container, false);
    ((TextView) view.findViewById(R.id.tv_sf_name)).setText(face.getName());
    ((TextView) view.findViewById(R.id.tv_sf_description)).setText(face.getDescription());
    // Names are joined with newlines and then trimmed, so "Weather" and "Battery" become
    // "Weather\nBattery" with no trailing line break.
    StringBuilder names = new StringBuilder();
    // resolveFeatures maps this face's entries onto the passed Features list.
    for (Feature feature : face.resolveFeatures((Features) getArguments().getParcelable("features"))) {
      names.append(feature.getName()).append('\n');
    }
    ((TextView) view.findViewById(R.id.tv_sf_features)).setText(names.toString().trim());
    ViewGroup previews = (ViewGroup) view.findViewById(R.id.ll_sf_previews);
    // Each variant gets its own ImageView in the container, in variant order. displayImage then
    // loads the image asynchronously into it.
    for (WatchfaceData.Variant variant : face.getVariants()) {
      ImageView preview = new ImageView(getActivity());
      previews.addView(preview);
      imageLoader.displayImage(variant.getPreviewUrl(true, false), preview);
    }
    view.findViewById(R.id.btn_sf_store).setOnClickListener(this);
    return view;
  }

  /** Opens the face's store page. */
  @Override public void onClick(View storeButton) {
    // The face is read again from the arguments, so this works after re-creation.
    startActivity(new Intent(Intent.ACTION_VIEW,
        Uri.parse("market://details?id=" + getFace().getPackageName())));
  }
}
