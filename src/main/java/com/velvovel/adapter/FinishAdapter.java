/*
 * Shows finished bookings as a RecyclerView list of cards, one per DataItem, each inflated from
 * row_booking_proses and bound through the ButterKnife holder. onBindViewHolder fills the texts
 * from the item and loads the avatar with Glide as a circle crop. It picks colours first from the
 * booking type and then from the status code. Tapping a card writes a "history_konfirmasi" flag to
 * Prefs and then opens FinishDetailActivity with the item's id_booking, so the detail screen can
 * read both. Because rows are recycled, the status colour and the taken-date visibility are reset
 * before the status branches run.
 */
package com.velvovel.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.data.sources.remote.api.model.booking.finish.DataItem;
import com.velvovel.fragment.tab.booking.FinishDetailActivity;
import com.velvovel.utils.CircleTransform;

import java.util.List;

public class FinishAdapter extends RecyclerView.Adapter<FinishAdapter.ViewHolder> {

    /**
     * The caller's list is kept by reference, not copied, so changes made to it show up only after
     * the adapter is notified.
     */
    private List<DataItem> requestLists;
    private Context context;

    public FinishAdapter(List<DataItem> requestLists, Context context) {
        this.requestLists = requestLists;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_booking_proses, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final DataItem requestList = requestLists.get(position);
        holder.mIdBooking.setText(requestList.getIdBooking());
        holder.mUserName.setText(requestList.getUserNama());
        // mTanggal gets two lines: the label QuranApp.tipeBooking returns for the booking type,
        // then the booking time converted by tglJamSqlToInd.
        holder.mTanggal.setText(QuranApp.tipeBooking(requestList.getBookingJenis()) + "\n" + QuranApp.tglJamSqlToInd(requestList.getBookingWaktu()));
        holder.mMateri.setText(requestList.getMateriNama());
        holder.mTakenTanggal.setText(QuranApp.tglJamSqlToInd(requestList.getTakeTanggal()));

        // The avatar address is a fixed base path plus the item's avatar file name.
        // DiskCacheStrategy.ALL caches both the source and the transformed image, a half-size
        // thumbnail shows first with a cross-fade, and CircleTransform crops the result before it
        // is set on ivAvatar.
        Glide.with(context)
                .load("http://media.example/img/user/" + requestList.getUstadzAvatar())
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .transition(DrawableTransitionOptions.withCrossFade())
                .thumbnail(0.5f)
                .apply(RequestOptions.bitmapTransform(new CircleTransform(context)))
                .into(holder.ivAvatar);

        holder.tvKode.setText(requestList.getIdBooking());
        String status = QuranApp.statusBooking(requestList.getBookingStatus());
        holder.tvStatus.setText(status);
        // Booking type "1", compared case-insensitively, gets one colour for the strip and the
        // date text, and every other type value gets the other colour.
        if (requestList.getBookingJenis().equalsIgnoreCase("1")) {
            holder.viewStrip.setBackgroundColor(Color.parseColor("#ffd548"));
            holder.mTanggal.setTextColor(Color.parseColor("#ffd548"));
        }
        else {
            holder.viewStrip.setBackgroundColor(Color.parseColor("#f34a49"));
            holder.mTanggal.setTextColor(Color.parseColor("#f34a49"));
        }

        // A recycled row starts from the layout's state: taken date shown, status in the primary
        // colour. Status "5" reuses the taken-date view for the confirmation text, overwriting the
        // date set above.
        holder.tvStatus.setTextColor(holder.itemView.getResources().getColor(R.color.colorPrimary));
        holder.mTakenTanggal.setVisibility(View.VISIBLE);
        if (requestList.getBookingStatus().equalsIgnoreCase("5")) {
            holder.viewStrip.setBackgroundColor(Color.parseColor("#7db65a"));
            holder.tvStatus.setTextColor(Color.parseColor("#7db65a"));
            holder.mTakenTanggal.setText(QuranApp.tglJamSqlToInd(requestList.getBookingWaktu()));
            holder.mTakenTanggal.setVisibility(View.VISIBLE);

            // The label is "Sudah dikonfirmasi" only when getIsKonfirmasiFinish is "1", otherwise
            // "Belum dikonfirmasi". The click handler below compares against this exact text.
            String konfirm="Belum dikonfirmasi";
            if(requestList.getIsKonfirmasiFinish().equalsIgnoreCase("1")){
                konfirm="Sudah dikonfirmasi";
            }
            holder.mTakenTanggal.setText(konfirm);
        }
        else if (requestList.getBookingStatus().equalsIgnoreCase("6")) {
            holder.viewStrip.setBackgroundColor(Color.parseColor("#f39c12"));
        }
        else if (requestList.getBookingStatus().equalsIgnoreCase("7")) {
            holder.viewStrip.setBackgroundColor(Color.parseColor("#d35400"));
        }
        else {
            holder.viewStrip.setBackgroundColor(Color.parseColor("#ff2135"));
            holder.tvStatus.setTextColor(Color.parseColor("#ff2135"));
            holder.mTakenTanggal.setVisibility(View.GONE);
        }

        // Each bind sets a new listener, replacing the one a recycled card carried from its
        // previous item.
        holder.mMyRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check reads the displayed text, so it matches only when the status "5"
                // branch wrote "Belum dikonfirmasi" into this view. Any other row clears the flag,
                // which a screen left by Konfirmasi, not Back, still holds.
                if(holder.mTakenTanggal.getText().toString().equalsIgnoreCase("Belum dikonfirmasi")){
                    Prefs.putString("history_konfirmasi", "1");
                } else {
                    Prefs.putString("history_konfirmasi", "0");
                }

                // Looks up the item at the position captured when this row was bound. Only its
                // id_booking is passed as an extra.
                DataItem clickedItem = requestLists.get(position);

                Intent skipIntent = new Intent(v.getContext(), FinishDetailActivity.class);
                skipIntent.putExtra("id_booking", clickedItem.getIdBooking());
                v.getContext().startActivity(skipIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list as well as an empty one, so an adapter built with null shows
        // no rows instead of throwing on size().
        int Size = 0;
        if (requestLists != null && !requestLists.isEmpty()) {
            Size = requestLists.size();
        }
        return Size;
    }

    /**
     * The fields are not private because the binding class assigns them directly. ButterKnife.bind
     * fills each field from itemView using the id in its annotation.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_id_booking) TextView mIdBooking;
        @BindView(R.id.tv_user_nama) TextView mUserName;
        @BindView(R.id.tv_booking_waktu) TextView mTanggal;
        @BindView(R.id.tv_materi_nama) TextView mMateri;
        @BindView(R.id.tv_take_tanggal) TextView mTakenTanggal;

        @BindView(R.id.ivAvatar) ImageView ivAvatar;
        @BindView(R.id.tvKode) TextView tvKode;
        @BindView(R.id.tvStatus) TextView tvStatus;
        @BindView(R.id.viewStrip) LinearLayout viewStrip;
        @BindView(R.id.cvMyRequest) CardView mMyRequest;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
