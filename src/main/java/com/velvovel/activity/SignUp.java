/*
 * Collects name, phone, email, password and gender, checks them against the Saripaar annotations
 * on the fields, and only when every rule passes sends a register call through the Retrofit
 * ApiService. The Next click starts validation. The validator then calls back
 * onValidationSucceeded, which runs requestSignup, or onValidationFailed, which marks each bad
 * field. A progress dialog covers the request and is dismissed on every response path. A true
 * result saves the token and phone to Prefs and opens Login in a fresh task, while false results
 * and errors appear as snackbars.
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
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.data.sources.remote.api.model.user.ResponseDaftar;
import com.velvovel.data.sources.remote.apiHelper.ApiService;
import com.velvovel.utils.Apis;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUp extends AppCompatActivity implements Validator.ValidationListener {

    /**
     * sequence makes the empty check run before the email format check, so a blank field gets the
     * empty message rather than an invalid-email one.
     */
    @BindView(R.id.etEmail)
    @NotEmpty(messageResId = R.string.error_empty, sequence = 1)
    @Email(messageResId = R.string.error_invalid_email, sequence = 2)
    EditText mEmail;
    @BindView(R.id.etPassword)
    @NotEmpty(messageResId = R.string.error_empty)
    @Password(min = 6, scheme = Password.Scheme.ANY, messageResId = R.string.error_password)
    EditText mPassword;
    @BindView(R.id.etName)
    @NotEmpty(messageResId = R.string.error_empty)
    EditText mName;
    @BindView(R.id.etPhone)
    @NotEmpty(messageResId = R.string.error_empty)
    @Pattern(regex = "^[+]?[0-9]{10,13}$", messageResId = R.string.error_invalid_phone)
    EditText mPhone;
    @BindView(R.id.spGender)
    Spinner mGender;

    Context mContext;
    Validator validator;
    ApiService mApiService;
    private QuranApp.TransparentProgressDialog pd;
    /**
     * Root content view, used as the anchor for every snackbar this screen shows.
     */
    View view;

    @OnClick(R.id.btnNext)
    public void onNextClicked() {
        // Results come back through onValidationSucceeded or onValidationFailed, not as a return
        // value.
        validator.validate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);

        ButterKnife.bind(this);
        mContext = this;
        mApiService = Apis.getAPIService();
        validator = new Validator(this);
        validator.setValidationListener(this);
        pd = new QuranApp.TransparentProgressDialog(this,
                R.mipmap.ic_launcher, "Please Wait");
        view = ((Activity) mContext).getWindow().getDecorView()
                .findViewById(android.R.id.content);
    }

    private void requestSignup() {
        pd.show();
        final String sName = mName.getText().toString();
        final String sPhone = mPhone.getText().toString();
        final String sEmail = mEmail.getText().toString();
        final String sPassword = mPassword.getText().toString();
        // Spinner positions start at zero, so the first item is sent as "1" and the second as "2".
        final int sGender = mGender.getSelectedItemPosition() + 1;

        mApiService.registerRequest(sName, sPhone, sEmail, sPassword, String.valueOf(sGender)).
                enqueue(new Callback<ResponseDaftar>() {
                    @Override
                    public void onResponse(Call<ResponseDaftar> call, Response<ResponseDaftar> response) {
                        if (response.isSuccessful()) {
                            Boolean result = response.body().isResult();
                            String msg = response.body().getMsg();
                            pd.dismiss();
                            if (result) {
                                // The token, the typed phone and a fixed "1" flag are all in Prefs
                                // before Login starts.
                                Prefs.putString("user_token", response.body().getToken());
                                Prefs.putString("user_phone", sPhone);
                                Prefs.putString("user_aktivasi", "1");
                                Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
                                Intent i = new Intent(getApplicationContext(), Login.class);
                                // CLEAR_TASK together with NEW_TASK empties the current task, so
                                // Back from Login does not return to this form.
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(i);
                                // finishAffinity needs API 16. Older devices only finish this
                                // activity.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    finishAffinity();
                                } else {
                                    finish();
                                }
                            } else {
                                QuranApp.showSnackBar(mContext, view, msg);
                            }
                        } else {
                            pd.dismiss();
                            // A non-2xx HTTP status shows the generic server error string instead
                            // of a body message.
                            QuranApp.showSnackBar(mContext, view, getString(R.string.error_server));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseDaftar> call, Throwable t) {
                        pd.dismiss();
                        // Network or conversion failures show the throwable's own message.
                        QuranApp.showSnackBar(mContext, view, t.getMessage());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing keeps its window from leaking when the
        // activity closes mid-request.
        if (pd.isShowing()) {
            pd.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onValidationSucceeded() {
        requestSignup();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            // getCollatedErrorMessage joins the messages of every rule that failed on this view
            // into one string.
            String message = error.getCollatedErrorMessage(this);

            // Display error messages ;)
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                // For any other view type, the snackbar is anchored at the failing view itself.
                QuranApp.showSnackBar(mContext, view, message);
            }
        }
    }
}
