/*
 * Runs WearUpdaterService under Robolectric against a StandInServer that serves one folder of test
 * resources, waits for the service to stop itself, then checks what it wrote to the /location,
 * /weather and /phoneBattery data items and to WeatherPreferences. setUp empties those three items
 * and posts a battery level, so each test reads only the values written by its own run. Geocoder
 * lookups are shadowed for the whole class, so every coordinate resolves to the same city.
 * Location comes from a fixed preference, a last-known GPS fix, or a requested update that the
 * test delivers itself through the registered PendingIntent.
 */
package com.quavonex.microwearapps.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Looper;

import com.google.android.gms.wearable.DataItemBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.Wearable;
import com.quavonex.microwearapps.RefreshInterval;
import com.quavonex.microwearapps.WearUpdaterService;
import com.quavonex.microwearapps.WeatherPreferences;
import com.quavonex.microwearapps.WeatherProvider;
import com.quavonex.shared.data.model.Location2;
import com.quavonex.shared.data.model.MoonPhase;
import com.quavonex.shared.data.model.Weather;
import com.quavonex.shared.data.model.WeatherCondition;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Applies the TestvilleGeocoder shadow to every test here, so the city name checked by assertSent
 * never depends on the coordinates.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WearUpdaterServiceTest.TestvilleGeocoder.class)
public class WearUpdaterServiceTest {

    /** Every place is in Testville. */
    @Implements(Geocoder.class)
    public static class TestvilleGeocoder {
        /**
         * Ignores latitude, longitude and maxResults and always returns a one-element list whose
         * address has the locality "Testville".
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.US);
            address.setLocality("Testville");
            return Collections.singletonList(address);
        }
    }

    /**
     * JUnit builds a new instance for each test, so app and prefs are fresh per test; prefs reads
     * and writes the same preferences the service sees.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final WeatherPreferences prefs = new WeatherPreferences(app);
    /**
     * Set only by start and stopped in tearDown; it stays null in tests that never start the
     * service.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        // The data layer is process-wide: start each test from empty items.
        for (String path : new String[] {"/location", "/weather", "/phoneBattery"}) {
            // Writes each path with an empty DataMap, so an item with keys can only come from the
            // service run in this test.
            Wearable.DataApi.putDataItem(null, PutDataMapRequest.create(path).asPutDataRequest());
        }
        // Sticky, so the broadcast stays available after sending; level 45 of scale 100 is the
        // 0.45 that assertSent expects in /phoneBattery.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 100));
    }

    @After
    public void tearDown() {
        // The scheduling test starts no server, so there is nothing to stop.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void fixedLocationWithOpenWeatherMap() throws Exception {
        // Same coordinates as fix(), so both location paths are checked by the same assertSent.
        prefs.setFixedLocation(48.5, 9.25);
        run("weather");
        // No provider is set, so the provider recorded is the preferences' default, which this
        // test expects to be OPENWEATHER.
        assertSent(openWeatherMapData(), WeatherProvider.OPENWEATHER);
    }

    @Test
    public void lastKnownFixWithYahoo() throws Exception {
        prefs.setWeatherProvider(WeatherProvider.YAHOO);
        // Without a fixed location, this last-known GPS fix supplies the coordinates.
        shadowOf(locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix());
        run("weather");

        Weather yahoo = new Weather();
        yahoo.setCurrentTemp(5);
        yahoo.setMinTemp(3);
        yahoo.setMaxTemp(8);
        yahoo.setPressure(1015.5f);
        yahoo.setHumidity(0.8f);
        yahoo.setConditions(WeatherCondition.CLOUDY, WeatherCondition.CLEAR, WeatherCondition.SNOW, WeatherCondition.FOG);
        // 22 Nov 2016 is a day after the last quarter moon
        yahoo.setMoonPhase(MoonPhase.LAST_QUARTER);
        // GregorianCalendar counts months from 0 and uses the JVM's default time zone, so these
        // expected instants follow the zone the tests run in.
        yahoo.setSunrise(new GregorianCalendar(2016, 10, 22, 7, 12).getTime());
        yahoo.setSunset(new GregorianCalendar(2016, 10, 22, 16, 31).getTime());
        assertSent(yahoo, WeatherProvider.YAHOO);
    }

    @Test
    public void unreadableAnswerLeavesNoWeatherAndNoMark() throws Exception {
        prefs.setFixedLocation(48.5, 9.25);
        // Even with an unreadable answer the battery level is still sent, so the test waits for
        // that item before checking that nothing else was written.
        run("broken");
        await(() -> item("/phoneBattery").containsKey("value"));
        assertTrue(item("/weather").keySet().isEmpty());
        // A last-update time of 0 means the failed run recorded no successful update.
        assertEquals(0, prefs.getLastWeatherUpdate().getTime());
    }

    @Test
    public void withoutFixOneUpdateIsRequestedAndItsBroadcastEndsInTheData() throws Exception {
        // With neither a fixed location nor a last-known fix, the service must ask the
        // LocationManager for an update.
        WearUpdaterService service = start("weather");
        await(() -> item("/phoneBattery").containsKey("value"));
        List<PendingIntent> requests = shadowOf(locationManager()).getLocationUpdatePendingIntents();
        assertEquals(1, requests.size());
        assertTrue(item("/weather").keySet().isEmpty());
        // the service waits for the update, or Android would drop its receiver with it
        assertFalse(shadowOf(service).isStoppedBySelf());

        // Sending the PendingIntent with KEY_LOCATION_CHANGED delivers the fix the way
        // LocationManager would, after which the service finishes and stops itself.
        requests.get(0).send(app, 0, new Intent().putExtra(LocationManager.KEY_LOCATION_CHANGED, fix()));
        await(() -> shadowOf(service).isStoppedBySelf());
        assertSent(openWeatherMapData(), WeatherProvider.OPENWEATHER);
    }

    @Test
    public void scheduleServiceSetsARepeatingAlarmWithTheIntervalsMinutes() {
        // THREE_HOURS is 180 minutes, so the alarm's interval is 180 × 60 × 1000 = 10,800,000 ms.
        WearUpdaterService.scheduleService(app, RefreshInterval.THREE_HOURS, false);
        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(AlarmManager.ELAPSED_REALTIME, alarm.getType());
        assertEquals(180 * 60 * 1000, alarm.getIntervalMs());
    }

    /**
     * Values the service is expected to parse from the "weather" folder; both OPENWEATHER tests
     * use it.
     */
    private static Weather openWeatherMapData() {
        Weather weather = new Weather();
        weather.setCurrentTemp(21.5f);
        weather.setMinTemp(14.25f);
        weather.setMaxTemp(24.75f);
        weather.setPressure(1014);
        weather.setHumidity(0.6f);
        weather.setConditions(WeatherCondition.CLEAR, WeatherCondition.PARTLY_CLOUDY, WeatherCondition.RAIN,
                WeatherCondition.THUNDERSTORM);
        weather.setMoonPhase(MoonPhase.FULL_MOON);
        weather.setSunrise(new Date(1684926645000L));
        weather.setSunset(new Date(1684982388000L));
        return weather;
    }

    /**
     * The fix carries a 10 m accuracy and the current time, not the default time of 0.
     */
    private Location fix() {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(48.5);
        location.setLongitude(9.25);
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private LocationManager locationManager() {
        return (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Starts the service as Android does, with the stand-in serving the test's folder. */
    private WearUpdaterService start(String folder) throws Exception {
        // The path is relative to the working directory, so the tests must run from the module
        // root.
        server = StandInServer.start(new File("src/test/resources/services/" + folder));
        // Creates the service and delivers one start command (flags 0, start id 1); its work
        // continues after this returns, so callers wait with await.
        return Robolectric.buildService(WearUpdaterService.class).create().startCommand(0, 1).get();
    }

    /** Starts the service and waits for it to stop. */
    private void run(String folder) throws Exception {
        WearUpdaterService service = start(folder);
        await(() -> shadowOf(service).isStoppedBySelf());
    }

    /**
     * Checks all three data items and the recorded provider in one place; the weather comparison
     * relies on Weather.equals.
     */
    private void assertSent(Weather weather, WeatherProvider provider) {
        Location2 location = Location2.fromDataMap(item("/location"));
        assertEquals("Testville", location.getCityName());
        assertEquals(48.5, location.getLatitude(), 0);
        assertEquals(9.25, location.getLongitude(), 0);
        assertEquals(weather, Weather.fromDataMap(item("/weather")));
        assertEquals(0.45f, item("/phoneBattery").getFloat("value"), 1e-6f);
        assertEquals(provider.name(), prefs.getLastProvider());
    }

    /**
     * Scans every data item for an exact path match and returns null when none has that path.
     */
    static DataMap item(String path) {
        DataItemBuffer items = Wearable.DataApi.getDataItems(null).await();
        for (int i = 0; i < items.getCount(); i++) {
            if (items.get(i).getUri().getPath().equals(path)) {
                return DataMap.fromByteArray(items.get(i).getData());
            }
        }
        return null;
    }

    /** Waits up to 10 s, running the main looper's due work meanwhile. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 200 passes of 50 ms each, about 10 s; idling the main looper runs callbacks the
        // service posted to it.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition is still false when the time is up.
        assertTrue(done.getAsBoolean());
    }
}
