/*
 * Connects a QupayTransaksiAdapter.ViewHolder to the eight views of one row and disconnects it
 * again. The constructor finds each view by id under source, checks its widget type and stores it
 * in the matching holder field. unbind nulls every field. A second unbind throws, because the
 * first one clears the stored target.
 */
package com.velvovel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.R;

public class QupayTransaksiAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is null once unbind has run, which makes a repeated unbind
   * detectable.
   */
  private QupayTransaksiAdapter.ViewHolder target;

  @UiThread
  public QupayTransaksiAdapter$ViewHolder_ViewBinding(QupayTransaksiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails, naming the field in its message, if the id is absent under source or the
    // view has a different class.
    target.mId = Utils.findRequiredViewAsType(source, R.id.ids, "field 'mId'", TextView.class);
    target.viewStrip = Utils.findRequiredViewAsType(source, R.id.viewStrip, "field 'viewStrip'", LinearLayout.class);
    target.mMyRequest = Utils.findRequiredViewAsType(source, R.id.cvMyRequest, "field 'mMyRequest'", CardView.class);
    target.mKode = Utils.findRequiredViewAsType(source, R.id.tvKode, "field 'mKode'", TextView.class);
    target.mJumlah = Utils.findRequiredViewAsType(source, R.id.tvJumlah, "field 'mJumlah'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'mStatus'", TextView.class);
    target.mTanggalTopup = Utils.findRequiredViewAsType(source, R.id.tvTanggalTopup, "field 'mTanggalTopup'", TextView.class);
    target.mTanggalAcc = Utils.findRequiredViewAsType(source, R.id.tvTanggalAcc, "field 'mTanggalAcc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QupayTransaksiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a later unbind hits the check above.
    this.target = null;

    target.mId = null;
    target.viewStrip = null;
    target.mMyRequest = null;
    target.mKode = null;
    target.mJumlah = null;
    target.mStatus = null;
    target.mTanggalTopup = null;
    target.mTanggalAcc = null;
  }
}
