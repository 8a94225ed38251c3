/*
 * Stand-in for Google Play services (they run on the device and on Google's servers), so the app's code runs here:
 * autocomplete predictions and places come from android.location.Geocoder; a place id is the address line of a Geocoder Address.
 */
package com.google.android.gms.location.places;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GeoDataClient {
    private static final int MAX_PREDICTIONS = 5;

    private final Context context;

    GeoDataClient(Context context) {
        this.context = context;
    }

    /**
     * One prediction per address the Geocoder finds for the query. The bounds only bias real
     * results, and Geocoder knows no place types, so neither narrows anything here; the filter's
     * country drops addresses of another country.
     */
    public Task<AutocompletePredictionBufferResponse> getAutocompletePredictions(String query, LatLngBounds bounds, AutocompleteFilter filter) {
        // Runs the Geocoder on the calling thread and returns a finished Task, whereas Play
        // services answers asynchronously.
        List<AutocompletePrediction> predictions = new ArrayList<>();
        try {
            List<Address> addresses = new Geocoder(context).getFromLocationName(query, MAX_PREDICTIONS);
            if (addresses != null) {
                for (Address address : addresses) {
                    if (address.getMaxAddressLineIndex() < 0) {
                        continue;
                    }
                    if (filter != null && filter.country != null && address.getCountryCode() != null
                            && !filter.country.equalsIgnoreCase(address.getCountryCode())) {
                        continue;
                    }
                    predictions.add(new AutocompletePrediction(address.getAddressLine(0), query));
                }
            }
        } catch (IOException e) {
            return new Task<>(null, e);
        }
        return new Task<>(new AutocompletePredictionBufferResponse(predictions), null);
    }

    /** Fails when the Geocoder finds no located address for an id. */
    public Task<PlaceBufferResponse> getPlaceById(String... placeIds) {
        List<Place> places = new ArrayList<>();
        try {
            Geocoder geocoder = new Geocoder(context);
            for (String placeId : placeIds) {
                // Geocodes the address text again; its first hit need not be the predicted
                // address.
                List<Address> addresses = geocoder.getFromLocationName(placeId, 1);
                if (addresses == null || addresses.isEmpty()
                        || !addresses.get(0).hasLatitude() || !addresses.get(0).hasLongitude()) {
                    return new Task<>(null, new IOException("No place found for " + placeId));
                }
                Address address = addresses.get(0);
                places.add(new Place(new LatLng(address.getLatitude(), address.getLongitude()),
                        AutocompletePrediction.primaryText(placeId)));
            }
        } catch (IOException e) {
            return new Task<>(null, e);
        }
        return new Task<>(new PlaceBufferResponse(places), null);
    }
}
