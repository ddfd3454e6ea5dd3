package com.quavonex.shared.data.model;

/**
 * Unit the temperatures are shown in; they are kept in Celsius.
 */
public enum TempUnit {
    CELSIUS, FAHRENHEIT;

    public float fromCelsius(float celsius) {
        // For example, 20 °C gives 20 * 9 / 5 + 32 = 68 °F.
        return this == CELSIUS ? celsius : celsius * 9f / 5f + 32f;
    }
}
