/*
 * Stand-in for Google Play services (they run on the device and on Google's servers), so the app's code runs here:
 * narrows autocomplete predictions to a country.
 */
package com.google.android.gms.location.places;

public class AutocompleteFilter {
    final String country;

    private AutocompleteFilter(String country) {
        this.country = country;
    }

    public static class Builder {
        private String country;

        /** Geocoder knows no place types, so the type filter narrows nothing here. */
        public Builder setTypeFilter(int typeFilter) {
            return this;
        }

        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public AutocompleteFilter build() {
            return new AutocompleteFilter(country);
        }
    }
}
