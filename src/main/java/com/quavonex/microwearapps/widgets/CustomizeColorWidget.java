/*
 * A preference row that shows a color swatch and a blending-mode label and forwards taps on either
 * row to a ColorListener. The host sets the listener and pushes values in through setColor and
 * setBlendingMode; the widget only displays them.
 */
package com.quavonex.microwearapps.widgets;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavonex.microwearapps.dotmatrix.R;

public class CustomizeColorWidget extends BasePrefWidget {

    ImageView colorView;
    TextView blendingMode;
    private ColorListener listener;

    public CustomizeColorWidget(Context context) {
        this(context, null);
    }

    public CustomizeColorWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomizeColorWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void inflateContent(ViewGroup vg, Context context) {
        // Inflates into this widget itself rather than into the passed ViewGroup.
        LayoutInflater.from(context).inflate(R.layout.layout_colorwidget, this, true);
    }

    public void onColorClick(View v) {
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        // Requires setListener to have been called before the first tap.
        listener.onColorRequested();
    }

    public void onBlendingModeClick(View v) {
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        listener.onBlendingModeRequested();
    }

    public String getBlendingModeText() {
        return blendingMode.getText().toString();
    }

    public void setBlendingMode(String blendingModeString) {
        blendingMode.setText(blendingModeString);
    }

    public void setColor(int color) {
        // SRC_ATOP tints only the opaque pixels of the swatch with the color, keeping its shape.
        // invalidate then forces a redraw.
        colorView.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        colorView.invalidate();
    }

    public void setListener(ColorListener listener) {
        this.listener = listener;
    }
}
