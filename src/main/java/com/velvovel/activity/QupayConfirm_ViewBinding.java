/*
 * Generated ButterKnife binder for QupayConfirm. The constructor looks up each annotated view
 * under a source view, assigns it to the activity's fields, and wires the confirm button to
 * ocConfirm through a debouncing listener. unbind reverses this by nulling those fields and
 * detaching the listener, and it may run only once.
 */
package com.velvovel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovel.R;

public class QupayConfirm_ViewBinding implements Unbinder {
  private QupayConfirm target;

  /**
   * Keeps the confirm button so that unbind can detach its listener.
   */
  private View view2131296334;

  @UiThread
  public QupayConfirm_ViewBinding(QupayConfirm target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QupayConfirm_ViewBinding(final QupayConfirm target, View source) {
    this.target = target;

    View view;
    target.buktiTransfer = Utils.findRequiredViewAsType(source, R.id.ivTransfer, "field 'buktiTransfer'", ImageView.class);
    target.mTanggalTopup = Utils.findRequiredViewAsType(source, R.id.tvTanggalTopup, "field 'mTanggalTopup'", TextView.class);
    target.mKode = Utils.findRequiredViewAsType(source, R.id.tvKode, "field 'mKode'", TextView.class);
    target.mJumlah = Utils.findRequiredViewAsType(source, R.id.tvJumlah, "field 'mJumlah'", TextView.class);
    target.mRgBank = Utils.findRequiredViewAsType(source, R.id.rgTopupBank, "field 'mRgBank'", RadioGroup.class);
    target.mPengirimNama = Utils.findRequiredViewAsType(source, R.id.etPengirimNama, "field 'mPengirimNama'", EditText.class);
    target.mPengirimBank = Utils.findRequiredViewAsType(source, R.id.etPengirimBank, "field 'mPengirimBank'", EditText.class);
    target.mPengirimCatatan = Utils.findRequiredViewAsType(source, R.id.etPengirimCatatan, "field 'mPengirimCatatan'", EditText.class);
    target.mTujuanBank = Utils.findRequiredViewAsType(source, R.id.tvTujuanBank, "field 'mTujuanBank'", TextView.class);
    target.mTujuanNama = Utils.findRequiredViewAsType(source, R.id.tvTujuanNama, "field 'mTujuanNama'", TextView.class);
    target.mTujuanRek = Utils.findRequiredViewAsType(source, R.id.tvTujuanRek, "field 'mTujuanRek'", TextView.class);
    target.mPilihFoto = Utils.findRequiredViewAsType(source, R.id.btnPilihFoto, "field 'mPilihFoto'", Button.class);
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'ocConfirm'");
    view2131296334 = view;
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // post has run, so a quick double tap calls ocConfirm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QupayConfirm target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buktiTransfer = null;
    target.mTanggalTopup = null;
    target.mKode = null;
    target.mJumlah = null;
    target.mRgBank = null;
    target.mPengirimNama = null;
    target.mPengirimBank = null;
    target.mPengirimCatatan = null;
    target.mTujuanBank = null;
    target.mTujuanNama = null;
    target.mTujuanRek = null;
    target.mPilihFoto = null;

    view2131296334.setOnClickListener(null);
    view2131296334 = null;
  }
}
