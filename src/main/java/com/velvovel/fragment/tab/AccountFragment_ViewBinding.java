/*
 * Wires the llLogOut view in an AccountFragment layout to its onLogOutClicked method and undoes
 * that wiring on unbind. The constructor looks up the view, fails if it is absent, and keeps it in
 * a field so unbind can remove its listener.
 */
package com.velvovel.fragment.tab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovel.R;

public class AccountFragment_ViewBinding implements Unbinder {
  private AccountFragment target;

  private View view2131296550;

  @UiThread
  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.llLogOut, "method 'onLogOutClicked'");
    view2131296550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogOutClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296550.setOnClickListener(null);
    view2131296550 = null;
  }
}
