package com.quavonex.microwearapps.fragments;

import a.d;

import com.quavonex.microwearapps.dotmatrix.R;
import com.quavonex.microwearapps.widgets.CustomizeColorWidget;
import com.quavonex.microwearapps.widgets.FixedLocationWidget;
import com.quavonex.microwearapps.widgets.LastWeatherDataWidget;
import com.quavonex.microwearapps.widgets.PrefWidget;

/**
 * Binds views and click handlers by resource id; each field name string labels the lookup for that
 * field.
 */
public class SettingsFragment$$ViewInjector {
    public static void inject(d finder, SettingsFragment target, Object source) {
        target.weatherProvider = (PrefWidget) finder.a(source, R.id.pw_weatherprovider, "field 'weatherProvider'");
        target.lastWeatherData = (LastWeatherDataWidget) finder.a(source, R.id.pw_lastweatherdata, "field 'lastWeatherData'");
        target.weatherRefresh = (PrefWidget) finder.a(source, R.id.pw_weatherrefresh, "field 'weatherRefresh'");
        target.timeFormat = (PrefWidget) finder.a(source, R.id.pw_timeformat, "field 'timeFormat'");
        target.tempFormat = (PrefWidget) finder.a(source, R.id.pw_tempformat, "field 'tempFormat'");
        target.phoneDisconnectedVibrations = (PrefWidget) finder.a(source, R.id.pw_vibphonedisconnected_cycles, "field 'phoneDisconnectedVibrations'");
        target.wearVibration = (PrefWidget) finder.a(source, R.id.pw_wearvibration, "field 'wearVibration'");
        target.customizeColorWidget = (CustomizeColorWidget) finder.a(source, R.id.pw_overlaycolor, "field 'customizeColorWidget'");
        target.locationProvider = (PrefWidget) finder.a(source, R.id.pw_locationprovider, "field 'locationProvider'");
        target.flavor = (PrefWidget) finder.a(source, R.id.pw_flavor, "field 'flavor'");
        target.fixedLocationWidget = (FixedLocationWidget) finder.a(source, R.id.pw_fixedlocation, "field 'fixedLocationWidget'");
        finder.a(source, R.id.btn_browsermorefaces, "method 'onClickBrowseMoreFaces'").setOnClickListener(new SettingsFragment$$ViewInjector$1(target));
        finder.a(source, R.id.btn_browsermoreapps, "method 'onClickBrowseMoreApps'").setOnClickListener(new SettingsFragment$$ViewInjector$2(target));
        finder.a(source, R.id.btn_contactus, "method 'onClickContactUs'").setOnClickListener(new SettingsFragment$$ViewInjector$3(target));
        // Every widget here gets the fragment as its change listener, so each one needs a branch
        // in onCheckedChanged, which otherwise throws. The same views also fill the single fields
        // above.
        target.checkboxWidgets = d.a(new PrefWidget[]{(PrefWidget) finder.a(source, R.id.pw_flavor, "checkboxWidgets"), (PrefWidget) finder.a(source, R.id.pw_weatherprovider, "checkboxWidgets"), (PrefWidget) finder.a(source, R.id.pw_weatherrefresh, "checkboxWidgets"), (PrefWidget) finder.a(source, R.id.pw_timeformat, "checkboxWidgets"), (PrefWidget) finder.a(source, R.id.pw_tempformat, "checkboxWidgets"), (PrefWidget) finder.a(source, R.id.pw_locationprovider, "checkboxWidgets"), (PrefWidget) finder.a(source, R.id.pw_vibphonedisconnected_cycles, "checkboxWidgets"), (PrefWidget) finder.a(source, R.id.pw_wearvibration, "checkboxWidgets")});
        // A change in either widget resends the whole UserConfig to the watch.
        target.userConfWidgets = d.a(new PrefWidget[]{(PrefWidget) finder.a(source, R.id.pw_timeformat, "userConfWidgets"), (PrefWidget) finder.a(source, R.id.pw_tempformat, "userConfWidgets")});
    }

    /**
     * Clears the view references so destroyed views are not kept.
     */
    public static void reset(SettingsFragment target) {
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
