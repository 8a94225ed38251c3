/*
 * Shows a summary of the active booking search: the resume name, address and total cost, read from
 * Prefs entries that HomeCheck.checkBookDetails writes. Tapping the card, or calling goDetail,
 * opens JadwalkanMengaji. Back and the up arrow both go to Home and finish this screen.
 */
package com.velvovel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.QuranApp;
import com.velvovel.R;

public class ListStatusActivity extends AppCompatActivity{

    TextView mUstadz, mJumlah, mAlamat;
    CardView cv;
    Context c;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_status);
        // getSupportActionBar returns null when the theme has no action bar, so this screen needs
        // a theme that provides one.
        getSupportActionBar().setTitle("Status Order Aktif");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        c = this;


        cv = (CardView) findViewById(R.id.cvListStatus);
        cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(c, JadwalkanMengaji.class);
                startActivity(i);
            }
        });

        //----- resume -----//
        mUstadz = (TextView) findViewById(R.id.tvUstadz);
        mJumlah = (TextView) findViewById(R.id.tvJumlah);
        mAlamat = (TextView) findViewById(R.id.tvAlamat);

        mAlamat.setText(Prefs.getString("user_cari_resume_alamat", null));
        mUstadz.setText(Prefs.getString("user_cari_resume_name", null));
        // The total is passed to QuranApp.toRupiahFormat exactly as stored; checkBookDetails
        // writes it through String.valueOf, so a missing total arrives as "null".
        mJumlah.setText("Rp. " + QuranApp.toRupiahFormat(Prefs.getString("user_cari_resume_biaya_total", null)));
    }

    /**
     * The View parameter matches the signature that android:onClick in a layout requires; the view
     * itself is not used.
     */
    public void goDetail (View view) {

        Intent i = new Intent(c, JadwalkanMengaji.class);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {

        // Back opens Home and finishes this screen, rather than returning to whichever screen
        // started it.
        startActivity(new Intent(c, Home.class));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow is routed through onBackPressed, so both paths lead to Home.
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
