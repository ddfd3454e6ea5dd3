/*
 * Visitor that collects settings while data items are dispatched. Each method for a kind the
 * settings screen reads stores its argument in a field, replacing any earlier value. Every method
 * returns null. Float, int, PorterDuff mode, other keys and user overrides are accepted and
 * dropped. Fields start null, and the loader reads null as "not present" and puts its defaults in
 * place.
 */
package com.quavonex.microwearapps.fragments;

import android.graphics.PorterDuff;

import com.quavonex.shared.data.model.DisconnectedVibrationsConfig;
import com.quavonex.shared.data.model.Location2;
import com.quavonex.shared.data.model.UserConfig;
import com.quavonex.shared.data.model.WearVibrationConfig;
import com.quavonex.shared.data.model.Weather;
import com.quavonex.sync.action.ActionVisitor;
import com.quavonex.sync.action.UpdateAction;

import java.util.HashMap;

class SettingsFragment$MySimpleUpdateListener implements ActionVisitor {
    /**
     * The data-items loader reads these fields directly after dispatch; a field still null means
     * no item of that kind arrived.
     */
    String flavor;
    Location2 locationHolder;
    DisconnectedVibrationsConfig phoneVibration;
    Weather weatherDataHolder;
    WearVibrationConfig wearVibration;
    UserConfig userConfiguration;

    SettingsFragment$MySimpleUpdateListener() {
    }

    @Override
    public UpdateAction applyFloat(float someFloat) {
        return null;
    }

    @Override
    public UpdateAction applyInt(int someInt) {
        return null;
    }

    @Override
    public UpdateAction applyPorterDuffMode(PorterDuff.Mode porterDuffMode) {
        return null;
    }

    @Override
    public UpdateAction applyLocation(Location2 locationHolder) {
        this.locationHolder = locationHolder;
        return null;
    }

    @Override
    public UpdateAction applyDisconnectedVibrations(DisconnectedVibrationsConfig phoneVibration) {
        this.phoneVibration = phoneVibration;
        return null;
    }

    @Override
    public UpdateAction applyUserConfig(UserConfig userConfiguration) {
        this.userConfiguration = userConfiguration;
        return null;
    }

    @Override
    public UpdateAction applyWearVibration(WearVibrationConfig wearVibration) {
        this.wearVibration = wearVibration;
        return null;
    }

    @Override
    public UpdateAction applyWeather(Weather weatherDataHolder) {
        this.weatherDataHolder = weatherDataHolder;
        return null;
    }

    @Override
    public UpdateAction applyFlavor(String flavor) {
        this.flavor = flavor;
        return null;
    }

    @Override
    public UpdateAction applyOther(String key, Object value) {
        return null;
    }

    @Override
    public UpdateAction applyUserOverrides(HashMap<String, String> result) {
        return null;
    }
}
