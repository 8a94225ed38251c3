/*
 * Shows three fixed history rows in a list and shows a row's title as a toast when it is tapped.
 * The rows come from three parallel arrays. They are rebuilt into the data list each time the view
 * is created, and the listener is attached in onStart once the list view exists.
 */
package com.velvovel.fragment.tab;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.velvovel.R;

import java.util.ArrayList;
import java.util.HashMap;

public class HistoryFragment extends ListFragment {

    String[] tabTitles = {"Mengaji jilid 3", "Mengisi saldo Qu-Pay", "Mengaji Free"};
    String[] tabDesc = {"Ustadz Adi Hidayat", "Rp. 2,500,000" ,
            "Ustadz Pengajar"};
    
    int[] tabImages = {R.drawable.ic_tab_durasi,
            R.drawable.ic_tab_durasi,
            R.drawable.ic_tab_durasi};

    SimpleAdapter adapter;
    ArrayList<HashMap<String, String>> data = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The field list outlives the view, so a view made again starts from an empty list.
        data.clear();
        for(int i = 0; i < tabTitles.length; i++) {
            HashMap<String, String> item = new HashMap<>();
            item.put("Title", tabTitles[i]);
            item.put("Desc", tabDesc[i]);
            item.put("Image", Integer.toString(tabImages[i]));
            data.add(item);
        }

        String[] from = {"Title", "Desc", "Image"};

        adapter = new SimpleAdapter(getActivity(), data, R.layout.list_row_history, from, new int[] {R.id.tvTitle, R.id.tvDesc, R.id.list_image});

        setListAdapter(adapter);

        // Returns ListFragment's default list layout instead of a custom one, so list_row_history
        // is used only for each row.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> av, View v, int pos, long id) {
                // pos indexes data directly, which works because data is the adapter's only source
                // of rows.
                Toast.makeText(getActivity(), data.get(pos).get("Title"), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
