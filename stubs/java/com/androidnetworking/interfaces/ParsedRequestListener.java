// Replacement for com.androidnetworking.interfaces.ParsedRequestListener (no registry here serves
// Fast Android Networking), written from the app's calls. Both callbacks come on the main looper.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface ParsedRequestListener<T> {

    void onResponse(T response);

    void onError(ANError anError);
}
