/*
 * Shows the details of one booking, picked by the id_booking intent extra, and lets the user
 * confirm its end. onCreate binds the views, collapses the payment card before its first draw and
 * wires the details toggle. Then initServices shows pd, and initData fetches the detail and fills
 * the text views when the server's result flag is true. Tapping llStart opens a confirmation
 * dialog whose positive button calls selesaiBelajar, which posts the end request and opens Home on
 * a true result. Both requests read the session token, device and user id from Prefs, and their
 * error paths report through a snackbar on the content view.
 */
package com.velvovel.fragment.tab.history;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.activity.Home;
import com.velvovel.data.sources.remote.api.model.booking.konfirmasi.santri.selesaibelajar.ResponseSantriSelesaiBelajar;
import com.velvovel.data.sources.remote.api.model.booking.status.finish_detail.ResponseStatusFinishDetail;
import com.velvovel.data.sources.remote.apiHelper.ApiService;
import com.velvovel.utils.Apis;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FinishDetailActivity extends AppCompatActivity {

    @BindView(R.id.llCOnfirm)
    LinearLayout mConfirm;
    @BindView(R.id.tv_materi_nama)
    TextView mMateri;
    @BindView(R.id.tv_start_tanggal)
    TextView mTanggalStart;
    @BindView(R.id.tv_finish_tanggal)
    TextView mTanggalFinish;
    @BindView(R.id.tv_booking_durasi)
    TextView mDurasi;
    @BindView(R.id.tv_booking_alamat)
    TextView mAlamat;
    @BindView(R.id.tvLD)
    TextView mLakiDewasa;
    @BindView(R.id.tvLA)
    TextView mLakiAnak;
    @BindView(R.id.tvPD)
    TextView mPerempuanDewasa;
    @BindView(R.id.tvPA)
    TextView mPerempuanAnak;
    @BindView(R.id.tv_user_nama_ustadz)
    TextView mUstadz;
    @BindView(R.id.tv_user)
    TextView mUser;

    @BindView(R.id.cvProsesPayment)
    CardView mPayment;

    @BindView(R.id.tvDetails)
    TextView mDetails;

    @BindView(R.id.tv_take_tarifjarak)
    TextView mTarifJarak;
    @BindView(R.id.tv_take_tarifmengajar)
    TextView mTarifMengajar;
    @BindView(R.id.tv_take_biayajarak)
    TextView mBiayaJarak;
    @BindView(R.id.tv_take_biayamengajar)
    TextView mBiayaMengajar;
    @BindView(R.id.tv_take_total)
    TextView mTotal;
    @BindView(R.id.tv_rp_take_total)
    TextView mRpTotal;

    /**
     * Collapsed height of the payment card. The pre-draw listener sets it to 0, and
     * toggleCardViewnHeight compares the card's current height with it to pick the direction.
     */
    int minHeight;
    /**
     * Root content view from onCreate, used as the anchor for every snackbar in this activity.
     */
    View views;

    Context mContext;
    ApiService mApiService;
    private QuranApp.LoadingPrimary pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_finish_detail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Detail Pesanan");

        ButterKnife.bind(this);
        views = getWindow().getDecorView().findViewById(android.R.id.content);

        mContext = this;
        pd = new QuranApp.LoadingPrimary(mContext);
        mApiService = Apis.getAPIService();

        WindowManager windowmanager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dimension = new DisplayMetrics();
        windowmanager.getDefaultDisplay().getMetrics(dimension);

        // The card is collapsed in a pre-draw listener, so it is already laid out but not yet
        // shown. The listener removes itself first, so this runs only before the first draw;
        // without that, each frame would reset the height to 0 and undo expandView. Returning true
        // lets that draw go ahead.
        mPayment.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                mPayment.getViewTreeObserver().removeOnPreDrawListener(this);
                minHeight = 0;
                ViewGroup.LayoutParams layoutParams = mPayment.getLayoutParams();
                layoutParams.height = minHeight;
                mPayment.setLayoutParams(layoutParams);
                return true;
            }
        });
        mDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 500 dp, scaled to pixels by the display metrics read above.
                toggleCardViewnHeight((int) (500 * dimension.density));
            }
        });

        // Runs last because initData uses pd and mApiService, both set above.
        initServices();
    }

    /**
     * Linked to llStart by the binding class. The dialog can't be cancelled, so it closes only
     * through Iya, which calls selesaiBelajar and then dismisses, or through Tidak, which only
     * dismisses.
     */
    @OnClick(R.id.llStart)
    public void onFinishClicked(){
        AlertDialog.Builder dialog = new AlertDialog.Builder(FinishDetailActivity.this);
        dialog.setCancelable(false);
        dialog.setTitle("Selesai Belajar?");
        dialog.setMessage("Dengan ini proses belajar telah selesai dan pembayaran akan kami teruskan kepada pengajar");
        dialog.setPositiveButton("Iya", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                selesaiBelajar();
                dialog.dismiss();
            }
        }).setNegativeButton("Tidak ", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = dialog.create();
        alert.show();
    }

    /**
     * Sends the end request for the booking in the id_booking extra, with the same Prefs keys as
     * initData. On a true result it toasts the server's msg and starts Home. finish() is not
     * called here.
     */
    private void selesaiBelajar(){
        String sSesi = Prefs.getString("user_tokenr", null);
        String sDevice = Prefs.getString("user_device", null);
        String sIdUser = Prefs.getString("id_user", null);
        String sIdBooking = getIntent().getStringExtra("id_booking");
        // enqueue returns at once. Retrofit on Android runs the callback on the main thread, so it
        // can touch views directly.
        mApiService.santriEndBelajarRequest(sSesi, sDevice, sIdUser, sIdBooking).enqueue(new Callback<ResponseSantriSelesaiBelajar>() {
            @Override
            public void onResponse(Call<ResponseSantriSelesaiBelajar> call, Response<ResponseSantriSelesaiBelajar> response) {
                // isSuccessful means an HTTP 2xx status, and only then is the body's result flag
                // read: true takes the success path, and false shows the server's msg. Any other
                // status shows response.message(), the HTTP reason phrase.
                if (response.isSuccessful()){
                    Boolean result = response.body().isResult();
                    String msg = response.body().getMsg();
                    pd.dismiss();
                    if (result){
                        Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
                        startActivity(new Intent(getApplicationContext(), Home.class));
                    }else {
                        QuranApp.showSnackBar(mContext, views, msg);
                    }
                }else {
                    pd.dismiss();
                    QuranApp.showSnackBar(mContext, views, response.message());
                }
            }

            @Override
            public void onFailure(Call<ResponseSantriSelesaiBelajar> call, Throwable t) {
                // Reached when no HTTP response arrived at all, for example on a network error, or
                // when the body could not be converted.
                pd.dismiss();
                QuranApp.showSnackBar(mContext, views, t.getMessage());
            }
        });
    }

    /**
     * Expands only when the card is exactly at minHeight, and collapses from any other height,
     * including partway through an animation. Example: after the pre-draw listener the height is
     * 0, so the first tap on mDetails animates to 500 dp, which is 1000 px at a density of 2.0.
     * The next tap finds 1000, not 0, and animates back down.
     */
    private void toggleCardViewnHeight(int height) {
        if (mPayment.getHeight() == minHeight) {
            expandView(height);
        } else {
            collapseView();
        }
    }

    /**
     * Animates the layout height from the card's measured height down to minHeight with
     * ValueAnimator's default duration. Each frame sets the new height, and setLayoutParams
     * requests a layout, so the card shrinks step by step.
     */
    public void collapseView() {
        ValueAnimator anim = ValueAnimator.ofInt(mPayment.getMeasuredHeightAndState(), minHeight);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int val = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = mPayment.getLayoutParams();
                layoutParams.height = val;
                mPayment.setLayoutParams(layoutParams);
            }
        });
        anim.start();
    }

    /**
     * Same per-frame update as collapseView, but heading to the given pixel height. That target is
     * fixed by the caller, not taken from the card's content.
     */
    public void expandView(int height) {
        ValueAnimator anim = ValueAnimator.ofInt(mPayment.getMeasuredHeightAndState(), height);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int val = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = mPayment.getLayoutParams();
                layoutParams.height = val;
                mPayment.setLayoutParams(layoutParams);
            }
        });
        anim.start();
    }

    /**
     * Shows pd before the request starts; each branch of initData's callback dismisses it.
     */
    private void initServices(){
        pd.show();
        initData();
    }

    /**
     * Fetches the detail of the booking in the id_booking extra and fills the views. The text for
     * mUstadz comes from the ustadz intent extra, not from the response.
     */
    private void initData(){
        String sSesi = Prefs.getString("user_tokenr", null);
        String sDevice = Prefs.getString("user_device", null);
        String sIdUser = Prefs.getString("id_user", null);
        String sIdBooking = getIntent().getStringExtra("id_booking");
        // The detail fields come from four sections of the body: getData, getDataStart,
        // getDataFinish and getDataTake. The start and finish sections are read only when
        // result_start and result_finish say the booking has them (a refused booking has neither).
        mApiService.statusFinishDetailRequest(sSesi, sDevice, sIdUser, sIdBooking).enqueue(new Callback<ResponseStatusFinishDetail>() {
            @Override
            public void onResponse(Call<ResponseStatusFinishDetail> call, Response<ResponseStatusFinishDetail> response) {
                if (response.isSuccessful()){
                    Boolean result = response.body().isResult();
                    String msg = response.body().getMsg();
                    // pd is dismissed before branching, so both the filled screen and the snackbar
                    // path leave it closed.
                    pd.dismiss();
                    if (result){
                        mUstadz.setText(getIntent().getStringExtra("ustadz"));
                        mUser.setText(response.body().getData().getUserNama());
                        mMateri.setText(response.body().getData().getMateriNama());
                        if (response.body().isResultStart()){
                            mTanggalStart.setText(response.body().getDataStart().getStartTanggal());
                        }
                        if (response.body().isResultFinish()){
                            mTanggalFinish.setText(response.body().getDataFinish().getFinishTanggal());
                        }
                        // The duration is shown with Menit appended, so 90 becomes 90 Menit.
                        mDurasi.setText(response.body().getData().getBookingDurasi()+" Menit");
                        mAlamat.setText(response.body().getData().getBookingAlamat());
                        mLakiDewasa.setText(response.body().getData().getBookingJumlahlaki());
                        mLakiAnak.setText(response.body().getData().getBookingJumlahanaklaki());
                        mPerempuanDewasa.setText(response.body().getData().getBookingJumlahperempuan());
                        mPerempuanAnak.setText(response.body().getData().getBookingJumlahanakperempuan());

                        mTarifJarak.setText(response.body().getDataTake().getTakeTarifjarak());
                        mTarifMengajar.setText(response.body().getDataTake().getTakeTarifmengajar());
                        mBiayaJarak.setText(response.body().getDataTake().getTakeBiayajarak());
                        mBiayaMengajar.setText(response.body().getDataTake().getTakeBiayamengajar());
                        // The total is shown twice, plain in mTotal and with an Rp prefix in
                        // mRpTotal, so 150000 becomes Rp 150000.
                        mTotal.setText(response.body().getDataTake().getTakeTotal());
                        mRpTotal.setText("Rp "+response.body().getDataTake().getTakeTotal());

                        // The confirm block appears only for a finished booking whose finish_confirm
                        // is exactly "0". Otherwise it keeps the visibility set in the layout.
                        if (response.body().isResultFinish() && response.body().getDataFinish().getFinishConfirm().equals("0")){
                            mConfirm.setVisibility(View.VISIBLE);
                        }
                    }else {
                        QuranApp.showSnackBar(mContext, views, msg);
                    }
                }else {
                    pd.dismiss();
                    QuranApp.showSnackBar(mContext, views, response.message());
                }
            }

            @Override
            public void onFailure(Call<ResponseStatusFinishDetail> call, Throwable t) {
                pd.dismiss();
                QuranApp.showSnackBar(mContext, views, t.getMessage());
                // String.valueOf writes a null message as the text null.
                Log.d("statusfinishError", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Only the up arrow, android.R.id.home, enabled in onCreate, is handled here, and it finishes
     * this activity. Every other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            default:
                return super.onOptionsItemSelected(item);
            case android.R.id.home:
                finish();
                return true;
        }
    }
}
