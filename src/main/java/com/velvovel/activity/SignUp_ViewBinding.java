/*
 * Connects a SignUp screen to its layout. The constructor looks up four EditTexts and a Spinner by
 * id and stores them straight into SignUp's fields. It then sends btnNext clicks to onNextClicked.
 * unbind may run only once after construction, and a second call throws IllegalStateException.
 */
package com.velvovel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovel.R;

/**
 * Binds SignUp's form fields and next-button click; fields are cleared in unbind.
 */
public class SignUp_ViewBinding implements Unbinder {
  private SignUp target;

  private View btnNextView;

  @UiThread
  public SignUp_ViewBinding(SignUp target) {
    // The window's decor view is the search root here, so SignUp must have set its content view
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUp_ViewBinding(final SignUp target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another class; the quoted
    // text names the field in that error.
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'mEmail'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'mPassword'", EditText.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'mName'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'mPhone'", EditText.class);
    target.mGender = Utils.findRequiredViewAsType(source, R.id.spGender, "field 'mGender'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onNextClicked'");
    // Kept so that unbind can detach the listener later.
    btnNextView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a quick double
    // tap calls onNextClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail the check above.
    this.target = null;

    target.mEmail = null;
    target.mPassword = null;
    target.mName = null;
    target.mPhone = null;
    target.mGender = null;

    // Removing the listener drops the anonymous class's hold on target.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
