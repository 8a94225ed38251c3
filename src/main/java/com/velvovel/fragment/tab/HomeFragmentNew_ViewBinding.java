/*
 * Binds the views of a HomeFragmentNew to its fields and wires two click handlers, following the
 * ButterKnife Unbinder contract. The constructor looks up each view by resource id inside the
 * given root view, stores it on the target, and fails as soon as one is missing. The swRengaji and
 * llLokasi views get debounced listeners that call ocRengaji and lokasiClicked on the target.
 * unbind clears the stored target first, then nulls every bound field and detaches both listeners,
 * so calling it a second time throws.
 */
package com.velvovel.fragment.tab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.glide.slider.library.SliderLayout;
import com.velvovel.R;

public class HomeFragmentNew_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound and becomes null in unbind, which is how a repeated unbind is
   * detected.
   */
  private HomeFragmentNew target;

  /**
   * Kept only so unbind can remove the click listener installed on the swRengaji view.
   */
  private View viewSwRengaji;

  /**
   * Kept only so unbind can remove the click listener installed on the llLokasi view.
   */
  private View viewLlLokasi;

  @UiThread
  public HomeFragmentNew_ViewBinding(final HomeFragmentNew target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has a different class, and
    // the quoted string names the field in that error.
    target.mDemoSlider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'mDemoSlider'", SliderLayout.class);
    target.mPilihJilid = Utils.findRequiredViewAsType(source, R.id.sp_pilih_jilid, "field 'mPilihJilid'", Spinner.class);
    target.mJumlahMurid = Utils.findRequiredViewAsType(source, R.id.sp_jumlah_murid, "field 'mJumlahMurid'", Spinner.class);
    target.mDurasi = Utils.findRequiredViewAsType(source, R.id.sbDurasi, "field 'mDurasi'", SeekBar.class);
    target.mWaktu = Utils.findRequiredViewAsType(source, R.id.spWaktu, "field 'mWaktu'", Spinner.class);
    target.tvDurasi = Utils.findRequiredViewAsType(source, R.id.tvDurasi, "field 'tvDurasi'", TextView.class);
    // vChoose is looked up without a type check, so it is bound as a plain View.
    target.vChoose = Utils.findRequiredView(source, R.id.llView, "field 'vChoose'");
    target.mDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'mDate'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'mTime'", TextView.class);
    target.mReguler = Utils.findRequiredViewAsType(source, R.id.llReguler, "field 'mReguler'", LinearLayout.class);
    target.mLinearLD = Utils.findRequiredViewAsType(source, R.id.llLD, "field 'mLinearLD'", LinearLayout.class);
    target.mLakiDewasa = Utils.findRequiredViewAsType(source, R.id.tvJumlahMuridLD, "field 'mLakiDewasa'", TextView.class);
    target.mLinearLA = Utils.findRequiredViewAsType(source, R.id.llLA, "field 'mLinearLA'", LinearLayout.class);
    target.mLakiAnak = Utils.findRequiredViewAsType(source, R.id.tvJumlahMuridLA, "field 'mLakiAnak'", TextView.class);
    target.mLinearPD = Utils.findRequiredViewAsType(source, R.id.llPD, "field 'mLinearPD'", LinearLayout.class);
    target.mPerempuanDewasa = Utils.findRequiredViewAsType(source, R.id.tvJumlahMuridPD, "field 'mPerempuanDewasa'", TextView.class);
    target.mLinearPA = Utils.findRequiredViewAsType(source, R.id.llPA, "field 'mLinearPA'", LinearLayout.class);
    target.mPerempuanAnak = Utils.findRequiredViewAsType(source, R.id.tvJumlahMuridPA, "field 'mPerempuanAnak'", TextView.class);
    target.mLokasi = Utils.findRequiredViewAsType(source, R.id.tvLokasi, "field 'mLokasi'", TextView.class);
    target.cvRengaji = Utils.findRequiredViewAsType(source, R.id.cvRengaji, "field 'cvRengaji'", CardView.class);
    target.mPrivate = Utils.findRequiredViewAsType(source, R.id.llJumlahPrivate, "field 'mPrivate'", LinearLayout.class);
    // The local view variable is reused for both listener views, and here the description string
    // names the handler method instead of a field.
    view = Utils.findRequiredView(source, R.id.swRengaji, "method 'ocRengaji'");
    viewSwRengaji = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final target parameter captured by the constructor, so the call goes through
        // until unbind removes the listener.
        target.ocRengaji();
      }
    });
    view = Utils.findRequiredView(source, R.id.llLokasi, "method 'lokasiClicked'");
    viewLlLokasi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lokasiClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared so the fields below can still be nulled
    // through it.
    HomeFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDemoSlider = null;
    target.mPilihJilid = null;
    target.mJumlahMurid = null;
    target.mDurasi = null;
    target.mWaktu = null;
    target.tvDurasi = null;
    target.vChoose = null;
    target.mDate = null;
    target.mTime = null;
    target.mReguler = null;
    target.mLinearLD = null;
    target.mLakiDewasa = null;
    target.mLinearLA = null;
    target.mLakiAnak = null;
    target.mLinearPD = null;
    target.mPerempuanDewasa = null;
    target.mLinearPA = null;
    target.mPerempuanAnak = null;
    target.mLokasi = null;
    target.cvRengaji = null;
    target.mPrivate = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so the views
    // no longer keep a reference to it.
    viewSwRengaji.setOnClickListener(null);
    viewSwRengaji = null;
    viewLlLokasi.setOnClickListener(null);
    viewLlLokasi = null;
  }
}
