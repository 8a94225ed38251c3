/*
 * Binds the eight views of a finished-booking row to the fields of a
 * BookingFinishAdapter.ViewHolder, and clears them again later. The constructor fills every field
 * from the row view in one pass. unbind nulls the same fields and works only once per binding.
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
 * ButterKnife.bind finds this class from the holder's binary class name plus a suffix, so its name
 * must change whenever the holder's nested name does.
 */
public class BookingFinishAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BookingFinishAdapter.ViewHolder target;

  @UiThread
  public BookingFinishAdapter$ViewHolder_ViewBinding(BookingFinishAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks the id or holds a
    // view of another type there.
    target.mIdBooking = Utils.findRequiredViewAsType(source, R.id.tv_id_booking, "field 'mIdBooking'", TextView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_nama, "field 'mUserName'", TextView.class);
    target.mTanggal = Utils.findRequiredViewAsType(source, R.id.tv_booking_waktu, "field 'mTanggal'", TextView.class);
    target.mMateri = Utils.findRequiredViewAsType(source, R.id.tv_materi_nama, "field 'mMateri'", TextView.class);
    target.mTakenTanggal = Utils.findRequiredViewAsType(source, R.id.tv_take_tanggal, "field 'mTakenTanggal'", TextView.class);
    target.mUstadz = Utils.findRequiredViewAsType(source, R.id.tv_user_nama_ustadz, "field 'mUstadz'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.tvTagStatus, "field 'mStatus'", TextView.class);
    target.mMyRequest = Utils.findRequiredViewAsType(source, R.id.cvMyRequest, "field 'mMyRequest'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingFinishAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second call fail at the check above.
    this.target = null;

    target.mIdBooking = null;
    target.mUserName = null;
    target.mTanggal = null;
    target.mMateri = null;
    target.mTakenTanggal = null;
    target.mUstadz = null;
    target.mStatus = null;
    target.mMyRequest = null;
  }
}
