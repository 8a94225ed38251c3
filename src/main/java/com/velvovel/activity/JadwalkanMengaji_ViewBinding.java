/*
 * Connects JadwalkanMengaji to its layout for ButterKnife. Sixteen views are looked up by id and
 * stored in the activity's fields, and the clear icon gets a debounced click handler that calls
 * ocClear. unbind nulls those fields, detaches the handler and may run only once.
 */
package com.velvovel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovel.R;

public class JadwalkanMengaji_ViewBinding implements Unbinder {
  private JadwalkanMengaji target;

  /**
   * The clear icon has no field in the activity, so this object keeps it to remove its listener in
   * unbind.
   */
  private View ivLokasiClearView;

  @UiThread
  public JadwalkanMengaji_ViewBinding(JadwalkanMengaji target) {
    // Lookups then search the window's decor view, which needs the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JadwalkanMengaji_ViewBinding(final JadwalkanMengaji target, View source) {
    this.target = target;

    // Every lookup throws if the layout lacks the id or the view is of another class, so all
    // sixteen ids must exist. Field names do not always follow the ids (mLoading is bound to
    // mapLoading, mMain to rlLokasi), so a rename on either side must be matched here.
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.mapLoading, "field 'mLoading'", LinearLayout.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.actCariUstadz, "field 'mSearch'", AutoCompleteTextView.class);
    target.mNotes = Utils.findRequiredViewAsType(source, R.id.etNotes, "field 'mNotes'", EditText.class);
    target.mMain = Utils.findRequiredViewAsType(source, R.id.rlLokasi, "field 'mMain'", RelativeLayout.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.cvListStatus, "field 'mList'", CardView.class);
    target.mListUstadz = Utils.findRequiredViewAsType(source, R.id.tvListUstadz, "field 'mListUstadz'", TextView.class);
    target.mListAlamat = Utils.findRequiredViewAsType(source, R.id.tvListAlamat, "field 'mListAlamat'", TextView.class);
    target.mListJumlah = Utils.findRequiredViewAsType(source, R.id.tvListJumlah, "field 'mListJumlah'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    // mToolbarLokasi must be a LinearLayout in the layout, not a toolbar widget, or the typed
    // lookup fails.
    target.mToolbarLokasi = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbarLokasi'", LinearLayout.class);
    target.mBiaya = Utils.findRequiredViewAsType(source, R.id.tvBottomBiaya, "field 'mBiaya'", TextView.class);
    target.mUstadz = Utils.findRequiredViewAsType(source, R.id.tvBottomUstadzName, "field 'mUstadz'", TextView.class);
    target.mLokasi = Utils.findRequiredViewAsType(source, R.id.tvBottomUstadzLocation, "field 'mLokasi'", TextView.class);
    target.ivUstadz = Utils.findRequiredViewAsType(source, R.id.ivBottomProfile, "field 'ivUstadz'", ImageView.class);
    target.tvPromo = Utils.findRequiredViewAsType(source, R.id.tvPromo, "field 'tvPromo'", TextView.class);
    target.mMengaji = Utils.findRequiredViewAsType(source, R.id.btnMengaji, "field 'mMengaji'", Button.class);
    View view = Utils.findRequiredView(source, R.id.ivLokasiClear, "method 'ocClear'");
    ivLokasiClearView = view;
    // The debounced listener ignores a click that comes in while another debounced click is still
    // being handled, so a double tap calls ocClear once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocClear();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JadwalkanMengaji target = this.target;
    // Throws on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoading = null;
    target.mSearch = null;
    target.mNotes = null;
    target.mMain = null;
    target.mList = null;
    target.mListUstadz = null;
    target.mListAlamat = null;
    target.mListJumlah = null;
    target.llBottom = null;
    target.mToolbarLokasi = null;
    target.mBiaya = null;
    target.mUstadz = null;
    target.mLokasi = null;
    target.ivUstadz = null;
    target.tvPromo = null;
    target.mMengaji = null;

    // Detaching the listener lets the view drop the anonymous listener, which holds the activity.
    ivLokasiClearView.setOnClickListener(null);
    ivLokasiClearView = null;
  }
}
