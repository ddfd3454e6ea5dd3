package com.quavonex.microwearapps.weather2;

import android.os.AsyncTask;

import com.google.android.gms.maps.model.LatLng;
import com.quavonex.shared.data.model.Weather;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import java.io.IOException;

/**
 * Fetches the weather for one place from a provider; null when the answer can't be read.
 */
public abstract class WeatherTask extends AsyncTask<LatLng, Void, Weather> {

    /**
     * The body is returned whatever the HTTP status; a body that isn't the expected JSON makes the
     * caller's parse throw, so it returns null.
     */
    protected static String get(String url) throws IOException {
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
    }
}
