/*
 * Turns each incoming Firebase data message into a system notification for a booking update.
 * onMessageReceived passes a non-empty data map to handleNow, which copies the known keys into a
 * Notif and then calls sendNotification. sendNotification picks the screen to open from the tipe
 * value. For four of the five recognised tipe values it also sends an in-package broadcast through
 * updateStatus. For NOTIF_TAKE it opens the booking screen at once as well as posting the
 * notification. Every notification reuses id 0, so a newer one replaces the one shown before.
 */
package com.velvovel.data.sources.remote.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.activity.HomeCheck;
import com.velvovel.activity.JadwalkanMengajiAktif;
import com.velvovel.data.sources.local.user.Datas;
import com.velvovel.data.sources.remote.api.model.user.fcm.Notif;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        QuranApp.log("fcm : "+remoteMessage.getData().toString());

        // A message with an empty data map is logged by the line above but produces no
        // notification here.
        if (remoteMessage.getData().size() > 0) {
            QuranApp.log("notifku fcm: " + remoteMessage.getData());
            handleNow(remoteMessage.getData());
        }
    }

    /**
     * Each of the seven keys starts as an empty string and is overwritten only when present, so a
     * missing key gives the Notif an empty string rather than null.
     */
    private void handleNow(Map<String, String> data) {

        String judul ="";
        String tipe ="";
        String url ="";
        String page ="";
        String page_id ="";
        String body ="";
        String pesan ="";

        if(data.get("title")!=null){
            judul = data.get("title");
        }

		if(data.get("tipe")!=null){
            tipe = data.get("tipe");
        }

        if(data.get("url")!=null){
            url = data.get("url");
        }

        if(data.get("page")!=null){
            page = data.get("page");
        }

        if(data.get("page_id")!=null) {
            page_id = data.get("page_id");
        }

        if(data.get("body")!=null) {
            body = data.get("body");
        }

        if(data.get("pesan")!=null) {
            pesan = data.get("pesan");
        }

        // pesan is not a constructor argument, so it is set separately. updateStatus later
        // forwards it in the broadcast under pesanNotif.
        Notif notif = new Notif(judul,tipe,url,page,page_id,body);
        notif.setPesan(pesan);

        sendNotification(notif);

    }

    /**
     * Starts from a HomeCheck intent and replaces it when tipe matches a Datas constant, ignoring
     * case. Each match opens JadwalkanMengajiAktif with its own status extra: NOTIF_TAKE gives
     * "3", NOTIF_DITOLAK "8", NOTIF_CANCEL_USTADZ "7", NOTIF_START "4" and NOTIF_END "5".
     */
    private void sendNotification(Notif notif) {

        // Target used when tipe matches none of the branches below. It carries no extras and no
        // flags.
        Intent intent = new Intent(this, HomeCheck.class);



        if (notif.getTipe().equalsIgnoreCase(Datas.NOTIF_TAKE)){

            intent = new Intent(this, JadwalkanMengajiAktif.class);
            intent.putExtra("status", "3");
            // Together these three flags make the opened screen the root of a new task, with any
            // activities already in that task cleared when the notification is tapped.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        } else if (notif.getTipe().equalsIgnoreCase(Datas.NOTIF_DITOLAK)){

            intent = new Intent(this, JadwalkanMengajiAktif.class);
            intent.putExtra("status", "8");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

            //update booking status
            updateStatus(notif);

        }  else if (notif.getTipe().equalsIgnoreCase(Datas.NOTIF_CANCEL_USTADZ)){

            intent = new Intent(this, JadwalkanMengajiAktif.class);
            intent.putExtra("status", "7");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

            //update booking status
            updateStatus(notif);

        } else if (notif.getTipe().equalsIgnoreCase(Datas.NOTIF_START)){

            intent = new Intent(this, JadwalkanMengajiAktif.class);
            intent.putExtra("status", "4");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

            //update booking status
            updateStatus(notif);

        }else if (notif.getTipe().equalsIgnoreCase(Datas.NOTIF_END)){

            intent = new Intent(this, JadwalkanMengajiAktif.class);
            intent.putExtra("status", "5");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

            //update booking status
            updateStatus(notif);

        }

        // Request code 0 is shared by every notification. A new PendingIntent with the same target
        // activity and request code matches the earlier one, so FLAG_UPDATE_CURRENT puts this
        // message's extras into it. FLAG_ONE_SHOT lets it fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 , intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        // The builder and the channel created below for Android O and later use this same id. On
        // those versions a notification posted to a channel id that was never created is not
        // shown.
        String channelId = getString(R.string.default_notification_channel_id);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(notif.getTitle())
                        .setContentText(notif.getBody())
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);




        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not reset it, so running this for
            // every message leaves any settings the user changed in place.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // The fixed id 0 means each new notification replaces the previous one instead of
        // stacking, matching the shared request code of the PendingIntent.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());

        // For NOTIF_TAKE the screen is also opened right away, without waiting for a tap. This
        // intent sets status "3" again but omits CLEAR_TASK, unlike the one inside the
        // PendingIntent.
        if (notif.getTipe().equalsIgnoreCase(Datas.NOTIF_TAKE)){

            intent = new Intent(this, JadwalkanMengajiAktif.class);
            intent.putExtra("status", "3");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    /**
     * Sends a broadcast with the action updateStateOrderVelvoVelUstadz, limited by setPackage to
     * receivers in this app's package. It carries tipe, the page id and pesan under the extras
     * tipeNOtif, idNotif and pesanNotif, and a receiver must read them by exactly these names.
     */
    public void updateStatus(Notif notif) {

        Intent intent = new Intent("updateStateOrderVelvoVelUstadz");
        intent.setPackage(getPackageName());
        intent.putExtra("tipeNOtif", notif.getTipe());
        intent.putExtra("idNotif", notif.getPageId());
        intent.putExtra("pesanNotif", notif.getPesan());

        // Broadcast it via the system...
        sendBroadcast(intent);
    }
}
