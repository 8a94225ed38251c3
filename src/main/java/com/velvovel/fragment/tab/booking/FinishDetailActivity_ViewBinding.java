/*
 * Fills every @BindView field of FinishDetailActivity with the view that has the matching id, and
 * clears them all again in unbind. The one-argument constructor searches the window's decor view,
 * so it works only after the activity's content view has been set. Every lookup goes through
 * findRequiredViewAsType, which throws an exception naming the field when an id is absent or its
 * view has another type. After unbind, the stored target is null, and a second unbind call throws.
 */
package com.velvovel.fragment.tab.booking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.R;

public class FinishDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null afterwards marks the bindings as cleared.
   */
  private FinishDetailActivity target;

  @UiThread
  public FinishDetailActivity_ViewBinding(FinishDetailActivity target) {
    // Uses the decor view as the search root, so views from the whole window, including the
    // content layout, can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinishDetailActivity_ViewBinding(FinishDetailActivity target, View source) {
    this.target = target;

    // The lookup order does not matter, since each field is set on its own. A missing view throws
    // before the constructor finishes, leaving later fields unset.
    target.tvKode = Utils.findRequiredViewAsType(source, R.id.tvKode, "field 'tvKode'", TextView.class);
    target.tvNama = Utils.findRequiredViewAsType(source, R.id.tvNama, "field 'tvNama'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    // The field name and the view id differ here (tvUstadz is bound to tvUstad), so renaming
    // either one needs this line changed too.
    target.tvUstadz = Utils.findRequiredViewAsType(source, R.id.tvUstad, "field 'tvUstadz'", TextView.class);
    target.tvMateri = Utils.findRequiredViewAsType(source, R.id.tvMateri, "field 'tvMateri'", TextView.class);
    target.tvJadwal = Utils.findRequiredViewAsType(source, R.id.tvJadwal, "field 'tvJadwal'", TextView.class);
    target.tvJumlahMurid = Utils.findRequiredViewAsType(source, R.id.tvJumlahMurid, "field 'tvJumlahMurid'", TextView.class);
    target.tvDurasi = Utils.findRequiredViewAsType(source, R.id.tvDurasi, "field 'tvDurasi'", TextView.class);
    target.tvLokasi = Utils.findRequiredViewAsType(source, R.id.tvLokasi, "field 'tvLokasi'", TextView.class);
    target.tvBiayaMengajar = Utils.findRequiredViewAsType(source, R.id.tvBiayaMengajar, "field 'tvBiayaMengajar'", TextView.class);
    target.tvBiayaTransportasi = Utils.findRequiredViewAsType(source, R.id.tvBiayaTransportasi, "field 'tvBiayaTransportasi'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvTipe = Utils.findRequiredViewAsType(source, R.id.tvTipe, "field 'tvTipe'", TextView.class);
    target.tvCatatan = Utils.findRequiredViewAsType(source, R.id.tvCatatan, "field 'tvCatatan'", TextView.class);
    target.cvDetail = Utils.findRequiredViewAsType(source, R.id.cvDetail, "field 'cvDetail'", CardView.class);
    target.tvTanggalTake = Utils.findRequiredViewAsType(source, R.id.tvTanggalTake, "field 'tvTanggalTake'", TextView.class);
    target.tvTanggalTakeJudul = Utils.findRequiredViewAsType(source, R.id.tvTanggalTakeJudul, "field 'tvTanggalTakeJudul'", TextView.class);
    target.containerTake = Utils.findRequiredViewAsType(source, R.id.containerTake, "field 'containerTake'", LinearLayout.class);
    target.tvTanggalCancel = Utils.findRequiredViewAsType(source, R.id.tvTanggalCancel, "field 'tvTanggalCancel'", TextView.class);
    target.containerCancel = Utils.findRequiredViewAsType(source, R.id.containerCancel, "field 'containerCancel'", LinearLayout.class);
    // Another mismatch: tvCatatanCancel is bound to the id tvCancelCatatan.
    target.tvCatatanCancel = Utils.findRequiredViewAsType(source, R.id.tvCancelCatatan, "field 'tvCatatanCancel'", TextView.class);
    target.tvCancelTipe = Utils.findRequiredViewAsType(source, R.id.tvCancelTipe, "field 'tvCancelTipe'", TextView.class);
    target.tvTanggalStart = Utils.findRequiredViewAsType(source, R.id.tvTanggalStart, "field 'tvTanggalStart'", TextView.class);
    target.containerStart = Utils.findRequiredViewAsType(source, R.id.containerStart, "field 'containerStart'", LinearLayout.class);
    target.tvTanggalFinish = Utils.findRequiredViewAsType(source, R.id.tvTanggalFinish, "field 'tvTanggalFinish'", TextView.class);
    target.containerFinish = Utils.findRequiredViewAsType(source, R.id.containerFinish, "field 'containerFinish'", LinearLayout.class);
    // Both buttons are bound here as well. The activity attaches their click listeners only after
    // a successful response.
    target.mConfirm = Utils.findRequiredViewAsType(source, R.id.btnKonfirmasi, "field 'mConfirm'", Button.class);
    target.reNgaji = Utils.findRequiredViewAsType(source, R.id.btnMengajiUlang, "field 'reNgaji'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any later call sees the cleared state.
    this.target = null;

    // Nulling each field drops the activity's references to its views. Any use of these fields
    // after unbind will therefore hit null.
    target.tvKode = null;
    target.tvNama = null;
    target.tvStatus = null;
    target.ivAvatar = null;
    target.tvUstadz = null;
    target.tvMateri = null;
    target.tvJadwal = null;
    target.tvJumlahMurid = null;
    target.tvDurasi = null;
    target.tvLokasi = null;
    target.tvBiayaMengajar = null;
    target.tvBiayaTransportasi = null;
    target.tvTotal = null;
    target.tvTipe = null;
    target.tvCatatan = null;
    target.cvDetail = null;
    target.tvTanggalTake = null;
    target.tvTanggalTakeJudul = null;
    target.containerTake = null;
    target.tvTanggalCancel = null;
    target.containerCancel = null;
    target.tvCatatanCancel = null;
    target.tvCancelTipe = null;
    target.tvTanggalStart = null;
    target.containerStart = null;
    target.tvTanggalFinish = null;
    target.containerFinish = null;
    target.mConfirm = null;
    target.reNgaji = null;
  }
}
