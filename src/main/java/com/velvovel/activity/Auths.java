/*
 * Entry screen that offers sign-in, sign-up and a help dialog opened from the forgot-password
 * text. ButterKnife wires the sign-up and forgot-password handlers through Auths_ViewBinding. The
 * sign-in button is bound only as a field and gets its listener in onCreate, so bind must run
 * after setContentView. The help dialog leads to password reset, account activation, or two chat
 * links opened with ACTION_VIEW, and each choice closes the dialog first.
 */
package com.velvovel.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvovel.R;

public class Auths extends AppCompatActivity {
    /** The help chats, also on FaqActivity. */
    static final String CALL_CENTER_CHAT = "https://api.whatsapp.com/send?phone=+620000000001&text=Assalamualaikum,%20Saya%20memerlukan%20bantuan%20";
    static final String TECH_SUPPORT_CHAT = "https://api.whatsapp.com/send?phone=+620000000002&text=%23Quran-Go%20";


    @BindView(R.id.btnSignIn)
    Button signIn;

    @OnClick(R.id.btnSignUp)
    public void onSignUpClicked() {
        startActivity(new Intent(getApplicationContext(), SignUp.class));
    }

    @OnClick(R.id.tvLupaPassword)
    public void ocForgotPassword() {
        showBantuanDialog();
    }

    /**
     * Set in onCreate and used as the dialog's context, so showBantuanDialog must not run before
     * onCreate has finished.
     */
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);

        mContext = this;
        ButterKnife.bind(this);

        signIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), Login.class));
            }
        });
    }


    /**
     * Inflates layout_bantuan with a null parent because AlertDialog supplies its own container.
     * The dialog is shown before its listeners are attached; that works because the views already
     * exist in dialogView. Each option keeps the final reference d so it can dismiss the dialog
     * before leaving.
     */
    private void showBantuanDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = this.getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.layout_bantuan, null);
        dialogBuilder.setView(dialogView);
        final AlertDialog d = dialogBuilder.create();
        d.show();

        TextView mLupaPassword = (TextView) dialogView.findViewById(R.id.tvLupaPassword);
        mLupaPassword.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v1) {
                d.dismiss();
                startActivity(new Intent(getApplicationContext(), ForgotPasswordActivity.class));
            }
        });

        TextView mAktifasi = (TextView) dialogView.findViewById(R.id.tvAktifasi);
        mAktifasi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v1) {
                d.dismiss();
                startActivity(new Intent(getApplicationContext(), Verify.class));
            }
        });

        TextView mCC = (TextView) dialogView.findViewById(R.id.tvCallCenter);
        mCC.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v1) {
                d.dismiss();
                // The chat URL is opened with a generic view intent, so whichever installed app
                // handles the link takes over; if none does, startActivity throws
                // ActivityNotFoundException.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(CALL_CENTER_CHAT)));
            }
        });

        TextView mTS = (TextView) dialogView.findViewById(R.id.tvTechSupport);
        mTS.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v1) {
                d.dismiss();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(TECH_SUPPORT_CHAT)));
            }
        });

        TextView mBatal = (TextView) dialogView.findViewById(R.id.tvOk);
        mBatal.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v1) {
                d.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
