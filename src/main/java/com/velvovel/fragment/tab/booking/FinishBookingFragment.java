/*
 * Lists finished bookings fetched from the remote API in a RecyclerView. onCreateView applies the
 * same theme relaunch check as OrderFragment, then setupView prepares the list, a progress dialog
 * and the ApiService, and initServices sends the request only when the fragment is attached. The
 * callback dismisses the dialog on every outcome. A true result swaps in a FinishAdapter over the
 * returned data, while an HTTP error, a missing body, a false result or a network failure shows a
 * message in a snackbar. onDestroy dismisses the dialog if it is still showing.
 */
package com.velvovel.fragment.tab.booking;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.adapter.BookingFinishAdapter;
import com.velvovel.adapter.FinishAdapter;
import com.velvovel.data.sources.remote.api.model.booking.finish.DataItem;
import com.velvovel.data.sources.remote.api.model.booking.finish.ResponseBookingFinish;
import com.velvovel.data.sources.remote.apiHelper.ApiService;
import com.velvovel.utils.Apis;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FinishBookingFragment extends Fragment {
    /**
     * Replaced wholesale by the response data, never appended to.
     */
    private List<DataItem> bookings;
    private RecyclerView.Adapter adapter;
    private RecyclerView recyclerView;
    private ApiService mApiService;
    private QuranApp.TransparentProgressDialog progressDialog;
    private Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (QuranApp.getThemeId(getActivity()) != R.style.AppTheme) {
            startActivity(getActivity().getIntent());
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.trans_left_to_right, R.anim.trans_left_to_right_out);
        }


        View view  =  inflater.inflate(R.layout.fragment_booking, container, false);
        // Must run before initServices, which uses the dialog and service created in setupView.
        setupView(view);
        Activity activity = getActivity();

        // The request is started only while the fragment is attached to an activity.
        if (isAdded() && activity != null) {
            initServices();
        }
        return view;
    }

    private void setupView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        // Tells the RecyclerView that content changes do not alter its own size, so it can skip
        // relayout of itself.
        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // This first adapter is a BookingFinishAdapter; a successful response replaces it with a
        // FinishAdapter.
        adapter = new BookingFinishAdapter(bookings, getActivity());
        recyclerView.setAdapter(adapter);
        bookings = new ArrayList<>();

        mContext = getActivity();
        progressDialog = new QuranApp.TransparentProgressDialog(getActivity(), R.mipmap.ic_launcher,"Please Wait");

        mApiService = Apis.getAPIService();

    }


    @Override
    public void onDestroy() {
        // progressDialog is created in setupView, so this relies on onCreateView having run.
        if (progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        super.onDestroy();
    }


    public void initServices() {
        progressDialog.show();
        // Sends the token, device and user id from Prefs plus an empty string and "1"; enqueue
        // runs the call asynchronously, and Retrofit on Android delivers the callbacks on the main
        // thread.
        mApiService.bookingFinishRequest(Prefs.getString("user_tokenr",null),Prefs.getString("user_device",null),Prefs.getString("id_user",null),"","1").enqueue(new Callback<ResponseBookingFinish>() {
            @Override
            public void onResponse(Call<ResponseBookingFinish> call, Response<ResponseBookingFinish> response) {
                // an unsuccessful response has no body
                ResponseBookingFinish body = response.body();
                // For HTTP 200 with result false, the body's msg goes to the snackbar; for HTTP
                // 500 the body is null, so result is false and msg falls back to the HTTP reason
                // phrase.
                Boolean result = body != null && body.isResult();
                String msg = body != null ? body.getMsg() : response.message();
                if (response.isSuccessful() && body != null){
                    progressDialog.dismiss();
                    if (result){
                        bookings = body.getData();
                        adapter = new FinishAdapter(bookings, getActivity());
                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }else {
                        QuranApp.showSnackBar(mContext, recyclerView, msg);
                    }
                }else {
                    progressDialog.dismiss();
                    QuranApp.showSnackBar(mContext, recyclerView, msg);
                }
            }

            @Override
            public void onFailure(Call<ResponseBookingFinish> call, Throwable t) {
                // Network or conversion errors end up here, and the throwable's message is shown.
                progressDialog.dismiss();
                QuranApp.showSnackBar(mContext, recyclerView, t.getMessage());
            }
        });

    }
}
