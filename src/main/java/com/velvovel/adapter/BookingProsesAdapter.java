/*
 * Lists bookings that are in progress in a RecyclerView, one card per DataItem. onCreateViewHolder
 * inflates the row, the ViewHolder binds its views with ButterKnife, and onBindViewHolder fills
 * them, relabels the status tag and sets the card to open ProsesDetailActivity. The detail intent
 * also carries the booking status, so the detail screen receives the same value that chose the
 * label.
 */
package com.velvovel.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvovel.R;
import com.velvovel.data.sources.remote.api.model.booking.status.proses.DataItem;
import com.velvovel.fragment.tab.history.ProsesDetailActivity;

import java.util.List;

public class BookingProsesAdapter extends RecyclerView.Adapter<BookingProsesAdapter.ViewHolder> {

  private Context context;

  /**
   * May be null; getItemCount then reports no rows.
   */
  private List<DataItem> bookings;

  public BookingProsesAdapter(List<DataItem> bookings, Context context) {
    this.bookings = bookings;
    this.context = context;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.list_history_booking_proses, parent, false);
    return new ViewHolder(v);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, final int position) {
    DataItem booking = bookings.get(position);

    // Every bind sets all six text views, so a recycled holder keeps none of its old item's text.
    holder.mIdBooking.setText(booking.getIdBooking());
    holder.mUserName.setText(booking.getUserNama());
    holder.mTanggal.setText(booking.getBookingWaktu());
    holder.mMateri.setText(booking.getMateriNama());
    holder.mTakenTanggal.setText(booking.getTakeTanggal());
    holder.mUstadz.setText(booking.getUserNamaUstadz());

    // Status "4" changes the label; any other status gets the layout's label back, since holders
    // are recycled. A null status throws.
    if(booking.getBookingStatus().equals("4")){
       holder.mStatus.setText("Konfirmasi Belajar");
    } else {
       holder.mStatus.setText(R.string.history_tag_proses);
    }

    // This replaces any listener from an earlier binding. The click reads the item at the position
    // captured for this binding.
    holder.mMyRequest.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        DataItem booking = bookings.get(position);
        Intent skipIntent = new Intent(v.getContext(), ProsesDetailActivity.class);
        skipIntent.putExtra("id_booking", booking.getIdBooking());
        // The status is sent as the raw string, for example "4", the same value compared above.
        skipIntent.putExtra("booking_status", booking.getBookingStatus());
        skipIntent.putExtra("ustadz", booking.getUserNamaUstadz());
        v.getContext().startActivity(skipIntent);
      }
    });
  }

  @Override
  public int getItemCount() {
    // Null and empty lists give 0 rows; two items give 2.
    return bookings != null && !bookings.isEmpty() ? bookings.size() : 0;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * These fields are package-private so the binding class in this package can write them.
     */
    @BindView(R.id.tv_id_booking) TextView mIdBooking;
    @BindView(R.id.tv_user_nama) TextView mUserName;
    @BindView(R.id.tv_booking_waktu) TextView mTanggal;
    @BindView(R.id.tv_materi_nama) TextView mMateri;
    @BindView(R.id.tv_take_tanggal) TextView mTakenTanggal;
    @BindView(R.id.tv_user_nama_ustadz) TextView mUstadz;

    @BindView(R.id.tvTagStatus) TextView mStatus;

    @BindView(R.id.cvMyRequest) CardView mMyRequest;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
