package com.quavonex.shared.data.model;

/**
 * How the watch face draws itself; sent as its ordinal.
 */
public enum DisplayStyle {
    /**
     * The only constant, so the ordinal sent is always 0.
     */
    NORMAL
}
