// Replacement for com.androidnetworking.AndroidNetworking (Fast Android Networking; no registry
// here serves it), written from the app's calls: form POSTs on OkHttp, JSON replies read by Gson.
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

import okhttp3.OkHttpClient;

public class AndroidNetworking {

    private static OkHttpClient client;

    private AndroidNetworking() {
    }

    /** Sets up the shared OkHttpClient (JVM default proxy settings, as OkHttp does by default). */
    public static void initialize(Context context) {
        // Context ignored; the library uses it for a cache.
        client = new OkHttpClient();
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        if (client == null) {
            throw new IllegalStateException("AndroidNetworking.initialize was not called");
        }
        return new ANRequest.PostRequestBuilder(client, url);
    }
}
