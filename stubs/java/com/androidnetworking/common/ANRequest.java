// Replacement for com.androidnetworking.common.ANRequest and its POST builder (no registry here
// serves Fast Android Networking), written from the app's calls: a form-encoded POST on OkHttp whose
// JSON reply Gson turns into the class asked for; the listener is called on the main looper.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ANRequest {

    private final OkHttpClient client;
    private final Request request;

    ANRequest(OkHttpClient client, Request request) {
        this.client = client;
        this.request = request;
    }

    public <T> void getAsObject(final Class<T> objectClass, final ParsedRequestListener<T> listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(main, listener, new ANError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String body = response.body().string();
                    if (!response.isSuccessful()) {
                        // Here an HTTP error gives an ANError holding only a message. Fast Android
                        // Networking also records the status code and the error body on it.
                        deliverError(main, listener, new ANError("HTTP " + response.code() + " " + response.message()));
                        return;
                    }
                    final T parsed = new Gson().fromJson(body, objectClass);
                    if (parsed == null) {
                        deliverError(main, listener, new ANError("empty response"));
                        return;
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResponse(parsed);
                        }
                    });
                } catch (IOException | RuntimeException e) {
                    deliverError(main, listener, new ANError(e));
                } finally {
                    response.close();
                }
            }
        });
    }

    private static <T> void deliverError(Handler main, final ParsedRequestListener<T> listener, final ANError error) {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(error);
            }
        });
    }

    public static class PostRequestBuilder {

        private final OkHttpClient client;
        private final String url;
        private final FormBody.Builder form = new FormBody.Builder();

        public PostRequestBuilder(OkHttpClient client, String url) {
            this.client = client;
            this.url = url;
        }

        /**
         * The priority is ignored in this stub. Fast Android Networking keeps it on the request
         * and uses it when ordering queued requests.
         */
        public PostRequestBuilder setPriority(Priority priority) {
            return this;
        }

        /** A null value is left out of the form (as Retrofit does with a null @Field). */
        public PostRequestBuilder addBodyParameter(String key, String value) {
            if (value != null) {
                form.add(key, value);
            }
            return this;
        }

        public ANRequest build() {
            return new ANRequest(client, new Request.Builder().url(url).post(form.build()).build());
        }
    }
}
