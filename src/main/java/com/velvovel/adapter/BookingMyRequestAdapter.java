/*
 * Lists the user's own booking requests in a RecyclerView. Each row shows the booking id, user
 * name, address, date and subject name, plus the four values bound to tvLD, tvLA, tvPD and tvPA.
 * Tapping a row's card opens MyRequestDetailActivity with that booking's id. Rows come from the
 * list passed to the constructor, which is read by position on every bind.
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
import com.velvovel.data.sources.remote.api.model.booking.status.my_request.DataItem;
import com.velvovel.fragment.tab.history.MyRequestDetailActivity;

import java.util.List;

public class BookingMyRequestAdapter extends RecyclerView.Adapter<BookingMyRequestAdapter.ViewHolder> {

  private Context context;

  /**
   * May be null; getItemCount then reports no rows, so onBindViewHolder is never reached.
   */
  private List<DataItem> bookings;

  public BookingMyRequestAdapter(List<DataItem> bookings, Context context) {
    this.bookings = bookings;
    this.context = context;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.list_history_my_request, parent, false);
    return new ViewHolder(v);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, final int position) {
    DataItem booking = bookings.get(position);

    // Every bind rewrites all nine text views, so a recycled holder shows none of its previous
    // item's text.
    holder.mIdBooking.setText(booking.getIdBooking());
    holder.mUserName.setText(booking.getUserNama());
    holder.mAlamat.setText(booking.getBookingAlamat());
    holder.mTanggal.setText(booking.getBookingTanggal());
    holder.mMateri.setText(booking.getMateriNama());
    holder.mLD.setText(booking.getBookingJumlahlaki());
    holder.mLA.setText(booking.getBookingJumlahanaklaki());
    holder.mPD.setText(booking.getBookingJumlahperempuan());
    holder.mPA.setText(booking.getBookingJumlahanakperempuan());

    // This replaces the listener from the previous binding. The click reads the item at the
    // position captured when this holder was bound.
    holder.mMyRequest.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        DataItem booking = bookings.get(position);
        Intent skipIntent = new Intent(v.getContext(), MyRequestDetailActivity.class);
        // The id goes under its own key here, unlike the id_booking key that the other history
        // adapters send.
        skipIntent.putExtra("MYREQUEST_id_booking", booking.getIdBooking());
        v.getContext().startActivity(skipIntent);
      }
    });
  }

  @Override
  public int getItemCount() {
    // Null and empty lists both count as zero rows; a list of five gives 5.
    return bookings != null && !bookings.isEmpty() ? bookings.size() : 0;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * These fields are package-private so the binding class in this package can assign them.
     */
    @BindView(R.id.tv_id_booking) TextView mIdBooking;
    @BindView(R.id.tv_user_nama) TextView mUserName;
    @BindView(R.id.tv_booking_alamat) TextView mAlamat;
    @BindView(R.id.tv_booking_waktu) TextView mTanggal;
    @BindView(R.id.tv_materi_nama) TextView mMateri;

    @BindView(R.id.tvLD) TextView mLD;
    @BindView(R.id.tvLA) TextView mLA;
    @BindView(R.id.tvPD) TextView mPD;
    @BindView(R.id.tvPA) TextView mPA;

    @BindView(R.id.cvMyRequest) CardView mMyRequest;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
