/*
 * Wires Verify's views for ButterKnife. The constructor fills mPhone and mCodeConfirmation and
 * routes clicks on resend_code and btnNext to onResendClicked and onNextClick. unbind undoes all
 * of this, and it can be called only once.
 */
package com.velvovel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovel.R;

public class Verify_ViewBinding implements Unbinder {
  private Verify target;

  private View view2131296659;

  private View view2131296339;

  @UiThread
  public Verify_ViewBinding(Verify target) {
    // Uses the window's decor view as the root for finding the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Verify_ViewBinding(final Verify target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if an id is missing from the layout or the view has the wrong type.
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'mPhone'", EditText.class);
    target.mCodeConfirmation = Utils.findRequiredViewAsType(source, R.id.code_confirmation, "field 'mCodeConfirmation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.resend_code, "method 'onResendClicked'");
    view2131296659 = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // runs, so a double tap fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResendClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onNextClick'");
    view2131296339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Verify target = this.target;
    // A second unbind throws. Clearing the listeners and fields stops the views from holding on to
    // the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhone = null;
    target.mCodeConfirmation = null;

    view2131296659.setOnClickListener(null);
    view2131296659 = null;
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
  }
}
