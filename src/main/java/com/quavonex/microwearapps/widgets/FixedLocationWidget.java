/*
 * A preference row where the user types a place and sees coordinates for it. requestGeocode hands
 * the widget and its EditText to a GeocodeRequestedListener. The host can then update the row
 * through showCoordinates, setEditTextContent and setControlsEnabled, and can reach the button
 * through getProgressButton.
 */
package com.quavonex.microwearapps.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.quavonex.microwearapps.dotmatrix.R;

import java.util.List;
import java.util.Locale;

import butterknife.ButterKnife;

public class FixedLocationWidget extends BasePrefWidget {
    
    
    private GeocodeRequestedListener geocodeListener;
    EditText editText;
    TextView locationCoords;
    Button progressButton;
    List<View> allViews;

    public FixedLocationWidget(Context context) {
        this(context, null);
    }

    public FixedLocationWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixedLocationWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * setGeocodeRequestedListener must have been called before this runs.
     */
    void requestGeocode() {
        this.geocodeListener.onGeocodeRequested(this, editText);
    }
    public void showCoordinates(double lat, double lng) {
        // Locale.ENGLISH keeps a dot as the decimal separator regardless of device locale. Five
        // decimals are shown, e.g. 48.137154, 11.576124 displays as "48.13715, 11.57612".
        locationCoords.setText(String.format(Locale.ENGLISH,"%.5f, %.5f", lat, lng));
    }
    @Override
    public void inflateContent(ViewGroup vg, Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_fixedlocationitem, vg, true);
    }

    public Button getProgressButton() {
        return progressButton;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setControlsEnabled(boolean enabled) {
        // Applies viewEnabler with the given flag to each of the four views collected in allViews.
        ButterKnife.apply(allViews, viewEnabler, enabled);
    }

    public void setEditTextContent(String text) {
        editText.setText(text);
    }


    private static ButterKnife.Setter<View, Boolean> viewEnabler = new ViewEnabler();



    public void setGeocodeRequestedListener(GeocodeRequestedListener geocodeListener) {
        this.geocodeListener = geocodeListener;
    }
}
