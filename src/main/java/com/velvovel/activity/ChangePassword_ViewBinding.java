/*
 * Connects ChangePassword's fields and save handler to the views of its layout, for ButterKnife.
 * The constructor looks up each view in source and assigns it straight into the activity's fields.
 * It also hooks btnSave to ocSave. unbind undoes every assignment and may run only once per
 * binding.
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

/**
 * Binds ChangePassword's three password fields and save-button click; the field txtPaswordBaru2
 * reads the view with id txtPasswordBaru2.
 */
public class ChangePassword_ViewBinding implements Unbinder {
  private ChangePassword target;

  private View btnSaveView;

  @UiThread
  public ChangePassword_ViewBinding(ChangePassword target) {
    // With only the activity given, its window's decor view is the search root, so any view in the
    // window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePassword_ViewBinding(final ChangePassword target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type fails at once, with the quoted description naming
    // the field.
    target.txtPassword = Utils.findRequiredViewAsType(source, R.id.txtPassword, "field 'txtPassword'", EditText.class);
    target.txtPasswordBaru = Utils.findRequiredViewAsType(source, R.id.txtPasswordBaru, "field 'txtPasswordBaru'", EditText.class);
    target.txtPaswordBaru2 = Utils.findRequiredViewAsType(source, R.id.txtPasswordBaru2, "field 'txtPaswordBaru2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'ocSave'");
    // Kept so that unbind can detach the listener later.
    btnSaveView = view;
    // The debouncing listener ignores a click that follows too closely on another, so a double tap
    // does not run ocSave twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocSave();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePassword target = this.target;
    // A second unbind fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPassword = null;
    target.txtPasswordBaru = null;
    target.txtPaswordBaru2 = null;

    // Removing the listener drops the view's reference to the activity.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
