/*
 * Connects a Splash screen to its layout by finding the loading layout, the version text and the
 * retry text by id. unbind clears them and may run only once; a second call throws
 * IllegalStateException.
 */
package com.velvovel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovel.R;

/**
 * ButterKnife binding for Splash; it fills the three view fields, and unbind clears them.
 */
public class Splash_ViewBinding implements Unbinder {
  private Splash target;

  @UiThread
  public Splash_ViewBinding(Splash target) {
    // This constructor uses the decor view as root, so it needs Splash's content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Splash_ViewBinding(Splash target, View source) {
    this.target = target;

    target.mLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'mLoading'", LinearLayout.class);
    target.mAppVersion = Utils.findRequiredViewAsType(source, R.id.tvAppVersion, "field 'mAppVersion'", TextView.class);
    target.mRetry = Utils.findRequiredViewAsType(source, R.id.tvRetry, "field 'mRetry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Splash target = this.target;
    // Because target is nulled next, this check makes a repeated unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRetry = null;
    target.mLoading = null;
    target.mAppVersion = null;
  }
}
