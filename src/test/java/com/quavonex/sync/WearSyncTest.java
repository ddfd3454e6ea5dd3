/*
 * Checks that WearSync.processEvents, through a PathDispatcher, hands each known data-item path to
 * its own ActionVisitor method with a value equal to the one written, and folds the per-item
 * results into one UpdateAction. The visitor is a dynamic proxy that records the value each method
 * receives and answers RESET_REQUIRED for applyUserConfig and TICK_REQUIRED for every other
 * method. One WearSync instance lives for the whole test, and items it has already processed are
 * not dispatched again, so only new or changed paths reach the visitor. A path that no branch
 * handles yields NO_ACTION.
 */
package com.quavonex.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.PorterDuff;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataItemBuffer;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.Wearable;
import com.quavonex.shared.data.model.DisconnectedVibrationsConfig;
import com.quavonex.shared.data.model.DisplayStyle;
import com.quavonex.shared.data.model.Location2;
import com.quavonex.shared.data.model.MoonPhase;
import com.quavonex.shared.data.model.TempUnit;
import com.quavonex.shared.data.model.TimeFormat;
import com.quavonex.shared.data.model.UserConfig;
import com.quavonex.shared.data.model.WearVibrationConfig;
import com.quavonex.shared.data.model.Weather;
import com.quavonex.shared.data.model.WeatherCondition;
import com.quavonex.sync.action.ActionVisitor;
import com.quavonex.sync.action.Codec;
import com.quavonex.sync.action.PathDispatcher;
import com.quavonex.sync.action.UpdateAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Every field is rebuilt for each test, so dispatched and sync's state never carry over from one
 * test to the next.
 */
@RunWith(RobolectricTestRunner.class)
public class WearSyncTest {
    private final GoogleApiClient client = new GoogleApiClient.Builder(RuntimeEnvironment.getApplication())
            .addApi(Wearable.API).build();
    /** visitor method name -> the value it was handed */
    private final Map<String, Object> dispatched = new HashMap<>();
    /**
     * Records the last argument under the method's name, so a second call to the same method
     * overwrites the first value.
     */
    private final ActionVisitor visitor = (ActionVisitor) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{ActionVisitor.class}, (proxy, method, args) -> {
                dispatched.put(method.getName(), args[args.length - 1]);
                // Only applyUserConfig asks for a reset, which lets the tests tell how results are
                // combined.
                return method.getName().equals("applyUserConfig") ? UpdateAction.RESET_REQUIRED : UpdateAction.TICK_REQUIRED;
            });
    /**
     * Kept across process() calls within a test; that state is what keeps unchanged items from
     * being dispatched twice.
     */
    private final WearSync sync = new WearSync();

    /**
     * Writes through a codec directly for paths that have no WearSync setter in this test.
     */
    private <T> void put(String path, Codec<T> codec, T value) {
        PutDataMapRequest request = PutDataMapRequest.create(path);
        request.getDataMap().putAll(codec.toDataItem(value));
        Wearable.DataApi.putDataItem(client, request.asPutDataRequest());
    }

    /**
     * Reads every stored item on each call, so skipping unchanged items depends on sync, not on
     * the buffer.
     */
    private UpdateAction process() {
        DataItemBuffer items = Wearable.DataApi.getDataItems(client).await();
        return sync.processEvents(items, new PathDispatcher(visitor));
    }

    @Test
    public void everyPathComesBackEqualThroughItsBranch() {
        UserConfig userConfig = new UserConfig(TimeFormat.TWELVE, TempUnit.FAHRENHEIT, DisplayStyle.NORMAL);
        Weather weather = new Weather();
        weather.setCurrentTemp(21.5f);
        weather.setHumidity(0.63f);
        weather.setConditions(WeatherCondition.CLEAR, WeatherCondition.RAIN, WeatherCondition.SNOW, WeatherCondition.FOG);
        weather.setMoonPhase(MoonPhase.FULL_MOON);
        weather.setSunrise(new Date(1000L));
        Location2 location = new Location2();
        location.setLatitude(45.07049);
        location.setLongitude(7.68682);
        HashMap<String, String> overrides = new HashMap<>();
        overrides.put("accent", "red");

        WearSync.setPhoneBattery(client, 0.45f);
        WearSync.setOverlayColor(client, 0xff336699);
        WearSync.setOverlayPorterDuff(client, PorterDuff.Mode.MULTIPLY);
        WearSync.setDisconnectedVibrationsConfig(client, DisconnectedVibrationsConfig.TWO_CYCLES);
        WearSync.setUserConfig(client, userConfig);
        WearSync.setWearVibrationConfig(client, WearVibrationConfig.HOURLY);
        WearSync.setFlavor(client, "bg02");
        // Weather, location and overrides go through their public codecs, the same ones the
        // dispatcher decodes with.
        put("/weather", WearSync.weatherCodec, weather);
        put("/location", WearSync.locationCodec, location);
        put("/userOverrides", WearSync.userOverridesCodec, overrides);

        // Every other method answers TICK_REQUIRED, yet the combined result is RESET_REQUIRED, so
        // one reset outranks all the ticks.
        assertEquals(UpdateAction.RESET_REQUIRED, process());
        assertEquals(0.45f, dispatched.get("applyFloat"));
        // The colour is a negative int, compared here as a boxed Integer.
        assertEquals(0xff336699, dispatched.get("applyInt"));
        assertEquals(PorterDuff.Mode.MULTIPLY, dispatched.get("applyPorterDuffMode"));
        assertEquals(DisconnectedVibrationsConfig.TWO_CYCLES, dispatched.get("applyDisconnectedVibrations"));
        assertEquals(userConfig, dispatched.get("applyUserConfig"));
        assertEquals(WearVibrationConfig.HOURLY, dispatched.get("applyWearVibration"));
        assertEquals("bg02", dispatched.get("applyFlavor"));
        assertEquals(weather, dispatched.get("applyWeather"));
        assertEquals(location, dispatched.get("applyLocation"));
        assertEquals(overrides, dispatched.get("applyUserOverrides"));
    }

    @Test
    public void onlyChangedKnownPathsAreDispatched() {
        // Processes two items once so that, after the clear, only changes made later are seen.
        WearSync.setFlavor(client, "_default");
        WearSync.setOverlayColor(client, 7);
        process();
        dispatched.clear();

        // An unknown path, even with a valid encoded value, dispatches nothing and gives
        // NO_ACTION.
        put("/somethingElse", WearSync.flavorCodec, "x");
        assertEquals(UpdateAction.NO_ACTION, process());
        assertTrue(dispatched.isEmpty());

        WearSync.setFlavor(client, "bg02");
        // Only the changed flavor item is dispatched, and its TICK_REQUIRED becomes the whole
        // result.
        assertEquals(UpdateAction.TICK_REQUIRED, process());
        assertEquals(1, dispatched.size());
        assertEquals("bg02", dispatched.get("applyFlavor"));
    }
}
