/*
 * Connects Home's bottom navigation bar to its layout, for ButterKnife. The one-argument
 * constructor searches the activity's decor view. unbind nulls the field and marks the binding as
 * cleared.
 */
package com.velvovel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.velvovel.R;

/**
 * ButterKnife binding for Home; it fills the bottom navigation bar, and unbind clears it.
 */
public class Home_ViewBinding implements Unbinder {
  private Home target;

  @UiThread
  public Home_ViewBinding(Home target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Home_ViewBinding(Home target, View source) {
    this.target = target;

    // Looks up the view with id nav. If it is missing, or is not a BottomNavigationBar, this fails
    // at once with the quoted field description.
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.nav, "field 'navigationBar'", BottomNavigationBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
  }
}
