/*
 * Handles account activation. The phone number and code fields are prefilled from Prefs
 * (user_phone, user_token). Tapping Next has Saripaar check the fields and call either
 * onValidationSucceeded, which sends the activation through ApiService, or onValidationFailed,
 * which shows the field errors. Resend sends only the phone number and writes the returned token
 * into the code field. Every request shows pd, and every callback path dismisses it before showing
 * a toast or snackbar. A successful activation clears the stored phone, token and user_aktivasi
 * and opens Login as a fresh task.
 */
package com.velvovel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.data.sources.remote.api.model.user.ResponseAktifasi;
import com.velvovel.data.sources.remote.api.model.user.aktivasi.resend.ResponseResendAktivasi;
import com.velvovel.data.sources.remote.apiHelper.ApiService;
import com.velvovel.utils.Apis;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Verify extends AppCompatActivity implements Validator.ValidationListener{

    Context mContext;
    View views;
    Validator validator;
    private QuranApp.LoadingPrimary pd;
    ApiService mApiService;

    @NotEmpty(messageResId = R.string.error_empty)
    @Pattern(regex = "^[+]?[0-9]{10,13}$", messageResId = R.string.error_invalid_phone)
    @BindView(R.id.etPhone)
    EditText mPhone;

    @NotEmpty(messageResId = R.string.error_empty)
    @Pattern(regex = "\\d+", messageResId = R.string.error_invalid_code)
    @BindView(R.id.code_confirmation)
    EditText mCodeConfirmation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify);
        ButterKnife.bind(this);
        validator = new Validator(this);
        validator.setValidationListener(this);
        mContext = this;
        mApiService = Apis.getAPIService();
        pd = new QuranApp.LoadingPrimary(mContext);
        // The window's content root, used as the anchor for every snackbar on this screen.
        views = ((Activity) mContext).getWindow().getDecorView()
                .findViewById(android.R.id.content);
        // Prefs returns null when a key is missing, and setText(null) leaves the field empty.
        mCodeConfirmation.setText(Prefs.getString("user_token", null));
        mPhone.setText(Prefs.getString("user_phone", null));
    }

    @Override
    protected void onDestroy() {
        // A progress dialog still showing when its activity is destroyed, for example while a
        // request is in flight, would leak its window.
        if(pd.isShowing()){pd.dismiss();}
        super.onDestroy();
    }

    @OnClick(R.id.resend_code)
    public void onResendClicked(View view) {
        requestResend();
    }

    @OnClick(R.id.btnNext)
    public void onNextClick(View view) {
        // Runs the annotation rules; the outcome arrives in onValidationSucceeded or
        // onValidationFailed.
        validator.validate();
    }

    private void requestAktivasi() {
        pd.show();
        String sPhone = mPhone.getText().toString();
        String sCode = mCodeConfirmation.getText().toString();

        mApiService.activationRequest(sPhone, sCode).enqueue(new Callback<ResponseAktifasi>() {
            @Override
            public void onResponse(Call<ResponseAktifasi> call, Response<ResponseAktifasi> response) {
                // isSuccessful means an HTTP 2xx response. The body's result flag then separates
                // accepted codes from rejected ones, whose server message is shown in a snackbar.
                if(response.isSuccessful()){
                    Boolean result = response.body().isResult();
                    String msg = response.body().getMsg();
                    pd.dismiss();

                    if (result){
                        Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
                        Prefs.remove("user_phone");
                        Prefs.remove("user_token");
                        Prefs.remove("user_aktivasi");
                        Intent i = new Intent(getApplicationContext(), Login.class);
                        // With NEW_TASK and CLEAR_TASK, Login becomes the only activity.
                        // finishAffinity closes this task where available, so Back cannot return
                        // here.
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            finishAffinity();
                        } else {
                            finish();
                        }
                    }
                    else{
                        QuranApp.showSnackBar(mContext,views,msg);
                    }
                } else {
                    pd.dismiss();
                    QuranApp.showSnackBar(mContext,views,getString(R.string.error_server));
                }
            }

            @Override
            public void onFailure(Call<ResponseAktifasi> call, Throwable t) {
                pd.dismiss();
                // Covers network or parsing failures; the throwable's message is shown unchanged.
                QuranApp.showSnackBar(mContext,views,t.getMessage());
            }
        });
    }

    private void requestResend() {
        pd.show();
        String sPhone = mPhone.getText().toString();
        // An empty phone field is rejected locally, before any request is made.
        if(sPhone == null || sPhone.isEmpty()){
            pd.dismiss();
            QuranApp.showSnackBar(mContext,views, "Isi nomer hp");
        }else {
            mApiService.resendActivationRequest(sPhone).enqueue(new Callback<ResponseResendAktivasi>() {
                @Override
                public void onResponse(Call<ResponseResendAktivasi> call, Response<ResponseResendAktivasi> response) {
                    if (response.isSuccessful()) {
                        Boolean result = response.body().isResult();
                        String msg = response.body().getMsg();
                        String token = response.body().getToken();
                        pd.dismiss();
                        if (result) {
                            Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
                            // Puts the new token into the code field, so Next can be tapped right
                            // away.
                            mCodeConfirmation.setText(token);
                        } else {
                            QuranApp.showSnackBar(mContext, views, msg);
                        }
                    } else {
                        pd.dismiss();
                        QuranApp.showSnackBar(mContext, views, getString(R.string.error_server));
                    }
                }

                @Override
                public void onFailure(Call<ResponseResendAktivasi> call, Throwable t) {
                    pd.dismiss();
                    QuranApp.showSnackBar(mContext, views, t.getMessage());
                }
            });
        }
    }
    //=====MENU TOOL BAR
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar Up arrow behaves like the Back key.
                super.onBackPressed();
                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onValidationSucceeded() {
        requestAktivasi();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            // Joins the messages of every rule the view failed, so an empty phone field can show
            // both the empty and the invalid-phone texts.
            String message = error.getCollatedErrorMessage(this);
            // Display error messages ;)
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }
}
