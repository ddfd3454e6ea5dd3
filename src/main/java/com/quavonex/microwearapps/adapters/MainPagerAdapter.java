package com.quavonex.microwearapps.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.ac;
import android.support.v4.app.u;
import android.view.ViewGroup;

import com.quavonex.microwearapps.dotmatrix.R;
import com.quavonex.microwearapps.fragments.FacesCollectionFragment;
import com.quavonex.microwearapps.fragments.SettingsFragment;

/**
 * Two fixed pages, settings then more faces; titles and fragments share indexes.
 */
public class MainPagerAdapter extends ac {
	private final String[] titles;
	private final Fragment[] fragments;

	public MainPagerAdapter(u mgr, Context ctx) {
		super(mgr);
		this.titles = new String[] {
				ctx.getString(R.string.settings),
				ctx.getString(R.string.more_faces) };
		// Fragments are created once and reused for each position.
		this.fragments = new Fragment[] { new SettingsFragment(),
				new FacesCollectionFragment() };
	}

	@Override
	public int b() {
		// Must match the array lengths, or a() and c() go out of bounds.
		return 2;
	}

	@Override
	public Fragment a(int position) {
		return fragments[position];
	}

	@Override
	public CharSequence c(int position) {
		return titles[position];
	}

	@Override
	public Object a(ViewGroup container, int position) {
		return super.a(container, position);
	}
}
