/*
 * Signs the user in by phone and password, or by Google account, using one shared response
 * handler. The login button calls requestLogin, which sends the phone, password and stored device
 * id. The Google button opens the account chooser, and its answer arrives in onActivityResult,
 * which sends a social login. Both paths show the progress dialog and hand the answer to a
 * LoginCallback subclass. On success, that class writes the user record to Prefs and restarts the
 * task at HomeCheck. Each subclass handles a refusal its own way in refused().
 */
package com.velvovel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.data.sources.local.user.Datas;
import com.velvovel.data.sources.remote.api.model.user.login.ResponseLogin;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-in with phone and password, or with a Google account; a successful login stores the user
 * record in Prefs, as SignUpSosmed's login does, and opens HomeCheck. A Google account that is not
 * registered yet goes to SignUpSosmed.
 */
public class Login extends AppCompatActivity {

    EditText mPhone;
    EditText mPassword;

    View view;
    Context mContext;
    private QuranApp.TransparentProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        mContext = this;
        view = ((Activity) mContext).getWindow().getDecorView()
                .findViewById(android.R.id.content);
        mPhone = (EditText) findViewById(R.id.etPhone);
        mPassword = (EditText) findViewById(R.id.etPassword);
        pd = new QuranApp.TransparentProgressDialog(this,
                R.mipmap.ic_launcher, "Please Wait");
        findViewById(R.id.btnLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestLogin();
            }
        });
        // Built once and declared final so the click listener below can use it.
        final GoogleApiClient googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Auth.GOOGLE_SIGN_IN_API)
                .build();
        findViewById(R.id.btnLoginGoogle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser's answer comes back to onActivityResult under this request code.
                startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(googleApiClient), Datas.APP_SOSMED_RC_SIGN_IN);
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (pd.isShowing()) {
            pd.dismiss();
        }
        super.onDestroy();
    }

    private void requestLogin() {
        pd.show();
        // Read before the call and held in final variables, so the refusal handler uses the number
        // that was actually sent.
        final String sPhone = mPhone.getText().toString();
        final String sPassword = mPassword.getText().toString();

        QuranApp.mApiService.loginRequest(sPhone, sPassword, Prefs.getString("user_device", "")).
                enqueue(new LoginCallback() {
                    @Override
                    void refused(String msg) {
                        // An account not yet activated goes to Verify, which prefills
                        // the phone from "user_phone".
                        if (msg.toLowerCase().contains("aktivasi")) {
                            Prefs.putString("user_phone", sPhone);
                            // A toast rather than a snackbar, because Verify opens at once and a
                            // snackbar on this screen would be hidden behind it.
                            Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
                            startActivity(new Intent(getApplicationContext(), Verify.class));
                        } else {
                            QuranApp.showSnackBar(mContext, view, msg);
                        }
                    }
                });
    }

    /**
     * The Google account chooser's answer: the account's id and id token are kept for SignUpSosmed
     * and sent to the social login.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are left to the superclass.
        if (requestCode != Datas.APP_SOSMED_RC_SIGN_IN) {
            return;
        }
        GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
        // A cancelled or failed account choice ends here, without a server call.
        if (!result.isSuccess()) {
            QuranApp.showSnackBar(mContext, view, getString(R.string.error_google_sign_in));
            return;
        }
        GoogleSignInAccount account = result.getSignInAccount();
        // Saved before the request, so SignUpSosmed can read the account details if the server
        // says it is not registered.
        Prefs.putString(Datas.APP_SOSMED_TIPE, "google");
        Prefs.putString(Datas.APP_SOSMED_ID, account.getId());
        Prefs.putString(Datas.APP_SOSMED_TOKEN, account.getIdToken());
        pd.show();
        QuranApp.mApiService.loginRequestSosmed("google", account.getId(), Prefs.getString("user_device", ""),
                account.getIdToken()).enqueue(new LoginCallback() {
            @Override
            void refused(String msg) {
                // A social account that is not registered yet signs up first.
                if (msg.toLowerCase().contains("belum terdaftar")) {
                    // This screen stays open underneath, so back from SignUpSosmed returns here.
                    startActivity(new Intent(getApplicationContext(), SignUpSosmed.class));
                } else {
                    QuranApp.showSnackBar(mContext, view, msg);
                }
            }
        });
    }

    /**
     * The answer to a login, by phone or by Google: a successful one stores the user record in
     * Prefs and opens HomeCheck; a refusal goes to refused() with the server's message.
     */
    private abstract class LoginCallback implements Callback<ResponseLogin> {

        /**
         * Called only for a 2xx answer whose result is false. It receives the server's msg.
         */
        abstract void refused(String msg);

        @Override
        public void onResponse(Call<ResponseLogin> call, Response<ResponseLogin> response) {
            pd.dismiss();
            if (response.isSuccessful()) {
                Boolean result = response.body().isResult();
                String msg = response.body().getMsg();
                if (result) {
                    // The keys stored here are read elsewhere: "user_tokenr", "user_device" and
                    // "id_user" are sent with later requests, and "is_login" decides where Intro
                    // leads.
                    Prefs.putString("user_tokenr", response.body().getToken());
                    Prefs.putString("id_user", response.body().getData().getIdUser());
                    Prefs.putString("user_register", response.body().getData().getUserRegister());
                    Prefs.putString("user_level", response.body().getData().getUserLevel());
                    Prefs.putString("user_nama", response.body().getData().getUserNama());
                    Prefs.putString("user_email", response.body().getData().getUserEmail());
                    Prefs.putString("user_phone", response.body().getData().getUserHp());
                    Prefs.putString("user_gcm", response.body().getData().getUserGcm());
                    Prefs.putString("user_status", response.body().getData().getUserStatus());
                    Prefs.putString("is_aktif", response.body().getData().getIsAktif());
                    Prefs.putString("level_nama", response.body().getData().getLevelNama());
                    Prefs.putString("user_gender", response.body().getData().getUserGender());
                    // Set after all the user fields, so a stored login always has its record saved
                    // with it.
                    Prefs.putBoolean("is_login", true);
                    Intent i = new Intent(getApplicationContext(), HomeCheck.class);
                    // Together these three flags start HomeCheck in a fresh task, so back cannot
                    // return to any sign-in screen.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                    // On Jelly Bean and later, every activity of this task is closed. Older
                    // versions close only this one.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        finishAffinity();
                    } else {
                        finish();
                    }
                } else {
                    refused(msg);
                }
            } else {
                // A non-2xx status shows the generic server-error text, and refused() is not
                // called.
                QuranApp.showSnackBar(mContext, view, getString(R.string.error_server));
            }
        }

        @Override
        public void onFailure(Call<ResponseLogin> call, Throwable t) {
            pd.dismiss();
            QuranApp.showSnackBar(mContext, view, t.getMessage());
        }
    }
}
