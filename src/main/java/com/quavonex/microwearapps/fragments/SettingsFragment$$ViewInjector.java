/*
 * Binds SettingsFragment's widget fields and click handlers to the views of its inflated settings
 * layout, and later clears them. inject looks up each view by id through the finder and casts it
 * to the field's widget type. The three buttons get the forwarding listener classes, which call
 * back into the fragment. The same preference widgets are also gathered into two lists. reset
 * nulls every field that inject set, so the fragment keeps no views after its view is gone.
 */
package com.quavonex.microwearapps.fragments;

import android.view.View;

import com.quavonex.microwearapps.dotmatrix.R;
import com.quavonex.microwearapps.widgets.CustomizeColorWidget;
import com.quavonex.microwearapps.widgets.FixedLocationWidget;
import com.quavonex.microwearapps.widgets.LastWeatherDataWidget;
import com.quavonex.microwearapps.widgets.PrefWidget;

import butterknife.ButterKnife;

public class SettingsFragment$$ViewInjector implements ButterKnife.Injector<SettingsFragment> {
    /**
     * Every lookup is required: if an id is missing from source, the finder fails with the quoted
     * description. A layout that drops one of these ids therefore fails here instead of leaving a
     * null field. Each cast must also match the view class the layout declares for that id.
     */
    public void inject(ButterKnife.Finder finder, SettingsFragment target, Object source) {
        target.weatherProvider = (PrefWidget) finder.findRequiredView(source, R.id.pw_weatherprovider, "field 'weatherProvider'");
        target.lastWeatherData = (LastWeatherDataWidget) finder.findRequiredView(source, R.id.pw_lastweatherdata, "field 'lastWeatherData'");
        target.weatherRefresh = (PrefWidget) finder.findRequiredView(source, R.id.pw_weatherrefresh, "field 'weatherRefresh'");
        target.timeFormat = (PrefWidget) finder.findRequiredView(source, R.id.pw_timeformat, "field 'timeFormat'");
        target.tempFormat = (PrefWidget) finder.findRequiredView(source, R.id.pw_tempformat, "field 'tempFormat'");
        target.phoneDisconnectedVibrations = (PrefWidget) finder.findRequiredView(source, R.id.pw_vibphonedisconnected_cycles, "field 'phoneDisconnectedVibrations'");
        target.wearVibration = (PrefWidget) finder.findRequiredView(source, R.id.pw_wearvibration, "field 'wearVibration'");
        target.customizeColorWidget = (CustomizeColorWidget) finder.findRequiredView(source, R.id.pw_overlaycolor, "field 'customizeColorWidget'");
        target.locationProvider = (PrefWidget) finder.findRequiredView(source, R.id.pw_locationprovider, "field 'locationProvider'");
        target.flavor = (PrefWidget) finder.findRequiredView(source, R.id.pw_flavor, "field 'flavor'");
        target.fixedLocationWidget = (FixedLocationWidget) finder.findRequiredView(source, R.id.pw_fixedlocation, "field 'fixedLocationWidget'");
        // The buttons are looked up only to attach a listener and no field keeps them, so reset
        // has nothing to clear for them.
        finder.<View>findRequiredView(source, R.id.btn_browsermorefaces, "method 'onClickBrowseMoreFaces'").setOnClickListener(new SettingsFragment$$ViewInjector$1(target));
        finder.<View>findRequiredView(source, R.id.btn_browsermoreapps, "method 'onClickBrowseMoreApps'").setOnClickListener(new SettingsFragment$$ViewInjector$2(target));
        finder.<View>findRequiredView(source, R.id.btn_contactus, "method 'onClickContactUs'").setOnClickListener(new SettingsFragment$$ViewInjector$3(target));
        // The eight preference widgets assigned above are looked up again and collected, in this
        // order, into the list the fragment wires to its checked-change handler; this order sets
        // the index each widget is given when the list is applied.
        target.checkboxWidgets = ButterKnife.Finder.listOf(new PrefWidget[]{(PrefWidget) finder.findRequiredView(source, R.id.pw_flavor, "checkboxWidgets"), (PrefWidget) finder.findRequiredView(source, R.id.pw_weatherprovider, "checkboxWidgets"), (PrefWidget) finder.findRequiredView(source, R.id.pw_weatherrefresh, "checkboxWidgets"), (PrefWidget) finder.findRequiredView(source, R.id.pw_timeformat, "checkboxWidgets"), (PrefWidget) finder.findRequiredView(source, R.id.pw_tempformat, "checkboxWidgets"), (PrefWidget) finder.findRequiredView(source, R.id.pw_locationprovider, "checkboxWidgets"), (PrefWidget) finder.findRequiredView(source, R.id.pw_vibphonedisconnected_cycles, "checkboxWidgets"), (PrefWidget) finder.findRequiredView(source, R.id.pw_wearvibration, "checkboxWidgets")});
        // This subset holds time and temperature format, the two widgets whose change makes the
        // fragment send a whole user configuration.
        target.userConfWidgets = ButterKnife.Finder.listOf(new PrefWidget[]{(PrefWidget) finder.findRequiredView(source, R.id.pw_timeformat, "userConfWidgets"), (PrefWidget) finder.findRequiredView(source, R.id.pw_tempformat, "userConfWidgets")});
    }

    /**
     * Clears the same thirteen fields that inject set, including both lists.
     */
    public void reset(SettingsFragment target) {
        target.weatherProvider = null;
        target.lastWeatherData = null;
        target.weatherRefresh = null;
        target.timeFormat = null;
        target.tempFormat = null;
        target.phoneDisconnectedVibrations = null;
        target.wearVibration = null;
        target.customizeColorWidget = null;
        target.locationProvider = null;
        target.flavor = null;
        target.fixedLocationWidget = null;
        target.checkboxWidgets = null;
        target.userConfWidgets = null;
    }
}
