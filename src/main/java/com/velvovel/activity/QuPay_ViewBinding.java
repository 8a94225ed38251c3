/*
 * Connects QuPay's annotated view fields and click handlers to the views in its layout. The
 * constructor looks up each view by id and assigns it to the matching field. It also attaches
 * click listeners to btnAdd and ivMore that call ocAdd and ocMore. unbind reverses all of this,
 * clearing the fields and listeners so that neither side keeps referencing the other.
 */
package com.velvovel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovel.R;

public class QuPay_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, where it is set to null to mark the bindings as cleared.
   */
  private QuPay target;

  /**
   * The clickable views are kept so that unbind can detach their listeners later.
   */
  private View btnAddView;

  private View ivMoreView;

  @UiThread
  public QuPay_ViewBinding(QuPay target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuPay_ViewBinding(final QuPay target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong class raises an error naming
    // the field in the given description.
    target.mSaldo = Utils.findRequiredViewAsType(source, R.id.tvSaldo, "field 'mSaldo'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.cvTopUp = Utils.findRequiredViewAsType(source, R.id.cvTopUp, "field 'cvTopUp'", CardView.class);
    target.m25 = Utils.findRequiredViewAsType(source, R.id.rb25, "field 'm25'", RadioButton.class);
    target.m50 = Utils.findRequiredViewAsType(source, R.id.rb50, "field 'm50'", RadioButton.class);
    target.m100 = Utils.findRequiredViewAsType(source, R.id.rb100, "field 'm100'", RadioButton.class);
    target.m250 = Utils.findRequiredViewAsType(source, R.id.rb250, "field 'm250'", RadioButton.class);
    target.m500 = Utils.findRequiredViewAsType(source, R.id.rb500, "field 'm500'", RadioButton.class);
    target.m1jt = Utils.findRequiredViewAsType(source, R.id.rb1jt, "field 'm1jt'", RadioButton.class);
    target.mCvConfirm = Utils.findRequiredViewAsType(source, R.id.cvConfirm, "field 'mCvConfirm'", CardView.class);
    target.mConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'mConfirm'", Button.class);
    target.mMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'mMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAdd, "method 'ocAdd'");
    btnAddView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap does not send two top-up requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMore, "method 'ocMore'");
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // ocMore takes a TextView, so the clicked view is cast to TextView before the call.
        target.ocMore(Utils.castParam(p0, "doClick", 0, "ocMore", 0, TextView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuPay target = this.target;
    // Calling unbind a second time fails with this exception instead of touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSaldo = null;
    target.recyclerView = null;
    target.cvTopUp = null;
    target.m25 = null;
    target.m50 = null;
    target.m100 = null;
    target.m250 = null;
    target.m500 = null;
    target.m1jt = null;
    target.mCvConfirm = null;
    target.mConfirm = null;
    target.mMsg = null;

    // Detaching the listeners drops the anonymous classes' references to the activity held by
    // these views.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
