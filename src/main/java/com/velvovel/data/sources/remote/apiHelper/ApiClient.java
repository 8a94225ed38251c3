package com.velvovel.data.sources.remote.apiHelper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the app's API; replies are Gson models.
 */
public class ApiClient {

    /**
     * Builds a new client on each call. Retrofit rejects a baseUrl whose path does not end in "/".
     */
    public static Retrofit getClient(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
