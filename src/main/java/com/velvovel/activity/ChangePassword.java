/*
 * Lets a signed-in user change their password by entering the current one and the new one twice.
 * Tapping Save runs Saripaar validation. If all three fields are filled, updateAction checks that
 * the two new entries match, then sends the change request with the session device, token and user
 * id read from Prefs. A progress dialog covers the request, and the server's result decides
 * whether the screen closes with a toast or stays open with a snackbar.
 */
package com.velvovel.activity;

import android.app.Activity;
import android.content.Context;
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
import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.data.sources.local.user.Datas;
import com.velvovel.data.sources.remote.api.model.user.ResponseGlobal;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePassword extends AppCompatActivity {

    Context mContext;

    /**
     * These NotEmpty annotations are what validator.validate() checks. The Validator built in
     * onCreate finds them by reflection on this activity, so the fields must be bound before Save
     * can fire.
     */
    @NotEmpty(messageResId = R.string.error_empty)
    @BindView(R.id.txtPassword)
    EditText txtPassword;

    @NotEmpty(messageResId = R.string.error_empty)
    @BindView(R.id.txtPasswordBaru)
    EditText txtPasswordBaru;

    @NotEmpty(messageResId = R.string.error_empty)
    @BindView(R.id.txtPasswordBaru2)
    EditText txtPaswordBaru2;

    private QuranApp.TransparentProgressDialog pd;
    private Validator validator;
    View view;

    @OnClick(R.id.btnSave)
    public void ocSave() {
        validator.validate();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);

        mContext = this;
        pd = new QuranApp.TransparentProgressDialog(this, R.mipmap.ic_launcher, "Please Wait");
        view = ((Activity) mContext).getWindow().getDecorView().findViewById(android.R.id.content);

        getSupportActionBar().setTitle("Ganti Password");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        validator = new Validator(this);
        validator.setValidationListener(new Validator.ValidationListener() {
            @Override
            public void onValidationSucceeded() {
                updateAction();
            }

            @Override
            public void onValidationFailed(List<ValidationError> errors) {
                // Each error carries its view: an EditText shows the collated message inline, and
                // any other view gets a snackbar.
                for (ValidationError error : errors) {
                    View view = error.getView();
                    String message = error.getCollatedErrorMessage(mContext);
                    if (view instanceof EditText) {
                        ((EditText) view).setError(message);
                    } else {
                        QuranApp.showSnackBar(mContext, view, message);
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void updateAction() {
        // The comparison is exact and case-sensitive: "abc1" and "Abc1" differ, so the snackbar
        // shows on the confirmation field and no request is sent.
        if (!txtPasswordBaru.getText().toString().equals(txtPaswordBaru2.getText().toString())) {
            QuranApp.showSnackBar(mContext, txtPaswordBaru2, "Konfirmasi password baru tidak sama");
        } else {
            // The progress dialog stays up until the callback runs; every branch below dismisses
            // it.
            pd.show();
            // Session values are read from Prefs at call time, so the current login is sent.
            QuranApp.mApiService.gantiPassword(Prefs.getString(Datas.USER_DEVICE, null), Prefs.getString(Datas.USER_TOKENR, null), Prefs.getString(Datas.USER_ID, null), txtPassword.getText().toString(), txtPasswordBaru.getText().toString()).enqueue(new Callback<ResponseGlobal>() {
                @Override
                public void onResponse(Call<ResponseGlobal> call, Response<ResponseGlobal> response) {
                    if (response.isSuccessful()) {
                        Boolean result = response.body().isResult();
                        String msg = response.body().getMsg();
                        // Dismissed before branching, so both result outcomes leave it closed. On
                        // true, the toast shows the server message and onBackPressed closes the
                        // screen; on false, the message goes to a snackbar and the user stays.
                        pd.dismiss();
                        if (result) {
                            Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
                            onBackPressed();
                        } else {
                            QuranApp.showSnackBar(mContext, txtPassword, msg);
                        }
                    } else {
                        // A non-successful HTTP reply shows the HTTP status message rather than a
                        // server body.
                        pd.dismiss();
                        QuranApp.showSnackBar(mContext, txtPassword, response.message());
                    }
                }

                @Override
                public void onFailure(Call<ResponseGlobal> call, Throwable t) {
                    // Network or conversion failures show the throwable's message.
                    pd.dismiss();
                    QuranApp.showSnackBar(mContext, txtPassword, t.getMessage());
                }
            });
        }
    }
}
