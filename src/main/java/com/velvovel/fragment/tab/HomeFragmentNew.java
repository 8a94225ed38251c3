/*
 * Drives a booking form: the user picks a date and time, a duration, a jilid, and either one
 * private student or a group split into four count rows, then taps the location row to save these
 * choices into preferences and open JadwalkanMengaji. The four count TextViews are the shared
 * state: setPrivate, the private dialog and the group dialog write them, and cariUstad and
 * CariUstadz join them into one comma-separated string. Choosing a date chains into choosing a
 * time through the "showtime" preference flag, which showDate raises and the date TextWatchers
 * clear. When location permission has to be requested first, onRequestPermissionsResult carries on
 * with the save once it is granted. Server calls go through Retrofit with the token and device id
 * from preferences, and each reports its outcome in a toast.
 */
package com.velvovel.fragment.tab;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.glide.slider.library.Animations.DescriptionAnimation;
import com.glide.slider.library.SliderLayout;
import com.glide.slider.library.SliderTypes.BaseSliderView;
import com.glide.slider.library.SliderTypes.TextSliderView;
import com.glide.slider.library.Tricks.ViewPagerEx;
import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.activity.Home;
import com.velvovel.activity.JadwalkanMengaji;
import com.velvovel.activity.JadwalkanMengajiAktif;
import com.velvovel.adapter.JilidSpinnerAdapter;
import com.velvovel.adapter.MySpinnerAdapter;
import com.velvovel.data.sources.local.user.Datas;
import com.velvovel.data.sources.remote.api.model.booking.cancel.ResponseBookingCancel;
import com.velvovel.data.sources.remote.api.model.booking.cari_ustadz.ResponseCariUstadz;
import com.velvovel.data.sources.remote.api.model.referensi.materi.DataItem;
import com.velvovel.data.sources.remote.api.model.referensi.materi.ResponseMateriPelajaran;
import com.velvovel.data.sources.remote.apiHelper.ApiService;
import com.velvovel.utils.Apis;
import com.takisoft.datetimepicker.DatePickerDialog;
import com.takisoft.datetimepicker.TimePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own slider click and page-change listener; only the click callback does anything,
 * toasting the caption stored in the slide's bundle.
 */
public class HomeFragmentNew extends Fragment implements BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener {

    /**
     * Request code passed to requestPermissions in checkLocationPermission and matched in
     * onRequestPermissionsResult; any other code is ignored there.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * Static, so every instance of this fragment shares it; it is assigned in onCreateView before
     * initSpinnerJilid uses it, so the service calls depend on a view having been created.
     */
    static ApiService mApiService;
    Context mContext;
    Resources resc;
    @BindView(R.id.llView)
    View vChoose;
    @BindView(R.id.tvDate)
    TextView mDate;
    @BindView(R.id.tvTime)
    TextView mTime;
    @BindView(R.id.tvDurasi)
    TextView tvDurasi;
    @BindView(R.id.tvLokasi)
    TextView mLokasi;
    String[] arJumlahMurid;
    String[] arWaktu;
    TypedArray arJumlahMuridImg;
    TypedArray arWaktuImg;

    /**
     * Has no adapter until initSpinnerJilid gets a true result; with none, the selected position
     * is -1, so the saved materi value becomes "0".
     */
    @BindView(R.id.sp_pilih_jilid)
    Spinner mPilihJilid;
    @BindView(R.id.llJumlahPrivate)
    LinearLayout mPrivate;
    @BindView(R.id.llReguler)
    LinearLayout mReguler;
    @BindView(R.id.llLD)
    LinearLayout mLinearLD;
    @BindView(R.id.llLA)
    LinearLayout mLinearLA;
    @BindView(R.id.llPD)
    LinearLayout mLinearPD;
    @BindView(R.id.llPA)
    LinearLayout mLinearPA;
    /* Show on Button Click */
    @BindView(R.id.tvJumlahMuridLD)
    TextView mLakiDewasa;
    /**
     * These count TextViews, together with mLakiDewasa above, hold each category's student count
     * as text; their texts are compared with "0" and "1" and joined in the order LD, LA, PD, PA
     * when the search is saved.
     */
    @BindView(R.id.tvJumlahMuridLA)
    TextView mLakiAnak;
    @BindView(R.id.tvJumlahMuridPD)
    TextView mPerempuanDewasa;
    @BindView(R.id.tvJumlahMuridPA)
    TextView mPerempuanAnak;
    /* Get Value from Spinner */
    @BindView(R.id.sp_jumlah_murid)
    Spinner mJumlahMurid;
    /**
     * Spinners of the group dialog, looked up again in a freshly inflated view each time
     * showDialogJumlahMurid runs; its OK handler reads the I-prefixed ones.
     */
    Spinner mILD;
    Spinner mILA;
    Spinner mIPD;
    Spinner mIPA;
    Spinner mTLD;
    Spinner mTLA;
    Spinner mTPD;
    Spinner mTPA;
    @BindView(R.id.slider)
    SliderLayout mDemoSlider;
    @BindView(R.id.sbDurasi)
    SeekBar mDurasi;
    @BindView(R.id.cvRengaji)
    CardView cvRengaji;
    @BindView(R.id.spWaktu)
    Spinner mWaktu;
    /**
     * Captured once in onCreateView, so the "now" option and the pickers' starting values use the
     * moment the view was created, not the moment of the tap.
     */
    Calendar cal;
    String[] arPilihJilid;
    String[] arILD;
    String[] arILA;
    String[] arIPD;
    String[] arIPA;
    String[] arTLD;
    String[] arTLA;
    String[] arTPD;
    String[] arTPA;
    TypedArray arPilihJilidImg;
    /**
     * Reused by showDialogJumlahMurid, so each call replaces the builder from the previous one.
     */
    public AlertDialog.Builder dialog;
    LayoutInflater inflater;
    View dialogView;
    View views;
    ArrayAdapter<String> aaJumlahMurid;
    ArrayAdapter<String> aaPilihJilid;
    ArrayAdapter<String> aaWaktu;
    MySpinnerAdapter maJumlahMurid;
    MySpinnerAdapter maWaktu;
    JilidSpinnerAdapter maPilihJilid;
    ArrayList<String> alPilihJilid;
    /**
     * Loading indicator shown while a booking or cancel request runs and dismissed on each
     * response or failure path.
     */
    private QuranApp.LoadingPrimary pd;

    @OnClick({R.id.llLokasi})
    public void lokasiClicked() {
        // The time text must differ from "00:00" before anything else happens; otherwise only a
        // toast asks for date and time.
        if (!mTime.getText().toString().equals("00:00")) {
            // When permission is missing this returns false after asking for it, and the flow
            // resumes in onRequestPermissionsResult instead.
            if (checkLocationPermission()) {
                // A stored "1" under mulai_mengaji_aktif sends the user to JadwalkanMengajiAktif
                // with the booking status from preferences, and no search values are saved.
                String status = Prefs.getString("mulai_mengaji_aktif", null);
                if ("1".equals(status)) {
                    Toast.makeText(mContext, "Anda mempunyai pesanan aktif", Toast.LENGTH_SHORT).show();
                    String isBooking = Prefs.getString("user_status_booking", null);
                    Intent i = new Intent(mContext, JadwalkanMengajiAktif.class);
                    i.putExtra("status", isBooking);
                    // CLEAR_TASK together with NEW_TASK leaves the started screen as the only
                    // activity in the task; the host is finished as well.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                    getActivity().finish();
                } else if (Prefs.getString("user_cari_status", null) != null) {
                    Toast.makeText(mContext, "Maaf, sedang menunggu konfirmasi ustadz", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getActivity(), JadwalkanMengaji.class));
                } else {
                    // Fragment arguments carry re-ngaji values, and their three strings are passed
                    // on as extras; cariUstad runs first in both branches so the form is saved
                    // before the next screen starts.
                    if (getArguments() != null) {
                        cariUstad();
                        Intent i = new Intent(getActivity(), JadwalkanMengaji.class);
                        Bundle b = new Bundle();
                        b.putString("rengaji", getArguments().getString("rengaji"));
                        b.putString("idU", getArguments().getString("idU"));
                        b.putString("idBooking", getArguments().getString("idBooking"));
                        i.putExtras(b);
                        startActivity(i);
                    } else {
                        cariUstad();
                        getActivity().startActivity(new Intent(getActivity(), JadwalkanMengaji.class));
                    }
                }
            }
        } else {
            Toast.makeText(mContext, "Tanggal dan waktu harus di isi", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.tvBatalkan)
    public void ocRengaji() {
        Toast.makeText(mContext, "Re-Ngaji dibatalkan", Toast.LENGTH_SHORT).show();
        cvRengaji.setVisibility(View.GONE);
        Intent intent = getActivity().getIntent();
        // The host activity is restarted from its own intent emptied of extras, action, data and
        // flags, and the current instance finishes with no transition animation, so the new
        // instance starts without this one's extras.
        intent.replaceExtras(new Bundle());
        intent.setAction("");
        intent.setData(null);
        intent.setFlags(0);
        startActivity(intent);
        getActivity().finish();
        getActivity().overridePendingTransition(0, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the activity's theme is not NoActionBarTheme, the activity is relaunched with its
        // own intent and finished with a slide animation; the rest of this method still runs for
        // the instance being finished.
        if (QuranApp.getThemeId(getActivity()) != R.style.NoActionBarTheme) {
            startActivity(getActivity().getIntent());
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.trans_left_to_right, R.anim.trans_left_to_right_out);
        }
        View view = inflater.inflate(R.layout.fragment_home_new, container, false);
        Activity activity = getActivity();
        // Binding and setup run only while attached to an activity; otherwise the bare inflated
        // view is returned with no fields bound.
        if (this.isAdded() && activity != null) {
            ButterKnife.bind(this, view);
            mContext = getActivity();
            resc = getResources();
            // Any arguments at all make the re-ngaji card visible.
            if (getArguments() != null) {
                cvRengaji.setVisibility(View.VISIBLE);
            }
            // HashMap does not keep insertion order, so the slides appear in the hash order of
            // their captions, not in the order of these puts.
            HashMap<String, Integer> file_maps = new HashMap<String, Integer>();
            file_maps.put("Mari belajar Al-Quran", R.drawable.slider);
            file_maps.put("Bersanding dengan malaikat", R.drawable.slider2);
            file_maps.put("Komentar", R.drawable.slider3);
            file_maps.put("Harapan", R.drawable.slider4);
            for (String name : file_maps.keySet()) {
                TextSliderView textSliderView = new TextSliderView(getActivity());
                textSliderView
                        .description(name)
                        .image(file_maps.get(name))
                        .setOnSliderClickListener(this);

                // Each slide's caption is kept under "extra" in its bundle, which onSliderClick
                // reads back.
                textSliderView.bundle(new Bundle());
                textSliderView.getBundle().putString("extra", name);
                mDemoSlider.addSlider(textSliderView);
            }
            mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
            mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
            mDemoSlider.setCustomAnimation(new DescriptionAnimation());
            // Auto-cycle interval in milliseconds, so each slide stays for five seconds.
            mDemoSlider.setDuration(5000);
            mDemoSlider.addOnPageChangeListener(this);

            cal = Calendar.getInstance();
            mApiService = Apis.getAPIService();
            // Root content view of the activity, used as the anchor for snackbars in testDialog
            // and CariUstadz.
            views = ((Activity) mContext).getWindow().getDecorView().findViewById(android.R.id.content);
            pd = new QuranApp.LoadingPrimary(mContext);

            // Starts the asynchronous jilid request; the jilid spinner fills in later, when the
            // response arrives.
            initServices();

            //Init Spinner
            arJumlahMurid = resc.getStringArray(R.array.ar_jumlah_murid);
            arJumlahMuridImg = resc.obtainTypedArray(R.array.ar_jumlah_murid_img);
            maJumlahMurid = new MySpinnerAdapter(getActivity(), R.layout.fragment_home_spinner_primary, arJumlahMurid, arJumlahMuridImg);
            mJumlahMurid.setAdapter(maJumlahMurid);
            // Resetting to position 0 on every touch means that picking the group entry again
            // still counts as a change, so onItemSelected fires and reopens the group dialog;
            // returning false lets the spinner still open its dropdown.
            mJumlahMurid.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    mJumlahMurid.setSelection(0);
                    return false;
                }
            });
            mJumlahMurid.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    // Position 0 is private: setPrivate zeros the counts and shows only the LD
                    // row, then LD is set to 1, and each of the four rows reopens the private
                    // dialog when tapped.
                    if (position == 0) {
                        setPrivate();
                        mLakiDewasa.setText("1");
                        mLinearLD.setEnabled(true);
                        mLinearLA.setEnabled(true);
                        mLinearPD.setEnabled(true);
                        mLinearPA.setEnabled(true);
                        mLinearLD.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showDialogPrivate();
                            }
                        });
                        mLinearLA.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showDialogPrivate();
                            }
                        });
                        mLinearPD.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showDialogPrivate();
                            }
                        });
                        mLinearPA.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showDialogPrivate();
                            }
                        });
                    } else {
                        // Any other position opens the group dialog; the rows are disabled so the
                        // click listeners set in the private branch no longer open the private
                        // dialog.
                        showDialogJumlahMurid();
                        mLinearLD.setEnabled(false);
                        mLinearLA.setEnabled(false);
                        mLinearPD.setEnabled(false);
                        mLinearPA.setEnabled(false);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                }
            });
            arWaktu = resc.getStringArray(R.array.ar_waktu_belajar);
            arWaktuImg = resc.obtainTypedArray(R.array.ar_waktu_belajar_img);
            maWaktu = new MySpinnerAdapter(getActivity(), R.layout.fragment_home_spinner_primary, arWaktu, arWaktuImg);
            mWaktu.setAdapter(maWaktu);
            // Same reset-on-touch as the student-count spinner, so reselecting the date option
            // reopens the date picker.
            mWaktu.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    mWaktu.setSelection(0);
                    return false;
                }
            });
            mWaktu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    // Position 0 fills in the date and time held in cal; any other position opens
                    // the date picker.
                    if (position == 0) {
                        initTimeDateNow();
                    } else {
                        showDate();
                    }
                    // Another watcher is added on each selection, on top of the one added below;
                    // the first one to see a raised "showtime" flag clears it, so one date change
                    // opens one time picker.
                    mDate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // The flag is true only between showDate opening the picker and either
                            // this watcher or a cancel lowering it, so the date text written by
                            // initTimeDateNow opens no time picker.
                            if (Prefs.getBoolean("showtime", false)) {
                                showTime();
                                Prefs.putBoolean("showtime", false);
                            }
                        }
                    });
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                }
            });
            // Tapping the date row opens the picker directly, whatever the time spinner shows.
            vChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDate();
                }
            });
            mDate.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (Prefs.getBoolean("showtime", false)) {
                        showTime();
                        Prefs.putBoolean("showtime", false);
                    }
                }
            });
            // Moves the bar's progress up by 5 from its layout value; the listener is registered
            // after this call, so tvDurasi is not rewritten by it.
            mDurasi.incrementProgressBy(5);
            mDurasi.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                // Base duration added to every shown value.
                int progressChanged = 5;

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Progress is rounded down to a multiple of 5 and added to 5: progress 23
                    // gives a = 20 and shows 25, and progress 0 shows 5.
                    int a = (progress / 5) * 5;
                    tvDurasi.setText(String.valueOf(progressChanged + a));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }
        return view;
    }

    private void initTimeDateNow() {
        // Writes day-month-year with day and month padded to two digits; Calendar months count
        // from 0, hence the + 1, so day 4 of month index 0 reads 04-01 followed by the year.
        mDate.setText(String.format("%02d", cal.get(Calendar.DAY_OF_MONTH)) + "-" + String.format("%02d", (cal.get(Calendar.MONTH) + 1)) + "-" + String.format("%d", cal.get(Calendar.YEAR)));
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        // HH gives the hour from 0 to 23, matching the HH:mm shape that showTime writes and that
        // cariUstad appends ":00" to.
        String time = sdf.format(cal.getTime());
        mTime.setText(time);
    }


    @Override
    public void onStop() {
        // Stops the slider's automatic page changes while the fragment is stopped.
        mDemoSlider.stopAutoCycle();
        super.onStop();
    }


    @Override
    public void onSliderClick(BaseSliderView slider) {
        // Shows the caption that onCreateView stored under "extra"; adding "" turns the Object
        // into a String.
        Toast.makeText(getActivity(), slider.getBundle().get("extra") + "", Toast.LENGTH_SHORT).show();
    }

    /**
     * Required by ViewPagerEx.OnPageChangeListener; this callback and the two below do nothing.
     */
    @Override
    @SuppressWarnings("ResourceType")
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    @SuppressWarnings("ResourceType")
    @Override
    public void onPageSelected(int position) {

    }


    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void initServices() {
        initSpinnerJilid();

    }

    /**
     * Resets all four counts to 0 and leaves only the LD row visible; the spinner listener then
     * sets LD to 1, giving the default private booking of one student in that row.
     */
    private void setPrivate() {
        mLakiDewasa.setText("0");
        mLakiAnak.setText("0");
        mPerempuanDewasa.setText("0");
        mPerempuanAnak.setText("0");
        mLinearLD.setVisibility(View.VISIBLE);
        mLinearLA.setVisibility(View.GONE);
        mLinearPD.setVisibility(View.GONE);
        mLinearPA.setVisibility(View.GONE);
    }

    /**
     * Opens a date picker starting at cal's date and writes the chosen date in the same dd-MM-year
     * form as initTimeDateNow, which in turn triggers the time picker through the date watchers.
     */
    private void showDate() {
        DatePickerDialog dpd = new DatePickerDialog(getActivity(),
                (view1, year, month, dayOfMonth) -> mDate.setText(String.format("%02d", dayOfMonth) + "-" + String.format("%02d", (month + 1)) + "-" + String.format("%d", year)),
                cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        // One second is taken off the current time; adding 86,400,000 ms (one day) makes tomorrow
        // the earliest choice and adding 604,800,000 ms (seven days) the latest, so today cannot
        // be chosen. Both products still fit in an int, being below 2,147,483,647, before they are
        // added to the long.
        long now = System.currentTimeMillis() - 1000;
        dpd.getDatePicker().setMinDate(now + (1000 * 60 * 60 * 24));
        dpd.getDatePicker().setMaxDate(now + (1000 * 60 * 60 * 24 * 7));
        dpd.show();
        // Raised only after the dialog is shown; the date TextWatchers react to it when the picked
        // date is written.
        Prefs.putBoolean("showtime", true);
        // Cancelling lowers the flag again, so no time picker follows an abandoned date choice.
        dpd.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dpd.dismiss();
                Prefs.putBoolean("showtime", false);
            }
        });
    }


    private void showTime() {
        // Starts at the hour and minute held in cal and uses a 24-hour clock only when the device
        // is set that way; the chosen time is written zero-padded, so 9 and 5 become 09:05.
        TimePickerDialog tpd = new TimePickerDialog(getActivity(),
                (view1, hourOfDay, minute) -> mTime.setText(String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute)),
                cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), DateFormat.is24HourFormat(getActivity()));
        tpd.show();
    }


    /**
     * Offers the four categories for a private booking; each choice makes its row the only visible
     * one, sets its count to 1 and the other three to 0, then closes the dialog.
     */
    private void showDialogPrivate() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        inflater = getLayoutInflater();
        dialogView = inflater.inflate(R.layout.fragment_home_dialog_private, null);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        dialog.show();
        // Not cancelable, so back presses and outside taps do not close it and one of the four
        // choices must be made.
        dialog.setCancelable(false);
        LinearLayout ld = (LinearLayout) dialogView.findViewById(R.id.llPrivateLD);
        ld.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLinearLD.setVisibility(View.VISIBLE);
                mLinearLA.setVisibility(View.GONE);
                mLinearPD.setVisibility(View.GONE);
                mLinearPA.setVisibility(View.GONE);
                mLakiDewasa.setText("1");
                mLakiAnak.setText("0");
                mPerempuanDewasa.setText("0");
                mPerempuanAnak.setText("0");
                dialog.dismiss();
            }
        });
        LinearLayout la = (LinearLayout) dialogView.findViewById(R.id.llPrivateLA);
        la.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLinearLD.setVisibility(View.GONE);
                mLinearLA.setVisibility(View.VISIBLE);
                mLinearPD.setVisibility(View.GONE);
                mLinearPA.setVisibility(View.GONE);
                mLakiAnak.setText("1");
                mLakiDewasa.setText("0");
                mPerempuanDewasa.setText("0");
                mPerempuanAnak.setText("0");
                dialog.dismiss();
            }
        });
        // This local pd hides the loading-indicator field of the same name for the rest of the
        // method.
        LinearLayout pd = (LinearLayout) dialogView.findViewById(R.id.llPrivatePD);
        pd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLinearLD.setVisibility(View.GONE);
                mLinearLA.setVisibility(View.GONE);
                mLinearPD.setVisibility(View.VISIBLE);
                mLinearPA.setVisibility(View.GONE);
                mPerempuanDewasa.setText("1");
                mLakiAnak.setText("0");
                mLakiDewasa.setText("0");
                mPerempuanAnak.setText("0");
                dialog.dismiss();
            }
        });
        LinearLayout pa = (LinearLayout) dialogView.findViewById(R.id.llPrivatePA);
        pa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLinearLD.setVisibility(View.GONE);
                mLinearLA.setVisibility(View.GONE);
                mLinearPD.setVisibility(View.GONE);
                mLinearPA.setVisibility(View.VISIBLE);
                mLakiDewasa.setText("0");
                mLakiAnak.setText("0");
                mPerempuanDewasa.setText("0");
                mPerempuanAnak.setText("0");
                // The count is set to 0 and then to 1, so the PA row ends at 1 like the other
                // choices.
                mPerempuanAnak.setText("1");
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds a non-cancelable group dialog with a pair of spinners for each category; OK copies
     * the I-prefixed picks into the four counts and shows only the rows whose count is not 0,
     * while Batal closes it and returns the spinner to private.
     */
    private void showDialogJumlahMurid() {
        dialog = new AlertDialog.Builder(getActivity());
        inflater = getLayoutInflater();
        dialogView = inflater.inflate(R.layout.fragment_home_dialog_reguler, null);
        dialog.setView(dialogView);
        dialog.setCancelable(false);
        //Init SpinnerDialog
        mILD = (Spinner) dialogView.findViewById(R.id.spILD);
        mTLD = (Spinner) dialogView.findViewById(R.id.spTLD);
        // LD takes its numbers from ar_ild, while the other three categories share
        // ar_default_number.
        arILD = resc.getStringArray(R.array.ar_ild);
        arTLD = resc.getStringArray(R.array.ar_tld);
        ArrayAdapter<String> aaPrimaryILD = new ArrayAdapter<>(getActivity(), R.layout.spinner_primary, arILD);
        ArrayAdapter<String> aaPrimaryTLD = new ArrayAdapter<>(getActivity(), R.layout.spinner_primary, arTLD);
        mILD.setAdapter(aaPrimaryILD);
        mTLD.setAdapter(aaPrimaryTLD);

        mILA = (Spinner) dialogView.findViewById(R.id.spILA);
        mTLA = (Spinner) dialogView.findViewById(R.id.spTLA);
        arILA = resc.getStringArray(R.array.ar_default_number);
        arTLA = resc.getStringArray(R.array.ar_tla);
        ArrayAdapter<String> aaPrimaryILA = new ArrayAdapter<>(getActivity(), R.layout.spinner_primary, arILA);
        ArrayAdapter<String> aaPrimaryTLA = new ArrayAdapter<>(getActivity(), R.layout.spinner_primary, arTLA);
        mILA.setAdapter(aaPrimaryILA);
        mTLA.setAdapter(aaPrimaryTLA);

        mIPD = (Spinner) dialogView.findViewById(R.id.spIPD);
        mTPD = (Spinner) dialogView.findViewById(R.id.spTPD);
        arIPD = resc.getStringArray(R.array.ar_default_number);
        arTPD = resc.getStringArray(R.array.ar_tpd);
        ArrayAdapter<String> aaPrimaryIPD = new ArrayAdapter<>(getActivity(), R.layout.spinner_primary, arIPD);
        ArrayAdapter<String> aaPrimaryTPD = new ArrayAdapter<>(getActivity(), R.layout.spinner_primary, arTPD);
        mIPD.setAdapter(aaPrimaryIPD);
        mTPD.setAdapter(aaPrimaryTPD);

        mIPA = (Spinner) dialogView.findViewById(R.id.spIPA);
        mTPA = (Spinner) dialogView.findViewById(R.id.spTPA);
        arIPA = resc.getStringArray(R.array.ar_default_number);
        arTPA = resc.getStringArray(R.array.ar_tpa);
        ArrayAdapter<String> aaPrimaryIPA = new ArrayAdapter<>(getActivity(), R.layout.spinner_primary, arIPA);
        ArrayAdapter<String> aaPrimaryTPA = new ArrayAdapter<>(getActivity(), R.layout.spinner_primary, arTPA);
        mIPA.setAdapter(aaPrimaryIPA);
        mTPA.setAdapter(aaPrimaryTPA);
        dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The count texts become the selected items' strings exactly as they appear in the
                // arrays, and the rows are shown or hidden from those texts.
                mReguler.setVisibility(View.VISIBLE);
                String ild = mILD.getSelectedItem().toString();
                String ila = mILA.getSelectedItem().toString();
                String ipd = mIPD.getSelectedItem().toString();
                String ipa = mIPA.getSelectedItem().toString();
                mLakiDewasa.setText(ild);
                mLakiAnak.setText(ila);
                mPerempuanDewasa.setText(ipd);
                mPerempuanAnak.setText(ipa);
                if (!mLakiDewasa.getText().equals("0")) {
                    mLinearLD.setVisibility(View.VISIBLE);
                } else {
                    mLinearLD.setVisibility(View.GONE);
                }
                if (!mLakiAnak.getText().equals("0")) {
                    mLinearLA.setVisibility(View.VISIBLE);
                } else {
                    mLinearLA.setVisibility(View.GONE);
                }
                if (!mPerempuanDewasa.getText().equals("0")) {
                    mLinearPD.setVisibility(View.VISIBLE);
                } else {
                    mLinearPD.setVisibility(View.GONE);
                }
                if (!mPerempuanAnak.getText().equals("0")) {
                    mLinearPA.setVisibility(View.VISIBLE);
                } else {
                    mLinearPA.setVisibility(View.GONE);
                }

                // When every count is zero, or there is a single student, the selection falls back
                // to private (position 0). So group mode remains for two or more students, in one
                // category or several.
                if (mLakiDewasa.getText().equals("0") && mLakiAnak.getText().equals("0") && mPerempuanDewasa.getText().equals("0") && mPerempuanAnak.getText().equals("0")) {
                    mJumlahMurid.setSelection(0);
                } else if (mLakiDewasa.getText().equals("1") && mLakiAnak.getText().equals("0") && mPerempuanDewasa.getText().equals("0") && mPerempuanAnak.getText().equals("0")) {
                    mJumlahMurid.setSelection(0);
                } else if (mLakiDewasa.getText().equals("0") && mLakiAnak.getText().equals("1") && mPerempuanDewasa.getText().equals("0") && mPerempuanAnak.getText().equals("0")) {
                    mJumlahMurid.setSelection(0);
                } else if (mLakiDewasa.getText().equals("0") && mLakiAnak.getText().equals("0") && mPerempuanDewasa.getText().equals("1") && mPerempuanAnak.getText().equals("0")) {
                    mJumlahMurid.setSelection(0);
                } else if (mLakiDewasa.getText().equals("0") && mLakiAnak.getText().equals("0") && mPerempuanDewasa.getText().equals("0") && mPerempuanAnak.getText().equals("1")) {
                    mJumlahMurid.setSelection(0);
                }
                dialog.dismiss();
            }
        });
        dialog.setNegativeButton("Batal", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Selecting position 0 lets the spinner listener take its private branch, so the
                // counts return to a single LD student.
                mJumlahMurid.setSelection(0);
            }
        });
        dialog.show();
    }


    /**
     * Requests the materi list with the stored token and device id; on a true result the jilid
     * spinner gets its adapter, while a false result, an HTTP error or a network failure only
     * shows a toast.
     */
    private void initSpinnerJilid() {
        String sSesi = Prefs.getString("user_tokenr", null);
        String sDevice = Prefs.getString("user_device", null);
        mApiService.mapelRequest(sSesi, sDevice).enqueue(new Callback<ResponseMateriPelajaran>() {
            @Override
            public void onResponse(Call<ResponseMateriPelajaran> call, Response<ResponseMateriPelajaran> response) {
                // With a successful HTTP status the message comes from the response body,
                // otherwise from the HTTP status message.
                String msg = response.isSuccessful() ? response.body().getMsg() : response.message();
                if (response.isSuccessful()) {
                    Boolean result = response.body().isResult();
                    if (result == true) {
                        List<DataItem> materiItems = response.body().getData();
                        List<String> listSpinner = new ArrayList<String>();
                        for (int i = 0; i < materiItems.size(); i++) {
                            listSpinner.add(materiItems.get(i).getMateriNama());
                        }
                        // The adapter is built from resource arrays, so the number and order of
                        // jilid entries come from resources; cariUstad saves the selected position
                        // plus one.
                        arPilihJilid = resc.getStringArray(R.array.ar_pilih_jilid);
                        arPilihJilidImg = resc.obtainTypedArray(R.array.ar_pilih_jilid_img);
                        maPilihJilid = new JilidSpinnerAdapter(mContext, R.layout.fragment_home_spinner_primary, arPilihJilid, arPilihJilidImg);
                        mPilihJilid.setAdapter(maPilihJilid);
                    } else {
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseMateriPelajaran> call, Throwable t) {
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Saves the current form into preferences under user_cari_* keys without contacting the
     * server; both callers run it right before opening JadwalkanMengaji.
     */
    private void cariUstad() {
        // Spinner positions are stored one-based, so the first jilid and the private option are
        // both saved as "1", and the group option as "2".
        Prefs.putString("user_cari_materi", String.valueOf(mPilihJilid.getSelectedItemPosition() + 1));
        Prefs.putString("user_cari_jenis", String.valueOf(mJumlahMurid.getSelectedItemPosition() + 1));
        // Counts are joined in the order LD, LA, PD, PA, so two adult men and one adult woman are
        // saved as "2,0,1,0".
        Prefs.putString("user_cari_jumlah_murid", mLakiDewasa.getText().toString() + "," + mLakiAnak.getText().toString() + "," + mPerempuanDewasa.getText().toString() + "," + mPerempuanAnak.getText().toString());
        Prefs.putString("user_cari_durasi", tvDurasi.getText().toString());
        Prefs.putString("user_cari_jenis_waktu", "2");
        // Date and time are joined with a space and seconds are appended, so a time of 14:30 is
        // saved as the date text, a space and 14:30:00.
        Prefs.putString("user_cari_waktu", mDate.getText().toString() + " " + mTime.getText().toString() + ":00");
    }

    /**
     * Sends the booking search itself, with the same fields as cariUstad plus the picked
     * coordinates and the address shown in mLokasi; the loading indicator is shown first and
     * dismissed on each path.
     */
    private void CariUstadz() {
        pd.show();
        String f_sesi = Prefs.getString("user_tokenr", null);
        String f_device = Prefs.getString("user_device", null);
        String f_idUser = Prefs.getString("id_user", null);
        String f_lat = Prefs.getString("USER_PICK_LAT", null);
        String f_long = Prefs.getString("USER_PICK_LONG", null);
        String f_alamat = mLokasi.getText().toString();
        String f_note = "";
        String f_materi = String.valueOf(mPilihJilid.getSelectedItemPosition() + 1);
        String f_jenis = String.valueOf(mJumlahMurid.getSelectedItemPosition() + 1);
        // Gender, note and time type are sent as fixed values, not taken from the form.
        String f_gender = "1";
        String f_jumlahmurid = mLakiDewasa.getText().toString() + "," + mLakiAnak.getText().toString() + "," + mPerempuanDewasa.getText().toString() + "," + mPerempuanAnak.getText().toString();
        String f_durasi = tvDurasi.getText().toString();
        String f_jeniswaktu = "2";
        String f_waktu = mDate.getText().toString() + " " + mTime.getText().toString() + ":00";
        // While the address still shows the placeholder text, no request is made and a snackbar
        // asks for a location.
        if (!f_alamat.equals(getString(R.string.pick_location))) {
            mApiService.cariUstadzRequest(f_sesi, f_device, f_idUser, f_lat, f_long, f_alamat, f_note, f_materi, f_jenis, f_gender, f_jumlahmurid, f_durasi, f_jeniswaktu, f_waktu).enqueue(new Callback<ResponseCariUstadz>() {
                @Override
                public void onResponse(Call<ResponseCariUstadz> call, Response<ResponseCariUstadz> response) {
                    String msg = response.isSuccessful() ? response.body().getMsg() : response.message();
                    // The picked location is cleared as soon as any HTTP response arrives, before
                    // its status or result is checked; a network failure leaves it in place.
                    Datas.ClearLocationsPick();
                    if (response.isSuccessful()) {
                        pd.dismiss();
                        Boolean result = response.body().isResult();
                        String id_booking = String.valueOf(response.body().getIdBooking());
                        if (result == true) {
                            // The new booking id is kept under USER_ID_BOOKING_AKTIF, which
                            // CancelBooking reads back.
                            Prefs.putString("USER_ID_BOOKING_AKTIF", id_booking);
                            Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
                            getActivity().startActivity(new Intent(getActivity(), Home.class));
                        } else {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        pd.dismiss();
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ResponseCariUstadz> call, Throwable t) {
                    pd.dismiss();
                    Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            pd.dismiss();
            QuranApp.showSnackBar(mContext, views, "Silahkan pilih lokasi");
        }
    }

    /**
     * Cancels the booking whose id is stored under USER_ID_BOOKING_AKTIF and sends the given
     * reason; each outcome ends with the loading indicator dismissed and a toast.
     */
    private void CancelBooking(String alasan) {
        pd.show();
        String f_sesi = Prefs.getString("user_tokenr", null);
        String f_device = Prefs.getString("user_device", null);
        String f_idUser = Prefs.getString("id_user", null);
        String f_alasan = alasan;
        String f_idBooking = Prefs.getString("USER_ID_BOOKING_AKTIF", null);
        mApiService.cancelBookingRequest(f_sesi, f_device, f_idUser, f_alasan, f_idBooking).enqueue(new Callback<ResponseBookingCancel>() {
            @Override
            public void onResponse(Call<ResponseBookingCancel> call, Response<ResponseBookingCancel> response) {
                String msg = response.isSuccessful() ? response.body().getMsg() : response.message();
                if (response.isSuccessful()) {
                    pd.dismiss();
                    Boolean result = response.body().isResult();
                    if (result == true) {
                        Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    pd.dismiss();
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBookingCancel> call, Throwable t) {
                pd.dismiss();
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Runs on every return to this screen, so an address picked on another screen shows up here.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The placeholder shows only when latitude, longitude and address are all unset;
        // CariUstadz treats that placeholder text as no location.
        if (Prefs.getString("USER_PICK_LAT", null) == null && Prefs.getString("USER_PICK_LONG", null) == null && Prefs.getString("USER_PICK_ADDRESS", null) == null) {
            mLokasi.setText(getString(R.string.pick_location));
        } else {
            mLokasi.setText(Prefs.getString("USER_PICK_ADDRESS", null));
        }
    }

    /**
     * Shows the message as a snackbar over the activity content view captured in onCreateView.
     */
    public void testDialog(String msg) {
        QuranApp.showSnackBar(mContext, views, msg);
    }

    /**
     * Shows flashMencari as a dialog fragment under the tag "txn_tag", in a new transaction from
     * the fragment manager.
     */
    private void showFind() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        DialogFragment fcari = new flashMencari();
        fcari.show(ft, "txn_tag");
    }

    /**
     * Full-screen waiting dialog: after three seconds it opens JadwalkanMengaji and dismisses
     * itself half a second later, unless its cancel text is tapped first.
     */
    public static class flashMencari extends DialogFragment {
        flashMencari mFragment;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Keeps a reference to itself for the runnables and the click listener created in
            // onCreateView.
            mFragment = this;
            setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialogFragment);
        }

        @Override
        public void onStart() {
            super.onStart();
            Dialog d = getDialog();
            // getDialog returns null when the fragment is not shown as a dialog, hence the check
            // before the window is stretched to full screen.
            if (d != null) {
                int width = ViewGroup.LayoutParams.MATCH_PARENT;
                int height = ViewGroup.LayoutParams.MATCH_PARENT;
                d.getWindow().setLayout(width, height);
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.flash_mencari, container, false);
            // Created on the thread running onCreateView, the main thread, so both runnables run
            // there.
            final Handler handler = new Handler();
            final Runnable showFind = new Runnable() {
                @Override
                public void run() {
                    mFragment.dismissAllowingStateLoss();
                }
            };
            final Runnable cari = new Runnable() {
                @Override
                public void run() {
                    // The dismissal is posted 500 ms after JadwalkanMengaji is started;
                    // dismissAllowingStateLoss allows it even after the host's state has been
                    // saved.
                    handler.postDelayed(showFind, 500);
                    startActivity(new Intent(getActivity(), JadwalkanMengaji.class));
                }
            };
            // Waits 3000 ms before the search screen opens.
            handler.postDelayed(cari, 3000);
            TextView mCancel = (TextView) v.findViewById(R.id.tvBatalkan);
            mCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes only the pending cari runnable; if cari has already run, its
                    // scheduled dismissal can still fire after this one.
                    mFragment.dismissAllowingStateLoss();
                    handler.removeCallbacks(cari);
                }
            });
            return v;
        }
    }


    /**
     * Returns true only when fine location is already granted; otherwise it starts a request and
     * returns false, and the outcome arrives later in onRequestPermissionsResult.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // When Android says a rationale should be shown, a dialog explains first, and its OK
            // button makes the same request.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                new AlertDialog.Builder(getActivity())
                        .setTitle("Lokasi Tidak Ditemukan")
                        .setMessage("Lokasi anda saat ini tidak terdeteksi, silahkan aktifkan location / gps anda")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The fragment's own requestPermissions delivers the result to
                                // this fragment's onRequestPermissionsResult.
                                requestPermissions(
                                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                        MY_PERMISSIONS_REQUEST_LOCATION
                                );
                            }
                        })
                        .create()
                        .show();

            } else {
                requestPermissions(
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION
                );
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Continues the location tap after the permission dialog: when granted it saves the form and
     * opens JadwalkanMengaji like the last branch of lokasiClicked, without checking the
     * active-booking and pending-search preferences there; when denied it only shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // An empty result array, which the platform delivers when the request is
                // interrupted, is handled here as a denial.
                if (grantResults.length > 0 && grantResults[0]
                        == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted, do the
                    // location-related task.
                    if (ContextCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {

                        // Same hand-off as in lokasiClicked: the form is saved, then any re-ngaji
                        // arguments are passed on as extras.
                        if (getArguments() != null) {
                            cariUstad();
                            Intent i = new Intent(getActivity(), JadwalkanMengaji.class);
                            Bundle b = new Bundle();
                            b.putString("rengaji", getArguments().getString("rengaji"));
                            b.putString("idU", getArguments().getString("idU"));
                            b.putString("idBooking", getArguments().getString("idBooking"));
                            i.putExtras(b);
                            startActivity(i);
                        } else {
                            cariUstad();
                            getActivity().startActivity(new Intent(getActivity(), JadwalkanMengaji.class));
                        }
                    }

                } else {
                    Toast.makeText(mContext, "Aktifkan gps / lokasi anda terlebih dahulu", Toast.LENGTH_SHORT).show();

                }
                return;
            }
        }
    }
}
