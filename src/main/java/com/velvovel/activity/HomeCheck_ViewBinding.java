/*
 * Fills and clears HomeCheck's three view fields for ButterKnife: the constructor looks up the
 * retry label, the loading layout and the version label by id, and unbind sets them back to null.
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

public class HomeCheck_ViewBinding implements Unbinder {
  private HomeCheck target;

  @UiThread
  public HomeCheck_ViewBinding(HomeCheck target) {
    // With no source view given, lookups run against the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeCheck_ViewBinding(HomeCheck target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must keep all three ids.
    target.mRetry = Utils.findRequiredViewAsType(source, R.id.tvRetry, "field 'mRetry'", TextView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'mLoading'", LinearLayout.class);
    target.mAppVersion = Utils.findRequiredViewAsType(source, R.id.tvAppVersion, "field 'mAppVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCheck target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRetry = null;
    target.mLoading = null;
    target.mAppVersion = null;
  }
}
