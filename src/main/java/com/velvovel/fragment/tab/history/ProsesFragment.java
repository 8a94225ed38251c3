/*
 * Shows the current user's in-process bookings in a vertical list. onCreateView builds the list,
 * progress dialog and API service, then calls getProses straight away. getProses shows the dialog
 * and sends a request built from values stored in Prefs. On a positive answer it replaces the
 * list's adapter with one over the returned items. Every callback path dismisses the dialog, and
 * onDestroy also dismisses it if the fragment is destroyed while it is showing.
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
import com.velvovel.adapter.BookingProsesAdapter;
import com.velvovel.data.sources.remote.api.model.booking.status.proses.DataItem;
import com.velvovel.data.sources.remote.api.model.booking.status.proses.ResponseStatusProses;
import com.velvovel.data.sources.remote.apiHelper.ApiService;
import com.velvovel.utils.Apis;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProsesFragment extends Fragment {

    /**
     * Replaced wholesale by each positive response; the adapter is rebuilt around the new list
     * rather than updated in place.
     */
    private List<DataItem> bookings;

    Context mContext;
    private QuranApp.TransparentProgressDialog pd;

    ApiService mApiService;

    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter; //Untuk Adapter RecylerView

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history_request, container, false);

        //recylerview instance
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new BookingProsesAdapter(bookings,getActivity());
        recyclerView.setAdapter(adapter);

        bookings = new ArrayList<>();

        mContext = getActivity();
        pd = new QuranApp.TransparentProgressDialog(getActivity(), R.mipmap.ic_launcher, "Please Wait");

        mApiService = Apis.getAPIService();

        // Must come after pd and mApiService are set, since getProses uses both at once.
        getProses();

        return view;
    }

    @Override
    public void onDestroy() {
        // Covers a request still running when the fragment is destroyed, so the dialog is not left
        // showing.
        if(pd.isShowing()){
            pd.dismiss();
        }
        super.onDestroy();
    }

    public void getProses(){
        pd.show();
        // The three stored values are read as null when missing; the last two arguments are fixed
        // as an empty string and "1".
        mApiService.statusProsesRequest(Prefs.getString("user_tokenr", null),
                Prefs.getString("user_device", null),
                Prefs.getString("id_user", null),"","1")
                .enqueue(new Callback<ResponseStatusProses>() {
                    @Override
                    public void onResponse(Call<ResponseStatusProses> call, Response<ResponseStatusProses> response) {
                        // body is null for unsuccessful responses
                        Boolean result = response.body() != null && response.body().isResult();
                        // Falls back to the HTTP reason phrase when there is no body, for example
                        // "Not Found" for a 404.
                        String msg = response.body() != null ? response.body().getMsg() : response.message();
                        if (response.isSuccessful()){
                            pd.dismiss();
                            // A successful HTTP response whose result flag is false only closes
                            // the dialog: no message is shown and the list keeps its old contents.
                            if(result){
                                bookings = response.body().getData();
                                adapter = new BookingProsesAdapter(bookings,getActivity());
                                recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }
                        }else{
                            pd.dismiss();
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseStatusProses> call, Throwable t) {
                        pd.dismiss();
                        // Reached on network errors or when the body cannot be converted; the
                        // throwable's message is shown as the toast text.
                        Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
