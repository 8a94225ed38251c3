/*
 * Binds the ten views of a my-request row to a BookingMyRequestAdapter.ViewHolder and clears them
 * again; four of these views are tvLD, tvLA, tvPD and tvPA. The constructor fills every field from
 * the row view. unbind nulls the same fields so the holder stops referencing the views, and it
 * works only once per binding.
 */
package com.velvovel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.R;

/**
 * ButterKnife.bind finds this class by the holder's binary name plus a suffix, so the two names
 * must stay in step.
 */
public class BookingMyRequestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BookingMyRequestAdapter.ViewHolder target;

  @UiThread
  public BookingMyRequestAdapter$ViewHolder_ViewBinding(BookingMyRequestAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks the id or holds a
    // view of another type there.
    target.mIdBooking = Utils.findRequiredViewAsType(source, R.id.tv_id_booking, "field 'mIdBooking'", TextView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_nama, "field 'mUserName'", TextView.class);
    target.mAlamat = Utils.findRequiredViewAsType(source, R.id.tv_booking_alamat, "field 'mAlamat'", TextView.class);
    target.mTanggal = Utils.findRequiredViewAsType(source, R.id.tv_booking_waktu, "field 'mTanggal'", TextView.class);
    target.mMateri = Utils.findRequiredViewAsType(source, R.id.tv_materi_nama, "field 'mMateri'", TextView.class);
    target.mLD = Utils.findRequiredViewAsType(source, R.id.tvLD, "field 'mLD'", TextView.class);
    target.mLA = Utils.findRequiredViewAsType(source, R.id.tvLA, "field 'mLA'", TextView.class);
    target.mPD = Utils.findRequiredViewAsType(source, R.id.tvPD, "field 'mPD'", TextView.class);
    target.mPA = Utils.findRequiredViewAsType(source, R.id.tvPA, "field 'mPA'", TextView.class);
    target.mMyRequest = Utils.findRequiredViewAsType(source, R.id.cvMyRequest, "field 'mMyRequest'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingMyRequestAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeat call fail at the check above.
    this.target = null;

    target.mIdBooking = null;
    target.mUserName = null;
    target.mAlamat = null;
    target.mTanggal = null;
    target.mMateri = null;
    target.mLD = null;
    target.mLA = null;
    target.mPD = null;
    target.mPA = null;
    target.mMyRequest = null;
  }
}
