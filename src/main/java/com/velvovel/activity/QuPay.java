/*
 * Shows a wallet balance, a top-up history list and a panel for asking for a new top-up. onCreate
 * binds the views, requests the balance, sets up the list and loads the history. Each radio button
 * click stores an amount in rp, and ocAdd sends that amount to qupayAdd. On success, ocAdd reveals
 * the confirm card, points its button at QupayConfirm with the returned top-up id, and reloads the
 * history. Every request reads the same three stored preferences (session token, device, user id)
 * and reports problems in a snackbar.
 */
package com.velvovel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.adapter.QupayTransaksiAdapter;
import com.velvovel.data.sources.remote.api.model.user.qupay.saldo.ResponseQupaySaldo;
import com.velvovel.data.sources.remote.api.model.user.qupay.topup.DataItem;
import com.velvovel.data.sources.remote.api.model.user.qupay.topup.ResponseQupayTopup;
import com.velvovel.data.sources.remote.api.model.user.qupay.topup_add.ResponseTopupAdd;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuPay extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.tvSaldo) TextView mSaldo;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.cvTopUp) CardView cvTopUp;

    Context mContext;
    View views;


    /**
     * Handles btnAdd clicks. rp stays 0 until a nominal button has been checked, so the string "0"
     * means nothing was picked and no request is sent. Otherwise the amount goes out as a decimal
     * string, for example 250000 becomes "250000".
     */
    @OnClick(R.id.btnAdd) public void ocAdd(){
        String sRp = String.valueOf(rp);
        if (sRp.equalsIgnoreCase("0")) {
            QuranApp.showSnackBar(mContext, recyclerView, "Pilih nominal deposit");
        }else {
            // The dialog shown here is dismissed in both onResponse and onFailure, so it cannot
            // stay on screen after the call ends.
            pd.show();
            Call<ResponseTopupAdd> call = QuranApp.mApiService.qupayAdd(
                    Prefs.getString("user_tokenr",null),
                    Prefs.getString("user_device", null),
                    Prefs.getString("id_user",null),
                    sRp
            );
            call.enqueue(new Callback<ResponseTopupAdd>() {
                @Override
                public void onResponse(Call<ResponseTopupAdd> call, final Response<ResponseTopupAdd> response) {
                    pd.dismiss();
                    if (response.isSuccessful()){
                        // isResult is the server's own success flag and is separate from the
                        // HTTP-level success checked just above; a 200 reply can still carry a
                        // false result and a message.
                        Boolean result = response.body().isResult();
                        final String msg = response.body().getMsg();
                        if (result) {
                            mCvConfirm.setVisibility(View.VISIBLE);
                            mMsg.setText(response.body().getMsg());
                            // The listener captures this response, so the confirm button opens the
                            // top-up just created. A later successful add replaces the listener,
                            // so the button always targets the newest top-up.
                            mConfirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent i = new Intent(mContext, QupayConfirm.class);
                                    Bundle b = new Bundle();
                                    // QupayConfirm receives the top-up id as a string under the
                                    // key "topup_id".
                                    b.putString("topup_id", String.valueOf(response.body().getIdTopup()));
                                    i.putExtras(b);
                                    startActivity(i);
                                }
                            });
                            // Reloads the history so the new top-up shows up in the list.
                            initTopupData();
                        } else {
                            QuranApp.showSnackBar(mContext, recyclerView, msg);
                        }
                    } else {
                        // For a non-2xx reply there is no body to read, so the HTTP status message
                        // is shown instead.
                        QuranApp.showSnackBar(mContext, recyclerView, response.message());
                    }
                }

                @Override
                public void onFailure(Call<ResponseTopupAdd> call, Throwable t) {
                    pd.dismiss();
                    QuranApp.showSnackBar(mContext, recyclerView, t.getMessage());
                }
            });
        }
    }

    @BindView(R.id.rb25) RadioButton m25;
    @BindView(R.id.rb50) RadioButton m50;
    @BindView(R.id.rb100) RadioButton m100;
    @BindView(R.id.rb250) RadioButton m250;
    @BindView(R.id.rb500) RadioButton m500;
    @BindView(R.id.rb1jt) RadioButton m1jt;
    /**
     * Selected top-up amount, with 0 meaning none picked. Only onClick assigns it.
     */
    int rp = 0;
    @BindView(R.id.cvConfirm) CardView mCvConfirm;
    @BindView(R.id.btnConfirm) Button mConfirm;
    @BindView(R.id.tvMsg) TextView mMsg;
    /**
     * The label text doubles as the toggle state. When it reads "+", the list is showing: the tap
     * switches the label to "x" on a red circle, hides the list and shows the top-up card. Any
     * other text restores the list and hides the card.
     */
    @OnClick(R.id.ivMore) public void ocMore(TextView tv) {
        if (tv.getText().toString().equalsIgnoreCase("+")) {
            tv.setText("x");
            tv.setBackgroundResource(R.drawable.bg_circle_red);
            recyclerView.setVisibility(View.GONE);
            cvTopUp.setVisibility(View.VISIBLE);
        } else {
            tv.setText("+");
            tv.setBackgroundResource(R.drawable.bg_circle_primary);
            recyclerView.setVisibility(View.VISIBLE);
            cvTopUp.setVisibility(View.GONE);
        }
    }

    /**
     * Replaced wholesale by the data list each successful initTopupData returns.
     */
    private List<DataItem> myRequestLists;
    private RecyclerView.Adapter adapter;
    /**
     * Shared by ocAdd and initTopupData. Each of them shows it before its request and dismisses it
     * in every callback path.
     */
    private QuranApp.TransparentProgressDialog pd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qu_pay);
        getSupportActionBar().setTitle("Qu Pay");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ButterKnife.bind(this);
        mContext = this;
        // Content root of the window, used by initSaldo as the snackbar anchor.
        views = ((Activity)mContext).getWindow().getDecorView().findViewById(android.R.id.content);
        pd =new QuranApp.TransparentProgressDialog(this, R.mipmap.ic_launcher, "Please Wait");

        // The balance request runs without the progress dialog and can finish in any order
        // relative to the history request below.
        initSaldo();

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new QupayTransaksiAdapter(myRequestLists, this);
        recyclerView.setAdapter(adapter);

        myRequestLists = new ArrayList<>();
        // On success, initTopupData swaps the adapter set above for one holding the fetched list.
        initTopupData();

        // All six buttons share this activity as their listener, and onClick maps the clicked id
        // to an amount.
        m25.setOnClickListener(this);
        m50.setOnClickListener(this);
        m100.setOnClickListener(this);
        m250.setOnClickListener(this);
        m500.setOnClickListener(this);
        m1jt.setOnClickListener(this);
    }

    /**
     * Each case sets rp only if its button is checked after the click, so tapping rb100 gives rp =
     * 100000. Clicks from any other view match no case and leave rp unchanged.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb25:
                if (m25.isChecked()) {
                    rp = 25000;
                }
                break;
            case R.id.rb50:
                if (m50.isChecked()) {
                    rp = 50000;
                }
                break;
            case R.id.rb100:
                if (m100.isChecked()) {
                    rp = 100000;
                }
                break;
            case R.id.rb250:
                if (m250.isChecked()) {
                    rp = 250000;
                }
                break;
            case R.id.rb500:
                if (m500.isChecked()) {
                    rp = 500000;
                }
                break;
            case R.id.rb1jt:
                if (m1jt.isChecked()) {
                    rp = 1000000;
                }
                break;
        }
    }

    /**
     * Fetches the top-up history. The fourth argument is sent empty and sJenis is fixed at "1".
     * The progress dialog is dismissed on every path.
     */
    private void initTopupData(){
        pd.show();
        String sSesi = Prefs.getString("user_tokenr",null);
        String sDevice = Prefs.getString("user_device", null);
        String sIdUser = Prefs.getString("id_user",null);
        String sJenis = "1";
        QuranApp.mApiService.qupayTopup(sSesi, sDevice, sIdUser,"", sJenis).
                enqueue(new Callback<ResponseQupayTopup>() {
                    @Override
                    public void onResponse(Call<ResponseQupayTopup> call, Response<ResponseQupayTopup> response) {
                        if (response.isSuccessful()){
                            Boolean result = response.body().isResult();
                            String msg = response.body().getMsg();
                            pd.dismiss();
                            if (result) {
                                // A new adapter is built and set rather than the old one being
                                // updated, so the list always shows exactly what the server last
                                // returned.
                                myRequestLists = response.body().getData();
                                adapter = new QupayTransaksiAdapter(myRequestLists, mContext);
                                recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }
                            else {
                                QuranApp.showSnackBar(mContext, recyclerView, msg);
                            }
                        }
                        else {
                            pd.dismiss();
                            QuranApp.showSnackBar(mContext, recyclerView, response.message());
                        }
                    }
                    @Override
                    public void onFailure(Call<ResponseQupayTopup> call, Throwable t) {
                        pd.dismiss();
                        QuranApp.showSnackBar(mContext, recyclerView, t.getMessage());
                        // Also logs the failure message under the tag "cause".
                        Log.d("cause", t.getMessage());
                    }
                });
    }

    /**
     * Fetches the balance and, when the server's result is true, writes "Rp. " followed by the
     * formatted amount. A false result leaves the previous text untouched and shows nothing.
     * Snackbars anchor on the content root rather than the list.
     */
    private void initSaldo(){
        String sSesi = Prefs.getString("user_tokenr",null);
        String sDevice = Prefs.getString("user_device", null);
        String sIdUser = Prefs.getString("id_user",null);

        QuranApp.mApiService.qupaySaldo(sSesi, sDevice, sIdUser)
                .enqueue(new Callback<ResponseQupaySaldo>() {
                    @Override
                    public void onResponse(Call<ResponseQupaySaldo> call, Response<ResponseQupaySaldo> response) {
                        if (response.isSuccessful()){
                            Boolean result = response.body().isResult();
                            if (result) {
                                mSaldo.setText("Rp. " + QuranApp.toRupiahFormat(response.body().getSaldo()));
                            }
                        }
                        else {
                            QuranApp.showSnackBar(mContext, views, "Terjadi kesalahan");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseQupaySaldo> call, Throwable t) {
                        QuranApp.showSnackBar(mContext, views, t.getMessage());
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The action-bar up arrow behaves like the back button and leaves the screen.
            super.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
