/*
 * Feeds data-only pushes to MyFirebaseMessagingService and reads back notification 0 from the
 * shadow NotificationManager, along with the intent its PendingIntent holds. The tipe field picks
 * the screen and status extra. Tipe 3 gives JadwalkanMengajiAktif with status 4 and a broadcast
 * carrying page_id as idNotif. Tipe 5 gives status 8, tipe 1 gives status 3 and also starts the
 * screen at once, and an empty tipe opens HomeCheck with no status.
 */
package com.velvovel.data.sources.remote.fcm;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.velvovel.activity.HomeCheck;
import com.velvovel.activity.JadwalkanMengajiAktif;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);

    private Notification push(String tipe) {
        Map<String, String> data = new HashMap<>();
        data.put("title", "Pesan " + tipe);
        data.put("body", "Status pesanan berubah");
        data.put("tipe", tipe);
        data.put("page_id", "77");
        data.put("pesan", "alasan");
        service.onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Each push is read back as id 0, so the checks hold only if every tipe posts under that
        // id and replaces the previous notification.
        return shadowOf(manager).getNotification(0);
    }

    private static Intent opens(Notification notification) {
        // getSavedIntent returns the intent wrapped in the content PendingIntent, which is what
        // tapping the notification would open.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void aPushShowsANotificationThatOpensTheScreenOfItsTipe() {
        Notification started = push("3");
        assertEquals("Pesan 3", shadowOf(started).getContentTitle().toString());
        assertEquals(JadwalkanMengajiAktif.class.getName(), opens(started).getComponent().getClassName());
        assertEquals("4", opens(started).getStringExtra("status"));
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        // Only the newest broadcast is checked, since it is the one this push sent.
        Intent update = broadcasts.get(broadcasts.size() - 1);
        assertEquals("updateStateOrderVelvoVelUstadz", update.getAction());
        assertEquals("77", update.getStringExtra("idNotif"));

        assertEquals("8", opens(push("5")).getStringExtra("status"));

        // Taken by a teacher: the screen also opens at once.
        assertEquals("3", opens(push("1")).getStringExtra("status"));
        // For tipe 1 the service also starts the activity directly, besides posting the
        // notification.
        Intent now = shadowOf(app).getNextStartedActivity();
        assertEquals(JadwalkanMengajiAktif.class.getName(), now.getComponent().getClassName());

        assertEquals(HomeCheck.class.getName(), opens(push("")).getComponent().getClassName());
        // An empty tipe adds no status extra, so the HomeCheck intent carries none.
        assertNull(opens(push("")).getStringExtra("status"));
    }
}
