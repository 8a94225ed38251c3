/*
 * Connects a FinishAdapter.ViewHolder to the views inside one row and later disconnects it. The
 * constructor looks up ten views by resource id under the given source view and stores each, cast
 * to its widget type, in the matching holder field. unbind nulls those fields so the holder no
 * longer references the row's views. Only one unbind per binding succeeds, because the first call
 * drops the stored target and any later call throws.
 */
package com.velvovel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.R;

public class FinishAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set by the constructor and nulled by the first unbind, which is
   * how a repeated unbind is detected.
   */
  private FinishAdapter.ViewHolder target;

  @UiThread
  public FinishAdapter$ViewHolder_ViewBinding(FinishAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing under source or the view is not of the
    // given class. The quoted field name is used in that failure message.
    target.mIdBooking = Utils.findRequiredViewAsType(source, R.id.tv_id_booking, "field 'mIdBooking'", TextView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_nama, "field 'mUserName'", TextView.class);
    target.mTanggal = Utils.findRequiredViewAsType(source, R.id.tv_booking_waktu, "field 'mTanggal'", TextView.class);
    target.mMateri = Utils.findRequiredViewAsType(source, R.id.tv_materi_nama, "field 'mMateri'", TextView.class);
    target.mTakenTanggal = Utils.findRequiredViewAsType(source, R.id.tv_take_tanggal, "field 'mTakenTanggal'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvKode = Utils.findRequiredViewAsType(source, R.id.tvKode, "field 'tvKode'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.viewStrip = Utils.findRequiredViewAsType(source, R.id.viewStrip, "field 'viewStrip'", LinearLayout.class);
    target.mMyRequest = Utils.findRequiredViewAsType(source, R.id.cvMyRequest, "field 'mMyRequest'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields makes a second unbind fail at the check above
    // instead of silently repeating the work.
    this.target = null;

    target.mIdBooking = null;
    target.mUserName = null;
    target.mTanggal = null;
    target.mMateri = null;
    target.mTakenTanggal = null;
    target.ivAvatar = null;
    target.tvKode = null;
    target.tvStatus = null;
    target.viewStrip = null;
    target.mMyRequest = null;
  }
}
