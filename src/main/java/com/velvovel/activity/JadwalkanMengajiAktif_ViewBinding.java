/*
 * Connects JadwalkanMengajiAktif to its layout for ButterKnife. The constructor stores seven views
 * in the activity's fields and attaches click handlers to four views, which call ocCall, tvCall,
 * ocSMS and tvSms. The clickable views are kept in this object's own fields so unbind can remove
 * their listeners; unbind then nulls everything and may run only once.
 */
package com.velvovel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovel.R;

public class JadwalkanMengajiAktif_ViewBinding implements Unbinder {
  private JadwalkanMengajiAktif target;

  /**
   * These clickable views have no field in the activity, so this object keeps them for unbind.
   */
  private View ivCallView;
  private View tvCallView;
  private View ivSmsView;
  private View tvSmsView;

  @UiThread
  public JadwalkanMengajiAktif_ViewBinding(JadwalkanMengajiAktif target) {
    // Uses the decor view as the source, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JadwalkanMengajiAktif_ViewBinding(final JadwalkanMengajiAktif target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view has another type; the description
    // string names the field in that error.
    target.mBiaya = Utils.findRequiredViewAsType(source, R.id.tvBottomBiaya, "field 'mBiaya'", TextView.class);
    target.mUstadz = Utils.findRequiredViewAsType(source, R.id.tvBottomUstadzName, "field 'mUstadz'", TextView.class);
    target.mLokasi = Utils.findRequiredViewAsType(source, R.id.tvBottomUstadzLocation, "field 'mLokasi'", TextView.class);
    target.ivUstadz = Utils.findRequiredViewAsType(source, R.id.ivBottomProfile, "field 'ivUstadz'", ImageView.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.btnMengaji, "field 'mButton'", Button.class);
    target.tvTgl = Utils.findRequiredViewAsType(source, R.id.tvTgl, "field 'tvTgl'", TextView.class);
    target.tvMateri = Utils.findRequiredViewAsType(source, R.id.tvMateri, "field 'tvMateri'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.ivCall, "method 'ocCall'");
    ivCallView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any
    // debounced view is still being handled, so a quick double tap calls ocCall once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCall, "method 'tvCall'");
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSms, "method 'ocSMS'");
    ivSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocSMS();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSms, "method 'tvSms'");
    tvSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSms();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JadwalkanMengajiAktif target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBiaya = null;
    target.mUstadz = null;
    target.mLokasi = null;
    target.ivUstadz = null;
    target.mButton = null;
    target.tvTgl = null;
    target.tvMateri = null;

    // Removing each listener drops its reference to the activity, which every anonymous listener
    // captures.
    ivCallView.setOnClickListener(null);
    ivCallView = null;
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    ivSmsView.setOnClickListener(null);
    ivSmsView = null;
    tvSmsView.setOnClickListener(null);
    tvSmsView = null;
  }
}
