/*
 * Receives a card's adapter position after its click animation finishes.
 */
package com.quavonex.microwearapps.adapters;

public interface CardSelectionListener {
    void onCardSelected(int position);
}
