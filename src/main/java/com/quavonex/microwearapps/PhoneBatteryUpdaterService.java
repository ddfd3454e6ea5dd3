/*
 * Runs a sticky background service. Each start builds and connects a Wearable API client, and once
 * the client connects the service registers a receiver for battery-change broadcasts. When
 * destroyed, the service uses the alarm manager to start itself again about a minute later,
 * unregisters the receiver if it was registered, and disconnects the client. It does not support
 * binding.
 */
package com.quavonex.microwearapps;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Wearable;

/**
 * Wearable Service
 */
public class PhoneBatteryUpdaterService extends Service implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener{
    /**
     * The receiver holds this service, and it is registered only after the client connects.
     */
    private BroadcastReceiver batteryReceiver = new PhoneBatteryReceiver(this);
    GoogleApiClient googleApiClient;
    /**
     * Guards unregisterReceiver in onDestroy, which throws for a receiver that was never
     * registered, as happens when the client never connected.
     */
    private boolean receiverRegistered;
    public PhoneBatteryUpdaterService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Returns level divided by scale as a fraction from 0 to 1; for example, level 45 with scale
     * 100 gives 0.45. If either extra is missing, it returns 0.5.
     */
    float getBatteryLevel(Intent batteryChanged) {
        int level = batteryChanged.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryChanged.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        if (level == -1 || scale == -1) {
            return 0.5f;
        }
        return level/(float)scale;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Restarts this service a minute after it was destroyed
        PendingIntent intent = PendingIntent.getService(this, 10,
                new Intent(this, PhoneBatteryUpdaterService.class), PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmTrigger = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
        // RTC uses wall-clock time, so the restart is due at now plus 60,000 ms.
        // FLAG_CANCEL_CURRENT with request code 10 replaces any restart that is already pending.
        alarmTrigger.set(AlarmManager.RTC, System.currentTimeMillis()+60*1000, intent);

        if (receiverRegistered) {
            unregisterReceiver(batteryReceiver);
        }
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
    }

    private void connectClient() {
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        googleApiClient.connect();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command builds and connects a new client, replacing the earlier one.
        connectClient();
        // START_STICKY lets the system recreate the service after it kills it.
        return START_STICKY;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onConnectionSuspended(int i) {
        googleApiClient.connect();
    }

    @Override
    public void onConnected(Bundle bundle) {
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        receiverRegistered = true;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }
}
