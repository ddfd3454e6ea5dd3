/*
 * Settings screen that shows and edits watch-face preferences on the phone. Local weather settings
 * are read from WeatherPreferences on each resume. Settings held on the watch are read through the
 * Wearable Data API by loader 2 once the client created at each start connects. Changes go back
 * through WearSync or, for weather settings, by rescheduling WearUpdaterService. Lifecycle order
 * matters: onAttach creates the preference store, onViewCreated injects the widgets, onStart
 * builds and connects the client, and onResume refreshes the widgets and starts listening for
 * weather updates.
 */
package com.quavonex.microwearapps.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Wearable;
import com.quavonex.apps.MoreAppsDialog;
import com.quavonex.microwearapps.PhoneBatteryUpdaterService;
import com.quavonex.microwearapps.PreferenceResources;
import com.quavonex.microwearapps.RefreshInterval;
import com.quavonex.microwearapps.WeatherPreferences;
import com.quavonex.microwearapps.WeatherProvider;
import com.quavonex.microwearapps.WearUpdaterService;
import com.quavonex.microwearapps.dotmatrix.R;
import com.quavonex.microwearapps.widgets.CheckedChangeListener;
import com.quavonex.microwearapps.widgets.ColorListener;
import com.quavonex.microwearapps.widgets.CustomizeColorWidget;
import com.quavonex.microwearapps.widgets.FixedLocationWidget;
import com.quavonex.microwearapps.widgets.GeocodeRequestedListener;
import com.quavonex.microwearapps.widgets.LastWeatherDataWidget;
import com.quavonex.microwearapps.widgets.PrefWidget;
import com.quavonex.shared.data.model.DisconnectedVibrationsConfig;
import com.quavonex.shared.data.model.DisplayStyle;
import com.quavonex.shared.data.model.TempUnit;
import com.quavonex.shared.data.model.TimeFormat;
import com.quavonex.shared.data.model.UserConfig;
import com.quavonex.shared.data.model.WearVibrationConfig;
import com.quavonex.support.SupportDialog;
import com.quavonex.sync.WearSync;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.ButterKnife;

public class SettingsFragment extends Fragment implements LoaderManager.LoaderCallbacks<Object>, ColorListener, GeocodeRequestedListener, CheckedChangeListener {

    /**
     * Rebuilt on every onStart and disconnected in onStop. Loaders and dialog callbacks read this
     * field directly, so their calls use whichever client the current start created.
     */
    GoogleApiClient apiClient;
    /**
     * Set on the UI thread just before loader 1 starts, then read by that loader on its background
     * thread.
     */
    String locationText;
    WeatherPreferences settings;
    Geocoder geocoder;

    /**
     * The widget fields and lists below are filled by injection in onViewCreated and nulled in
     * onDestroyView.
     */
    PrefWidget weatherProvider;
    LastWeatherDataWidget lastWeatherData;
    PrefWidget weatherRefresh;
    PrefWidget timeFormat;
    PrefWidget tempFormat;
    PrefWidget phoneDisconnectedVibrations;
    PrefWidget wearVibration;
    CustomizeColorWidget customizeColorWidget;
    PrefWidget locationProvider;
    PrefWidget flavor;
    FixedLocationWidget fixedLocationWidget;

    /**
     * The eight widgets that report to onCheckedChanged; userConfWidgets holds the time and
     * temperature format subset.
     */
    List<PrefWidget> checkboxWidgets;
    List<PrefWidget> userConfWidgets;

    public SettingsFragment() {
    }

    /**
     * Registered in onResume and unregistered in onPause, so weather updates reload watch data
     * only while the screen is resumed.
     */
    final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener = new SettingsFragment$1(this);


    /**
     * Copies the locally stored preferences into the widgets. Each radio list must be ordered like
     * its matching enum. For locationProvider, index 1 means a fixed location and 0 means no fixed
     * location.
     */
    private void refreshUi() {
        weatherProvider.setSelectedItem(settings.getWeatherProvider().ordinal());
        weatherRefresh.setSelectedItem(settings.getRefresh().ordinal());

        locationProvider.setSelectedItem(settings.isUsingFixedLocation() ? 1 : 0);
        if (settings.isUsingFixedLocation()) {

            Location location = settings.getFixedLocation();
            String locationName = settings.getFixedLocationName();

            fixedLocationWidget.showCoordinates(location.getLatitude(), location.getLongitude());
            fixedLocationWidget.setEditTextContent(locationName);
        }

        // The controls are enabled exactly when a fixed location is in use, whether or not the
        // branch above ran.
        fixedLocationWidget.setControlsEnabled(settings.isUsingFixedLocation());

        customizeColorWidget.setColor(settings.getOverlayColor());

        // The mode is stored as an ordinal. DST is shown as the DISABLED label and any other mode
        // by its name, for example "MULTIPLY", which matches the choices offered in
        // onBlendingModeRequested.
        PorterDuff.Mode mode = PorterDuff.Mode.values()[settings.getPorterDuffMode()];
        customizeColorWidget.setBlendingMode(mode.equals(PorterDuff.Mode.DST) ? getString(R.string.DISABLED) : mode.name());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If inflation fails, the exception's cause is printed and then rethrown wrapped in a
        // RuntimeException.
        try {
            return inflater.inflate(R.layout.settings, container, false);
        } catch (Exception e) {
            e.getCause().printStackTrace();
            throw new RuntimeException(e.getCause());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        settings = new WeatherPreferences(activity);
        geocoder = new Geocoder(activity);

        // Each attach reschedules the update service using the stored refresh interval.
        WearUpdaterService.scheduleService(activity, settings.getRefresh(), false);

        // The phone battery service starts only when the batteryserviceenabled resource is true.
        if (getResources().getBoolean(R.bool.batteryserviceenabled)) {
            getActivity().startService(new Intent(getActivity(), PhoneBatteryUpdaterService.class));
        }
    }

    /**
     * Used in onViewCreated to install this fragment as the checked-change listener on every
     * widget in checkboxWidgets.
     */
    final ButterKnife.Setter<PrefWidget, CheckedChangeListener> checkedBinder = new SettingsFragment$2(this);

    final ButterKnife.Action<View> viewHider = new SettingsFragment$3(this);

    /**
     * The parent fragment must be a MainFragment, since it is cast to one; the click selects page
     * 1 of its viewPager.
     */
    public void onClickBrowseMoreFaces(final View v) {
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        ((MainFragment) getParentFragment()).viewPager.setCurrentItem(1);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injection must come first, because the apply calls and field reads below use the fields
        // and lists it sets.
        ButterKnife.inject(this, view);

        ButterKnife.apply(checkboxWidgets, checkedBinder, this);


        List<View> weatherPreferenceViews = new ArrayList<>();
        // The views in weatherPreferenceIds are collected here and then always disabled and hidden
        // together below.
        for (int viewId : PreferenceResources.weatherPreferenceIds) {
            weatherPreferenceViews.add(view.findViewById(viewId));
        }

        // With flavor names configured, the flavor widget gets their localized labels and selects
        // item 0 until watch data arrives. Without them, the flavor widget joins the hidden views.
        if (PreferenceResources.flavorNames != null) {
            String[] names = new String[PreferenceResources.flavorStringIds.length];
            for (int i = 0; i < PreferenceResources.flavorStringIds.length; i++) {
                names[i] = getString(PreferenceResources.flavorStringIds[i]);
            }

            flavor.setItems(names, 1);
            flavor.setSelectedItem(0);

        } else {
            weatherPreferenceViews.add(flavor);
        }

        ButterKnife.apply(weatherPreferenceViews, viewHider);

        fixedLocationWidget.setGeocodeRequestedListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    private void applyUserConfiguration(UserConfig userConfiguration) {
        timeFormat.setSelectedItem(userConfiguration.getTimeFormat().ordinal());
        tempFormat.setSelectedItem(userConfiguration.getTempUnit().ordinal());
    }

    private UserConfig buildUserConfiguration() {
        TempUnit tempUnit = TempUnit.values()[tempFormat.getSelectedItemPosition()];
        TimeFormat timeFormat = TimeFormat.values()[this.timeFormat.getSelectedItemPosition()];
        return new UserConfig(timeFormat, tempUnit, DisplayStyle.NORMAL);
    }

    /**
     * One handler serves all eight checkbox widgets. A locationProvider change first toggles the
     * fixed-location controls, then still reaches its own branch below. A time or temperature
     * format change sends the whole rebuilt user configuration and returns. Every other listed
     * widget matches exactly one branch; a widget outside that set throws.
     */
    @Override
    public void onCheckedChanged(final PrefWidget w, RadioGroup group, int checkedId) {

        if (w.getId() == locationProvider.getId()) {
            // checkedId 1 counts as the fixed-location choice, the same value refreshUi selects
            // for it.
            boolean useFixedLocation = checkedId == 1;
            fixedLocationWidget.setControlsEnabled(useFixedLocation);
        }

        for (PrefWidget userConfWidget : userConfWidgets) {
            if (userConfWidget.getId() == w.getId()) {
                UserConfig userConf = buildUserConfiguration();
                WearSync.setUserConfig(apiClient, userConf);
                return;
            }
        }

        if (weatherRefresh.getId() == w.getId()) {
            RefreshInterval refresh = RefreshInterval.values()[w.getSelectedItemPosition()];
            settings.setRefresh(refresh);
            WearUpdaterService.scheduleService(getActivity(), refresh, true);

        } else if (weatherProvider.getId() == w.getId()) {


            settings.setWeatherProvider(WeatherProvider.values()[w.getSelectedItemPosition()]);
            WearUpdaterService.scheduleService(getActivity(), settings.getRefresh(), false);

        } else if (w.getId() == locationProvider.getId()) {

            // Leaving fixed location clears the stored location at once. Choosing fixed location
            // stores nothing until a geocode succeeds in applyLocation.
            if (checkedId != 1) {
                settings.disableFixedLocation();
            }

        } else if (w.getId() == phoneDisconnectedVibrations.getId()) {
            // Vibration and flavor settings are written only to the watch through WearSync, never
            // to local preferences.
            WearSync.setDisconnectedVibrationsConfig(apiClient, DisconnectedVibrationsConfig.values()[w.getSelectedItemPosition()]);
        } else if (w.getId() == wearVibration.getId()) {
            WearSync.setWearVibrationConfig(apiClient, WearVibrationConfig.values()[w.getSelectedItemPosition()]);
        } else if (w.getId() == flavor.getId()) {
            // flavorNames is indexed by position while the items come from flavorStringIds, so the
            // two arrays must be in the same order.
            WearSync.setFlavor(apiClient, PreferenceResources.flavorNames[w.getSelectedItemPosition()]);
        } else {
            throw new RuntimeException("unhandled changed checkbox.");
        }
    }

    /**
     * Offers DISABLED plus six blend modes and preselects the one shown now; for example, a widget
     * showing "OVERLAY" gives index 2. Text that is not in the list gives indexOf's -1.
     */
    @Override
    public void onBlendingModeRequested() {
        String[] choices = new String[]{getString(R.string.DISABLED), PorterDuff.Mode.MULTIPLY.name(), PorterDuff.Mode.OVERLAY.name(), PorterDuff.Mode.ADD.name(), PorterDuff.Mode.LIGHTEN.name(), PorterDuff.Mode.DARKEN.name(), PorterDuff.Mode.SCREEN.name()};

        int index = Arrays.asList(choices).indexOf(customizeColorWidget.getBlendingModeText());

        SingleChoiceDialogFragment singleChoiceDialog = SingleChoiceDialogFragment.newInstance(getString(R.string.blending_mode), choices, index);
        singleChoiceDialog.setOnItemChoosenListener(new SettingsFragment$9(this));

        singleChoiceDialog.show(getFragmentManager(), "blendingMode");
    }

    @Override
    public void onColorRequested() {
        ColorPickerDialog colorPicker = ColorPickerDialog.newInstance(settings.getOverlayColor());
        colorPicker.setColorPickedListener(new SettingsFragment$8(this));
        colorPicker.show(getFragmentManager(), "colorpicker");
    }

    /**
     * Loader 1 reads locationText in the background, so the text is captured before the loader
     * starts. The controls stay disabled until applyLocation turns them back on. Loader 1 is
     * destroyed first, so a repeated request geocodes the new text instead of reusing the earlier
     * loader.
     */
    @Override
    public void onGeocodeRequested(FixedLocationWidget fixedLocationWidget, EditText editTextView) {
        this.locationText = editTextView.getText().toString();
        this.fixedLocationWidget.setControlsEnabled(false);
        getLoaderManager().destroyLoader(1);
        getLoaderManager().initLoader(1, null, SettingsFragment.this).forceLoad();
        ((InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editTextView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        WearUpdaterService.scheduleService(getActivity(), settings.getRefresh(), true);
    }

    /**
     * Gets loader 1's result on the UI thread and re-enables the controls in both cases. A null
     * address only shows a toast and leaves the stored settings as they were. Otherwise it saves
     * the coordinates, saves the widget's current text as the name, and reschedules the update
     * service.
     */
    private void applyLocation(Address locationHolder) {
        fixedLocationWidget.setControlsEnabled(true);
        if (locationHolder == null) {
            Toast.makeText(getActivity(), "Cannot retrieve location", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getActivity(), "Location set :)", Toast.LENGTH_LONG).show();
            fixedLocationWidget.showCoordinates(locationHolder.getLatitude(), locationHolder.getLongitude());
            settings.setFixedLocation(locationHolder.getLatitude(), locationHolder.getLongitude());
            settings.setFixedLocationName(fixedLocationWidget.getText());
            WearUpdaterService.scheduleService(getActivity(), settings.getRefresh(), true);
        }
    }

    /**
     * Applies the watch settings from loader 2, mapping enum values to radio positions by ordinal.
     */
    private void applyDataApiResult(SettingsFragment$FromDataApiResult fromDataApiResult) {
        applyUserConfiguration(fromDataApiResult.userConfiguration);

        phoneDisconnectedVibrations.setSelectedItem(fromDataApiResult.phoneDisconnectedVibrations.ordinal());
        wearVibration.setSelectedItem(fromDataApiResult.wearVibration.ordinal());

        // The flavor widget is visible only when flavor names exist, so flavorNames is non-null
        // inside this branch.
        if (flavor.getVisibility() == View.VISIBLE) {

            int selectedItem = 0;
            // An empty or unmatched flavor selects item 0; if more than one name matches, the loop
            // keeps the last match.
            if (!TextUtils.isEmpty(fromDataApiResult.flavor)) {
                for (int i = 0; i < PreferenceResources.flavorNames.length; i++) {
                    if (TextUtils.equals(fromDataApiResult.flavor, PreferenceResources.flavorNames[i])) {
                        selectedItem = i;
                    }
                }
            }

            flavor.setSelectedItem(selectedItem);
        }

        // Once the widget is hidden because a result had no weather, later loads in this view skip
        // it, since only a visible widget is updated.
        if (lastWeatherData.getVisibility() == View.VISIBLE) {
            if (fromDataApiResult.weatherDataHolder == null) {
                lastWeatherData.setVisibility(View.GONE);
            } else {
                lastWeatherData.bindWeatherData(fromDataApiResult.weatherDataHolder, fromDataApiResult.userConfiguration.getTempUnit());

                if (fromDataApiResult.locationHolder != null) {
                    lastWeatherData.setLocationData(fromDataApiResult.locationHolder);
                }
            }
        }
    }

    public void onClickBrowseMoreApps(View v) {
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        new MoreAppsDialog().show(getFragmentManager(), "browseapps");
    }

    public void onClickContactUs(View v) {
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        SupportDialog.create(v.getContext(), "faces.support@vendor.example", getString(R.string.app_name)).show();
    }

    @Override
    public void onStart() {
        super.onStart();

        // A new client is built on each start, so it is never connected yet and connect always
        // runs; onConnected then starts loader 2.
        connectApiClient();
        if (!apiClient.isConnected()) {
            apiClient.connect();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Local preferences are read again on each resume; color and blending requests from the
        // widget then go to this fragment.
        refreshUi();
        customizeColorWidget.setListener(this);
        settings.registerListener(preferenceListener);
    }

    @Override
    public void onPause() {
        super.onPause();

        settings.unregisterListener(preferenceListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Null check covers a stop without a prior start; a client still connecting is released too.
        if (apiClient != null) {
            apiClient.disconnect();
        }
    }

    /**
     * A successful connection starts loader 2 through SettingsFragment$5; a failed one is only
     * logged through SettingsFragment$4.
     */
    private void connectApiClient() {
        apiClient = new GoogleApiClient.Builder(getActivity())
                .addConnectionCallbacks(new SettingsFragment$5(this))
                .addOnConnectionFailedListener(new SettingsFragment$4(this))
                .addApi(Wearable.API)
                .build();
    }

    // loader 2 reads the watch configuration from the data API, loader 1 geocodes the typed location
    @Override
    public Loader<Object> onCreateLoader(int id, Bundle args) {
        if (id == 2) {
            return new SettingsFragment$6(this, getActivity());
        } else if (id == 1) {
            return new SettingsFragment$7(this, getActivity());
        } else {
            throw new IllegalArgumentException("Unknown Loader id " + id);
        }
    }

    /**
     * Results are routed by loader id. Loader 1 may deliver null, and applyLocation reports that
     * as a failed lookup.
     */
    @Override
    public void onLoadFinished(Loader<Object> loader, Object data) {
        if (loader.getId() == 1) {
            applyLocation((Address) data);
        } else if (loader.getId() == 2) {
            applyDataApiResult((SettingsFragment$FromDataApiResult) data);
        }
    }

    /**
     * No loader result is kept in a field, so there is nothing to clear.
     */
    @Override
    public void onLoaderReset(Loader<Object> loader) {
    }
}
