/*
 * Supplies two pager pages, settings and more faces, keeping the fragments and titles in parallel
 * arrays built once in the constructor, so a page index picks the matching entry in each. getItem
 * returns those existing fragment instances instead of creating new ones, and instantiateItem only
 * defers to FragmentPagerAdapter.
 */
package com.quavonex.microwearapps.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.quavonex.microwearapps.dotmatrix.R;
import com.quavonex.microwearapps.fragments.FacesCollectionFragment;
import com.quavonex.microwearapps.fragments.SettingsFragment;

public class MainPagerAdapter extends FragmentPagerAdapter {
	private final String[] titles;
	private final Fragment[] fragments;

	public MainPagerAdapter(FragmentManager mgr, Context ctx) {
		super(mgr);
		this.titles = new String[] {
				ctx.getString(R.string.settings),
				ctx.getString(R.string.more_faces) };
		this.fragments = new Fragment[] { new SettingsFragment(),
				new FacesCollectionFragment() };
	}

	@Override
	public int getCount() {
		// Must match the array lengths, or getItem() and getPageTitle() go out of bounds.
		return 2;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments[position];
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return super.instantiateItem(container, position);
	}
}
