/*
 * Background loader that reads the items stored through the Wearable Data API and replays them
 * through a PathDispatcher into a MySimpleUpdateListener. It packs what was found into a
 * FromDataApiResult. Any setting that no item supplies falls back to a fixed default, so the
 * result always holds a user configuration, both vibration settings and a flavor. Weather and
 * location stay null when they are absent.
 */
package com.quavonex.microwearapps.fragments;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.google.android.gms.wearable.DataItemBuffer;
import com.google.android.gms.wearable.Wearable;
import com.quavonex.shared.data.model.DisconnectedVibrationsConfig;
import com.quavonex.shared.data.model.DisplayStyle;
import com.quavonex.shared.data.model.TempUnit;
import com.quavonex.shared.data.model.TimeFormat;
import com.quavonex.shared.data.model.UserConfig;
import com.quavonex.shared.data.model.WearVibrationConfig;
import com.quavonex.sync.WearSync;
import com.quavonex.sync.action.PathDispatcher;

import java.util.concurrent.TimeUnit;

class SettingsFragment$6 extends AsyncTaskLoader<Object> {
    final SettingsFragment fragment;

    SettingsFragment$6(SettingsFragment settingsFragment, Context context) {
        super(context);
        this.fragment = settingsFragment;
    }

    @Override
    public Object loadInBackground() {
        // waits at most two seconds for the data items
        DataItemBuffer dataItems = Wearable.DataApi.getDataItems(this.fragment.apiClient).await(2, TimeUnit.SECONDS);
        // Defaults used when no item supplies a value: TimeFormat.TWENTYFOR, Celsius and NORMAL
        // display, both vibration settings OFF, and the flavor "_default".
        UserConfig uc = new UserConfig(TimeFormat.TWENTYFOR, TempUnit.CELSIUS, DisplayStyle.NORMAL);
        DisconnectedVibrationsConfig phoneProtection = DisconnectedVibrationsConfig.OFF;
        WearVibrationConfig wearVib = WearVibrationConfig.OFF;
        SettingsFragment$MySimpleUpdateListener l = new SettingsFragment$MySimpleUpdateListener();
        // The listener keeps only the last value it is given for each kind, so when several items
        // carry the same setting, the one dispatched last wins.
        new WearSync().processEvents(dataItems, new PathDispatcher(l));
        return new SettingsFragment$FromDataApiResult(l.userConfiguration != null ? l.userConfiguration : uc, l.phoneVibration != null ? l.phoneVibration : phoneProtection, l.wearVibration != null ? l.wearVibration : wearVib, l.flavor != null ? l.flavor : "_default", l.weatherDataHolder, l.locationHolder);
    }
}
