/*
 * Carries a place as latitude, longitude and city name through a Wearable DataMap. It is built
 * empty, from an android.location.Address, or by fromDataMap; toDataMap writes the three values
 * under fixed keys that fromDataMap reads back, and equals and hashCode cover the same three
 * fields.
 */
package com.quavonex.shared.data.model;

import android.location.Address;

import com.google.android.gms.wearable.DataMap;

import java.util.Objects;

/**
 * A place the watch shows: coordinates and the city name found for them.
 */
public class Location2 {
    private double latitude;
    private double longitude;
    private String cityName;

    public Location2() {
    }

    /**
     * cityName is the address's locality, which can be null; coordinates stay 0.0 unless the
     * address has both, so an address with only a latitude still gives 0.0, 0.0.
     */
    public Location2(Address address) {
        this.cityName = address.getLocality();
        if (address.hasLatitude() && address.hasLongitude()) {
            this.latitude = address.getLatitude();
            this.longitude = address.getLongitude();
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * These keys must stay the same as the ones fromDataMap reads.
     */
    public DataMap toDataMap() {
        DataMap map = new DataMap();
        map.putDouble("latitude", latitude);
        map.putDouble("longitude", longitude);
        map.putString("cityName", cityName);
        return map;
    }

    /**
     * A map that lacks a key gives 0.0 for a coordinate and null for the city, the same values as
     * new Location2().
     */
    public static Location2 fromDataMap(DataMap map) {
        Location2 location = new Location2();
        location.latitude = map.getDouble("latitude");
        location.longitude = map.getDouble("longitude");
        location.cityName = map.getString("cityName");
        return location;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Location2)) {
            return false;
        }
        Location2 other = (Location2) o;
        // Coordinates must match exactly; Objects.equals lets two null city names count as equal.
        return latitude == other.latitude && longitude == other.longitude && Objects.equals(cityName, other.cityName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(latitude, longitude, cityName);
    }

    @Override
    public String toString() {
        return "Location2{" + latitude + ", " + longitude + ", " + cityName + '}';
    }
}
