/*
 * Binds the seventeen TextViews of a LastWeatherDataWidget by their resource ids after the base
 * injector binds the title, and sets them all back to null on reset.
 */
package com.quavonex.microwearapps.widgets;

import butterknife.ButterKnife;

import android.widget.TextView;

import com.quavonex.microwearapps.dotmatrix.R;

public class LastWeatherDataWidget$$ViewInjector implements ButterKnife.Injector<LastWeatherDataWidget> {
    public void inject(ButterKnife.Finder finder, LastWeatherDataWidget target, Object source) {
        // Delegates the inherited title field, so this class binds only the fields that
        // LastWeatherDataWidget itself declares.
        new BasePrefWidget$$ViewInjector().inject(finder, target, source);
        // Each lookup fails with the quoted field description if its id is absent from the layout
        // the widget inflates. Every id below must therefore exist there.
        target.lastUpdate= (TextView) finder.findRequiredView(source, R.id.tv_lw_lastupdate, "field 'lastUpdate'");
        target.provider= (TextView) finder.findRequiredView(source, R.id.tv_lw_provider, "field 'provider'");
        target.minTemp= (TextView) finder.findRequiredView(source, R.id.tv_lw_mintemp, "field 'minTemp'");
        target.maxTemp= (TextView) finder.findRequiredView(source, R.id.tv_lw_maxtemp, "field 'maxTemp'");
        target.curTemp= (TextView) finder.findRequiredView(source, R.id.tv_lw_curtemp, "field 'curTemp'");
        target.pressure= (TextView) finder.findRequiredView(source, R.id.tv_lw_pressure, "field 'pressure'");
        target.humidity= (TextView) finder.findRequiredView(source, R.id.tv_lw_humidity, "field 'humidity'");
        target.today= (TextView) finder.findRequiredView(source, R.id.tv_lw_today, "field 'today'");
        target.tomorrow= (TextView) finder.findRequiredView(source, R.id.tv_lw_tomorrow, "field 'tomorrow'");
        target.secondDay= (TextView) finder.findRequiredView(source, R.id.tv_lw_2ndday, "field 'secondDay'");
        target.thirdDay= (TextView) finder.findRequiredView(source, R.id.tv_lw_3rdday, "field 'thirdDay'");
        target.moonPhase= (TextView) finder.findRequiredView(source, R.id.tv_lw_moonphase, "field 'moonPhase'");
        target.sunrise= (TextView) finder.findRequiredView(source, R.id.tv_lw_sunrise, "field 'sunrise'");
        target.sunset= (TextView) finder.findRequiredView(source, R.id.tv_lw_sunset, "field 'sunset'");
        target.latitude= (TextView) finder.findRequiredView(source, R.id.tv_lw_latitude, "field 'latitude'");
        target.longitude= (TextView) finder.findRequiredView(source, R.id.tv_lw_longitude, "field 'longitude'");
        target.cityname= (TextView) finder.findRequiredView(source, R.id.tv_lw_cityname, "field 'cityname'");
    }

    public void reset(LastWeatherDataWidget target) {
        // Reset mirrors inject: the base field first, then each field bound above. A field added
        // to inject must also be nulled here.
        new BasePrefWidget$$ViewInjector().reset(target);
        target.lastUpdate= null;
        target.provider= null;
        target.minTemp= null;
        target.maxTemp= null;
        target.curTemp= null;
        target.pressure= null;
        target.humidity= null;
        target.today= null;
        target.tomorrow= null;
        target.secondDay= null;
        target.thirdDay= null;
        target.moonPhase= null;
        target.sunrise= null;
        target.sunset= null;
        target.latitude= null;
        target.longitude= null;
        target.cityname= null;
    }
}
