/*
 * Checks the path from a BookingMyRequestAdapter row to MyRequestDetailActivity. The adapter is
 * hosted by itself in a RecyclerView on a plain AppCompatActivity, and a detail built from the
 * started intent must load the booking from the server. The row's item holds only the booking id,
 * so the address, count and note checked at the end can come only from that load.
 */
package com.velvovel.fragment.tab.history;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvovel.R;
import com.velvovel.TestSupport;
import com.velvovel.adapter.BookingMyRequestAdapter;
import com.velvovel.data.sources.remote.api.model.booking.status.my_request.DataItem;
import com.velvovel.fragment.tab.HistoryBookings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import static com.velvovel.fragment.tab.HistoryBookings.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A BookingMyRequestAdapter row opens MyRequestDetailActivity, which shows that request. */
@RunWith(RobolectricTestRunner.class)
public class MyRequestDetailActivityTest {

    @Test
    public void aRequestRowOpensTheRequestDetail() throws Exception {
        TestSupport.signUpAndLogin();
        String id = TestSupport.book();

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the unstarted activity so it is in place before setup() creates it
        // and views are inflated.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = controller.setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(list);
        // Only the id is set on the item. Every other field the detail shows must be fetched from
        // the server.
        DataItem item = new DataItem();
        item.setIdBooking(id);
        list.setAdapter(new BookingMyRequestAdapter(Collections.singletonList(item), host));
        HistoryBookings.row(list, 1, id).performClick();

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(MyRequestDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Taking the content root lets text() search the whole screen by view id.
        final View screen = Robolectric.buildActivity(MyRequestDetailActivity.class, intent).setup().get()
                .findViewById(android.R.id.content);
        // The request code is the sign that the detail has loaded. The fixed values checked next
        // belong to the booking made at the start of the test.
        TestSupport.waitFor(() -> text(screen, R.id.tv_booking_kode).length() > 0);
        assertEquals("Jl. Uji No. 1, Jakarta", text(screen, R.id.tv_booking_alamat));
        assertEquals("2", text(screen, R.id.tvLD));
        assertEquals("catatan uji", text(screen, R.id.tv_booking_note));
    }
}
