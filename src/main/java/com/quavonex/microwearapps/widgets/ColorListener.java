/*
 * Receives requests to choose a colour or a blending mode.
 */
package com.quavonex.microwearapps.widgets;

public interface ColorListener {
    void onColorRequested();

    void onBlendingModeRequested();
}
