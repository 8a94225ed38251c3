/*
 * Decides where the app starts. onCreate checks connectivity first. When offline it shows a retry
 * text that relaunches this screen. When online it asks for fine location permission through
 * QuranApp; once askForPermission returns true, it waits two seconds and routes to ErrorNoId,
 * Intro, HomeCheck or Auths based on the device id and flags stored in Prefs. A granted location
 * permission also starts a location settings check. A second path starts in onConnected when the
 * client comes from buildGoogleApiClient: it streams location updates, reverse-geocodes each fix
 * and routes only when the address contains one of the available_places strings. Both paths share
 * mGoogleApiClient, which is connected only between onStart and onStop.
 */
package com.velvovel.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.model.LatLng;
import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.QuranApp;
import com.velvovel.R;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class Splash extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener , LocationListener {


    Context mContext;
    Activity activity;
    QuranApp.LoadingPrimary pd;
    /**
     * Built in onCreate without connection callbacks, connected in onStart and disconnected in
     * onStop. askForGPS and getLocation need it connected. buildGoogleApiClient replaces it with a
     * client that reports back to this activity.
     */
    GoogleApiClient mGoogleApiClient;
    /**
     * Holds the newest fix from onLocationChanged, or the fused provider's last fix when
     * getLocation runs with isPermissionGranted true. While it is null, initLocation goes to the
     * exit dialog.
     */
    Location mLastLocation;
    @BindView(R.id.llLoading)
    LinearLayout mLoading;
    @BindView(R.id.tvAppVersion)
    TextView mAppVersion;
    Double lat, lng;
    LocationRequest mLocationRequest;
    PendingResult<LocationSettingsResult> result;
    boolean isPermissionGranted;
    /**
     * Serves as both error text and action. Its click either relaunches this screen (the offline
     * case) or closes the task (when the address matches no available place).
     */
    @BindView(R.id.tvRetry)
    TextView mRetry;
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * Set by initApp and initApp2 to the device's ANDROID_ID and copied into Prefs under
     * user_device. A null or empty value sends the user to ErrorNoId.
     */
    public static  String USER_DEVICES;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        mContext = this;
        activity = this;
        pd = new QuranApp.LoadingPrimary(mContext);
        mAppVersion.setText("v "+QuranApp.appVersion);

        // Only the location API is added and no connection callbacks are registered, so connecting
        // this client never calls this activity's onConnected. That path needs the client built by
        // buildGoogleApiClient.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .build();
        // ask for location permission
        if (isOnline()){
            startApp();
        } else {
            msgInternetOff();
        }
    }

    /**
     * Routing continues only when QuranApp.askForPermission returns true for fine location.
     * Otherwise nothing is scheduled here, and the next step can only come from
     * onRequestPermissionsResult. The 2000 ms delay keeps the splash visible before initApp2 picks
     * the next screen.
     */
    private void startApp () {
        if (QuranApp.askForPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION,  QuranApp.REQUEST_LOCATION)) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initApp2();
                    }
                }, 2000L); //1000L is for 1 second.
            }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reads the current state of permissions[0] rather than grantResults. An empty array, as
        // when the request is cancelled, takes the else branch. Both branches call startApp, so
        // routing proceeds only once askForPermission returns true.
        if (permissions.length > 0 && ActivityCompat.checkSelfPermission(this, permissions[0]) ==
                PackageManager.PERMISSION_GRANTED) {
            if(requestCode == QuranApp.REQUEST_LOCATION){
                // The GPS settings check starts only for the location request code, and it runs
                // before the delayed routing is scheduled.
                askForGPS();
            }
            startApp();
        } else {
            startApp();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Connecting here and disconnecting in onStop keeps the client live only while the
        // activity is visible.
        mGoogleApiClient.connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        mGoogleApiClient.disconnect();
    }

    /**
     * method for  asking from gps
     */
    private void askForGPS(){
        // Describes high-accuracy updates every 30 s, never faster than every 5 s. The request is
        // only used to ask the settings API whether the current device settings satisfy it; no
        // updates are received from it.
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(30 * 1000);
        mLocationRequest.setFastestInterval(5 * 1000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);

        // Makes the resolution dialog appear without an option to suppress future prompts.
        builder.setAlwaysShow(true);
        result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                switch (status.getStatusCode()) {
                    // SUCCESS needs nothing. RESOLUTION_REQUIRED opens the system dialog for
                    // turning on location, and its outcome comes back under
                    // QuranApp.REQUEST_GPS_SETTINGS. Any other status code, or a
                    // SendIntentException, leaves the settings unchanged while startApp still goes
                    // on.
                    case LocationSettingsStatusCodes.SUCCESS:
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            status.startResolutionForResult(Splash.this, QuranApp.REQUEST_GPS_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                        }
                        break;
                }
            }
        });
    }

    //check internet on
    protected boolean isOnline(){
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, for example in airplane
        // mode, and that counts as offline. A network that is still connecting already counts as
        // online.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        boolean isConnected = false;
        if(netInfo != null && netInfo.isConnectedOrConnecting()){
            isConnected = true;
        }
        return isConnected;
    }

    /**
     * Finishing and then starting the same intent reruns onCreate from scratch, which repeats the
     * connectivity and permission checks.
     */
    private void reLaunch(){
        finish();
        startActivity(getIntent());
    }

    private void msgInternetOff() {
        // Hides the loading view and turns mRetry into a button that relaunches this screen.
        mRetry.setText(getString(R.string.error_home_check));
        mRetry.setVisibility(View.VISIBLE);
        mLoading.setVisibility(View.GONE);
        mRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reLaunch();
            }
        });
    }

    /**
     * Builds a GoogleApiClient with this activity as its connection callback and failure handler, and connects it.
     */
    protected synchronized void buildGoogleApiClient() {
        // Replaces the client built in onCreate. This one registers the activity for connection
        // callbacks, so reaching onConnected starts the geocoding path.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();   // this will automatically call onConnected method
    }

    /**
     * When the location service is connected we request location updates here; each update
     * leads to looking up the address of the location.
     */
    @Override
    public void onConnected(Bundle arg0) {
        //Create location request intance where we can setup for live location
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(1000); // 1 second
        mLocationRequest.setFastestInterval(1000); // 1 second
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY); // balanced power accuracy

        // check permission
        if (ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Updates are delivered to onLocationChanged at most about once per second, and each
            // one reruns the address lookup and place check.
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        } else {
            // Without fine location permission, a toast is shown and the exit dialog offers
            // location settings or closing the app.
            QuranApp.showToastContext(mContext,"Mohon aktifkan lokasi dan gps anda");
            initExit();
        }
    }

    /**
     * Suspension and connection failure are not handled, so no location update and no routing
     * follow from this path.
     */
    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public void onLocationChanged(Location location) {
        // Keeps the fix in mLastLocation and in lat/lng. latLng is used only for the debug log.
        mLastLocation = location;
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        lat = location.getLatitude();
        lng = location.getLongitude();
        Log.d("splashLatLng:", latLng.toString());
        initLocation(location.getLatitude(), location.getLongitude());
    }

    private void initLocation (Double lat, Double lng){
        // getLocation may replace mLastLocation with the fused provider's last fix when
        // isPermissionGranted is true; otherwise the fix stored by onLocationChanged is kept. A
        // null result opens the exit dialog instead of the address check.
        getLocation();
        if(mLastLocation != null){
            getAddress(mLastLocation.getLatitude(), mLastLocation.getLongitude());
        }else{
            initExit();
        }
    }

    private void initExit(){
        AlertDialog.Builder builder;
        // The Material alert theme exists only from Lollipop (API 21), so older devices get the
        // default dialog theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(mContext, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(mContext);
        }
        // The dialog cannot be cancelled, so the user must pick one of the two buttons.
        builder.setCancelable(false);
        builder.setTitle("Gagal Mendapatkan Lokasi")
                .setMessage("Pastikan gps anda aktif atau perbarui google play service anda")
                .setPositiveButton("Turn On", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Opens the system location settings and finishes the splash, so the app
                        // has to be started again for the check to rerun.
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        finish();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // finishAffinity closes every activity in this task and exists from Jelly
                        // Bean (API 16). Older versions only finish this one.
                        dialog.dismiss();
                        //finish apps
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            finishAffinity();
                        } else {
                            finish();
                        }


                    }
                })
                .setIcon(R.mipmap.ic_launcher)
                .show();
    }

    /***
     * method for  getting our location
     */
    private void getLocation() {
        // Does nothing unless isPermissionGranted is true. A SecurityException is printed, and
        // mLastLocation keeps its previous value.
        if(isPermissionGranted) {
            try {
                mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * method to get the address at a latitude and longitude
     * @param lat
     * @param lon
     */
    public Address getLatLong(double lat,double lon){
        // The geocoder uses the device locale, so address text comes back in that language. This
        // affects the later match against available_places.
        Geocoder myLocation = new Geocoder(this, Locale.getDefault());
        List myList;
        try {
            // get address here.
            myList = myLocation.getFromLocation(lat, lon, 1);
            // Asks for at most one result. An empty list yields null, and an IOException (no
            // network or no geocoding backend) also ends in null.
            Address address = myList.isEmpty() ? null : (Address) myList.get(0);
            return (address);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     *  This will return the complete address we require.
     * @param lat
     * @param lon
     */
    public void getAddress(Double lat, Double lon) {
        final Address fullAddress = getLatLong(lat, lon);
        if (fullAddress != null) {
            String address = fullAddress.getAddressLine(0);
            String address2 = fullAddress.getAddressLine(1);
            String city = fullAddress.getLocality();
            String state = fullAddress.getAdminArea();
            String country = fullAddress.getCountryName();
            String postalCode = fullAddress.getPostalCode();

            String currentLocation;
            // Joins the parts with spaces. Any part the Address lacks becomes the text "null" in
            // this string.
            currentLocation = address + " " + address2 + " " + city + " " + state + " " + country + " " + postalCode;
            Log.d("currentLoc", currentLocation.toLowerCase());

            final String[] c = getResources().getStringArray(R.array.available_places);
            Log.d("currentAvailable", Arrays.asList(c).toString());
            // Each available_places entry is compared, lowercased, as a substring of the joined
            // address. For example, the entry "Jakarta" matches an address containing "DKI
            // Jakarta", because "dki jakarta ..." contains "jakarta". The first match calls
            // initApp and returns. Each non-matching entry re-sets the message whose tap closes
            // the task, so that message stays only when no entry matches. An empty array leaves
            // the loading view showing.
            for (String check : c) {
                if (currentLocation.toLowerCase().contains(check.toLowerCase())) {
                   initApp();
                   return;
                } else {
                    mRetry.setText(getString(R.string.error_home_check_app));
                    mRetry.setVisibility(View.VISIBLE);
                    mLoading.setVisibility(View.GONE);
                    mRetry.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                finishAffinity();
                            } else {
                                finish();
                            }                                }
                    });
                }
            }
        } else
        {
            // With no address, whether from a geocoder failure or an empty result, a toast and the
            // help dialog are shown, and routing stops here.
            QuranApp.showToastContext(mContext, getString(R.string.err_no_address));
            showBantuanDialog();
        }
    }

    /**
     * Routes the same way as initApp2, but every branch ends with finishAffinity on API 16+. The
     * device id is saved to Prefs before the null check, so a null or empty id is stored too.
     * Order matters: a missing id goes to ErrorNoId, then an unset intro flag to Intro, then
     * is_login chooses HomeCheck over Auths.
     */
    private void initApp(){
        USER_DEVICES = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        Prefs.putString("user_device", USER_DEVICES);
        if(USER_DEVICES == null || USER_DEVICES.isEmpty()){
            Intent i = new Intent(mContext, ErrorNoId.class);
            startActivity(i);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                finishAffinity();
            } else {
                finish();
            }
        }
        else
        if(!Prefs.getBoolean("intro",false)){
            Intent i = new Intent(mContext, Intro.class);
            startActivity(i);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                finishAffinity();
            } else {
                finish();
            }
        }else
        if(Prefs.getBoolean("is_login", false)){
            Intent ii = new Intent(mContext, HomeCheck.class);
            // CLEAR_TASK together with NEW_TASK makes HomeCheck the root of a fresh task, which
            // drops this splash from the back stack.
            ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ii.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(ii);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                finishAffinity();
            } else {
                finish();
            }
        }else{
            Intent i = new Intent(mContext, Auths.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                finishAffinity();
            } else {
                finish();
            }
        }

    }

    private void showBantuanDialog() {
        // Shows a help dialog from layout_bantuan that has no buttons of its own. Every text row
        // dismisses the dialog before it acts.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        final LayoutInflater inflater = getLayoutInflater();
        final View v = inflater.inflate(R.layout.layout_bantuan, null);
        builder.setView(v);

        final AlertDialog dialog = builder.create();
        dialog.show();

        TextView mForgot = (TextView) v.findViewById(R.id.tvLupaPassword);
        mForgot.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                startActivity(new Intent(getApplicationContext(),ForgotPasswordActivity.class));
            }
        });

        TextView mAktivasi = (TextView) v.findViewById(R.id.tvAktifasi);
        mAktivasi.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                startActivity(new Intent(getApplicationContext(),Verify.class));
            }
        });

        TextView mCs = (TextView) v.findViewById(R.id.tvCallCenter);
        mCs.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                // Opens a chat link with a prefilled, URL-encoded greeting in whichever app
                // handles the URL.
                String url = "https://api.whatsapp.com/send?phone=+620000000000&text=Assalamualaikum,%20Saya%20memerlukan%20bantuan%20";
                startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)));
            }
        });

        TextView mTechSupport = (TextView) v.findViewById(R.id.tvTechSupport);
        mTechSupport.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                String url = "https://api.whatsapp.com/send?phone=+620000000001&text=%23Quran-Go%20";
                startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)));
            }
        });

        TextView mOk= (TextView) v.findViewById(R.id.tvOk);
        mOk.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View view) {
                // Only closes the dialog; nothing here continues the start flow.
                dialog.dismiss();
            }
        });
    }

    /**
     * Reached after the delay in startApp, without any location check. Unlike initApp, the Intro
     * and Auths branches only finish this activity, and HomeCheck opens with
     * overridePendingTransition(0, 0), which turns off the transition animation.
     */
    private void initApp2(){
        USER_DEVICES = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        Prefs.putString("user_device", USER_DEVICES);
        if(USER_DEVICES == null || USER_DEVICES.isEmpty()){
            Intent i = new Intent(mContext, ErrorNoId.class);
            startActivity(i);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                finishAffinity();
            } else {
                finish();
            }
        }
        else
        if(!Prefs.getBoolean("intro",false)){
            Intent i = new Intent(mContext, Intro.class);
            startActivity(i);
            finish();
        }else
        if(Prefs.getBoolean("is_login", false)){
            Intent ii = new Intent(mContext, HomeCheck.class);
            ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ii.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(ii);
            overridePendingTransition( 0, 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                finishAffinity();
            } else {
                finish();
            }
        }else{
            Intent i = new Intent(mContext, Auths.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            finish();
        }

    }
}
