package com.velvovel.fragment.tab;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velvovel.R;
import com.velvovel.TestSupport;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/** A plain activity that hosts a list fragment, and the list's rows. */
public final class HistoryBookings {

    private HistoryBookings() {
    }

    /** Shows the fragment in a plain AppTheme activity, as a host would. */
    public static AppCompatActivity host(Fragment fragment) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme has to be set before setup(), since onCreate and inflation use the theme in
        // place at that time.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        // commitNow makes the fragment's view exist when this returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** The row of the list whose tv_id_booking shows the id, once the list holds count rows. */
    public static View row(final RecyclerView list, int count, String idBooking) {
        // Waits until the adapter exists and holds exactly count rows.
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        for (int i = 0; i < count; i++) {
            // A row off screen has no view holder, so each position is scrolled to and laid out
            // before it is looked up.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            TextView id = holder.itemView.findViewById(R.id.tv_id_booking);
            if (idBooking.equals(id.getText().toString())) {
                return holder.itemView;
            }
        }
        // Reached only when no row shows the id.
        throw new AssertionError("no row for booking " + idBooking);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
