/*
 * Fetches weather for a location from Yahoo's YQL. It turns the coordinates into a place lookup,
 * requests the forecast in Celsius, and copies current, daily and astronomy values into a Weather.
 * Any failure, whether network, missing JSON field or unparsable date, is caught in
 * doInBackground, which then returns null.
 */
package com.quavonex.microwearapps.weather;

import com.google.android.gms.maps.model.LatLng;
import com.quavonex.microwearapps.weather2.WeatherTask;
import com.quavonex.shared.data.model.MoonPhase;
import com.quavonex.shared.data.model.Weather;
import com.quavonex.shared.data.model.WeatherCondition;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Yahoo's public YQL weather.forecast in Celsius; the moon phase is worked out from today's sunrise.
 */
public class WeatherFetchTask extends WeatherTask {
    /**
     * The %.4f placeholders keep four decimals: (52.52, 13.405) becomes "(52.5200,13.4050)".
     */
    private static final String QUERY = "select * from weather.forecast where woeid in "
            + "(select woeid from geo.places(1) where text=\"(%.4f,%.4f)\") and u='c'";
    /** A new moon (2000-01-06 18:14 UTC) and the mean lunar cycle, in ms. */
    private static final long NEW_MOON = 947182440000L;
    /**
     * About 2,551,442,877 ms.
     */
    private static final double CYCLE = 29.530588853 * 24 * 3600 * 1000;

    @Override
    protected Weather doInBackground(LatLng... params) {
        try {
            // Locale.US keeps a dot as the decimal separator, which a comma-decimal locale would
            // replace.
            String query = String.format(Locale.US, QUERY, params[0].latitude, params[0].longitude);
            // URL encoding is needed because the query holds spaces, quotes and parentheses.
            JSONObject channel = new JSONObject(get("https://query.yahooapis.com/v1/public/yql?format=json&q="
                    + URLEncoder.encode(query, "UTF-8"))).getJSONObject("query").getJSONObject("results")
                    .getJSONObject("channel");
            JSONObject atmosphere = channel.getJSONObject("atmosphere");
            JSONObject astronomy = channel.getJSONObject("astronomy");
            JSONObject item = channel.getJSONObject("item");
            JSONArray forecast = item.getJSONArray("forecast");
            // The first forecast entry is today; its date anchors the sunrise and sunset times.
            JSONObject today = forecast.getJSONObject(0);
            // Dates like "22 Nov 2016", times like "7:12 am"
            SimpleDateFormat format = new SimpleDateFormat("d MMM yyyy h:mm a", Locale.US);
            // Joins today's date with the sunrise time, for example "22 Nov 2016 7:12 am"; the
            // result is read in the device's default time zone.
            Date sunrise = format.parse(today.getString("date") + " " + astronomy.getString("sunrise"));
            Weather weather = new Weather();
            weather.setCurrentTemp((float) item.getJSONObject("condition").getDouble("temp"));
            weather.setMinTemp((float) today.getDouble("low"));
            weather.setMaxTemp((float) today.getDouble("high"));
            weather.setPressure((float) atmosphere.getDouble("pressure"));
            // The API gives percent, so 65 becomes 0.65.
            weather.setHumidity((float) atmosphere.getDouble("humidity") / 100f);
            // Four forecast days are read, so a forecast shorter than four entries throws and the
            // task returns null.
            weather.setConditions(condition(forecast, 0), condition(forecast, 1), condition(forecast, 2), condition(forecast, 3));
            // The phase is the fraction of the lunar cycle elapsed since the reference new moon. A
            // sunrise 14.765 days after it gives 0.5, and one 36.91 days after it gives 1.25 % 1 =
            // 0.25.
            weather.setMoonPhase(MoonPhase.fromFraction((sunrise.getTime() - NEW_MOON) / CYCLE % 1));
            weather.setSunrise(sunrise);
            weather.setSunset(format.parse(today.getString("date") + " " + astronomy.getString("sunset")));
            return weather;
        } catch (Exception e) {
            return null;
        }
    }

    /** Yahoo's condition codes 0-47; 3200 is "not available". */
    private static WeatherCondition condition(JSONArray forecast, int day) throws Exception {
        // Codes that no case lists, such as 23 to 25, 36 and 3200, fall to UNKNOWN; code 30 gives
        // PARTLY_CLOUDY.
        switch (forecast.getJSONObject(day).getInt("code")) {
            case 0: case 1: case 2: case 3: case 4: case 37: case 38: case 39: case 45: case 47:
                return WeatherCondition.THUNDERSTORM;
            case 5: case 7: case 13: case 14: case 15: case 16: case 18: case 41: case 42: case 43: case 46:
                return WeatherCondition.SNOW;
            case 6: case 8: case 9: case 10: case 11: case 12: case 17: case 35: case 40:
                return WeatherCondition.RAIN;
            case 19: case 20: case 21: case 22:
                return WeatherCondition.FOG;
            case 26: case 27: case 28:
                return WeatherCondition.CLOUDY;
            case 29: case 30: case 44:
                return WeatherCondition.PARTLY_CLOUDY;
            case 31: case 32: case 33: case 34:
                return WeatherCondition.CLEAR;
            default:
                return WeatherCondition.UNKNOWN;
        }
    }
}
