package com.velvovel.fragment.tab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovel.R;

/**
 * Binds three text views and two click areas of HomeFragment; all ids are required in the inflated
 * layout.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View viewRlDurasi;

  private View viewRlWaktu;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.mDurasi = Utils.findRequiredViewAsType(source, R.id.tvDurasi, "field 'mDurasi'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'mDate'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'mTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlDurasi, "method 'onDurasiClicked'");
    viewRlDurasi = view;
    // Debounced so rapid repeated taps on the duration row call onDurasiClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDurasiClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlWaktu, "method 'onWaktuClicked'");
    viewRlWaktu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWaktuClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDurasi = null;
    target.mDate = null;
    target.mTime = null;

    // Detaching listeners releases the fragment captured by the click handlers.
    viewRlDurasi.setOnClickListener(null);
    viewRlDurasi = null;
    viewRlWaktu.setOnClickListener(null);
    viewRlWaktu = null;
  }
}
