package com.quavonex.shared.data.model;

/**
 * How many vibration cycles the watch gives when the phone disconnects; sent as its ordinal.
 */
public enum DisconnectedVibrationsConfig {
    /**
     * Each ordinal equals its number of cycles: OFF is 0 and THREE_CYCLES is 3.
     */
    OFF, ONE_CYCLE, TWO_CYCLES, THREE_CYCLES
}
