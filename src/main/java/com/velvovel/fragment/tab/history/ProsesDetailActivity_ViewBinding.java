/*
 * Looks up the activity's views by resource id inside a source view, stores them in the activity's
 * fields, and connects a debounced click on the start row to the activity's onStartClicked. The
 * constructor does every lookup at once and fails if any id is missing or has the wrong type.
 * unbind reverses each assignment and works only once, because it clears the stored target and
 * throws on a second call.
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

public class ProsesDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings are already cleared.
   */
  private ProsesDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener, since the start row has no field on the
   * activity.
   */
  private View viewStart;

  /**
   * Searches the window's decor view, so the activity's content view must already be set when this
   * runs.
   */
  @UiThread
  public ProsesDetailActivity_ViewBinding(ProsesDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProsesDetailActivity_ViewBinding(final ProsesDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.mConfirm = Utils.findRequiredViewAsType(source, R.id.llConfirm, "field 'mConfirm'", LinearLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'mContent'", LinearLayout.class);
    target.mUser = Utils.findRequiredViewAsType(source, R.id.tv_user_nama, "field 'mUser'", TextView.class);
    target.mMateri = Utils.findRequiredViewAsType(source, R.id.tv_materi_nama, "field 'mMateri'", TextView.class);
    target.mBookingTanggal = Utils.findRequiredViewAsType(source, R.id.tv_booking_tanggal, "field 'mBookingTanggal'", TextView.class);
    target.mDurasi = Utils.findRequiredViewAsType(source, R.id.tv_booking_durasi, "field 'mDurasi'", TextView.class);
    target.mAlamat = Utils.findRequiredViewAsType(source, R.id.tv_booking_alamat, "field 'mAlamat'", TextView.class);
    target.mLakiDewasa = Utils.findRequiredViewAsType(source, R.id.tvLD, "field 'mLakiDewasa'", TextView.class);
    target.mLakiAnak = Utils.findRequiredViewAsType(source, R.id.tvLA, "field 'mLakiAnak'", TextView.class);
    target.mPerempuanDewasa = Utils.findRequiredViewAsType(source, R.id.tvPD, "field 'mPerempuanDewasa'", TextView.class);
    target.mPerempuanAnak = Utils.findRequiredViewAsType(source, R.id.tvPA, "field 'mPerempuanAnak'", TextView.class);
    target.mUstadz = Utils.findRequiredViewAsType(source, R.id.tv_user_nama_ustadz, "field 'mUstadz'", TextView.class);
    target.mTakeTanggal = Utils.findRequiredViewAsType(source, R.id.tv_take_tanggal, "field 'mTakeTanggal'", TextView.class);
    target.mPayment = Utils.findRequiredViewAsType(source, R.id.cvProsesPayment, "field 'mPayment'", CardView.class);
    target.mDetails = Utils.findRequiredViewAsType(source, R.id.tvDetails, "field 'mDetails'", TextView.class);
    target.mTarifJarak = Utils.findRequiredViewAsType(source, R.id.tv_take_tarifjarak, "field 'mTarifJarak'", TextView.class);
    target.mTarifMengajar = Utils.findRequiredViewAsType(source, R.id.tv_take_tarifmengajar, "field 'mTarifMengajar'", TextView.class);
    target.mBiayaJarak = Utils.findRequiredViewAsType(source, R.id.tv_take_biayajarak, "field 'mBiayaJarak'", TextView.class);
    target.mBiayaMengajar = Utils.findRequiredViewAsType(source, R.id.tv_take_biayamengajar, "field 'mBiayaMengajar'", TextView.class);
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.tv_take_total, "field 'mTotal'", TextView.class);
    target.mRpTotal = Utils.findRequiredViewAsType(source, R.id.tv_rp_take_total, "field 'mRpTotal'", TextView.class);
    // Looked up as a plain View because this row is bound to a method rather than stored in a
    // field.
    View view = Utils.findRequiredView(source, R.id.llStart, "method 'onStartClicked'");
    viewStart = view;
    // The debouncing listener drops a click that arrives before the previous one has finished
    // being handled, so a rapid double tap normally calls onStartClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter, not the field, so clearing this.target alone would
        // not stop this call; unbind removes the listener for that reason.
        target.onStartClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProsesDetailActivity target = this.target;
    // Fails fast on a repeated unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConfirm = null;
    target.mContent = null;
    target.mUser = null;
    target.mMateri = null;
    target.mBookingTanggal = null;
    target.mDurasi = null;
    target.mAlamat = null;
    target.mLakiDewasa = null;
    target.mLakiAnak = null;
    target.mPerempuanDewasa = null;
    target.mPerempuanAnak = null;
    target.mUstadz = null;
    target.mTakeTanggal = null;
    target.mPayment = null;
    target.mDetails = null;
    target.mTarifJarak = null;
    target.mTarifMengajar = null;
    target.mBiayaJarak = null;
    target.mBiayaMengajar = null;
    target.mTotal = null;
    target.mRpTotal = null;

    // Removing the listener drops the view's reference, through the anonymous class, to the
    // activity.
    viewStart.setOnClickListener(null);
    viewStart = null;
  }
}
