/*
 * Shows the first-run introduction. Its start button records that the intro was seen, then moves
 * on to the home or sign-in screen depending on whether a login is stored.
 */
package com.velvovel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.R;

/**
 * First-run introduction: once seen, Splash skips it ("intro" pref), and it carries on where Splash
 * would go next.
 */
public class Intro extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        findViewById(R.id.btnIntroStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Written before leaving, so the flag is saved even though this activity finishes
                // straight away.
                Prefs.putBoolean("intro", true);
                // "is_login" is set to true by a successful login. Without it, the user goes to
                // Auths.
                Intent i = new Intent(Intro.this, Prefs.getBoolean("is_login", false) ? HomeCheck.class : Auths.class);
                // These flags clear the task, so back from the next screen cannot return to the
                // intro.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                finish();
            }
        });
    }
}
