/*
 * Runs on IntentService's worker thread and handles one queued intent at a time, so the blocking
 * Geocoder call stays off the UI thread. Each intent gets one reply through receiver.send. That
 * reply is FAILURE_RESULT with an error string or SUCCESS_RESULT with the joined address lines.
 */
package com.velvovel.adapter;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import com.velvovel.R;
import com.velvovel.data.sources.local.user.Datas;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Looks up the address of the Location extra with the device Geocoder and sends it, or an error
 * text, to the ResultReceiver extra under Datas.RESULT_DATA_KEY.
 */
public class LokasiFetchAddress_IntentService extends IntentService {

    public LokasiFetchAddress_IntentService() {
        super("LokasiFetchAddress_IntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Both extras are required, because location and receiver are used below without a null
        // check.
        ResultReceiver receiver = intent.getParcelableExtra(Datas.RECEIVER);
        Location location = intent.getParcelableExtra(Datas.LOCATION_DATA_EXTRA);

        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        List<Address> addresses = null;
        try {
            // Only one result is asked for. An IOException, such as a network failure, leaves
            // addresses null, and the failure branch then handles it.
            addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException e) {
            e.printStackTrace();
        }

        Bundle bundle = new Bundle();
        if (addresses == null || addresses.isEmpty()) {
            bundle.putString(Datas.RESULT_DATA_KEY, getString(R.string.err_no_address));
            receiver.send(Datas.FAILURE_RESULT, bundle);
        } else {
            Address address = addresses.get(0);
            List<String> lines = new ArrayList<>();
            // The maximum address-line index is inclusive, hence <=. For indexes 0 to 2, three
            // lines are joined with "\n".
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                lines.add(address.getAddressLine(i));
            }
            bundle.putString(Datas.RESULT_DATA_KEY, TextUtils.join("\n", lines));
            receiver.send(Datas.SUCCESS_RESULT, bundle);
        }
    }
}
