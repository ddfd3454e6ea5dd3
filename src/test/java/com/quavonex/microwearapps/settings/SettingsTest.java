/*
 * Drives MainActivity under Robolectric to check the settings page end to end. Values stored in
 * data items beforehand show up as the selected positions of PrefWidgets, and taps on their radio
 * items are read back through WearSync.decodeValue. Weather choices land in WeatherPreferences and
 * in the scheduled alarm, the overlay colour and blending mode pass through their dialogs, a typed
 * place is geocoded, and the buttons open pages, dialogs and intents. Background work gets time
 * through settle, which moves the main looper's clock forward while real time also passes.
 */
package com.quavonex.microwearapps.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataItemBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.Wearable;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.quavonex.microwearapps.MainActivity;
import com.quavonex.microwearapps.PreferenceResources;
import com.quavonex.microwearapps.RefreshInterval;
import com.quavonex.microwearapps.WeatherPreferences;
import com.quavonex.microwearapps.WeatherProvider;
import com.quavonex.microwearapps.dotmatrix.R;
import com.quavonex.microwearapps.widgets.PrefWidget;
import com.quavonex.shared.data.model.DisconnectedVibrationsConfig;
import com.quavonex.shared.data.model.DisplayStyle;
import com.quavonex.shared.data.model.TempUnit;
import com.quavonex.shared.data.model.TimeFormat;
import com.quavonex.shared.data.model.UserConfig;
import com.quavonex.shared.data.model.WearVibrationConfig;
import com.quavonex.sync.WearSync;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings page's jobs, through MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /** A geocoder that knows one place. */
    @Implements(Geocoder.class)
    public static class OnePlaceGeocoder {
        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) {
            if (!"Turin".equals(name)) {
                return Collections.emptyList();
            }
            Address address = new Address(Locale.ENGLISH);
            address.setLatitude(45.07);
            address.setLongitude(7.68);
            return Collections.singletonList(address);
        }
    }

    /**
     * Set by start, which every test calls before touching views.
     */
    private MainActivity activity;

    private void start() {
        // setup() takes the activity through create, start and resume so its views exist and are
        // laid out.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(1000); // the data layer connects and loader 2 reads the watch's items
    }

    /**
     * Runs until the wall-clock deadline; each pass moves the looper clock 50 ms but sleeps only
     * 20 ms, so settle(1000) advances the looper roughly 2.5 s while background threads get real
     * time.
     */
    private static void settle(long millis) {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Turns the checked exception into a test failure so callers need no throws
                // clause.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Up to 200 calls of settle(50), about 10 s of real time, before the final assert fails the
     * test.
     */
    private static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            settle(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    private PrefWidget widget(int id) {
        return (PrefWidget) activity.findViewById(id);
    }

    private void tap(int widgetId, int item) {
        // Assumes the widget's pref_content holds a RadioGroup as its first child; item is the
        // 0-based radio index, and the settle lets the resulting write finish.
        ViewGroup content = (ViewGroup) widget(widgetId).findViewById(R.id.pref_content);
        ((RadioGroup) content.getChildAt(0)).getChildAt(item).performClick();
        settle(100);
    }

    /**
     * Decodes through WearSync so each path comes back as its typed value, such as a UserConfig,
     * an enum or a String, ready for assertEquals.
     */
    private static Object item(String path) {
        DataItemBuffer items = Wearable.DataApi.getDataItems(null).await();
        for (int i = 0; i < items.getCount(); i++) {
            DataItem item = items.get(i);
            if (path.equals(item.getUri().getPath())) {
                return new WearSync().decodeValue(DataMap.fromByteArray(item.getData()), path, null);
            }
        }
        return null;
    }

    private String text(int parentId, int id) {
        return ((TextView) activity.findViewById(parentId).findViewById(id)).getText().toString();
    }

    @Test
    public void watchItemsAreReadBackAndChoicesSentToTheWatch() {
        // Items are written before start(), so the activity finds them when it loads the watch's
        // data.
        GoogleApiClient client = new GoogleApiClient.Builder(RuntimeEnvironment.getApplication()).build();
        WearSync.setUserConfig(client, new UserConfig(TimeFormat.TWELVE, TempUnit.FAHRENHEIT, DisplayStyle.NORMAL));
        WearSync.setDisconnectedVibrationsConfig(client, DisconnectedVibrationsConfig.TWO_CYCLES);
        WearSync.setWearVibrationConfig(client, WearVibrationConfig.HOURLY);
        WearSync.setFlavor(client, "bg02");
        start();

        // TWELVE shows as position 1; likewise FAHRENHEIT is 1, TWO_CYCLES is 2, HOURLY is 1 and
        // "bg02" is 1 in the lines below.
        assertEquals(1, widget(R.id.pw_timeformat).getSelectedItemPosition());
        assertEquals(1, widget(R.id.pw_tempformat).getSelectedItemPosition());
        assertEquals(2, widget(R.id.pw_vibphonedisconnected_cycles).getSelectedItemPosition());
        assertEquals(1, widget(R.id.pw_wearvibration).getSelectedItemPosition());
        assertEquals(1, widget(R.id.pw_flavor).getSelectedItemPosition());
        // this app's weather rows, the last-weather card among them, stay hidden
        for (int id : PreferenceResources.weatherPreferenceIds) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
        // Changing the time format rewrites the whole UserConfig while keeping the stored
        // FAHRENHEIT and NORMAL.
        tap(R.id.pw_timeformat, 0);
        assertEquals(new UserConfig(TimeFormat.TWENTYFOR, TempUnit.FAHRENHEIT, DisplayStyle.NORMAL), item("/userConfig"));
        tap(R.id.pw_tempformat, 0);
        assertEquals(new UserConfig(TimeFormat.TWENTYFOR, TempUnit.CELSIUS, DisplayStyle.NORMAL), item("/userConfig"));
        // Position 2 showed TWO_CYCLES, and position 3 writes THREE_CYCLES.
        tap(R.id.pw_vibphonedisconnected_cycles, 3);
        assertEquals(DisconnectedVibrationsConfig.THREE_CYCLES, item("/phoneDisconnectedVibrationsConfig"));
        tap(R.id.pw_wearvibration, 0);
        assertEquals(WearVibrationConfig.OFF, item("/wearVibrationConfig"));
        tap(R.id.pw_flavor, 0);
        // Position 0 of the flavor list is written as "_default".
        assertEquals("_default", item("/flavor"));
    }

    @Test
    public void weatherProviderAndRefreshAreSavedAndRescheduled() {
        start();
        WeatherPreferences prefs = new WeatherPreferences(activity);
        // Provider position 1 is YAHOO and refresh position 2 is THREE_HOURS.
        tap(R.id.pw_weatherprovider, 1);
        assertEquals(WeatherProvider.YAHOO, prefs.getWeatherProvider());
        tap(R.id.pw_weatherrefresh, 2);
        assertEquals(RefreshInterval.THREE_HOURS, prefs.getRefresh());
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // After both changes exactly one alarm exists, with THREE_HOURS' 10,800,000 ms interval.
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        assertEquals(180 * 60 * 1000L, shadowOf(alarms).peekNextScheduledAlarm().getIntervalMs());
    }

    @Test
    public void overlayColourAndBlendingModeAreSavedAndSent() {
        start();
        WeatherPreferences prefs = new WeatherPreferences(activity);
        // Opens the colour dialog; the result is compared with what the picker reports, not with
        // the literal passed to setColor.
        activity.findViewById(R.id.ll_colorwidget_color).performClick();
        settle(100);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ColorPicker colorPicker = (ColorPicker) picker.findViewById(R.id.cp_picker);
        colorPicker.setColor(0xFF2040C0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(100);
        assertEquals(colorPicker.getColor(), prefs.getOverlayColor());
        assertEquals(colorPicker.getColor(), item("/overlayColor"));

        activity.findViewById(R.id.ll_colorwidget_blendingmode).performClick();
        settle(100);
        AlertDialog modes = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(0, modes.getListView().getCheckedItemPosition()); // the stored DST shows as disabled
        // Clicks list position 1 with id 1; choosing an entry alone closes the dialog.
        modes.getListView().performItemClick(null, 1, 1);
        settle(100);
        assertFalse(modes.isShowing());
        // The preference stores the mode's ordinal, while the data item decodes back to the
        // PorterDuff.Mode itself.
        assertEquals(PorterDuff.Mode.MULTIPLY.ordinal(), prefs.getPorterDuffMode());
        assertEquals(PorterDuff.Mode.MULTIPLY, item("/overlayPorterDuff"));
        assertEquals("MULTIPLY", text(R.id.pw_overlaycolor, R.id.blendingmode));
    }

    /**
     * The OnePlaceGeocoder shadow is installed for this test only.
     */
    @Test
    @Config(shadows = OnePlaceGeocoder.class)
    public void typedPlaceIsGeocodedAndSavedOrRefused() {
        start();
        WeatherPreferences prefs = new WeatherPreferences(activity);
        // Location provider position 1 turns fixed location on and enables the place field.
        tap(R.id.pw_locationprovider, 1);
        View fixed = activity.findViewById(R.id.pw_fixedlocation);
        assertTrue(fixed.findViewById(android.R.id.edit).isEnabled());

        ((EditText) fixed.findViewById(android.R.id.edit)).setText("Turin");
        View button = fixed.findViewById(android.R.id.button1);
        button.performClick();
        // The button stays disabled while the lookup runs, so the wait below ends only once it is
        // done.
        assertFalse(button.isEnabled());
        waitUntil(button::isEnabled); // the loader waits three seconds after the lookup
        // Coordinates show with five decimals, so 45.07 and 7.68 read "45.07000, 7.68000".
        assertEquals("45.07000, 7.68000", text(R.id.pw_fixedlocation, android.R.id.text1));
        assertTrue(prefs.isUsingFixedLocation());
        assertEquals(45.07, prefs.getFixedLocation().getLatitude(), 1e-4);
        assertEquals("Turin", prefs.getFixedLocationName());

        ((EditText) fixed.findViewById(android.R.id.edit)).setText("Nowhere");
        button.performClick();
        waitUntil(button::isEnabled);
        assertEquals("Cannot retrieve location", ShadowToast.getTextOfLatestToast());
        assertEquals("Turin", prefs.getFixedLocationName());
    }

    @Test
    public void buttonsTurnThePagerAndOpenMoreAppsAndTheSupportDialog() {
        start();
        activity.findViewById(R.id.btn_browsermorefaces).performClick();
        settle(100);
        // The more-faces button moves the pager to page 1.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());

        activity.findViewById(R.id.btn_browsermoreapps).performClick();
        settle(100);
        AlertDialog moreApps = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.more_apps_title), shadowOf(moreApps).getTitle());
        moreApps.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(100);
        // The dialog's positive button starts a VIEW intent on a market search URI.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://search?q=pub:Quavonex", store.getDataString());

        activity.findViewById(R.id.btn_contactus).performClick();
        settle(100);
        AlertDialog support = (AlertDialog) ShadowDialog.getLatestDialog();
        // With the message field empty, the positive button leaves the dialog open and starts
        // nothing.
        support.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(support.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((EditText) support.findViewById(android.R.id.text1)).setText("Hello");
        support.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(support.isShowing());
        // The mail intent is wrapped in a chooser, so it is read from EXTRA_INTENT; the recipient
        // is the scheme-specific part of its data URI.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("faces.support@vendor.example", mail.getData().getSchemeSpecificPart());
        assertEquals("Watch Face Companion", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The typed text opens the body and a version suffix closes it; the body is the failure
        // message if this fails.
        assertTrue(body, body.startsWith("Hello") && body.endsWith("1.0 (1)"));
    }

    private static void put(GoogleApiClient client, String path, DataMap map) {
        PutDataMapRequest request = PutDataMapRequest.create(path);
        request.getDataMap().putAll(map);
        Wearable.DataApi.putDataItem(client, request.asPutDataRequest());
    }
}
