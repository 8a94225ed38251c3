/*
 * Shows the FAQ layout and wires its two contact entries to open links. Each tap starts
 * ACTION_VIEW on a link held as a constant in Auths. The Up arrow closes the screen.
 */
package com.velvovel.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

import com.velvovel.R;

/**
 * "Hubungi Kami": frequently asked questions with their answers, and the contact links of the
 * help dialog (call centre and technical support on WhatsApp).
 */
public class FaqActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        getSupportActionBar().setTitle("Hubungi Kami");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        findViewById(R.id.tvCallCenter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW lets the system choose whichever installed app handles this link.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Auths.CALL_CENTER_CHAT)));
            }
        });
        findViewById(R.id.tvTechSupport).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the call-centre entry, with the technical-support link instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Auths.TECH_SUPPORT_CHAT)));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishing here has the same effect as pressing back, since this screen has nothing
            // else to close.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
