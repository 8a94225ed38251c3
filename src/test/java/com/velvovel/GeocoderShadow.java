package com.velvovel;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's geocoder in tests: every Geocoder the app makes answers the addresses a test sets
 * (Robolectric's own keeps them per instance). Registered in robolectric.properties.
 */
@Implements(Geocoder.class)
public class GeocoderShadow {

    /**
     * One list shared by every Geocoder and every test in the JVM. TestSupport.device clears it
     * for a new application, and TestSupport.address replaces it.
     */
    public static final List<Address> addresses = new ArrayList<>();

    @Implementation
    protected static boolean isPresent() {
        // Reports a geocoder as present, so the app takes its geocoding path.
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        // Each caller gets a copy, so changes the app makes to its copy leave the shared list
        // alone. maxResults is ignored.
        return new ArrayList<>(addresses);
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        return new ArrayList<>(addresses);
    }
}
