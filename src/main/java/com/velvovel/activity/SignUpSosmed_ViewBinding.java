/*
 * Looks up SignUpSosmed's views by id, stores them in its fields and wires the Next button to
 * ocSosmedNext; unbind undoes both.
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

public class SignUpSosmed_ViewBinding implements Unbinder {
  private SignUpSosmed target;

  private View nextSosmedView;

  @UiThread
  public SignUpSosmed_ViewBinding(SignUpSosmed target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpSosmed_ViewBinding(final SignUpSosmed target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.mName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'mName'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'mPhone'", EditText.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'mEmail'", EditText.class);
    target.mGender = Utils.findRequiredViewAsType(source, R.id.spGender, "field 'mGender'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btnNextSosmed, "method 'ocSosmedNext'");
    nextSosmedView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap
    // does not validate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocSosmedNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpSosmed target = this.target;
    if (target == null) {
      // target is nulled on the first call, so a second unbind fails here.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mName = null;
    target.mPhone = null;
    target.mEmail = null;
    target.mGender = null;

    // Removing the listener drops its reference to the activity.
    nextSosmedView.setOnClickListener(null);
    nextSosmedView = null;
  }
}
