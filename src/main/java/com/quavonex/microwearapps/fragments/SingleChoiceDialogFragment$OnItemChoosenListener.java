/*
 * Callback for a tapped choice: position, id and the choice's text.
 */
package com.quavonex.microwearapps.fragments;

public interface SingleChoiceDialogFragment$OnItemChoosenListener {
    void onItemChoosen(int positionInAdapter, int id, String value);
}
