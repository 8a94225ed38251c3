/*
 * ButterKnife binding for Auths. The constructor looks up the sign-in button into Auths.signIn and
 * attaches debounced click listeners that call onSignUpClicked and ocForgotPassword. It keeps the
 * clicked views so that unbind can detach their listeners later.
 */
package com.velvovel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovel.R;

public class Auths_ViewBinding implements Unbinder {
  private Auths target;

  private View btnSignUpView;

  private View tvLupaPasswordView;

  @UiThread
  public Auths_ViewBinding(Auths target) {
    // Binding from the Activity alone searches its whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Auths_ViewBinding(final Auths target, View source) {
    this.target = target;

    View view;
    target.signIn = Utils.findRequiredViewAsType(source, R.id.btnSignIn, "field 'signIn'", Button.class);
    // findRequiredView throws if the id is absent, and names the method in its message.
    view = Utils.findRequiredView(source, R.id.btnSignUp, "method 'onSignUpClicked'");
    btnSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLupaPassword, "method 'ocForgotPassword'");
    tvLupaPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocForgotPassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Auths target = this.target;
    // unbind works once: a second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signIn = null;

    btnSignUpView.setOnClickListener(null);
    btnSignUpView = null;
    tvLupaPasswordView.setOnClickListener(null);
    tvLupaPasswordView = null;
  }
}
