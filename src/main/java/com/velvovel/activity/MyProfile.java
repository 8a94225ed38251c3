/*
 * Edits the signed-in user's profile using values kept in Prefs. onCreate fills the form from the
 * Datas keys and wires the save and change-password buttons. simpan sends the token, device, user
 * id and the edited fields as text parts to userUpdateAccount. It uses this screen's own
 * ApiService instance and shows a non-cancelable loading dialog. Only an accepted update writes
 * the sent values back to Prefs, which this screen reads the next time it opens.
 */
package com.velvovel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.data.sources.local.user.Datas;
import com.velvovel.data.sources.remote.api.model.user.update.ResponseUserUpdateAccount;
import com.velvovel.data.sources.remote.apiHelper.ApiService;
import com.velvovel.utils.Apis;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The "Akun" row of the account tab: shows the signed-in user's data from the prefs, saves name,
 * email, gender and birth date with user/update_akun (without a photo), and opens ChangePassword.
 */
public class MyProfile extends AppCompatActivity {

    Context mContext;
    /**
     * This screen's own instance from Apis, separate from QuranApp.mApiService.
     */
    ApiService mApiService;
    EditText mNama, mEmail, mTglLahir;
    TextView mPhone;
    Spinner mGender;
    View view;
    /**
     * A non-cancelable spinner, dismissed by both callbacks of the save request.
     */
    QuranApp.LoadingPrimary pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile);
        getSupportActionBar().setTitle("Akun");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mContext = this;
        mApiService = Apis.getAPIService();
        pd = new QuranApp.LoadingPrimary(mContext);
        view = ((Activity) mContext).getWindow().getDecorView().findViewById(android.R.id.content);

        mNama = (EditText) findViewById(R.id.etNama);
        mEmail = (EditText) findViewById(R.id.etEmail);
        mPhone = (TextView) findViewById(R.id.tvPhone);
        mGender = (Spinner) findViewById(R.id.spGender);
        mTglLahir = (EditText) findViewById(R.id.etTglLahir);

        mNama.setText(Prefs.getString(Datas.USER_NAMA, ""));
        mEmail.setText(Prefs.getString(Datas.USER_EMAIL, ""));
        mPhone.setText(Prefs.getString(Datas.USER_PHONE, ""));
        // Gender is sent as "1" or "2", the spinner position + 1.
        mGender.setSelection("2".equals(Prefs.getString(Datas.USER_GENDER, null)) ? 1 : 0);
        mTglLahir.setText(Prefs.getString(Datas.USER_DATE, ""));

        findViewById(R.id.btnSimpan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                simpan();
            }
        });
        findViewById(R.id.btnGantiPassword).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, ChangePassword.class));
            }
        });
    }

    /**
     * Turns each form value into a text/plain part for the multipart update request.
     */
    private RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    private void simpan() {
        // Read before the call and held in final variables. The values saved to Prefs are the ones
        // that were sent, not anything the server returns.
        final String nama = mNama.getText().toString();
        final String email = mEmail.getText().toString();
        // Position 0 becomes "1" and position 1 becomes "2".
        final String gender = String.valueOf(mGender.getSelectedItemPosition() + 1);
        final String tglLahir = mTglLahir.getText().toString();
        pd.show();
        mApiService.userUpdateAccount(text(Prefs.getString("user_tokenr", "")), text(Prefs.getString("user_device", "")),
                text(Prefs.getString("id_user", "")), text(nama), text(email), text(gender), text(tglLahir))
                .enqueue(new Callback<ResponseUserUpdateAccount>() {
                    @Override
                    public void onResponse(Call<ResponseUserUpdateAccount> call, Response<ResponseUserUpdateAccount> response) {
                        pd.dismiss();
                        if (response.isSuccessful()) {
                            // Prefs change only when the server accepts the update, so a refused
                            // update keeps the old stored values.
                            if (response.body().isResult()) {
                                Prefs.putString(Datas.USER_NAMA, nama);
                                Prefs.putString(Datas.USER_EMAIL, email);
                                Prefs.putString(Datas.USER_GENDER, gender);
                                Prefs.putString(Datas.USER_DATE, tglLahir);
                                Toast.makeText(mContext, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            } else {
                                QuranApp.showSnackBar(mContext, view, response.body().getMsg());
                            }
                        } else {
                            // A non-2xx status shows the HTTP reason phrase, since no body is
                            // read.
                            QuranApp.showSnackBar(mContext, view, response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseUserUpdateAccount> call, Throwable t) {
                        pd.dismiss();
                        QuranApp.showSnackBar(mContext, view, t.getMessage());
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The Up arrow closes the screen, without saving any unsaved edits.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
