/*
 * Inflates the main layout and fills its ViewPager with the pages supplied by MainPagerAdapter.
 */
package com.quavonex.microwearapps.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavonex.microwearapps.adapters.MainPagerAdapter;
import com.quavonex.microwearapps.dotmatrix.R;

/**
 * The main screen: a pager with the settings page and the faces catalogue.
 */
public class MainFragment extends Fragment {
    ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_mainfragment, container, false);
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        // The child fragment manager keeps the page fragments nested under this fragment. With the
        // activity's manager they would outlive or clash with it across re-creation.
        viewPager.setAdapter(new MainPagerAdapter(getChildFragmentManager(), getActivity()));
        return view;
    }
}
