/*
 * Passes a click, with its view, on to the widget's onBlendingModeClick, so the widget does the
 * handling.
 */
package com.quavonex.microwearapps.widgets;

import android.view.View;

final class BlendingModeClickListener implements View.OnClickListener {
    final CustomizeColorWidget widget;

    BlendingModeClickListener(CustomizeColorWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(View v) {
        widget.onBlendingModeClick(v);
    }
}
