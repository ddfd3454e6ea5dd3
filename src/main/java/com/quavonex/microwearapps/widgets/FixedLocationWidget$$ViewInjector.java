package com.quavonex.microwearapps.widgets;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class FixedLocationWidget$$ViewInjector {
    public static void inject(a.d finder, FixedLocationWidget target, Object source) {
        BasePrefWidget$$ViewInjector.inject(finder, target, source);
        target.editText = (EditText) finder.a(source, android.R.id.edit,"field 'editText'");
        target.locationCoords = (TextView) finder.a(source, android.R.id.text1, "field 'locationCoords'");
        // This view is both the progress button and the geocode trigger.
        target.progressButton = (Button) finder.a(source, android.R.id.button1, "field 'button' and method 'onBtnClick'");
        target.progressButton.setOnClickListener(new GeocodeButtonClickListener(target));
        // Title, edit box, coordinates and button, in that order, so setControlsEnabled toggles
        // each of them.
        target.allViews = a.d.a(finder.a(source, android.R.id.title, "allViews"), finder.a(source, android.R.id.edit,
                "allViews"), finder.a(source, android.R.id.text1, "allViews"), finder.a(source, android.R.id.button1, "allViews"));
    }

    public static void reset(FixedLocationWidget target) {
        BasePrefWidget$$ViewInjector.reset(target);
        target.editText= null;
        target.locationCoords= null;
        target.progressButton= null;
        target.allViews= null;
    }
}
