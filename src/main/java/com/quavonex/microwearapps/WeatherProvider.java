/*
 * Weather sources, stored by ordinal; OPENWEATHER is the default.
 */
package com.quavonex.microwearapps;

public enum WeatherProvider {
	OPENWEATHER, YAHOO;
}
