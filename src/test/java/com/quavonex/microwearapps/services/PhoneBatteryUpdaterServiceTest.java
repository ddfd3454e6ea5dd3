/*
 * Checks PhoneBatteryUpdaterService under Robolectric: each ACTION_BATTERY_CHANGED broadcast puts
 * the battery level as a fraction on the /phoneBattery item read through
 * WearUpdaterServiceTest.item, and destroying the service schedules an RTC alarm about a minute
 * later that restarts it. The second test destroys the service before its client connects and
 * still expects one scheduled alarm.
 */
package com.quavonex.microwearapps.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import com.quavonex.microwearapps.PhoneBatteryUpdaterService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class PhoneBatteryUpdaterServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void sendsTheLevelOnEachBatteryBroadcastAndRestartsAMinuteAfterDestroy() {
        // startCommand(0, 1) delivers a start with flags 0 and start id 1; idling then runs the
        // main-looper work the start posted.
        ServiceController<PhoneBatteryUpdaterService> controller =
                Robolectric.buildService(PhoneBatteryUpdaterService.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 30).putExtra(BatteryManager.EXTRA_SCALE, 200));
        shadowOf(Looper.getMainLooper()).idle();
        // Level 30 on scale 200 gives 30 / 200 = 0.15, so the value is level divided by scale, not
        // a percent.
        assertEquals(0.15f, WearUpdaterServiceTest.item("/phoneBattery").getFloat("value"), 1e-6f);

        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        // A broadcast with neither level nor scale extras yields exactly 0.5.
        assertEquals(0.5f, WearUpdaterServiceTest.item("/phoneBattery").getFloat("value"), 0);

        // Taken just before destroy; the restart must fall within 1 s of 60 000 ms after this
        // time.
        long destroyed = System.currentTimeMillis();
        controller.destroy();
        ShadowAlarmManager.ScheduledAlarm restart =
                shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // RTC rather than RTC_WAKEUP, so the alarm does not wake the device.
        assertEquals(AlarmManager.RTC, restart.getType());
        assertTrue(Math.abs(restart.getTriggerAtMs() - destroyed - 60 * 1000) < 1000);
        // The alarm's PendingIntent starts this same service class.
        assertEquals(PhoneBatteryUpdaterService.class.getName(),
                shadowOf(restart.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void destroyedBeforeItsClientConnectedItStillSchedulesTheRestart() {
        ServiceController<PhoneBatteryUpdaterService> controller =
                Robolectric.buildService(PhoneBatteryUpdaterService.class).create();
        // the connection comes through the main looper, which the service's end reaches first
        controller.get().onStartCommand(null, 0, 1);
        // Counts all scheduled alarms, so destroying the service must schedule exactly one even
        // though its client never connected.
        controller.destroy();
        assertEquals(1, shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size());
    }
}
