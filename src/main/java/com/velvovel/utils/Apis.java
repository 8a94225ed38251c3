/*
 * Holds fixed server address constants and builds the API service against the API base address.
 */
package com.velvovel.utils;

import com.velvovel.data.sources.remote.apiHelper.ApiClient;
import com.velvovel.data.sources.remote.apiHelper.ApiService;

public class Apis {
    public static final String BASE_URL = "http://app.example";
    public static final String BASE_URL_API = "https://app.example/api/";
    public static final String BASE_URL_IMAGE = "http://app.example/img/user/";

    public static final String API_BOOKING = "http://app.example/api/booking/";

    public static final String API_BOOKING_DETAILS = "https://app.example/api/booking/detail_my_request";

    /**
     * Each call creates a new Retrofit proxy for ApiService from the client that ApiClient returns
     * for BASE_URL_API.
     */
    public static ApiService getAPIService() {
        return ApiClient.getClient(BASE_URL_API).create(ApiService.class);
    }
}
