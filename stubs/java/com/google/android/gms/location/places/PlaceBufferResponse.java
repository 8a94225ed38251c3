/*
 * Stand-in for Google Play services (they run on the device and on Google's servers), so the app's code runs here:
 * the places found for the ids asked.
 */
package com.google.android.gms.location.places;

import java.util.List;

public class PlaceBufferResponse {
    private final List<Place> places;

    PlaceBufferResponse(List<Place> places) {
        this.places = places;
    }

    public Place get(int index) {
        return places.get(index);
    }

    /** release and close: nothing is held outside this object, so there is nothing to free. */
    public void release() {
    }

    public void close() {
    }
}
