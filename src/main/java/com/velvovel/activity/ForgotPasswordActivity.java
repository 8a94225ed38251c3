/*
 * Asks the server to recover a password for the phone number entered in the form. The send button
 * calls requestForgotPassword, which shows the progress dialog and enqueues forgotPassword. Its
 * callback dismisses the dialog and reports the outcome in a snackbar on the content view. The
 * answer is read with the same ResponseLogin model the login uses, but only its msg is shown.
 * onDestroy also dismisses the dialog, in case the screen closes before the answer arrives.
 */
package com.velvovel.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.data.sources.remote.api.model.user.login.ResponseLogin;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Forgotten password: sends the phone number to user/lost_password and shows the server's msg.
 */
public class ForgotPasswordActivity extends AppCompatActivity {

    EditText mPhone;

    View view;
    Context mContext;
    private QuranApp.TransparentProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        mContext = this;
        // The content view is the snackbar anchor for every message on this screen.
        view = ((Activity) mContext).getWindow().getDecorView()
                .findViewById(android.R.id.content);
        mPhone = (EditText) findViewById(R.id.etPhone);
        pd = new QuranApp.TransparentProgressDialog(this,
                R.mipmap.ic_launcher, "Please Wait");
        findViewById(R.id.btnSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestForgotPassword();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // A request can still be in flight when the screen closes. A dialog left showing on a
        // destroyed activity leaks its window.
        if (pd.isShowing()) {
            pd.dismiss();
        }
        super.onDestroy();
    }

    private void requestForgotPassword() {
        pd.show();
        // The number is sent exactly as typed, so an empty field sends an empty string.
        QuranApp.mApiService.forgotPassword(mPhone.getText().toString())
                .enqueue(new Callback<ResponseLogin>() {
                    @Override
                    public void onResponse(Call<ResponseLogin> call, Response<ResponseLogin> response) {
                        pd.dismiss();
                        if (response.isSuccessful()) {
                            // For any 2xx answer, the server's msg is shown whether the request
                            // was accepted or refused.
                            QuranApp.showSnackBar(mContext, view, response.body().getMsg());
                        } else {
                            // A non-2xx status shows the app's generic server-error text instead.
                            QuranApp.showSnackBar(mContext, view, getString(R.string.error_server));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseLogin> call, Throwable t) {
                        pd.dismiss();
                        QuranApp.showSnackBar(mContext, view, t.getMessage());
                    }
                });
    }
}
