package com.quavonex.shared.data.model;

/**
 * When the watch vibrates on its own; sent as its ordinal.
 */
public enum WearVibrationConfig {
    /**
     * OFF is ordinal 0 and HOURLY is 1; new constants go after them.
     */
    OFF, HOURLY
}
