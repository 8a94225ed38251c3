/*
 * Shows finished bookings in a RecyclerView, one card per DataItem. onCreateViewHolder inflates
 * the row, and the ViewHolder binds its views through ButterKnife. onBindViewHolder then copies
 * the item's text into those views, restyles the status tag and sets a click listener that opens
 * FinishDetailActivity for that booking. The adapter holds the caller's list reference, so that
 * list's size and order decide the rows.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvovel.R;
import com.velvovel.data.sources.remote.api.model.booking.finish.DataItem;
import com.velvovel.fragment.tab.history.FinishDetailActivity;

import java.util.List;

public class BookingFinishAdapter extends RecyclerView.Adapter<BookingFinishAdapter.ViewHolder> {

  private Context context;

  /**
   * May be null; getItemCount then reports no rows, so binding is never reached.
   */
  private List<DataItem> bookings;

  public BookingFinishAdapter(List<DataItem> bookings, Context context) {
    this.bookings = bookings;
    this.context = context;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Passing parent with attachToRoot false gives the row the parent's layout params and leaves
    // attaching it to RecyclerView.
    View v = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.list_history_booking_finish, parent, false);
    return new ViewHolder(v);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, final int position) {
    DataItem booking = bookings.get(position);

    holder.mIdBooking.setText(booking.getIdBooking());
    holder.mUserName.setText(booking.getUserNama());
    holder.mTanggal.setText(booking.getBookingWaktu());
    holder.mMateri.setText(booking.getMateriNama());
    holder.mTakenTanggal.setText(booking.getTakeTanggal());
    holder.mUstadz.setText(booking.getUserNamaUstadz());

    // Status "5" restyles the tag; any other status gets the layout's tag back, since holders
    // are recycled. A null status throws here.
    if(booking.getBookingStatus().equals("5")){
       holder.mStatus.setTextColor(Color.parseColor("#FF4243"));
       // Puts the check icon at the right edge; the zeros leave the other three sides without a
       // drawable.
       holder.mStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_status_check, 0);
       holder.mStatus.setText("Konfirmasi");
    } else {
       holder.mStatus.setTextColor(holder.itemView.getResources().getColor(R.color.colorPrimary));
       holder.mStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
       holder.mStatus.setText(R.string.history_tag_detail);
    }

    // The new listener replaces the one from this holder's previous binding. It reads the item at
    // the position this holder was bound for.
    holder.mMyRequest.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        DataItem booking = bookings.get(position);
        Intent skipIntent = new Intent(v.getContext(), FinishDetailActivity.class);
        // The extra keys are plain strings, so renaming one here must be matched wherever the
        // detail screen reads it.
        skipIntent.putExtra("id_booking", booking.getIdBooking());
        skipIntent.putExtra("ustadz", booking.getUserNamaUstadz());
        v.getContext().startActivity(skipIntent);
      }
    });
  }

  @Override
  public int getItemCount() {
    // A null list and an empty list both give 0; a list of three items gives 3.
    return bookings != null && !bookings.isEmpty() ? bookings.size() : 0;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * These fields are package-private so the binding class in this package can assign them.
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
