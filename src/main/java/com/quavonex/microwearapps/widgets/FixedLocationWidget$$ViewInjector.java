/*
 * Binds a FixedLocationWidget's edit field, coordinate label and button, all looked up by platform
 * android.R.id ids, after the base injector binds the title.
 */
package com.quavonex.microwearapps.widgets;

import butterknife.ButterKnife;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class FixedLocationWidget$$ViewInjector implements ButterKnife.Injector<FixedLocationWidget> {
    public void inject(ButterKnife.Finder finder, FixedLocationWidget target, Object source) {
        new BasePrefWidget$$ViewInjector().inject(finder, target, source);
        target.editText = (EditText) finder.findRequiredView(source, android.R.id.edit,"field 'editText'");
        target.locationCoords = (TextView) finder.findRequiredView(source, android.R.id.text1, "field 'locationCoords'");
        target.progressButton = (Button) finder.findRequiredView(source, android.R.id.button1, "field 'progressButton' and method 'requestGeocode'");
        // Taps on the button go to a GeocodeButtonClickListener built around the target widget.
        target.progressButton.setOnClickListener(new GeocodeButtonClickListener(target));
        // allViews gathers the title, edit field, coordinate label and button, in that order, so
        // that setControlsEnabled can switch all four at once.
        target.allViews = ButterKnife.Finder.listOf(finder.findRequiredView(source, android.R.id.title, "allViews"), finder.findRequiredView(source, android.R.id.edit,
                "allViews"), finder.findRequiredView(source, android.R.id.text1, "allViews"), finder.findRequiredView(source, android.R.id.button1, "allViews"));
    }

    public void reset(FixedLocationWidget target) {
        new BasePrefWidget$$ViewInjector().reset(target);
        target.editText= null;
        target.locationCoords= null;
        target.progressButton= null;
        target.allViews= null;
    }
}
