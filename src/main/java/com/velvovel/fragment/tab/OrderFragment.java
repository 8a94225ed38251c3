/*
 * Shows a summary of the most recent order search, read from stored preferences. On view creation
 * it first relaunches the host activity when the theme is not AppTheme, then inflates the order
 * layout and fills the name, address and total from Prefs. The active card replaces the no-order
 * card only when a stored address exists, and tapping the detail text opens the JadwalkanMengaji
 * activity.
 */
package com.velvovel.fragment.tab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.activity.JadwalkanMengaji;

public class OrderFragment extends Fragment{

    Context context;
    TextView mUstadz, mAlamat, mJumlah, llOrder;
    CardView cvAktif, cvNonAktif;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Relaunches the activity with its own intent and finishes the current one so the theme
        // takes effect; view creation still continues below.
        if (QuranApp.getThemeId(getActivity()) != R.style.AppTheme) {
            startActivity(getActivity().getIntent());
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.trans_left_to_right, R.anim.trans_left_to_right_out);
        }
        View v = inflater.inflate(R.layout.fragment_order, container, false);

        // Saved for the click listener, which builds its Intent from this context.
        context = getActivity();

        mUstadz = (TextView)v.findViewById(R.id.tvUstadz);
        mJumlah = (TextView)v.findViewById(R.id.tvJumlah);
        mAlamat = (TextView)v.findViewById(R.id.tvAlamat);
        cvAktif = (CardView) v.findViewById(R.id.cvListStatus);
        cvNonAktif = (CardView) v.findViewById(R.id.cvListNoOrder);
        llOrder = (TextView) v.findViewById(R.id.tvDetail);

        llOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(context, JadwalkanMengaji.class);
                startActivity(i);
            }
        });

        // A stored address is taken as the sign that an order exists; without one, the two cards
        // keep their layout defaults.
        if (Prefs.getString("user_cari_resume_alamat",null) != null){
            cvAktif.setVisibility(View.VISIBLE);
            cvNonAktif.setVisibility(View.GONE);
        }
        mAlamat.setText(Prefs.getString("user_cari_resume_alamat",null));
        mUstadz.setText(Prefs.getString("user_cari_resume_name",null));
        // The stored total is formatted by toRupiahFormat and prefixed with "Rp. ".
        mJumlah.setText("Rp. "+QuranApp.toRupiahFormat(Prefs.getString("user_cari_resume_biaya_total",null)));

        // The address is filled in and then hidden, so only the name and total stay visible.
        mAlamat.setVisibility(View.GONE);

        return v;
    }
}
