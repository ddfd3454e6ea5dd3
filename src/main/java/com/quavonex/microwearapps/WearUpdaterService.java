/*
 * Runs a service that does all its work on a new thread. It connects a Wearable API client and
 * finds a location. It then sends reverse-geocoded location data to "/location", fetches weather
 * and sends it to "/weather", and sends the phone battery level to "/phoneBattery". The location
 * is either the fixed one from WeatherPreferences, a last-known fix inside the refresh window, or
 * a single update delivered by broadcast to locationReceiver. scheduleService sets a repeating
 * alarm that starts this service.
 */
package com.quavonex.microwearapps;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.quavonex.shared.data.model.Location2;
import com.quavonex.shared.data.model.Weather;
import com.quavonex.microwearapps.dotmatrix.R;
import com.quavonex.microwearapps.weather2.WeatherTask;
import com.quavonex.microwearapps.weather.openweather.WeatherFetcher;
import com.quavonex.microwearapps.weather.WeatherFetchTask;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutionException;

import timber.log.Timber;

public class WearUpdaterService extends Service implements Runnable {
    /**
     * Built in onStartCommand from the package name. It serves as both the broadcast action of
     * locationPendingIntent and the filter for locationReceiver, so the two always match.
     */
    private String locationAction;
    private GoogleApiClient googleClient;
    /**
     * Set once a single location update has been requested, which tells run not to stop the
     * service.
     */
    private boolean awaitingLocation;
    PendingIntent locationPendingIntent;
    protected BroadcastReceiver locationReceiver = new LocationReceiver(this);
    private final Criteria criteria = new Criteria();

    public WearUpdaterService() {
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
    }

    private int getRefreshMinutes() {
        return 15;
    }

    /**
     * Copies the map into a data item at path and blocks until the put completes, so callers run
     * it on the worker thread started in onStartCommand.
     */
    private DataApi.DataItemResult sendData(String path, DataMap dataMap) {
        PutDataMapRequest dataMapRequest = PutDataMapRequest.create(path);
        dataMapRequest.getDataMap().putAll(dataMap);
        PutDataRequest request = dataMapRequest.asPutDataRequest();
        return Wearable.DataApi.putDataItem(googleClient, request).await();
    }

    /**
     * Sets a repeating alarm that starts this service, but only when the wearserviceenabled
     * resource is true. The FLAG_NO_CREATE probe returns null when no pending intent with request
     * code 1 exists, so an existing schedule is kept unless forceSet is true.
     */
    public static void scheduleService(Context context, RefreshInterval interval, boolean forceSet) {
        Timber.d("scheduleService, RefreshTime: %s - forceSet: %s", interval, forceSet);
        if (context.getResources().getBoolean(R.bool.wearserviceenabled)) {
            PendingIntent probe = PendingIntent.getService(context, 1,
                    new Intent(context, WearUpdaterService.class), PendingIntent.FLAG_NO_CREATE);
            if (probe == null || forceSet) {
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                PendingIntent pendingIntent = PendingIntent.getService(context, 1,
                        new Intent(context, WearUpdaterService.class),
                        PendingIntent.FLAG_CANCEL_CURRENT);
                alarmManager
                        .setInexactRepeating(AlarmManager.ELAPSED_REALTIME, 0,
                                interval.getMins() * 60 * 1000, pendingIntent);
            }
        } else {
            Timber.d("Service not re-scheduled cause of boolean flag set to false!");
        }
    }

    /**
     * Sends the location data first, then runs the weather task chosen by the saved provider and
     * waits for its result. A null result stops the service and skips both the send and the update
     * mark. Otherwise the weather is marked as updated whether or not the send succeeded.
     */
    void fetchWeather(final Location location) {
        reverseGeocodeAndSend(location);
        final WeatherPreferences preferences = new WeatherPreferences(this);
        try {
            Timber.d("fetchWeather. Lat: %.4f, Lon: %.4f",
                    location.getLatitude(), location.getLongitude());
            WeatherTask task;
            // YAHOO selects WeatherFetchTask, and every other provider value uses WeatherFetcher.
            switch (preferences.getWeatherProvider()) {
                case YAHOO:
                    Timber.d("Using yahoo");
                    task = new WeatherFetchTask();
                    break;
                default:
                    Timber.d("Using openWeather");
                    task = new WeatherFetcher();
                    break;
            }

            // get() waits on this worker thread. If the thread is interrupted or the task fails,
            // control goes to the catch blocks below and the weather is not marked as updated.
            Weather weather = task.execute(new LatLng(location.getLatitude(), location.getLongitude())).get();

            if (weather == null) {
                stopSelf();
                return;
            }

            Timber.d("Weather: " + weather);
            if (sendData("/weather", weather.toDataMap()).getStatus().isSuccess()) {
                Timber.d("Success");
            } else {
                Timber.e("No success");
            }
            preferences.markWeatherUpdated();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
    }

    /**
     * A fixed location is used directly. Otherwise a single update is requested only when no
     * last-known fix falls inside the refresh window, and that update arrives through
     * locationReceiver.
     */
    private void fetchLocation(final WeatherPreferences preferences) {
        if (!preferences.isUsingFixedLocation()) {
            Timber.d("Fetching data from Location providers");
            // The cutoff is now minus 15 * 60 * 1000 = 900,000 ms.
            long requestLocationSince = System.currentTimeMillis() - getRefreshMinutes() * 60 * 1000;
            Location lastKnowLocation = getLastKnownLocationSince(requestLocationSince);
            // The time check is needed because getLastKnownLocationSince can return a fix older
            // than the cutoff when no newer one exists.
            if (lastKnowLocation == null ||
                    lastKnowLocation.getTime() < requestLocationSince) {
                IntentFilter locationFilter = new IntentFilter(locationAction);
                // The receiver is registered before the request, so the broadcast cannot arrive
                // before anything is listening.
                registerReceiver(locationReceiver, locationFilter);
                awaitingLocation = true;
                LocationManager locationManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
                locationManager.requestSingleUpdate(criteria, locationPendingIntent);
            } else {
                fetchWeather(lastKnowLocation);
            }
        } else {
            Timber.d("Using fixed location");
            fetchWeather(preferences.getFixedLocation());
        }
    }

    private void connectGoogleClient() {
        googleClient = new GoogleApiClient.Builder(WearUpdaterService.this)
                .addApi(Wearable.API)
                .build();
        // Blocks until the connection attempt ends. The result is only logged and does not change
        // what happens next.
        ConnectionResult clientsResult = googleClient.blockingConnect();
        Timber.d("Connection result: %s", clientsResult);
        Timber.d("Connection success: %s", clientsResult.isSuccess());
        Timber.d("Connection errorCode: %d", clientsResult.getErrorCode());
    }

    /**
     * Asks for at most one address at the coordinates and, if one is found, sends it to
     * "/location" with the fix's own latitude and longitude. A geocoder IOException is logged and
     * swallowed, so the weather fetch still runs.
     */
    private void reverseGeocodeAndSend(Location location) {
        Geocoder geocoder = new Geocoder(this);
        try {
            List<Address> addresses = geocoder.getFromLocation(
                    location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                Timber.d("Address is %s", address);

                Location2 locationData = new Location2(address);
                locationData.setLatitude(location.getLatitude());
                locationData.setLongitude(location.getLongitude());
                if (sendData("/location", locationData.toDataMap()).getStatus().isSuccess()) {
                    Timber.d("LocationData sent to wear");
                } else {
                    Timber.e("LocationData NOT sent to wear");
                }
            } else {
                Timber.d("No results :(");
            }
        } catch (IOException ioe) {
            Timber.d(ioe, "reverseGeocode?");
        } finally {
            Timber.d("reverseGeocoding end");
        }
    }

    private float readBatteryLevel() {
        // Registering a null receiver for the sticky battery broadcast returns its last intent
        // without subscribing to later ones.
        Intent batteryChanged = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        int level = batteryChanged.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryChanged.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // A missing level or scale gives 0.5; otherwise, for example, level 80 with scale 100
        // gives 0.8.
        if (level == -1 || scale == -1) {
            return 0.5f;
        }
        return level/(float)scale;
    }

    private void sendBatteryLevel() {
        float level = readBatteryLevel();
        DataMap map = new DataMap();
        map.putFloat("value", level);
        sendData("/phoneBattery", map);
    }

    // Prefers the most accurate fix newer than the given time, else the newest older one
    public Location getLastKnownLocationSince(long timestamp) {
        float bestAccuracy = Float.MAX_VALUE;
        Location bestResult = null;
        long bestTimeStamp = Long.MIN_VALUE;
        LocationManager locManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        // getAllProviders also lists disabled providers, and a provider with no fix returns null
        // and is skipped.
        List<String> matchingProviders = locManager.getAllProviders();

        for (String provider : matchingProviders) {
            Location location = locManager.getLastKnownLocation(provider);
            if (location != null) {
                final float accuracy = location.getAccuracy();
                long timeStamp = location.getTime();

                // Example with cutoff T: if the only fixes are at T minus 5 min and T minus 1 min,
                // the T minus 1 min fix is returned. Once a fix after T is taken, bestAccuracy
                // drops below Float.MAX_VALUE and older fixes are ignored. A fix stamped exactly
                // at T matches neither branch.
                if (timeStamp > timestamp && accuracy < bestAccuracy) {
                    bestResult = location;
                    bestAccuracy = accuracy;
                    bestTimeStamp = timeStamp;
                } else if (timeStamp < timestamp &&
                        bestAccuracy == Float.MAX_VALUE && timeStamp > bestTimeStamp ) {
                    bestResult = location;
                    bestTimeStamp = timeStamp;
                }
            }
        }
        return bestResult;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The action and pending intent are rebuilt before the thread starts, because
        // fetchLocation needs both.
        locationAction = getPackageName() + ".SINGLE_LOCATION_UPDATE_ACTION";
        locationPendingIntent = PendingIntent.getBroadcast(this, 0, new Intent(locationAction),
                PendingIntent.FLAG_UPDATE_CURRENT);

        (new Thread(this)).start();

        // START_NOT_STICKY means the system does not recreate the service after killing it; the
        // alarm from scheduleService starts it again instead.
        return START_NOT_STICKY;
    }

    @Override
    public void run() {
        // Connecting has to come first, because every send below uses googleClient.
        WeatherPreferences preferences = new WeatherPreferences(this);
        Timber.d("Pre init google client");
        connectGoogleClient();
        Timber.d("Post init google client. Connected? %s", googleClient.isConnected());
        fetchLocation(preferences);
        sendBatteryLevel();
        // On the path that requests a location update, the service stops once that update is handled.
        if (!awaitingLocation) {
            stopSelf();
        }
    }

}
