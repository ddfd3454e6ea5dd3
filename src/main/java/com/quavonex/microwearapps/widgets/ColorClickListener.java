/*
 * Passes a click, with its view, on to the widget's onColorClick, so the widget does the handling.
 */
package com.quavonex.microwearapps.widgets;

import android.view.View;

final class ColorClickListener implements View.OnClickListener {
    final CustomizeColorWidget widget;

    ColorClickListener(CustomizeColorWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(View v) {
        widget.onColorClick(v);
    }
}
