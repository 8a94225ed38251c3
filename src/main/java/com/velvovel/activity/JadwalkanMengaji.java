/*
 * Lets a student pick where a Quran lesson should take place, asks the booking API for a nearby
 * teacher and a price, and then places and tracks the order. On each resume, onResume checks Play
 * services, location permission and location settings. Once permission is held, initMap waits for
 * the map, sets up place search, and then either restores a search kept in Prefs or reads the last
 * device location. Each chosen point (device location, map tap, suggestion or my-location button)
 * is written into mSearch and sent to getNearbyUstadz for markers and to CariUstadz, or to
 * CariUstadzUlang in re-booking mode, for a quote. Quote and booking state live in Prefs under
 * user_cari_* keys, which the status card, the ordering calls and later launches read back. The
 * order button runs a balance check, a payment choice and mulaiMengajiOrderTipe, after which a
 * WeakHandler polls checkUserStatus every five seconds and a 60-second runnable ends the wait.
 */
package com.velvovel.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.ResultReceiver;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.badoo.mobile.util.WeakHandler;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.GeoDataClient;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBufferResponse;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.adapter.LokasiFetchAddress_IntentService;
import com.velvovel.adapter.LokasiPlaceAutoCompleteAdapter;
import com.velvovel.data.sources.local.user.Datas;
import com.velvovel.data.sources.remote.api.model.booking.cancel.ResponseBookingCancel;
import com.velvovel.data.sources.remote.api.model.booking.cari_ustadz_terdekat.ResponseBookingCariUstad;
import com.velvovel.data.sources.remote.api.model.booking.cek_status_new_booking.ResponseCekStatusNewBooking;
import com.velvovel.data.sources.remote.api.model.booking.mulai_mengaji.ResponseMulaiMengaji;
import com.velvovel.data.sources.remote.api.model.booking.promo.ResponsePromo;
import com.velvovel.data.sources.remote.api.model.booking.rengaji.cari_ulang.ResponseRengajiCariUlang;
import com.velvovel.data.sources.remote.api.model.booking.status.check_status.ResponseCheckStatus;
import com.velvovel.data.sources.remote.api.model.booking.terdekat.DataItem;
import com.velvovel.data.sources.remote.api.model.booking.terdekat.ResponseBookingTerdekat;
import com.velvovel.data.sources.remote.api.model.user.qupay.saldo.ResponseQupaySaldo;
import com.velvovel.data.sources.remote.apiHelper.ApiService;
import com.velvovel.utils.Apis;
import com.velvovel.utils.CircleTransform;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JadwalkanMengaji extends AppCompatActivity {

    private static final String TAG = "A1";
    private static final String FINE_LOCAION = android.Manifest.permission.ACCESS_FINE_LOCATION;
    private static final String COARSE_LOCATION = android.Manifest.permission.ACCESS_COARSE_LOCATION;
    private static final float DEFAULT_ZOOM = 15f;
    /**
     * Only this request code is handled in onRequestPermissionsResult; getLocationPermission asks
     * with it.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 100;
    private static final int ERROR_DIALOG_REQUEST = 1001;
    /**
     * Request code given to startResolutionForResult when the settings check finds that the user
     * must change a location setting; the answer returns to the activity under this code.
     */
    private static final int REQUEST_CHECK_SETTING = 10045;
    /**
     * Static, so the value outlives this instance and lasts for the process.
     * getDevice_Current_Location and initMap do nothing while it is false. It becomes true in
     * getLocationPermission, or from a granted answer to request code 100.
     */
    private static boolean isPermissionGranted = false;
    FusedLocationProviderClient mfusedLocationProviderClient;
    private GeoDataClient mgeoDataClient;
    private LatLngBounds bounds;
    /**
     * Device position from the last successful getLastLocation call. geoLocate, map taps and the
     * my-location button do nothing while it is null, and startIntentService hands it to the
     * address service.
     */
    private Location mCurrent_location;
    SupportMapFragment mapFragment;
    /**
     * Content root of the window, used as the anchor view for every snackbar on this screen.
     */
    View views;
    /**
     * Shows the quoted total as "Rp. " followed by formatted digits. initSaldo strips this text
     * back to a number, so any other format here breaks the balance check.
     */
    @BindView(R.id.tvBottomBiaya)
    TextView mBiaya;
    /**
     * Promo price view inside the cost dialog. cariUstadzDetail reassigns it on every inflate, so
     * it is null before the first dialog and afterwards refers to the most recently opened one.
     */
    TextView tvHargaPromo;
    @BindView(R.id.tvBottomUstadzName)
    TextView mUstadz;
    @BindView(R.id.tvBottomUstadzLocation)
    TextView mLokasi;
    @BindView(R.id.ivBottomProfile)
    ImageView ivUstadz;
    @BindView(R.id.actCariUstadz)
    AutoCompleteTextView mSearch;
    @BindView(R.id.btnMengaji)
    Button mMengaji;
    @BindView(R.id.toolbar)
    LinearLayout mToolbarLokasi;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.mapLoading)
    LinearLayout mLoading;
    @BindView(R.id.cvListStatus)
    CardView mList;
    @BindView(R.id.tvListAlamat)
    TextView mListAlamat;
    @BindView(R.id.tvListUstadz)
    TextView mListUstadz;
    @BindView(R.id.tvListJumlah)
    TextView mListJumlah;
    @BindView(R.id.rlLokasi)
    RelativeLayout mMain;
    @BindView(R.id.etNotes)
    EditText mNotes;
    @BindView(R.id.tvPromo)
    TextView tvPromo;
    /**
     * Promo entry block of the cost dialog. Like total below it, it is assigned by
     * cariUstadzDetail and hidden by initPromo once a code is accepted.
     */
    LinearLayout llPromo;
    TextView total;
    Address address;
    Context mContext;
    ApiService mApiService;
    /**
     * Teachers from the latest nearby answer; each becomes a map marker and the list is replaced
     * on every response.
     */
    List<DataItem> mMarkersUstadz;
    Dialog dialog;
    /**
     * Carries the cStats polling and the 60-second rMengaji runnable. initCancelData and
     * checkUserStatus clear everything queued on it, which stops both.
     */
    WeakHandler mHandler;
    Runnable rMengaji;
    String jenisBooking;
    /**
     * Non-null only when the launching intent carried the rengaji extra. While set, every chosen
     * point goes to initRengaji instead of a fresh search, and navigateHome shows a cancel notice.
     */
    String reNgaji;
    String reIdU;
    String reIdBooking;
    /**
     * City name from the web geocoding fallback. It is written on a worker thread and read on the
     * main thread in the runnable passed to runOnUiThread.
     */
    String address2;
    /**
     * Decides whether the next cost dialog shows the promo section. The tvPromo link sets it; the
     * price click installed by CariUstadz and initMainView clears it.
     */
    Boolean promo = false;
    /**
     * Price returned for an accepted promo code. The cost dialog's OK button stores it as the new
     * total in Prefs and in mBiaya.
     */
    int iHargaPromo = 0;

    /**
     * Resets the search: hides the quote panel, empties the address, removes every marker, then
     * shows the maintenance notice. Prefs are left untouched, so an active search is not cancelled
     * here.
     */
    @OnClick(R.id.ivLokasiClear)
    public void ocClear() {
        llBottom.setVisibility(View.GONE);
        mSearch.setText("");
        if (mgoogleMap != null) {
            mgoogleMap.clear();
        }
        ShowMessage();
    }

    // for Goggle Maps
    GoogleMap mgoogleMap = null;

    /**
     * Loading dialog shown while CariUstadz, CariUstadzUlang and initPromo wait for the server;
     * every branch of their callbacks dismisses it.
     */
    private QuranApp.LoadingPrimary pd;
    /**
     * Receives the address string from LokasiFetchAddress_IntentService; it is only logged.
     */
    AddressResultReceiver mresultReceiver;
    /**
     * Each batch of location updates starts the address service, which uses mCurrent_location
     * rather than the locations in the batch.
     */
    LocationCallback mlocationCallback;
    /**
     * Result of isServicesOk on each resume; it is stored but not read elsewhere here.
     */
    boolean Google_Services_Status = false;
    /**
     * Set true once a device location has been handled and false by Stop_Location_updates; only
     * the log in onResume reads it.
     */
    Boolean mRequesting_updates = false;

    /**
     * Gate for the cStats loop: while true, each run schedules the next; stopCS sets it false.
     */
    Boolean started = false;
    /**
     * Countdown started after a successful order; kept so onDestroy can cancel it.
     */
    CountDownTimer cTimer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_jadwalkan_mengaji);

        // Allows network calls on the main thread.
        if (android.os.Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy
                    = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Permintaan Mengaji");

        // This request uses code 1, which onRequestPermissionsResult passes over. The static flag
        // is set instead by getLocationPermission when onResume finds the permissions already
        // held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            }
        }

        // Views must be bound before setBtnMengaji and the listeners below touch them.
        ButterKnife.bind(this);
        mHandler = new WeakHandler();
        mContext = this;
        mApiService = Apis.getAPIService();
        views = ((Activity) mContext).getWindow().getDecorView().findViewById(android.R.id.content);
        pd = new QuranApp.LoadingPrimary(mContext);
        // The Handler is created on the main thread, so address results are delivered there.
        mresultReceiver = new AddressResultReceiver(new Handler());
        // Logs each location in the batch and then starts the address lookup, once per callback
        // rather than once per location.
        mlocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                Log.e("LocationCallback", "called");
                for (Location location : locationResult.getLocations()) {
                    Log.e("Location Result", location.toString());
                }
                startIntentService();
            }
        };

        setBtnMengaji();
        mMengaji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both start labels lead to the balance check, which leads to the payment choice
                // and the order.
                if ((mMengaji.getText().toString().equalsIgnoreCase("Mengaji Sekarang")) || (mMengaji.getText().toString().equalsIgnoreCase("Jadwalkan Mengaji"))) {
                    initSaldo();
                } else {
                    // "1" means an order was sent and the 60-second wait has not ended, so the
                    // server-side cancel dialog is shown. Otherwise only the local search is
                    // dropped: a status check runs and the screen returns to picking a location.
                    if ("1".equals(Prefs.getString("mulai_mengaji_aktif", null))) {
                        showCancelDialog();
                    } else {
                        cekStatusNewBooking();
                        initCancel();
                    }
                }
            }
        });

        Intent i = getIntent();
        Bundle extras = i.getExtras();
        // Re-booking mode: the old teacher id and booking id come along, and user_cari_id is set
        // to that booking so mulaiMengajiOrderTipe sends it unless a new search overwrites it.
        if (i.hasExtra("rengaji")) {
            reNgaji = extras.getString("rengaji");
            reIdU = extras.getString("idU");
            reIdBooking = extras.getString("idBooking");
            Prefs.putString("user_cari_id", reIdBooking);

            Toast toast = Toast.makeText(mContext, "Pilih lokasi Re-Ngaji", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            if (!((Activity) mContext).isFinishing()) {
                toast.show();
            }
        }

        // Opens the cost dialog with its promo section, using the amounts saved by the last
        // successful search.
        tvPromo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promo = true;
                cariUstadzDetail(Prefs.getString("user_cari_resume_biaya_jarak", null),
                        Prefs.getString("user_cari_resume_biaya_durasi", null), Prefs.getString("user_cari_resume_biaya_total", null));

            }
        });

        // On a first launch nothing happens here, because isPermissionGranted is still false. In a
        // later instance in the same process the static flag is already true, so the location may
        // arrive before the map exists.
        getDevice_Current_Location();

        // Each tap on the search field shows the maintenance notice as well; typing and
        // suggestions still work through the adapter set in init.
        mSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowMessage();

            }
        });

        // Tapping the compact card restores the full view and rebuilds the panel and markers from
        // Prefs.
        mList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMain.setVisibility(View.VISIBLE);
                mList.setVisibility(View.GONE);
                initMainView();
            }
        });
    }

    /**
     * Builds the "Maintenance" notice. The positive button dismisses it and opens a prepared chat
     * link through ACTION_VIEW; the negative button only dismisses it.
     */
    private void ShowMessage() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.my_error_google_api, null);
        dialog.setView(dialogView);
        dialog.setCancelable(true);
        dialog.setIcon(R.mipmap.ic_launcher);
        dialog.setTitle("Maintenance");
        dialog.setPositiveButton("DUKUNG KAMI", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                String url = "https://wa.me/+6281200000000?text=Assalamualaikum,%20Saya%20ingin%20membantu%20fitur%20pencarian%20";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
        dialog.setNegativeButton("SAYA MEMAKLUMI", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // A dialog is not attached to a window that is going away, so nothing is shown while the
        // activity finishes.
        if (!((Activity) mContext).isFinishing()) {
            dialog.show();
        }
    }

    private void setBtnMengaji() {
        mMengaji.setText("Jadwalkan Mengaji");
    }

    /**
     * Asks the API to price the total sJumlah with the code sKodePromo. If the code is accepted,
     * the cost dialog swaps the plain total and the code entry for the promo price; that dialog's
     * OK button commits it. A refused code or an HTTP error shows the message and leaves the
     * dialog unchanged.
     */
    private void initPromo(final String sJumlah, final String sKodePromo) {
        pd.show();

        String sSesi = Prefs.getString("user_tokenr", null);
        String sDevice = Prefs.getString("user_device", null);
        String sIdUser = Prefs.getString("id_user", null);

        mApiService.requestPromo(sSesi, sDevice, sIdUser, sJumlah, sKodePromo).enqueue(new Callback<ResponsePromo>() {
            @Override
            public void onResponse(Call<ResponsePromo> call, Response<ResponsePromo> response) {
                pd.dismiss();

                if (response.isSuccessful()) {
                    Boolean result = response.body().isResult();

                    if (result) {
                        iHargaPromo = response.body().getJumlahPromo();

                        // tvHargaPromo, total and llPromo belong to the latest dialog from
                        // cariUstadzDetail, which is the one whose button started this call.
                        tvHargaPromo.setText(String.valueOf(iHargaPromo));
                        tvHargaPromo.setVisibility(View.VISIBLE);
                        total.setVisibility(View.GONE);
                        llPromo.setVisibility(View.GONE);
                    } else {
                        QuranApp.showToastContext(mContext, response.body().getMsg());
                    }
                } else {
                    QuranApp.showToastContext(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<ResponsePromo> call, Throwable t) {
                pd.dismiss();
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Compares the quoted cost with the wallet balance. If the balance covers it, the payment
     * method dialog opens; otherwise a toast asks for a top-up. A false result from the server
     * ends silently.
     */
    private void initSaldo() {
        String sSesi = Prefs.getString("user_tokenr", null);
        String sDevice = Prefs.getString("user_device", null);
        String sIdUser = Prefs.getString("id_user", null);

        mApiService.qupaySaldo(sSesi, sDevice, sIdUser).enqueue(new Callback<ResponseQupaySaldo>() {
            @Override
            public void onResponse(Call<ResponseQupaySaldo> call, Response<ResponseQupaySaldo> response) {
                if (response.isSuccessful()) {
                    Boolean result = response.body().isResult();

                    if (result) {
                        // The regex drops the characters R, p, dot, comma and space, so "Rp.
                        // 25.000" becomes "25000" and parses to 25000. Any other character left in
                        // the text makes parseInt throw inside this callback.
                        int totalBiaya = Integer.parseInt(mBiaya.getText().toString().replaceAll("[Rp., ]", ""));
                        int totalSaldo = Integer.parseInt(response.body().getSaldo());

                        Log.d("retInitSaldo", totalBiaya + " " + totalSaldo);

                        // Equal amounts pass: a cost of 25000 with a balance of 25000 goes on to
                        // showPilihMetode.
                        if (totalBiaya > totalSaldo) {
                            Toast.makeText(mContext, "Silahkan isi saldo, saldo anda Rp. " + QuranApp.toRupiahFormat(response.body().getSaldo()) + " tidak mencukupi untuk melakukan permintaan ini", Toast.LENGTH_LONG).show();
                        } else {
                            Log.d("RB", "lewat mulai mengaji");
                            showPilihMetode();
                        }
                    }
                } else {
                    QuranApp.showSnackBar(mContext, views, "Terjadi kesalahan saat cek saldo");
                }
            }

            @Override
            public void onFailure(Call<ResponseQupaySaldo> call, Throwable t) {
                Log.d("RB", "lewat 2 mulai mengaji ");
                QuranApp.showSnackBar(mContext, views, t.getMessage());
            }
        });
    }

    /**
     * Puts the screen into waiting mode before the order is sent. The "1" saved here is what
     * initResume, getDevice_Current_Location and initMap look for to restore the search later.
     * mgoogleMap is used without a check, so the map must be ready.
     */
    private void initPreMengaji(String tipePembayaran) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        Prefs.putString("user_cari_status", "1");
        mMengaji.setText("Batalkan");
        mMengaji.setBackgroundColor(getResources().getColor(R.color.redButton));
        mToolbarLokasi.setVisibility(View.GONE);
        mgoogleMap.setMyLocationEnabled(false);
        mgoogleMap.getUiSettings()
                .setMyLocationButtonEnabled(false);

        mulaiMengaji(tipePembayaran);
    }

    /**
     * mgoogleMap is assigned only inside the getMapAsync callback, so the listener below is
     * attached only if that callback has already run when this check is reached. The listener
     * recentres at zoom 12 on every reported location.
     */
    private void setUpMapIfNeeded() {
        if (mgoogleMap == null) {
            initMap();
            if (mgoogleMap != null) {
                mgoogleMap.setOnMyLocationChangeListener(new GoogleMap.OnMyLocationChangeListener() {
                    @Override
                    public void onMyLocationChange(Location arg0) {
                        CameraUpdate center = CameraUpdateFactory.newLatLng(new LatLng(arg0.getLatitude(), arg0.getLongitude()));
                        CameraUpdate zoom = CameraUpdateFactory.zoomTo(12);

                        mgoogleMap.setMyLocationEnabled(true);
                        mgoogleMap.getUiSettings()
                                .setMyLocationButtonEnabled(true);

                        mgoogleMap.moveCamera(center);
                        mgoogleMap.animateCamera(zoom);
                    }
                });
            }
        }
    }

    /**
     * Returns the screen to location picking: clears the map and the saved search, restores the
     * blue button and the location bar, and hides the quote panel. mgoogleMap must be set, since
     * it is used without a check.
     */
    private void initCancel() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mgoogleMap.clear();
        initCancelData();
        setBtnMengaji();
        mMengaji.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        mToolbarLokasi.setVisibility(View.VISIBLE);
        mgoogleMap.setMyLocationEnabled(true);
        mgoogleMap.getUiSettings()
                .setMyLocationButtonEnabled(true);
        llBottom.setVisibility(View.GONE);
    }

    /**
     * Removes every saved search and booking key except USER_ID_BOOKING_AKTIF, and drops all
     * queued handler work. This stops cStats polling and the pending rMengaji even though started
     * stays as it was.
     */
    private void initCancelData() {
        Prefs.remove("user_cari_status");
        Prefs.remove("user_cari_status_view");
        Prefs.remove("user_cari_status_view");
        Prefs.remove("user_cari_resume_name");
        Prefs.remove("user_cari_resume_alamat");
        Prefs.remove("user_cari_resume_biaya_total");
        Prefs.remove("user_cari_resume_biaya_jarak");
        Prefs.remove("user_cari_resume_biaya_durasi");
        Prefs.remove("user_cari_resume_profile");
        Prefs.remove("user_cari_lat");
        Prefs.remove("user_cari_lng");
        Prefs.remove("user_cari_lat_ustadz");
        Prefs.remove("user_cari_lng_ustadz");
        Prefs.remove("user_cari_note");
        Prefs.remove("user_cari_materi");
        Prefs.remove("user_cari_jenis");
        Prefs.remove("user_cari_jumlah_murid");
        Prefs.remove("user_cari_durasi");
        Prefs.remove("user_cari_jenis_waktu");
        Prefs.remove("user_cari_waktu");
        Prefs.remove("user_cari_id");
        Prefs.remove("mulai_mengaji_aktif");
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Runs only when a search is marked active. A status view of "1", saved by onBackPressed when
     * leaving, reopens the compact card instead of the full view. In both cases polling restarts
     * and the up button is hidden, so leaving goes through back handling.
     */
    private void initResume() {
        if ("1".equals(Prefs.getString("user_cari_status", null))) {
            if ("1".equals(Prefs.getString("user_cari_status_view", null))) {
                mListAlamat.setText(Prefs.getString("user_cari_resume_alamat", null));
                mListUstadz.setText(Prefs.getString("user_cari_resume_name", null));
                mListJumlah.setText("Rp. " + QuranApp.toRupiahFormat(Prefs.getString("user_cari_resume_biaya_total", null)));

                mMain.setVisibility(View.GONE);
                mList.setVisibility(View.VISIBLE);
            }

            // The card texts are filled in again outside the inner check, so the card is current
            // whichever view is showing.
            mListAlamat.setText(Prefs.getString("user_cari_resume_alamat", null));
            mListUstadz.setText(Prefs.getString("user_cari_resume_name", null));
            mListJumlah.setText("Rp. " + QuranApp.toRupiahFormat(Prefs.getString("user_cari_resume_biaya_total", null)));

            startCS();
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);

            // Only the full view needs the panel, markers and camera rebuilt; the card already
            // shows everything it needs.
            if (mMain.getVisibility() == View.VISIBLE) {
                initMainView();
            }
        }
    }

    /**
     * Rebuilds the full view of an active search from Prefs: the red cancel button, the quote
     * panel with price, name, address and avatar, and markers for the teacher and the student.
     * Nothing happens while mMain is hidden.
     */
    private void initMainView() {
        if (mMain.getVisibility() == View.VISIBLE) {
            llBottom.setVisibility(View.VISIBLE);
            mMengaji.setText("Batalkan");
            mMengaji.setBackgroundColor(getResources().getColor(R.color.redButton));
            mToolbarLokasi.setVisibility(View.GONE);

            // The early return needs both permissions to be missing; with either one held the
            // panel is still filled.
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Log.e(TAG, "getDeviceLocation Permission Check");
                return;
            }

            if (mgoogleMap != null) {
                mgoogleMap.clear();
                mgoogleMap.setMyLocationEnabled(true);
                mgoogleMap.getUiSettings()
                        .setMyLocationButtonEnabled(true);
            }

            // The price click reopens the cost dialog without the promo section, from the saved
            // amounts.
            mBiaya.setText("Rp. " + QuranApp.toRupiahFormat(Prefs.getString("user_cari_resume_biaya_total", null)));
            tvPromo.setVisibility(View.VISIBLE);
            mBiaya.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    promo = false;
                    cariUstadzDetail(Prefs.getString("user_cari_resume_biaya_jarak", null),
                            Prefs.getString("user_cari_resume_biaya_durasi", null), Prefs.getString("user_cari_resume_biaya_total", null));

                }
            });
            mUstadz.setText(Prefs.getString("user_cari_resume_name", null));
            mLokasi.setText(Prefs.getString("user_cari_resume_alamat", null));

            // The saved avatar file name is appended to the image base path. Both original and
            // transformed images are cached on disk, a half-size thumbnail loads first, and the
            // placeholder shows while loading and on error.
            Glide.with(mContext).load("http://app-server.example/img/user/" + Prefs.getString("user_cari_resume_profile", null))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .thumbnail(0.5f)
                    .apply(RequestOptions.bitmapTransform(new CircleTransform(mContext))
                            .placeholder(R.drawable.placeholder_avatar)
                            .error(R.drawable.placeholder_avatar))
                    .into(ivUstadz);

            // Before the map is ready (the location lookup of onCreate can come first) the markers
            // wait: the map callback restores the search again.
            if (mgoogleMap == null) {
                return;
            }

            // All four coordinates are saved by a successful CariUstadz or CariUstadzUlang.
            // Double.parseDouble throws on a missing (null) value, so this path needs such a
            // search to have completed.
            String santriLat = Prefs.getString("user_cari_lat", null);
            String santriLng = Prefs.getString("user_cari_lng", null);
            String ustadzLat = Prefs.getString("user_cari_lat_ustadz", null);
            String ustadzLng = Prefs.getString("user_cari_lng_ustadz", null);

            Double Latitude = Double.parseDouble(ustadzLat);
            Double Longitude = Double.parseDouble(ustadzLng);

            MarkerOptions marker = new MarkerOptions()
                    .position(new LatLng(Latitude, Longitude))
                    .title("Ustadz " + Prefs.getString("user_cari_resume_name", null));
            marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_work));
            if (marker != null) {
                mgoogleMap.addMarker(marker);
            }

            Double uLatitude = Double.parseDouble(santriLat);
            Double uLongitude = Double.parseDouble(santriLng);

            MarkerOptions umarker = new MarkerOptions()
                    .position(new LatLng(uLatitude, uLongitude))
                    .title(Prefs.getString("user_nama", null));
            umarker.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_people_primary));
            if (umarker != null) {
                mgoogleMap.addMarker(umarker);
            }

            // The camera centres on the student's point, not the teacher's.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(uLatitude, uLongitude), DEFAULT_ZOOM);
            mgoogleMap.animateCamera(cameraUpdate);
        }
    }

    /**
     * Connects the address field to place suggestions from the Places GeoDataClient, filtered to
     * Indonesia (country code "ID"). Picking a suggestion fetches that place by id and moves the
     * camera there, and moving the camera starts the searches.
     */
    private void init() {
        mgeoDataClient = Places.getGeoDataClient(this);
        // The bounds reach latitudes -85 to 85 so the filter, not the area, limits the
        // suggestions.
        bounds = new LatLngBounds(new LatLng(-85, 180), new LatLng(85, -180));
        AutocompleteFilter autocompleteFilter = new AutocompleteFilter.Builder()
                .setTypeFilter(Place.TYPE_COUNTRY)
                .setCountry("ID")
                .build();
        final LokasiPlaceAutoCompleteAdapter autoCompleteAdapter = new LokasiPlaceAutoCompleteAdapter(getApplicationContext(), mgeoDataClient, bounds, autocompleteFilter);
        mSearch.setAdapter(autoCompleteAdapter);

        mSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                // The position i comes from the adapter's current list, so the item and its place
                // id match what was tapped.
                final AutocompletePrediction item = autoCompleteAdapter.getItem(i);
                final String placeId = item.getPlaceId();

                Log.e(TAG, "Place Id :" + placeId);

                final Task<PlaceBufferResponse> responseTasks = mgeoDataClient.getPlaceById(placeId);
                responseTasks.addOnSuccessListener(new OnSuccessListener<PlaceBufferResponse>() {
                    @Override
                    public void onSuccess(PlaceBufferResponse places) {
                        // geoLocate runs first, geocoding the field text on its own, and then
                        // moveCamera goes to the place's exact coordinates; each can clear the map
                        // and start searches.
                        geoLocate();
                        moveCamera(places.get(0).getLatLng(), DEFAULT_ZOOM, places.get(0).getName().toString());
                        // The buffer must be released after the first place is read; without that
                        // the buffer's resources stay held.
                        places.release();
                        places.close();
                    }
                });
            }
        });
        Log.e(TAG, "init()");
    }

    /**
     * Forward-geocodes the field text to at most one address and moves the camera there. It does
     * nothing until a device location is known, and an IOException leaves the list empty, so the
     * camera stays where it is.
     */
    private void geoLocate() {
        Log.e(TAG, "GeoLocate");

        String searchString = mSearch.getText().toString();
        if (mCurrent_location != null) {
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            List<Address> addressList = new ArrayList<>();
            try {
                addressList = geocoder.getFromLocationName(searchString, 1);
            } catch (IOException ioe) {
                Log.e(TAG, "IOException Occurs" + ioe.getMessage());
            }

            if (addressList.size() > 0) {
                address = addressList.get(0);
                Log.e(TAG, "Address Found" + addressList.get(0).getCountryName() + "code:" + addressList.get(0).getCountryCode() + "\n" +
                        address.toString());
                moveCamera(new LatLng(address.getLatitude(), address.getLongitude()), DEFAULT_ZOOM, searchString);
            }
        }
    }

    /**
     * Only code 100 changes the static flag; a denial or an empty result array (a cancelled
     * request) shows a toast and leaves the flag as it was.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        switch (requestCode) {
            case LOCATION_PERMISSION_REQUEST_CODE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    isPermissionGranted = true;
                } else {
                    Toast.makeText(this, "Need your location!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Reads the last known device location once, and only when the static permission flag is
     * already true. A null location ends here. If a search is marked active, it is restored
     * instead. Otherwise the point is reverse geocoded into mSearch and the searches start, and
     * the camera moves there.
     */
    public void getDevice_Current_Location() {
        mfusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        if (isPermissionGranted) {
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Log.e(TAG, "getDeviceLocation Permission Check");
                return;
            }
            mfusedLocationProviderClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    Log.e("Location", "Success");
                    if (location != null) {
                        // An active search wins over the device position, so a booking in progress
                        // is not replaced by a new quote.
                        if ("1".equals(Prefs.getString("user_cari_status", null))) {
                            initResume();
                        } else {
                            mCurrent_location = location;

                            Double Latitude = mCurrent_location.getLatitude();
                            Double Longitude = mCurrent_location.getLongitude();

                            LatLng latLng = new LatLng(Latitude, Longitude);

                            if (mgoogleMap != null) {
                                mgoogleMap.setMyLocationEnabled(true);
                                mgoogleMap.getUiSettings().setMapToolbarEnabled(false);
                                mgoogleMap.getUiSettings().setCompassEnabled(true);
                                mgoogleMap.getUiSettings().setMyLocationButtonEnabled(true);

                                // The my-location button repeats the reverse geocode and searches
                                // for the stored position, not a fresh fix, so they run for the
                                // position from the last getLastLocation success.
                                mgoogleMap.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
                                    @Override
                                    public boolean onMyLocationButtonClick() {
                                        if (mCurrent_location != null) {
                                            try {
                                                Geocoder geocoder = new Geocoder(JadwalkanMengaji.this, Locale.ENGLISH);
                                                List<Address> addresses = geocoder.getFromLocation(mCurrent_location.getLatitude(), mCurrent_location.getLongitude(), 1);

                                                if (addresses.size() > 0) {
                                                    mgoogleMap.clear();

                                                    String address = addresses.get(0).getAddressLine(0);

                                                    mSearch.setText(address);

                                                    if (reNgaji != null) {
                                                        initRengaji(String.valueOf(mCurrent_location.getLatitude()), String.valueOf(mCurrent_location.getLongitude()));
                                                    } else {
                                                        getNearbyUstadz(String.valueOf(mCurrent_location.getLatitude()), String.valueOf(mCurrent_location.getLongitude()));
                                                        CariUstadz(String.valueOf(mCurrent_location.getLatitude()), String.valueOf(mCurrent_location.getLongitude()));
                                                    }
                                                } else {
                                                    QuranApp.showToastContext(mContext, getString(R.string.err_no_address));
                                                }
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                                QuranApp.showToastContext(mContext, getString(R.string.err_no_address));
                                            }
                                        }

                                        // Returning false lets the map run its default behaviour
                                        // as well, moving the camera to the device position.
                                        return false;
                                    }
                                });
                            }

                            // Reverse geocoding with the English locale returns at most one
                            // address; its first line becomes the search text that CariUstadz
                            // sends as the lesson address.
                            if (mCurrent_location != null) {
                                try {
                                    Geocoder geocoder = new Geocoder(JadwalkanMengaji.this, Locale.ENGLISH);
                                    List<Address> addresses = geocoder.getFromLocation(mCurrent_location.getLatitude(), mCurrent_location.getLongitude(), 1);

                                    if (addresses.size() > 0) {
                                        if (mgoogleMap != null) {
                                            mgoogleMap.clear();
                                        }

                                        String address = addresses.get(0).getAddressLine(0);

                                        mSearch.setText(address);

                                        if (reNgaji != null) {
                                            initRengaji(String.valueOf(mCurrent_location.getLatitude()), String.valueOf(mCurrent_location.getLongitude()));
                                        } else {
                                            getNearbyUstadz(String.valueOf(mCurrent_location.getLatitude()), String.valueOf(mCurrent_location.getLongitude()));
                                            CariUstadz(String.valueOf(mCurrent_location.getLatitude()), String.valueOf(mCurrent_location.getLongitude()));
                                        }
                                    } else {
                                        QuranApp.showToastContext(mContext, getString(R.string.err_no_address));
                                    }
                                } catch (IOException e) {
                                    // The city name from the web lookup is used as the address
                                    // only when the device geocoder throws; a result with no
                                    // address shows the error instead. That lookup blocks, so it
                                    // runs on a thread of its own, and the fallback goes on on the
                                    // main thread once it has answered, unless the screen is
                                    // closing by then.
                                    e.printStackTrace();

                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            address2 = getLocationCityName(mCurrent_location.getLatitude(), mCurrent_location.getLongitude());
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (((Activity) mContext).isFinishing()) {
                                                        return;
                                                    }

                                                    // geocoder failed: fall back to the city name from the web geocoding lookup
                                                    if (address2 != null) {
                                                        mSearch.setText(address2);
                                                        if (reNgaji != null) {
                                                            initRengaji(String.valueOf(mCurrent_location.getLatitude()), String.valueOf(mCurrent_location.getLongitude()));
                                                        } else {
                                                            getNearbyUstadz(String.valueOf(mCurrent_location.getLatitude()), String.valueOf(mCurrent_location.getLongitude()));
                                                            CariUstadz(String.valueOf(mCurrent_location.getLatitude()), String.valueOf(mCurrent_location.getLongitude()));
                                                        }
                                                    } else {
                                                        QuranApp.showToastContext(mContext, "Tidak mendapatkan lokasi");

                                                        Log.d("cekLat : ", String.valueOf(mCurrent_location.getLatitude()) + " cekLong : " + String.valueOf(mCurrent_location.getLongitude()));
                                                    }
                                                }
                                            });
                                        }
                                    }).start();
                                }
                            }

                            // The title "My Location" makes AddMarker clear the map without adding
                            // a marker. With the map ready, moveCamera also starts the searches
                            // for this point, after the ones started above.
                            moveCamera(latLng, DEFAULT_ZOOM, "My Location");

                            Log.e("Location", mCurrent_location.toString());

                            // Marks that a position was handled; nothing here reads it apart from
                            // the log in onResume.
                            mRequesting_updates = true;
                        }
                    }
                }
            });
        }
    }

    /**
     * Joins the coordinates as "lat,lon" (for example -6.2 and 106.8 give "-6.2,106.8") for the
     * web lookup and returns its locality name, or null.
     */
    public static String getLocationCityName(double lat, double lon) {
        JSONObject result = getLocationFormGoogle(lat + "," + lon);
        return getCityAddress(result);
    }

    /**
     * Makes a blocking HTTP GET to the Geocoding web service with the coordinate string and the
     * key from resources, so it must run off the main thread. Network errors are swallowed, and
     * the body read so far, possibly empty, is what gets parsed.
     */
    protected static JSONObject getLocationFormGoogle(String placesName) {

        String apiRequest = "https://maps.googleapis.com/maps/api/geocode/json?latlng=" +
                placesName + "&sensor=false&key=" + QuranApp.getAppContext().getString(R.string.google_maps_key);
        HttpGet httpGet = new HttpGet(apiRequest);
        HttpClient client = new DefaultHttpClient();
        HttpResponse response;
        StringBuilder stringBuilder = new StringBuilder();


        try {
            response = client.execute(httpGet);
            HttpEntity entity = response.getEntity();
            InputStream stream = entity.getContent();
            int b;
            // Each byte becomes one char, so the body is taken as single-byte characters.
            while ((b = stream.read()) != -1) {
                stringBuilder.append((char) b);
            }
        } catch (ClientProtocolException e) {
        } catch (IOException e) {
        } finally {
            // The connection manager is shut down on every path, including the swallowed errors
            // above.
            client.getConnectionManager().shutdown();
        }

        // After a failed request the buffer is empty, the parse throws, and this empty object is
        // returned; getCityAddress then finds no "results" and returns null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject = new JSONObject(stringBuilder.toString());
        } catch (JSONException e) {

            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Looks only at the first result and returns the long_name of the first address component
     * whose types include "locality". It returns null when there are no results, no such
     * component, or the JSON does not have the expected fields.
     */
    protected static String getCityAddress(JSONObject result) {
        if (result.has("results")) {
            try {
                JSONArray array = result.getJSONArray("results");
                if (array.length() > 0) {
                    JSONObject place = array.getJSONObject(0);
                    JSONArray components = place.getJSONArray("address_components");
                    for (int i = 0; i < components.length(); i++) {
                        JSONObject component = components.getJSONObject(i);
                        JSONArray types = component.getJSONArray("types");
                        for (int j = 0; j < types.length(); j++) {
                            if (types.getString(j).equals("locality")) {
                                return component.getString("long_name");
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Does nothing until the map is ready. It animates to the point, lets AddMarker clear the map
     * and add the user marker, and then starts the searches for the point: initRengaji in
     * re-booking mode, otherwise nearby markers plus a quote.
     */
    public void moveCamera(LatLng latLng, float zoom, String title) {
        Log.e(TAG, "Moving the camera to Lat:" + latLng.latitude + ",Long " + latLng.longitude);
        if (mgoogleMap != null) {
            mgoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
            AddMarker(latLng, title);

            if (reNgaji != null) {
                initRengaji(String.valueOf(latLng.latitude), String.valueOf(latLng.longitude));
            } else {
                getNearbyUstadz(String.valueOf(latLng.latitude), String.valueOf(latLng.longitude));
                CariUstadz(String.valueOf(latLng.latitude), String.valueOf(latLng.longitude));
            }
        }
    }

    /**
     * Asks for continuous high-accuracy updates delivered to mlocationCallback. It returns without
     * requesting only when both permissions are missing. The null looper makes the client use the
     * calling thread's looper.
     */
    public void Start_Location_Updates() {
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.e("Error", "Not Enough Permission");
            return;
        }
        mfusedLocationProviderClient.requestLocationUpdates(get_LocationRequest(), mlocationCallback, null);
    }

    /**
     * Called from onPause; mfusedLocationProviderClient is created in getDevice_Current_Location,
     * which onCreate runs first, so it is set by then.
     */
    public void Stop_Location_updates() {
        mfusedLocationProviderClient.removeLocationUpdates(mlocationCallback);
        mRequesting_updates = false;
    }

    /**
     * Looks up the map fragment and waits for the map asynchronously, but only when the permission
     * flag is true; otherwise it shows a toast. Every map-dependent path here waits for this
     * callback.
     */
    public void initMap() {
        if (isPermissionGranted) {
            mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            mapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    mgoogleMap = googleMap;
                    mgoogleMap.setMyLocationEnabled(true);
                    mgoogleMap.getUiSettings().setMapToolbarEnabled(false);
                    mgoogleMap.getUiSettings().setCompassEnabled(true);
                    mgoogleMap.getUiSettings().setMyLocationButtonEnabled(true);
                    init();

                    // An active search is restored from Prefs; otherwise the device location is
                    // read now that markers and camera moves have a map to work on.
                    if ("1".equals(Prefs.getString("user_cari_status", null))) {
                        initResume();
                    } else {
                        getDevice_Current_Location();
                    }

                    // A tap picks a new lesson point, but only once a device location is known. It
                    // is reverse geocoded into the address field, and the searches start for the
                    // tapped point.
                    mgoogleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                        @Override
                        public void onMapClick(LatLng clickLatLng) {
                            if (mCurrent_location != null) {
                                try {
                                    Geocoder geocoder = new Geocoder(JadwalkanMengaji.this, Locale.ENGLISH);
                                    List<Address> addresses = geocoder.getFromLocation(clickLatLng.latitude, clickLatLng.longitude, 1);

                                    if (addresses.size() > 0) {
                                        if (mgoogleMap != null) {
                                            mgoogleMap.clear();
                                        }

                                        String address = addresses.get(0).getAddressLine(0);

                                        mSearch.setText(address);

                                        if (reNgaji != null) {
                                            initRengaji(String.valueOf(clickLatLng.latitude), String.valueOf(clickLatLng.longitude));
                                        } else {
                                            getNearbyUstadz(String.valueOf(clickLatLng.latitude), String.valueOf(clickLatLng.longitude));
                                            CariUstadz(String.valueOf(clickLatLng.latitude), String.valueOf(clickLatLng.longitude));
                                        }

                                        // moveCamera clears the map through AddMarker, places the
                                        // user marker with the address as snippet, and starts the
                                        // same searches again.
                                        moveCamera(clickLatLng, DEFAULT_ZOOM, mSearch.getText().toString());
                                    } else {
                                        QuranApp.showToastContext(mContext, getString(R.string.err_no_address));
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    QuranApp.showToastContext(mContext, getString(R.string.err_no_address));
                                }
                            }
                        }
                    });
                }
            });
        } else {
            Toast.makeText(this, "not Init()", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears every marker, including nearby teachers, and then adds the user's own marker unless
     * the title is "My Location". addMarker is used without a null check; its only caller,
     * moveCamera, calls it only once the map exists.
     */
    private void AddMarker(LatLng latLng, String title) {
        if (mgoogleMap != null) {
            mgoogleMap.clear();
        }

        MarkerOptions options = new MarkerOptions()
                .position(latLng)
                .title(Prefs.getString("user_nama", null))
                .snippet(title)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_people_primary));

        if (!title.equals("My Location")) {
            mgoogleMap.addMarker(options);
        }
    }

    /**
     * When both permissions are already held, it sets the static flag and loads the map; onResume
     * calls this each time, so the map is requested again on every resume. If a rationale is due,
     * it only clears the flag. Otherwise it asks with code 100.
     */
    public void getLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, FINE_LOCAION) == PackageManager.PERMISSION_GRANTED) {
            isPermissionGranted = true;
            initMap();
            Log.e(TAG, "All permission Ok");
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, COARSE_LOCATION) || ActivityCompat.shouldShowRequestPermissionRationale(this, FINE_LOCAION)) {
                Log.e(TAG, "should show details");
                isPermissionGranted = false;
            } else {
                ActivityCompat.requestPermissions(this, new String[]{COARSE_LOCATION, FINE_LOCAION}, LOCATION_PERMISSION_REQUEST_CODE);
            }
        }
    }

    /*All About Location update*/
    public LocationRequest get_LocationRequest() {
        // High accuracy, one update every 1000 ms. It is shared by location updates and the
        // settings check, so both use the same accuracy and interval.
        LocationRequest locationRequest = new LocationRequest().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval(1000);
        return locationRequest;
    }

    /**
     * Checks that device settings allow the request from get_LocationRequest. When a change is
     * needed, the system dialog is started under REQUEST_CHECK_SETTING; a change that cannot be
     * made is only logged.
     */
    public void SettingClient_API() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(get_LocationRequest());

        SettingsClient client = LocationServices.getSettingsClient(getApplicationContext());
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        task.addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(@NonNull Task<LocationSettingsResponse> task) {
                try {
                    LocationSettingsResponse result = task.getResult(ApiException.class);
                    Log.e("A1===", "All settings Satisfied");
                } catch (ApiException e) {
                    Log.e("Error", "ApiException Occured");
                    switch (e.getStatusCode()) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:

                            ResolvableApiException resolvableApiException = (ResolvableApiException) e;
                            try {
                                resolvableApiException.startResolutionForResult(JadwalkanMengaji.this, REQUEST_CHECK_SETTING);
                            } catch (IntentSender.SendIntentException sendException) {
                                Log.e("A1", "IntentSender.SendIntentException ");
                            }
                            break;

                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            Log.e("A1", "can't Fix");
                            break;
                    }
                }
            }
        });
    }

    /**
     * Returns true only when Play services are available. A resolvable problem shows the system
     * error dialog and still returns false.
     */
    public boolean isServicesOk() {
        int isavailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        if (isavailable == ConnectionResult.SUCCESS) {
            Log.e(TAG, "Api Availablity Ok");
            return true;
        } else if (GoogleApiAvailability.getInstance().isUserResolvableError(isavailable)) {
            Log.e(TAG, "Error But can be Fixed");

            // The error dialog is stored in the dialog field, the only place that field is
            // assigned, so onPause, onResume and onDestroy can dismiss it.
            dialog = GoogleApiAvailability.getInstance().getErrorDialog(this, isavailable, ERROR_DIALOG_REQUEST);
            if (!((Activity) mContext).isFinishing()) {
                dialog.show();
            }
        } else {
            Log.e(TAG, "Error and can't be Fixed");
        }
        return false;
    }

    /**
     * The receiver and the current location go in as extras under these exact keys, which the
     * address service reads on its side.
     */
    protected void startIntentService() {
        Intent intent = new Intent(this, LokasiFetchAddress_IntentService.class);
        intent.putExtra("com.velvovel.RECEIVER", mresultReceiver);
        intent.putExtra("com.velvovel.LOCATION_DATA_EXTRA", mCurrent_location);
        startService(intent);
    }

    class AddressResultReceiver extends ResultReceiver {

        AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // The address arrives under RESULT_DATA_KEY and is only written to the log.
            String add = (String) resultData.get("com.velvovel.RESULT_DATA_KEY");
            Log.e("RECEIVER", add);
        }
    }

    /**
     * Fetches teachers near the given point and adds one work-icon marker each, titled with a
     * gender-based form of address and the name. It adds to whatever is already on the map and
     * does not clear it. A false result or an HTTP error draws nothing and stays silent.
     */
    public void getNearbyUstadz(String f_lat, String f_long) {
        String f_sesi = Prefs.getString("user_tokenr", null);
        String f_device = Prefs.getString("user_device", null);
        String f_idUser = Prefs.getString("id_user", null);

        mApiService.bookingTerdekat(f_sesi, f_device, f_idUser, f_lat, f_long).enqueue((new Callback<ResponseBookingTerdekat>() {
            @Override
            public void onResponse(Call<ResponseBookingTerdekat> call, Response<ResponseBookingTerdekat> response) {
                if (response.isSuccessful()) {
                    Boolean result = response.body().isResult();

                    if (result) {
                        mMarkersUstadz = response.body().getData();

                        for (int i = 0; i < mMarkersUstadz.size(); i++) {
                            Double Latitude = Double.parseDouble(mMarkersUstadz.get(i).getTrackingLat());
                            Double Longitude = Double.parseDouble(mMarkersUstadz.get(i).getTrackingLng());
                            String name = mMarkersUstadz.get(i).getUserNama();
                            String gender = mMarkersUstadz.get(i).getUstadzGender();
                            String Ustadz = "Ustadz";

                            if (gender != null) {
                                Ustadz = QuranApp.genderPengajar(gender);
                            }

                            // The API distance is taken as kilometres: "1.234" becomes 1234.0 and
                            // is shown as "1234.00 m", with the decimal mark of the default
                            // locale.
                            Double distanceKm = Double.parseDouble(mMarkersUstadz.get(i).getDistance());
                            Double distanceM = distanceKm * 1000;

                            MarkerOptions marker = new MarkerOptions()
                                    .position(new LatLng(Latitude, Longitude))
                                    .title(Ustadz + " " + name)
                                    .snippet(String.format("%.2f", distanceM) + " m");
                            marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_work));
                            // An answer that comes before the map is ready draws nothing; the
                            // map callback searches again once it is.
                            if (mgoogleMap != null) {
                                mgoogleMap.addMarker(marker);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBookingTerdekat> call, Throwable t) {
                QuranApp.showSnackBar(mContext, views, t.getMessage());
            }
        }));
    }

    /**
     * Re-booking search: nearby markers as usual, plus a quote request that carries the previous
     * teacher id and booking id.
     */
    private void initRengaji(String reLat, String reLng) {
        getNearbyUstadz(reLat, reLng);
        CariUstadzUlang(reLat, reLng, reIdU, reIdBooking);
    }

    /**
     * Requests a quote for a lesson at the given point. The order details come from Prefs and the
     * note from the notes field, and the note is saved for the later order call. On success every
     * quote value is saved under user_cari_* keys and shown in the bottom panel.
     */
    private void CariUstadz(String lat, String lng) {
        pd.show();

        String f_sesi = Prefs.getString("user_tokenr", null);
        String f_device = Prefs.getString("user_device", null);
        String f_idUser = Prefs.getString("id_user", null);

        final String f_lat = lat;
        final String f_long = lng;

        // The address text is captured now, so later edits to the field do not change what is
        // saved with this quote.
        final String f_alamat = mSearch.getText().toString();
        final String f_note = mNotes.getText().toString();
        Prefs.putString("user_cari_note", f_note);

        String f_materi = Prefs.getString("user_cari_materi", null);
        String f_jenis = Prefs.getString("user_cari_jenis", null);
        String f_gender = "1";
        String f_jumlahmurid = Prefs.getString("user_cari_jumlah_murid", null);
        String f_durasi = Prefs.getString("user_cari_durasi", null);
        String f_jeniswaktu = Prefs.getString("user_cari_jenis_waktu", null);
        String f_waktu = Prefs.getString("user_cari_waktu", null);
        String f_type = Prefs.getString("MYREQUEST_type_pembayaran", null);

        // An empty address stops the request before any call is made.
        if (!f_alamat.equals("")) {
            mApiService.bookingCariUstadz(f_sesi, f_device, f_idUser, f_lat, f_long,
                    f_alamat, f_note, f_materi, f_jenis, f_gender, f_jumlahmurid, f_durasi, f_jeniswaktu, f_waktu, f_type)
                    .enqueue(new Callback<ResponseBookingCariUstad>() {
                        @Override
                        public void onResponse(Call<ResponseBookingCariUstad> call, final Response<ResponseBookingCariUstad> response) {
                            pd.dismiss();

                            if (response.isSuccessful()) {
                                String msg = response.body().getMsg();
                                Boolean result = response.body().isResult();
                                String id_booking = String.valueOf(response.body().getIdCari());

                                // ClearLocationsPick runs for every successful HTTP answer,
                                // whether or not the quote was accepted.
                                Datas.ClearLocationsPick();
                                if (result) {
                                    // USER_ID_BOOKING_AKTIF and user_cari_id both take the search
                                    // id; the cancel and status calls read the former, and
                                    // mulaiMengajiOrderTipe reads the latter.
                                    Prefs.putString("USER_ID_BOOKING_AKTIF", id_booking);

                                    Prefs.putString("user_cari_id", String.valueOf(response.body().getIdCari()));
                                    Prefs.putString("user_cari_lat", f_lat);
                                    Prefs.putString("user_cari_lng", f_long);
                                    Prefs.putString("user_cari_lat_ustadz", response.body().getDataCari().getTakeLatcariustadz());
                                    Prefs.putString("user_cari_lng_ustadz", response.body().getDataCari().getTakeLngcariustadz());

                                    mBiaya.setText("Rp. " + QuranApp.toRupiahFormat(response.body().getDataCari().getTakeTotal()));
                                    tvPromo.setVisibility(View.VISIBLE);
                                    Prefs.putString("user_cari_resume_biaya_total", response.body().getDataCari().getTakeTotal());
                                    // The listener captures this response, so the cost dialog
                                    // shows this quote's own amounts without the promo section.
                                    mBiaya.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            promo = false;
                                            cariUstadzDetail(response.body().getDataCari().getTakeBiayajarak(),
                                                    response.body().getDataCari().getTakeBiayamengajar(),
                                                    response.body().getDataCari().getTakeTotal());
                                        }
                                    });


                                    Prefs.putString("user_cari_resume_biaya_jarak", response.body().getDataCari().getTakeBiayajarak());
                                    Prefs.putString("user_cari_resume_biaya_total", response.body().getDataCari().getTakeTotal());
                                    Prefs.putString("user_cari_resume_biaya_durasi", response.body().getDataCari().getTakeBiayamengajar());

                                    mUstadz.setText(response.body().getDataCari().getUstadzNama());
                                    Prefs.putString("user_cari_resume_name", response.body().getDataCari().getUstadzNama());
                                    mLokasi.setText(f_alamat);
                                    Prefs.putString("user_cari_resume_alamat", f_alamat);
                                    Glide.with(mContext).load("http://app-server.example/img/user/" + response.body().getDataCari().getUstadzAvatar())
                                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                                            .transition(DrawableTransitionOptions.withCrossFade())
                                            .thumbnail(0.5f)
                                            .apply(RequestOptions.bitmapTransform(new CircleTransform(mContext))
                                                    .placeholder(R.drawable.placeholder_avatar)
                                                    .error(R.drawable.placeholder_avatar))
                                            .into(ivUstadz);

                                    Prefs.putString("user_cari_resume_profile", response.body().getDataCari().getUstadzAvatar());

                                    llBottom.setVisibility(View.VISIBLE);
                                } else {
                                    // A refused quote hides the panel, so the order button cannot
                                    // be used on an old quote.
                                    llBottom.setVisibility(View.GONE);
                                    QuranApp.showToastContext(mContext, msg);
                                }
                            } else {
                                pd.dismiss();
                                QuranApp.showToastContext(mContext, response.message());
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBookingCariUstad> call, Throwable t) {
                            pd.dismiss();
                            QuranApp.showSnackBar(mContext, views, t.getMessage());
                        }
                    });
        } else {
            pd.dismiss();
            QuranApp.showSnackBar(mContext, views, "Silahkan masukan lokasi belajar");
        }
    }

    /**
     * Shows a non-cancelable breakdown of transport cost, teaching cost and total, with the promo
     * section only when promo is true. It assigns the total, llPromo and tvHargaPromo fields so
     * that initPromo can update this dialog. OK commits a promo price only when a code was
     * accepted.
     */
    private void cariUstadzDetail(String sJarak, String sMengajar, final String sTotal) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.layout_dialog_booking_detail_biaya, null, false);

        final TextView jarak = (TextView) v.findViewById(R.id.tvBiayaTransportasi);
        jarak.setText(sJarak);
        final TextView mengajar = (TextView) v.findViewById(R.id.tvBiayaDurasi);
        mengajar.setText(sMengajar);
        total = (TextView) v.findViewById(R.id.tvTotalBiaya);
        total.setText(sTotal);
        final TextView mOk = (TextView) v.findViewById(R.id.tvOk);
        llPromo = (LinearLayout) v.findViewById(R.id.layout_promo);
        tvHargaPromo = (TextView) v.findViewById(R.id.tvTotalPromo);
        final Button mKirimKode = (Button) v.findViewById(R.id.btnPromo);
        final EditText mKode = (EditText) v.findViewById(R.id.etPromo);

        // The submit button prices the total shown in this dialog, not the saved one.
        if (promo) {
            llPromo.setVisibility(View.VISIBLE);
            mKirimKode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initPromo(sTotal, mKode.getText().toString());
                }
            });
        } else {
            llPromo.setVisibility(View.GONE);
        }

        mOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The promo price is visible only after initPromo accepted a code. OK then saves
                // it as the total, shows it on the panel, and disables further price clicks and
                // the promo link, so one code is applied per quote.
                if (tvHargaPromo.getVisibility() == View.VISIBLE) {
                    String sTotal = String.valueOf(iHargaPromo);
                    total.setText(sTotal);

                    Prefs.putString("user_cari_resume_biaya_total", sTotal);
                    mBiaya.setText("Rp. " + QuranApp.toRupiahFormat(sTotal));

                    mBiaya.setClickable(false);
                    tvPromo.setVisibility(View.GONE);

                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
            }
        });

        dialog.setContentView(v);

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        if (!((Activity) mContext).isFinishing()) {
            dialog.show();
        }

        // It is set after show; back and outside taps then do nothing, and only OK closes the
        // dialog.
        dialog.setCancelable(false);
    }

    /**
     * Re-booking version of CariUstadz: same Prefs fields and panel updates, plus the previous
     * teacher and booking ids sent to the repeat-search endpoint.
     */
    private void CariUstadzUlang(String lat, String lng, String idU, String idBooking) {
        pd.show();

        String f_sesi = Prefs.getString("user_tokenr", null);
        String f_device = Prefs.getString("user_device", null);
        String f_idUser = Prefs.getString("id_user", null);

        final String f_lat = lat;
        final String f_long = lng;

        final String f_alamat = mSearch.getText().toString();
        final String f_note = mNotes.getText().toString();
        Prefs.putString("user_cari_note", f_note);

        String f_materi = Prefs.getString("user_cari_materi", null);
        String f_jenis = Prefs.getString("user_cari_jenis", null);
        String f_gender = "1";
        String f_jumlahmurid = Prefs.getString("user_cari_jumlah_murid", null);
        String f_durasi = Prefs.getString("user_cari_durasi", null);
        String f_jeniswaktu = Prefs.getString("user_cari_jenis_waktu", null);
        String f_waktu = Prefs.getString("user_cari_waktu", null);
        String f_type = Prefs.getString("MYREQUEST_type_pembayaran", null);

        if (!f_alamat.equals("")) {
            mApiService.bookingCariUstadzUlang(f_sesi, f_device, f_idUser, f_lat, f_long,
                    f_alamat, f_note, f_materi, f_jenis, f_gender, f_jumlahmurid, f_durasi, f_jeniswaktu, f_waktu, f_type, idU, idBooking)
                    .enqueue(new Callback<ResponseRengajiCariUlang>() {
                        @Override
                        public void onResponse(Call<ResponseRengajiCariUlang> call, final Response<ResponseRengajiCariUlang> response) {
                            pd.dismiss();

                            if (response.isSuccessful()) {
                                String msg = response.body().getMsg();
                                Boolean result = response.body().isResult();
                                String id_booking = String.valueOf(response.body().getIdCari());

                                Datas.ClearLocationsPick();
                                if (result) {
                                    Prefs.putString("USER_ID_BOOKING_AKTIF", id_booking);

                                    Prefs.putString("user_cari_id", String.valueOf(response.body().getIdCari()));
                                    Prefs.putString("user_cari_lat", f_lat);
                                    Prefs.putString("user_cari_lng", f_long);
                                    Prefs.putString("user_cari_lat_ustadz", response.body().getDataCari().getTakeLatcariustadz());
                                    Prefs.putString("user_cari_lng_ustadz", response.body().getDataCari().getTakeLngcariustadz());

                                    mBiaya.setText("Rp. " + QuranApp.toRupiahFormat(response.body().getDataCari().getTakeTotal()));
                                    tvPromo.setVisibility(View.VISIBLE);
                                    Prefs.putString("user_cari_resume_biaya_total", response.body().getDataCari().getTakeTotal());

                                    // This price click does not reset promo, so the dialog's promo
                                    // section follows whatever the flag was last set to.
                                    mBiaya.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            cariUstadzDetail(response.body().getDataCari().getTakeBiayajarak(),
                                                    response.body().getDataCari().getTakeBiayamengajar(),
                                                    response.body().getDataCari().getTakeTotal());
                                        }
                                    });


                                    Prefs.putString("user_cari_resume_biaya_jarak", response.body().getDataCari().getTakeBiayajarak());
                                    Prefs.putString("user_cari_resume_biaya_total", response.body().getDataCari().getTakeTotal());
                                    Prefs.putString("user_cari_resume_biaya_durasi", response.body().getDataCari().getTakeBiayamengajar());

                                    mUstadz.setText(response.body().getDataCari().getUstadzNama());
                                    Prefs.putString("user_cari_resume_name", response.body().getDataCari().getUstadzNama());
                                    mLokasi.setText(f_alamat);
                                    Prefs.putString("user_cari_resume_alamat", f_alamat);
                                    Glide.with(mContext).load("http://app-server.example/img/user/" + response.body().getDataCari().getUstadzAvatar())
                                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                                            .transition(DrawableTransitionOptions.withCrossFade())
                                            .thumbnail(0.5f)
                                            .apply(RequestOptions.bitmapTransform(new CircleTransform(mContext))
                                                    .placeholder(R.drawable.placeholder_avatar)
                                                    .error(R.drawable.placeholder_avatar))
                                            .into(ivUstadz);

                                    Prefs.putString("user_cari_resume_profile", response.body().getDataCari().getUstadzAvatar());

                                    llBottom.setVisibility(View.VISIBLE);
                                } else {
                                    QuranApp.showToastContext(mContext, msg);
                                }
                            } else {
                                pd.dismiss();
                                QuranApp.showToastContext(mContext, response.message());
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseRengajiCariUlang> call, Throwable t) {
                            pd.dismiss();
                            QuranApp.showToastContext(mContext, t.getMessage());
                        }
                    });
        } else {
            pd.dismiss();
            QuranApp.showSnackBar(mContext, views, "Silahkan masukan lokasi belajar");
        }
    }

    /**
     * Ends the wait after no teacher answered in time. Polling stops, the booking status is
     * checked, and a non-cancelable dialog offers to cancel and go home, or to change the request.
     */
    private void showInfo(String s) {
        stopCS();
        cekStatusNewBooking();

        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.layout_dialog_booking_info, null, false);

        TextView alasan = (TextView) v.findViewById(R.id.tvAlasanUstadz);

        if (s != "") {
            alasan.setText(s);
        }

        final Button mBatal = (Button) v.findViewById(R.id.btnBatal);
        mBatal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                initCancel();
                navigateHome();
            }
        });

        final Button mGanti = (Button) v.findViewById(R.id.btnGanti);
        mGanti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // By this point rMengaji has removed mulai_mengaji_aktif and the button reads
                // "Batalkan". The click therefore takes the local cancel branch: a status check,
                // then initCancel, so a new point can be picked.
                mMengaji.performClick();
            }
        });

        dialog.setContentView(v);

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        if (!((Activity) mContext).isFinishing()) {
            dialog.show();
        }

        dialog.setCancelable(false);
    }

    /**
     * Handles a rejected booking. Polling stops and all saved search state is cleared before the
     * dialog appears, so closing the app here does not restore the rejected search. The only
     * button goes home.
     */
    private void showInfoDitolak(String s) {
        Prefs.remove("user_cari_status_view");
        Prefs.remove("mulai_mengaji_aktif");
        stopCS();
        initCancelData();

        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.layout_dialog_booking_ditolak, null, false);

        TextView alasan = (TextView) v.findViewById(R.id.tvAlasanUstadz);

        if (s != "") {
            alasan.setText(s);
        }

        final Button mBatal = (Button) v.findViewById(R.id.btnBatal);
        mBatal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                navigateHome();
            }
        });

        dialog.setContentView(v);

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        if (!((Activity) mContext).isFinishing()) {
            dialog.show();
        }

        dialog.setCancelable(false);
    }

    /**
     * Offers two fixed reasons; tapping one sends its text as the reason for the active booking.
     * The session values and booking id are read once, when the dialog opens.
     */
    private void showCancelDialog() {
        String f_sesi = Prefs.getString("user_tokenr", null);
        String f_device = Prefs.getString("user_device", null);
        String f_idUser = Prefs.getString("id_user", null);
        String f_idBooking = Prefs.getString("USER_ID_BOOKING_AKTIF", null);

        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.layout_dialog_booking_cancel, null, false);

        final TextView alasan1 = (TextView) v.findViewById(R.id.tvCaancelMsg1);
        final TextView alasan2 = (TextView) v.findViewById(R.id.tvCaancelMsg2);

        TextView mBatal = (TextView) v.findViewById(R.id.tvCancel);
        mBatal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        alasan1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open on a refused cancel or an error, so another reason can be
                // tried.
                mApiService.cancelBookingRequest(f_sesi, f_device, f_idUser, alasan1.getText().toString(), f_idBooking).enqueue(new Callback<ResponseBookingCancel>() {
                    @Override
                    public void onResponse(Call<ResponseBookingCancel> call, final Response<ResponseBookingCancel> response) {
                        if (response.isSuccessful()) {
                            String msg = response.body().getMsg();
                            Boolean result = response.body().isResult();
                            // The active flag and status view are cleared on any successful HTTP
                            // answer, even when the server refuses the cancel.
                            Prefs.remove("mulai_mengaji_aktif");
                            Prefs.remove("user_cari_status_view");

                            if (result) {
                                QuranApp.showToastContext(mContext, msg);
                                dialog.dismiss();
                                navigateHome();
                            } else {
                                QuranApp.showToastContext(mContext, msg);
                            }
                        } else {
                            QuranApp.showToastContext(mContext, response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBookingCancel> call, Throwable t) {
                        QuranApp.showToastContext(mContext, t.getMessage());
                    }
                });
            }
        });
        alasan2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mApiService.cancelBookingRequest(f_sesi, f_device, f_idUser, alasan2.getText().toString(), f_idBooking).enqueue(new Callback<ResponseBookingCancel>() {
                    @Override
                    public void onResponse(Call<ResponseBookingCancel> call, final Response<ResponseBookingCancel> response) {
                        if (response.isSuccessful()) {
                            String msg = response.body().getMsg();
                            Boolean result = response.body().isResult();
                            Prefs.remove("mulai_mengaji_aktif");
                            Prefs.remove("user_cari_status_view");

                            if (result) {
                                QuranApp.showToastContext(mContext, msg);
                                dialog.dismiss();
                                navigateHome();
                            } else {
                                QuranApp.showToastContext(mContext, msg);
                            }
                        } else {
                            QuranApp.showToastContext(mContext, response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBookingCancel> call, Throwable t) {
                        QuranApp.showToastContext(mContext, t.getMessage());
                    }
                });
            }
        });

        dialog.setContentView(v);

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        if (!((Activity) mContext).isFinishing()) {
            dialog.show();
        }

        dialog.setCancelable(false);
    }

    /**
     * Clears the saved search and opens Home as a new task, with CLEAR_TASK removing this screen
     * and everything below it. finishAffinity, available from API 16, finishes the activities in
     * this task as well.
     */
    public void navigateHome() {
        initCancelData();
        Intent i = new Intent(mContext, Home.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (reNgaji != null) {
            Toast.makeText(mContext, "Re-Ngaji dibatalkan", Toast.LENGTH_LONG).show();
        }

        mContext.startActivity(i);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            finishAffinity();
        } else {
            finish();
        }
    }

    /**
     * Polls the booking status and then reschedules itself five seconds later for as long as
     * started is true.
     */
    private Runnable cStats = new Runnable() {
        @Override
        public void run() {
            if (started) {
                checkUserStatus();
                startCS();
            }
        }
    };

    public void stopCS() {
        started = false;
        mHandler.removeCallbacks(cStats);
    }

    /**
     * Only schedules the next run; the first status check happens after five seconds, not at once.
     */
    public void startCS() {
        started = true;
        mHandler.postDelayed(cStats, 5000L);
    }

    /**
     * Sends the order and arms a 60-second deadline. When it fires, the active flag is removed,
     * the status is checked once more and the no-answer dialog appears, unless initCancelData or
     * checkUserStatus cleared the handler first.
     */
    public void mulaiMengaji(final String tipePembayaran) {
        mulaiMengajiOrderTipe(tipePembayaran);
        rMengaji = new Runnable() {
            @Override
            public void run() {
                Prefs.remove("mulai_mengaji_aktif");
                checkUserStatus();
                showInfo("");
            }
        };

        mHandler.postDelayed(rMengaji, 60000L);
    }

    /**
     * Offers cash ("2") or the Qupay wallet ("1"). The choice goes straight into initPreMengaji
     * and is also saved, so later quote requests from CariUstadz send it as the payment type.
     */
    private void showPilihMetode() {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.layout_dialog_pilih_metode, null, false);

        final Button mBatal = (Button) v.findViewById(R.id.btnBatal);
        mBatal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        final Button mTunai = (Button) v.findViewById(R.id.btnCash);
        mTunai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                initPreMengaji("2");
                Prefs.putString("MYREQUEST_type_pembayaran", "2");
            }
        });

        final Button mQupay = (Button) v.findViewById(R.id.btnQupay);
        mQupay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                initPreMengaji("1");
                Prefs.putString("MYREQUEST_type_pembayaran", "1");
            }
        });

        dialog.setContentView(v);

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        if (!((Activity) mContext).isFinishing()) {
            dialog.show();
        }

        dialog.setCancelable(false);
    }

    /**
     * Sends the order with the saved quote, the student coordinates and user_cari_id. If the
     * server accepts it, the returned booking id is stored, polling starts and the five-second
     * minimise countdown begins. The active flag is set before the call and stays set even when
     * the call fails.
     */
    public void mulaiMengajiOrderTipe(String tipePembayaran) {
        Prefs.putString("mulai_mengaji_aktif", "1");

        String santriLat = Prefs.getString("user_cari_lat", null);
        String santriLng = Prefs.getString("user_cari_lng", null);
        String f_sesi = Prefs.getString("user_tokenr", null);
        String f_device = Prefs.getString("user_device", null);
        String f_idUser = Prefs.getString("id_user", null);
        String f_alamat = Prefs.getString("user_cari_resume_alamat", null);
        String f_note = Prefs.getString("user_cari_note", null);
        String f_materi = Prefs.getString("user_cari_materi", null);
        String f_jenis = Prefs.getString("user_cari_jenis", null);
        String f_gender = "1";
        String f_jumlahmurid = Prefs.getString("user_cari_jumlah_murid", null);
        String f_durasi = Prefs.getString("user_cari_durasi", null);
        String f_jeniswaktu = Prefs.getString("user_cari_jenis_waktu", null);
        String f_waktu = Prefs.getString("user_cari_waktu", null);
        String f_idCari = Prefs.getString("user_cari_id", null);

        // user_cari_resume_alamat must be set (by a successful quote), since equals on null
        // throws. An address equal to the pick_location text is refused.
        if (!f_alamat.equals(getString(R.string.pick_location))) {
            mApiService.bookingMulaiMengaji(f_sesi, f_device, f_idUser, santriLat, santriLng,
                    f_alamat, f_note, f_materi, f_jenis, f_gender, f_jumlahmurid, f_durasi, f_jeniswaktu, f_waktu, f_idCari, tipePembayaran)
                    .enqueue(new Callback<ResponseMulaiMengaji>() {
                        @Override
                        public void onResponse(Call<ResponseMulaiMengaji> call, final Response<ResponseMulaiMengaji> response) {
                            if (response.isSuccessful()) {
                                String msg = response.body().getMsg();
                                String id_booking = String.valueOf(response.body().getIdBooking());
                                Boolean result = response.body().isResult();

                                if (result) {
                                    Prefs.putString("USER_ID_BOOKING_AKTIF", id_booking);
                                    startCS();
                                    startTimer();
                                } else {
                                    QuranApp.showToastContext(mContext, msg);
                                }
                            } else {
                                QuranApp.showToastContext(mContext, response.message());
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseMulaiMengaji> call, Throwable t) {
                            QuranApp.showToastContext(mContext, t.getMessage());
                        }
                    });
        } else {
            QuranApp.showSnackBar(mContext, views, "Silahkan pilih lokasi");
        }
    }

    /**
     * Reads the user's booking state and stores the returned booking id. An isBooking of "0" or a
     * process of "8" counts as rejected. A process other than "1" opens the active-booking screen
     * with status "3" as a fresh task. A process of "1" keeps the wait going with no action.
     */
    public void checkUserStatus() {
        String f_idUser = Prefs.getString("id_user", null);

        mApiService.getStatusUser(f_idUser).enqueue(new Callback<ResponseCheckStatus>() {
            @Override
            public void onResponse(Call<ResponseCheckStatus> call, final Response<ResponseCheckStatus> response) {
                if (response.isSuccessful()) {
                    Boolean result = response.body().isResult();
                    String isBooking = response.body().getIsBooking();
                    String id_booking = response.body().getIdBooking();
                    String booking_proses = response.body().getBookingProses();

                    Prefs.putString("USER_ID_BOOKING_AKTIF", id_booking);

                    if (result) {
                        if (isBooking.equals("0")) {
                            showInfoDitolak("");
                        } else {
                            if ("8".equals(booking_proses)) {
                                showInfoDitolak("");
                            } else if (!"1".equals(booking_proses)) {
                                Prefs.remove("user_cari_status_view");
                                // Drops polling and the 60-second runnable before leaving, so
                                // neither fires against this screen.
                                mHandler.removeCallbacksAndMessages(null);

                                Intent i = new Intent(mContext, JadwalkanMengajiAktif.class);
                                i.putExtra("status", "3");
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(i);
                            }
                        }
                    } else {
                        Toast.makeText(mContext, "error check book", Toast.LENGTH_SHORT).show();

                    }

                } else {
                    Toast.makeText(mContext, "error check book", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<ResponseCheckStatus> call, Throwable t) {
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Checks the active booking id on the server and shows a message only when it is refused or
     * the call fails; a success is silent.
     */
    private void cekStatusNewBooking() {
        String sSesi = Prefs.getString("user_tokenr", null);
        String sDevice = Prefs.getString("user_device", null);
        String sIdUser = Prefs.getString("id_user", null);
        String fId = Prefs.getString("USER_ID_BOOKING_AKTIF", null);

        mApiService.cekStatusNewBooking(sSesi, sDevice, sIdUser, fId).enqueue(new Callback<ResponseCekStatusNewBooking>() {
            @Override
            public void onResponse(Call<ResponseCekStatusNewBooking> call, final Response<ResponseCekStatusNewBooking> response) {
                if (response.isSuccessful()) {
                    String msg = response.body().getMsg();
                    Boolean result = response.body().isResult();

                    if (!result) {
                        QuranApp.showToastContext(mContext, msg);
                    }
                } else {
                    QuranApp.showToastContext(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<ResponseCekStatusNewBooking> call, Throwable t) {
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Toggles between the loading view and the map: whichever of the two is showing is hidden and
     * the other shown. mapFragment must already be set by initMap.
     */
    private void cekLoading() {
        if (mLoading.getVisibility() == View.GONE) {
            mLoading.setVisibility(View.VISIBLE);
            mapFragment.getView().setVisibility(View.GONE);
        } else if (mLoading.getVisibility() == View.VISIBLE) {
            mLoading.setVisibility(View.GONE);
            mapFragment.getView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up goes home through navigateHome, which also clears the saved search.
        if (id == android.R.id.home) {
            navigateHome();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Any saved status value counts as an active search here. The full view collapses to the
        // compact card; from the card, back leaves for Home and marks the card to reopen on
        // return.
        if (Prefs.getString("user_cari_status", null) != null) {
            if (mMain.getVisibility() == View.VISIBLE) {
                mMain.setVisibility(View.GONE);
                mList.setVisibility(View.VISIBLE);

                mListAlamat.setText(Prefs.getString("user_cari_resume_alamat", null));
                mListUstadz.setText(Prefs.getString("user_cari_resume_name", null));
                mListJumlah.setText("Rp. " + QuranApp.toRupiahFormat(Prefs.getString("user_cari_resume_biaya_total", null)));
            } else {
                // initResume reads this "1" to reopen the compact card instead of the full view.
                Prefs.putString("user_cari_status_view", "1");

                startActivity(new Intent(mContext, Home.class));
                finish();
            }
        } else {
            startActivity(new Intent(mContext, Home.class));
            finish();
        }
    }

    /**
     * Counts five seconds in one-second ticks, showing the whole seconds left in each toast. When
     * it finishes it calls onBackPressed, which with the full view showing collapses it to the
     * compact card.
     */
    void startTimer() {
        int TIMER_INTERVAL = 1000;
        int TIMER_DURATION = TIMER_INTERVAL * 5;

        cTimer = new CountDownTimer(TIMER_DURATION, TIMER_INTERVAL) {
            public void onTick(long millisUntilFinished) {
                Toast.makeText(mContext, "Order sukses, layar akan diminimalis selama " + String.valueOf(millisUntilFinished / 1000) + " detik", Toast.LENGTH_SHORT).show();
            }

            public void onFinish() {
                onBackPressed();
            }
        };

        cTimer.start();
    }

    void cancelTimer() {
        if (cTimer != null) {
            cTimer.cancel();
        }
    }

    /**
     * Location updates stop while the screen is hidden; the stored dialog, if any, closes. Local
     * dialogs from the other methods are not affected.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Stop_Location_updates();

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        // The checks repeat on every resume, so permission granted in settings or a settings
        // change is picked up on return.
        super.onResume();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        Google_Services_Status = isServicesOk();
        getLocationPermission();
        SettingClient_API();

        Log.e("STATUS", mRequesting_updates + "");
    }

    @Override
    protected void onDestroy() {
        // The countdown is cancelled so onBackPressed does not run on a destroyed activity;
        // handler work is not cleared here.
        super.onDestroy();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        cancelTimer();
    }
}
