/*
 * Completes a password-free registration form for an account identified by the APP_SOSMED_TIPE and
 * APP_SOSMED_ID values in Prefs, then logs straight in with those values. Clicking Next validates
 * the fields. On success requestSignup posts the form, and only a true result chains into
 * requestLoginSosmed. That second call copies the returned user profile into Prefs, sets is_login
 * and opens HomeCheck in a new task. The progress dialog is closed after the first call and
 * reopened for the second. Login messages containing the text aktivasi open Verify instead of
 * ending the flow.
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
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.data.sources.remote.api.model.general.ResponseGeneral;
import com.velvovel.data.sources.remote.api.model.user.login.ResponseLogin;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpSosmed extends AppCompatActivity implements Validator.ValidationListener {
    /**
     * sequence makes the empty check run before the email format check, so a blank field reports
     * only that it is empty.
     */
    @BindView(R.id.etEmail)
    @NotEmpty(messageResId = R.string.error_empty, sequence = 1)
    @Email(messageResId = R.string.error_invalid_email, sequence = 2)
    EditText mEmail;
    @BindView(R.id.etName)
    @NotEmpty(messageResId = R.string.error_empty)
    EditText mName;
    @BindView(R.id.etPhone)
    @NotEmpty(messageResId = R.string.error_empty)
    @Pattern(regex = "^[+]?[0-9]{10,13}$", messageResId = R.string.error_invalid_phone)
    EditText mPhone;
    @BindView(R.id.spGender)
    Spinner mGender;

    /**
     * Content root used as the anchor for snackbars in every callback.
     */
    View view;
    Context mContext;
    Validator validator;
    private QuranApp.TransparentProgressDialog pd;

    @OnClick(R.id.btnNextSosmed)
    public void ocSosmedNext() {
        // Outcomes arrive through onValidationSucceeded or onValidationFailed.
        validator.validate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_sosmed);
        // Shows the up arrow, which onOptionsItemSelected treats as Back.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ButterKnife.bind(this);
        mContext = this;
        view = ((Activity) mContext).getWindow().getDecorView()
                .findViewById(android.R.id.content);
        validator = new Validator(this);
        validator.setValidationListener(this);
        pd = new QuranApp.TransparentProgressDialog(this,
                R.mipmap.ic_launcher, "Please Wait");
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // The home item behaves like Back. super is still called afterward and its result is
            // returned for every item.
            super.onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onDestroy() {
        // Closing a dialog that is still showing keeps it from leaking when the activity is
        // destroyed mid-request.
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
            // Joins the messages of all rules that failed on this view into one string.
            String message = error.getCollatedErrorMessage(this);

            // Display error messages ;)
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                // For any other view type, the snackbar is anchored at the failing view.
                QuranApp.showSnackBar(mContext, view, message);
            }
        }
    }

    private void requestSignup() {
        pd.show();
        final String sName = mName.getText().toString();
        final String sPhone = mPhone.getText().toString();
        final String sEmail = mEmail.getText().toString();
        // Zero-based spinner position plus one, so the first item is sent as "1".
        final int sGender = mGender.getSelectedItemPosition() + 1;

        // Arguments go in the order email, phone, name, gender, then the type and id read from
        // Prefs at call time.
        QuranApp.mApiService.pSignupSosmed(sEmail, sPhone, sName,
                String.valueOf(sGender), Prefs.getString("APP_SOSMED_TIPE", ""),
                Prefs.getString("APP_SOSMED_ID", ""))
                .enqueue(new Callback<ResponseGeneral>() {
                    @Override
                    public void onResponse(Call<ResponseGeneral> call, Response<ResponseGeneral> response) {
                        // Dismissed before branching because a true result reopens the dialog in
                        // requestLoginSosmed.
                        pd.dismiss();
                        if (response.isSuccessful()) {
                            Boolean result = response.body().isResult();
                            String msg = response.body().getMsg();
                            if (result) {
                                // The form values are not passed on, because login relies only on
                                // values already in Prefs.
                                requestLoginSosmed();
                            } else {
                                QuranApp.showSnackBar(mContext, view, msg);
                            }
                        } else {
                            // A non-2xx status shows the generic server error string.
                            QuranApp.showSnackBar(mContext, view, getString(R.string.error_server));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseGeneral> call, Throwable t) {
                        pd.dismiss();
                        // Network or conversion failures show the throwable's message.
                        QuranApp.showSnackBar(mContext, view, t.getMessage());
                    }
                });
    }

    private void requestLoginSosmed() {
        pd.show();
        // Sends type, id, user_device and APP_SOSMED_TOKEN, all read from Prefs. None of the form
        // fields are used here.
        QuranApp.mApiService.
                loginRequestSosmed(Prefs.getString("APP_SOSMED_TIPE", ""),
                        Prefs.getString("APP_SOSMED_ID", ""), Prefs.getString("user_device", ""),
                        Prefs.getString("APP_SOSMED_TOKEN", "")).
                enqueue(new Callback<ResponseLogin>() {
                    @Override
                    public void onResponse(Call<ResponseLogin> call, Response<ResponseLogin> response) {
                        if (response.isSuccessful()) {
                            // The dialog is closed here and again, separately, in the non-2xx
                            // branch.
                            pd.dismiss();
                            Boolean result = response.body().isResult();
                            String msg = response.body().getMsg();
                            if (result) {
                                // Each profile field from getData is copied into its own Prefs
                                // key, and is_login is set only after all of them, just before
                                // HomeCheck starts.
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
                                Prefs.putBoolean("is_login", true);
                                // Trigger Homescreen
                                Intent i = new Intent(getApplicationContext(), HomeCheck.class);
                                // CLEAR_TASK with NEW_TASK empties the current task, so Back from
                                // HomeCheck does not return to the sign-up screens.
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
                                // Lowercasing makes the match case-insensitive, so "Aktivasi" also
                                // matches. This activity is not finished, so it stays beneath
                                // Verify in the back stack.
                                if (msg.toLowerCase().contains("aktivasi")) {
                                    Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
                                    startActivity(new Intent(getApplicationContext(), Verify.class));
                                } else {
                                    QuranApp.showSnackBar(mContext, view, msg);
                                }
                            }
                        } else {
                            pd.dismiss();
                            // Unsuccessful responses usually carry no parsed body
                            if (response.body() != null && response.body().getMsg() != null) {
                                String msg = response.body().getMsg();
                                // The same case-insensitive text check opens Verify from an error
                                // response that still has a message.
                                if (msg.toLowerCase().contains("aktivasi")) {
                                    Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
                                    startActivity(new Intent(getApplicationContext(), Verify.class));
                                }
                            } else {
                                // With no usable message, the generic server error string is
                                // shown.
                                QuranApp.showSnackBar(mContext, view, getString(R.string.error_server));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseLogin> call, Throwable t) {
                        pd.dismiss();
                        // Network or conversion failures show the throwable's message.
                        QuranApp.showSnackBar(mContext, view, t.getMessage());
                    }
                });
    }
}
