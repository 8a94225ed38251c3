/*
 * Loads the signed-in user's lesson records and lists them as table rows. onCreate binds the views
 * with ButterKnife, keeps the content view as the snackbar anchor, builds the progress dialog, and
 * then calls initPrestasi, in that order. initPrestasi sends the stored token, device and user id
 * to requestCatatanPrestasi with the progress dialog showing. Its callback turns each DataItem
 * into a row through addRow, or shows the server's or network's message.
 */
package com.velvovel.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.data.sources.remote.api.model.user.prestasi.DataItem;
import com.velvovel.data.sources.remote.api.model.user.prestasi.ResponseCatatanPrestasi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's learning records (mengaji/data): one table row per lesson, under the header row of
 * the layout.
 */
public class CatatanPrestasiActivity extends AppCompatActivity {
    /**
     * Filled by ButterKnife.bind. Rows are added after its existing children, so any header row
     * from the layout stays on top.
     */
    @BindView(R.id.tablePrestasi) TableLayout mPrestasi;

    Context mContext;
    /**
     * The content view, used as the anchor for every snackbar on this screen.
     */
    View views;
    private QuranApp.TransparentProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catatan_prestasi);
        getSupportActionBar().setTitle("Catatan Prestasi");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must run after setContentView, and before initPrestasi uses mPrestasi.
        ButterKnife.bind(this);
        mContext = this;
        views = getWindow().getDecorView().findViewById(android.R.id.content);
        pd = new QuranApp.TransparentProgressDialog(this, R.mipmap.ic_launcher, "Please Wait");

        initPrestasi();
    }

    private void initPrestasi() {
        // Shown before the request goes out. Both callbacks dismiss it on every path.
        pd.show();
        // The token is read from "user_tokenr", the key Login stores it under. A missing pref
        // sends null.
        QuranApp.mApiService.requestCatatanPrestasi(
                Prefs.getString("user_tokenr", null),
                Prefs.getString("user_device", null),
                Prefs.getString("id_user", null),
                "",
                "1"
        ).enqueue(new Callback<ResponseCatatanPrestasi>() {
            @Override
            public void onResponse(Call<ResponseCatatanPrestasi> call, Response<ResponseCatatanPrestasi> response) {
                pd.dismiss();
                // Retrofit gives no body for a non-2xx response or one it could not convert. In
                // that case the HTTP status message is shown.
                if (response.body() == null) {
                    QuranApp.showSnackBar(mContext, views, response.message());
                    return;
                }
                // The server can answer with result false and a msg explaining why. Only result
                // true fills the table.
                if (response.body().isResult()) {
                    // Rows are appended without clearing the table. This is correct because
                    // initPrestasi runs once per onCreate.
                    for (DataItem item : response.body().getData()) {
                        addRow(item);
                    }
                } else {
                    QuranApp.showSnackBar(mContext, views, response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<ResponseCatatanPrestasi> call, Throwable t) {
                pd.dismiss();
                QuranApp.showSnackBar(mContext, views, t.getMessage());
            }
        });
    }

    private void addRow(DataItem item) {
        TableRow row = new TableRow(mContext);
        // The order of this array sets each value's column: date, teacher, jilid title, page,
        // note. The date is shown as, for example, "05 Maret 2019 14:30".
        String[] cells = {
                QuranApp.tglJamSqlToInd(item.getMengajiTanggal()),
                item.getUstadzNama(),
                item.getMengajiJilidJudul(),
                item.getMengajiHalaman(),
                item.getMengajiCatatan()
        };
        for (String cell : cells) {
            TextView tv = new TextView(mContext);
            // setPadding takes pixels, so the spacing is 16 px whatever the screen density.
            tv.setPadding(16, 16, 16, 16);
            tv.setTextColor(getResources().getColor(R.color.black));
            tv.setText(cell);
            row.addView(tv);
        }
        mPrestasi.addView(row);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar Up arrow acts like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
