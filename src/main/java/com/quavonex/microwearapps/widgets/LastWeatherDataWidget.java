/*
 * A preference row that shows the most recent weather snapshot. The update time and provider come
 * from WeatherPreferences; the day labels, temperatures, pressure, humidity, moon phase, sunrise
 * and sunset come from a Weather; and the coordinates and city come from a Location2.
 * bindWeatherData and setLocationData are called separately, and each fills only its own labels.
 */
package com.quavonex.microwearapps.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavonex.shared.data.model.Location2;
import com.quavonex.shared.data.model.TempUnit;
import com.quavonex.shared.data.model.Weather;
import com.quavonex.microwearapps.WeatherPreferences;
import com.quavonex.microwearapps.dotmatrix.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class LastWeatherDataWidget extends BasePrefWidget {
    TextView lastUpdate, provider, minTemp, maxTemp, curTemp, pressure, humidity, today, tomorrow, secondDay, thirdDay, moonPhase, sunrise, sunset,
            cityname, latitude, longitude;


    /**
     * Both formats use a 24-hour hour:minute pattern in the default locale and are shared by every
     * instance.
     */
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    private static final SimpleDateFormat updateTimeFormat = new SimpleDateFormat("HH:mm");
    
    
    public LastWeatherDataWidget(Context context) {
        this(context, null);
    }

    public LastWeatherDataWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LastWeatherDataWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void inflateContent(ViewGroup vg, Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_last_weatherdata, vg, true);
    }


    public void bindWeatherData(Weather weather, TempUnit unit) {
        WeatherPreferences prefs = new WeatherPreferences(getContext());
        lastUpdate.setText(updateTimeFormat.format(prefs.getLastWeatherUpdate()));
        provider.setText(prefs.getLastProvider());
        
        today.setText(weather.getToday().getStringResID());
        tomorrow.setText(weather.getTomorrow().getStringResID());
        secondDay.setText(weather.getSecondDay().getStringResID());
        thirdDay.setText(weather.getThirdDay().getStringResID());

        // Any unit other than CELSIUS is labelled F. The Weather values pass through
        // unit.fromCelsius and are printed with one decimal, a degree sign and the letter, e.g. a
        // converted 21.04 becomes "21.0°C".
        String tempUnit = TempUnit.CELSIUS.equals(unit) ? "C" : "F";
        minTemp.setText(String.format("%.1f\u00B0%s", unit.fromCelsius(weather.getMinTemp()), tempUnit));
        maxTemp.setText(String.format("%.1f\u00B0%s", unit.fromCelsius(weather.getMaxTemp()), tempUnit));
        curTemp.setText(String.format("%.1f\u00B0%s", unit.fromCelsius(weather.getCurrentTemp()), tempUnit));
        pressure.setText(String.format("%.1f", weather.getPressure()));
        // Humidity is treated as a fraction and scaled to a whole percent, e.g. 0.634 becomes
        // "63%".
        humidity.setText(String.format("%.0f%%", 100 * weather.getHumidity()));

        moonPhase.setText(weather.getMoonPhase().getResID());
        sunrise.setText(timeFormat.format(weather.getSunrise()));
        sunset.setText(timeFormat.format(weather.getSunset()));
    }

    public void setLocationData(Location2 location) {
        // Locale.ENGLISH fixes the decimal point. Four decimals are shown, e.g. 52.520008 displays
        // as "52.5200".
        latitude.setText(String.format(Locale.ENGLISH, "%.4f", location.getLatitude()));
        longitude.setText(String.format(Locale.ENGLISH, "%.4f", location.getLongitude()));
        cityname.setText(location.getCityName());
    }
}
