/*
 * Immutable holder for the watch settings that the data-items loader reads, passed from the
 * background load to the fragment's applyDataApiResult. As that loader builds it, the user
 * configuration, both vibration settings and the flavor are never null. weatherDataHolder and
 * locationHolder are null when no item supplied them, and the fragment checks both before use.
 */
package com.quavonex.microwearapps.fragments;

import com.quavonex.shared.data.model.DisconnectedVibrationsConfig;
import com.quavonex.shared.data.model.Location2;
import com.quavonex.shared.data.model.UserConfig;
import com.quavonex.shared.data.model.WearVibrationConfig;
import com.quavonex.shared.data.model.Weather;

class SettingsFragment$FromDataApiResult {
    final Location2 locationHolder;
    final DisconnectedVibrationsConfig phoneDisconnectedVibrations;
    final String flavor;
    final UserConfig userConfiguration;
    final WearVibrationConfig wearVibration;
    final Weather weatherDataHolder;

    SettingsFragment$FromDataApiResult(UserConfig userConfiguration, DisconnectedVibrationsConfig phoneDisconnectedVibrations, WearVibrationConfig wearVibration, String flavor, Weather weatherDataHolder, Location2 locationHolder) {
        this.userConfiguration = userConfiguration;
        this.phoneDisconnectedVibrations = phoneDisconnectedVibrations;
        this.wearVibration = wearVibration;
        this.flavor = flavor;
        this.weatherDataHolder = weatherDataHolder;
        this.locationHolder = locationHolder;
    }

    @Override
    public String toString() {
        // The flavor is wrapped in quotes so that an empty value still shows in the text.
        return "FromDataApiResult{userConfiguration=" + this.userConfiguration + ", phoneDisconnectedVibrations=" + this.phoneDisconnectedVibrations + ", wearVibration=" + this.wearVibration + ", flavor='" + this.flavor + '\'' + ", weatherDataHolder=" + this.weatherDataHolder + ", locationHolder=" + this.locationHolder + '}';
    }
}
