/*
 * Fetches a list of bookings from bookingFinishRequest and shows it in a RecyclerView.
 * onCreateView inflates the layout, attaches an initial adapter, creates pd and the API service,
 * then calls getFinish. getFinish shows pd and sends the session token, device and user id from
 * Prefs plus the fixed arguments "" and "1". A successful response with a true result flag
 * replaces bookings and sets a new BookingFinishAdapter. An HTTP error or a network failure shows
 * a toast, and pd is dismissed on every path.
 */
package com.velvovel.fragment.tab.history;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.adapter.BookingFinishAdapter;
import com.velvovel.data.sources.remote.api.model.booking.finish.DataItem;
import com.velvovel.data.sources.remote.api.model.booking.finish.ResponseBookingFinish;
import com.velvovel.data.sources.remote.apiHelper.ApiService;
import com.velvovel.utils.Apis;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FinishFragment extends Fragment {

    private RecyclerView.Adapter adapter;
    private List<DataItem> bookings;
    private RecyclerView recyclerView;

    Context mContext;
    ApiService mApiService;
    private QuranApp.TransparentProgressDialog pd;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history_request, container, false);

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The first adapter gets a null list, because bookings is assigned only after this
        // line. A new adapter replaces it once data arrives.
        adapter = new BookingFinishAdapter(bookings, getActivity());
        recyclerView.setAdapter(adapter);

        // Created after the first adapter, and replaced by the response's list on a successful
        // load.
        bookings = new ArrayList<>();
        mContext = getActivity();
        pd = new QuranApp.TransparentProgressDialog(getActivity(), R.mipmap.ic_launcher, "Please Wait");
        mApiService = Apis.getAPIService();

        getFinish();

        return view;
    }

    /**
     * pd may still be showing if the fragment is destroyed during the request; dismissing it here
     * keeps the dialog from outliving its window.
     */
    @Override
    public void onDestroy() {
        if (pd.isShowing()){
            pd.dismiss();
        }
        super.onDestroy();
    }
    public void getFinish(){
        pd.show();
        String sSesi = Prefs.getString("user_tokenr", null);
        String sDevice = Prefs.getString("user_device", null);
        String sIdUser = Prefs.getString("id_user", null);
        mApiService.bookingFinishRequest(sSesi, sDevice, sIdUser, "", "1").enqueue(new Callback<ResponseBookingFinish>() {
            @Override
            public void onResponse(Call<ResponseBookingFinish> call, Response<ResponseBookingFinish> response) {
                if (response.isSuccessful()){
                    Boolean result = response.body().isResult();
                    pd.dismiss();
                    // With result false nothing is shown: pd closes and the list keeps its current
                    // adapter.
                    if (result){
                        bookings = response.body().getData();
                        // A fresh adapter is built around the response's list on each successful
                        // call, so repeated calls to getFinish don't append to earlier results.
                        adapter = new BookingFinishAdapter(bookings, getActivity());
                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }else {
                    pd.dismiss();
                    Toast.makeText(mContext, response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBookingFinish> call, Throwable t) {
                pd.dismiss();
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
