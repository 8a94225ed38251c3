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
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=+620000000001&text=Assalamualaikum,%20Saya%20memerlukan%20bantuan%20")));
            }
        });
        findViewById(R.id.tvTechSupport).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=+620000000002&text=%23Quran-Go%20")));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
