/*
 * Connects FinishDetailActivity's annotated fields to views in its layout and routes clicks on
 * llStart to onFinishClicked. The one-argument constructor searches the window's decor view. The
 * two-argument constructor looks up each id in source, casts the view to the field's type and
 * stores it on target. unbind reverses this: it clears target, nulls every bound field and
 * detaches the click listener, and a second call throws IllegalStateException.
 */
package com.velvovel.fragment.tab.history;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovel.R;

public class FinishDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private FinishDetailActivity target;

  /**
   * Keeps the llStart view so unbind can detach the click listener set on it.
   */
  private View view2131296560;

  @UiThread
  public FinishDetailActivity_ViewBinding(FinishDetailActivity target) {
    // Searches from the window's decor view, which contains the content layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinishDetailActivity_ViewBinding(final FinishDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type. The quoted
    // text only names the field or method in that error.
    target.mConfirm = Utils.findRequiredViewAsType(source, R.id.llCOnfirm, "field 'mConfirm'", LinearLayout.class);
    target.mMateri = Utils.findRequiredViewAsType(source, R.id.tv_materi_nama, "field 'mMateri'", TextView.class);
    target.mTanggalStart = Utils.findRequiredViewAsType(source, R.id.tv_start_tanggal, "field 'mTanggalStart'", TextView.class);
    target.mTanggalFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish_tanggal, "field 'mTanggalFinish'", TextView.class);
    target.mDurasi = Utils.findRequiredViewAsType(source, R.id.tv_booking_durasi, "field 'mDurasi'", TextView.class);
    target.mAlamat = Utils.findRequiredViewAsType(source, R.id.tv_booking_alamat, "field 'mAlamat'", TextView.class);
    target.mLakiDewasa = Utils.findRequiredViewAsType(source, R.id.tvLD, "field 'mLakiDewasa'", TextView.class);
    target.mLakiAnak = Utils.findRequiredViewAsType(source, R.id.tvLA, "field 'mLakiAnak'", TextView.class);
    target.mPerempuanDewasa = Utils.findRequiredViewAsType(source, R.id.tvPD, "field 'mPerempuanDewasa'", TextView.class);
    target.mPerempuanAnak = Utils.findRequiredViewAsType(source, R.id.tvPA, "field 'mPerempuanAnak'", TextView.class);
    target.mUstadz = Utils.findRequiredViewAsType(source, R.id.tv_user_nama_ustadz, "field 'mUstadz'", TextView.class);
    target.mUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mUser'", TextView.class);
    target.mPayment = Utils.findRequiredViewAsType(source, R.id.cvProsesPayment, "field 'mPayment'", CardView.class);
    target.mDetails = Utils.findRequiredViewAsType(source, R.id.tvDetails, "field 'mDetails'", TextView.class);
    target.mTarifJarak = Utils.findRequiredViewAsType(source, R.id.tv_take_tarifjarak, "field 'mTarifJarak'", TextView.class);
    target.mTarifMengajar = Utils.findRequiredViewAsType(source, R.id.tv_take_tarifmengajar, "field 'mTarifMengajar'", TextView.class);
    target.mBiayaJarak = Utils.findRequiredViewAsType(source, R.id.tv_take_biayajarak, "field 'mBiayaJarak'", TextView.class);
    target.mBiayaMengajar = Utils.findRequiredViewAsType(source, R.id.tv_take_biayamengajar, "field 'mBiayaMengajar'", TextView.class);
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.tv_take_total, "field 'mTotal'", TextView.class);
    target.mRpTotal = Utils.findRequiredViewAsType(source, R.id.tv_rp_take_total, "field 'mRpTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llStart, "method 'onFinishClicked'");
    view2131296560 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishDetailActivity target = this.target;
    // A second unbind throws here, because the line below has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConfirm = null;
    target.mMateri = null;
    target.mTanggalStart = null;
    target.mTanggalFinish = null;
    target.mDurasi = null;
    target.mAlamat = null;
    target.mLakiDewasa = null;
    target.mLakiAnak = null;
    target.mPerempuanDewasa = null;
    target.mPerempuanAnak = null;
    target.mUstadz = null;
    target.mUser = null;
    target.mPayment = null;
    target.mDetails = null;
    target.mTarifJarak = null;
    target.mTarifMengajar = null;
    target.mBiayaJarak = null;
    target.mBiayaMengajar = null;
    target.mTotal = null;
    target.mRpTotal = null;

    // Removing the listener stops the view from reaching target through the anonymous listener
    // after unbinding.
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
  }
}
