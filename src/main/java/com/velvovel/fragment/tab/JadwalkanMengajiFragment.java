/*
 * Inflates the fragment_jadwalkan_mengaji layout and binds it with ButterKnife, and offers
 * changeFragment to swap another fragment into the R.id.frame container.
 */
package com.velvovel.fragment.tab;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.velvovel.R;

public class JadwalkanMengajiFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_jadwalkan_mengaji, container, false);
        ButterKnife.bind(this, v);

        return v;
    }

    public void changeFragment(Fragment targetFragment){

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, targetFragment );
        // Adding the transaction to the back stack lets the back button restore the replaced
        // fragment.
        transaction.addToBackStack( null );
        transaction.commit();


    }
}
