/*
 * ButterKnife binding that fills CatatanPrestasiActivity.mPrestasi with the tablePrestasi
 * TableLayout. When built from the activity alone, it searches the decor view, and it clears that
 * field again on unbind.
 */
package com.velvovel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.R;

public class CatatanPrestasiActivity_ViewBinding implements Unbinder {
  private CatatanPrestasiActivity target;

  @UiThread
  public CatatanPrestasiActivity_ViewBinding(CatatanPrestasiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CatatanPrestasiActivity_ViewBinding(CatatanPrestasiActivity target, View source) {
    this.target = target;

    target.mPrestasi = Utils.findRequiredViewAsType(source, R.id.tablePrestasi, "field 'mPrestasi'", TableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatatanPrestasiActivity target = this.target;
    // A second unbind throws, since the first one nulled target; clearing the field means the
    // activity no longer holds the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrestasi = null;
  }
}
