package com.quavonex.shared.data.model;

/**
 * Clock format shown on the watch; sent as its ordinal, so the order stays fixed.
 */
public enum TimeFormat {
    /**
     * UserConfig.fromDataMap indexes values() with the received int, so an unknown ordinal throws.
     */
    TWENTYFOR, TWELVE
}
