/*
 * Lets the user confirm a deposit top-up. On start it fetches the top-up's details using the
 * "topup_id" extra, fills in the date, code and unique amount, and builds one radio button for
 * each destination bank the server returns. Pressing confirm needs a checked bank. If the proof
 * image view is visible, the form goes as a multipart upload with the compressed photo; otherwise
 * it goes as a plain call without one. Picking the photo runs through a storage permission check,
 * a chooser intent and onActivityResult, which stores the image path in pathFoto. jumlah_unik and
 * idT feed both submit paths, and a successful submit leaves through onBackPressed to the QuPay
 * screen.
 */
package com.velvovel.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.data.sources.remote.api.model.user.qupay.konfirmasi.ResponseQupayKonfirmasi;
import com.velvovel.data.sources.remote.api.model.user.qupay.konfirmasi_detail.DataBankItem;
import com.velvovel.data.sources.remote.api.model.user.qupay.konfirmasi_detail.ResponseQupayKonfirmasiDetail;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QupayConfirm extends AppCompatActivity {

    /**
     * The same object as this, held as a Context so that anonymous callbacks and QuranApp helpers
     * can take it.
     */
    Context mContext;
    @BindView(R.id.ivTransfer)
    ImageView buktiTransfer;
    @BindView(R.id.tvTanggalTopup)
    TextView mTanggalTopup;
    @BindView(R.id.tvKode)
    TextView mKode;
    @BindView(R.id.tvJumlah)
    TextView mJumlah;
    /**
     * Unique amount from the detail response. It stays null until that call succeeds; both submit
     * paths send it as it is, and the amount view's click handler copies it.
     */
    String jumlah_unik;
    @BindView(R.id.rgTopupBank)
    RadioGroup mRgBank;
    @BindView(R.id.etPengirimNama)
    EditText mPengirimNama;
    @BindView(R.id.etPengirimBank)
    EditText mPengirimBank;
    @BindView(R.id.etPengirimCatatan)
    EditText mPengirimCatatan;
    @BindView(R.id.tvTujuanBank)
    TextView mTujuanBank;
    @BindView(R.id.tvTujuanNama)
    TextView mTujuanNama;
    @BindView(R.id.tvTujuanRek)
    TextView mTujuanRek;
    @BindView(R.id.btnPilihFoto)
    Button mPilihFoto;

    /**
     * Content root of the window, used as the anchor for every snackbar on this screen.
     */
    View views;
    /**
     * Shown before each network call and dismissed in every callback branch, including the
     * no-photo branch of initConfirmFoto.
     */
    QuranApp.TransparentProgressDialog pd;

    Calendar cal;
    /**
     * Decoded preview of the picked photo, used only for display; the upload reads the file at
     * pathFoto, not this bitmap.
     */
    Bitmap bitmap;

    /**
     * Stays "" until a photo is picked, and is null when the picked image has no file path;
     * initConfirmFoto only uploads when this holds a path.
     */
    String pathFoto = "";
    /**
     * Request code for the storage permission request only; the picker result comes back under its
     * own code, 1345.
     */
    public static final int PICK_IMAGE = 100;

    /**
     * Top-up id taken from the launching intent, sent with the detail request and with both kinds
     * of confirmation.
     */
    String idT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qupay_confirm);
        cal = Calendar.getInstance();
        mContext = this;
        // Must come after setContentView, so that the content view the snackbars attach to already
        // exists.
        views = ((Activity) mContext).getWindow().getDecorView().findViewById(android.R.id.content);
        pd = new QuranApp.TransparentProgressDialog(this, R.mipmap.ic_launcher, "Please Wait");
        // Must follow setContentView because the binding looks the views up in the inflated
        // layout; every bound field is null before this call.
        ButterKnife.bind(this);
        getSupportActionBar().setTitle("Konfirmasi Deposit");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent i = getIntent();
        // Requires the launching intent to carry an extras bundle; if the "topup_id" key is
        // absent, idT is null.
        idT = i.getExtras().getString("topup_id");

        // Runs asynchronously, so the bank radio group stays empty until the response arrives.
        iniData();

        // Swapping the button for the image view and clicking the image sends the first pick
        // through the same permission path as a later tap on the image.
        mPilihFoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPilihFoto.setVisibility(View.GONE);
                buktiTransfer.setVisibility(View.VISIBLE);
                buktiTransfer.performClick();
            }
        });

        buktiTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askForPermission(Manifest.permission.READ_EXTERNAL_STORAGE, PICK_IMAGE);
            }
        });
    }

    /**
     * Called through the generated binding when the confirm button is pressed. The bank is the
     * checked radio button, whose tag holds the server bank id set in iniData; with none checked
     * (-1) only a snackbar appears. The visibility of the proof image, not whether a photo was
     * actually chosen, picks the path. For example, tapping "choose photo" and then cancelling the
     * picker hides the image again, so the plain path is used.
     */
    @OnClick (R.id.btnConfirm)
    public void ocConfirm(){
        int selectedId = mRgBank.getCheckedRadioButtonId();
        // Looks up the button by the id iniData gave it, which is the bank's list index. This runs
        // before the -1 check, but rb is used only once a button is checked.
        RadioButton rb = findViewById(selectedId);

        if (mRgBank.getCheckedRadioButtonId() == -1){
            QuranApp.showSnackBar(mContext, views, "Pilih metode pembayaran");
        }
        else {
            buktiTransfer.getDrawable();
            if (buktiTransfer.getVisibility() == View.VISIBLE){
                initConfirmFoto(String.valueOf(rb.getTag()));
            }else {
                initConfirm(String.valueOf(rb.getTag()));
            }
        }
    }

    /**
     * setAction replaces ACTION_PICK with ACTION_GET_CONTENT, so the chooser offers any app that
     * can return an image. The result arrives in onActivityResult under code 1345.
     */
    private void openFM() {
        Intent in = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        in.setType("image/*");
        in.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(in, "Pilih Foto"), 1345);
    }

    /**
     * Opens the picker at once when the permission is already held. Otherwise it restores the
     * "choose photo" button, hides the image and asks; the picker then opens from
     * onRequestPermissionsResult. Both asking branches do the same work, only in a different
     * order.
     */
    private void askForPermission(String permission, Integer requestCode) {
        if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {

            //This is called if user has denied the permission before
            //In this case I am just asking the permission again
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {

                ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
                mPilihFoto.setVisibility(View.VISIBLE);
                buktiTransfer.setVisibility(View.GONE);
            }else {
                mPilihFoto.setVisibility(View.VISIBLE);
                buktiTransfer.setVisibility(View.GONE);
                ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            }

        } else {
            openFM();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the live permission state instead of grantResults; an interrupted request
        // delivers empty arrays and counts as not granted.
        if (permissions.length > 0 && ActivityCompat.checkSelfPermission(mContext, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            // Only the photo request opens the picker; a grant under any other code does nothing.
            if (requestCode == PICK_IMAGE){
                openFM();
            }
        } else {
            // Shown for a denial under any request code, and also when the permissions array is
            // empty.
            Toast.makeText(mContext,"Ijinkan aplikasi mengakses galeri untuk unggah foto bukti transfer",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles the picker result: it stores the image path for upload and shows the decoded image
     * as a preview. Another request code, a cancel or any non-OK result falls to the else branch,
     * which hides the image so that ocConfirm takes the plain path.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1345 && resultCode == Activity.RESULT_OK) {
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            // ContentResolver.query may return null for providers that do not support it, so the
            // cursor is read and closed only when it is non-null.
            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            if (cursor != null) {
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            if (cursor.moveToFirst() && columnIndex != -1) {
                cursor.getString(columnIndex);
            }
            cursor.close();
            }

            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap = null;
            }

            // initConfirmFoto uploads the file at this path; it is not the bitmap decoded below.
            pathFoto = QuranApp.getPath(mContext, selectedImage);
            mPilihFoto.setVisibility(View.GONE);
            buktiTransfer.setVisibility(View.VISIBLE);

            // If opening the stream throws, the exception is only logged, but the image view was
            // already made visible, so confirm still takes the upload path with the stored path.
            try {
                InputStream in = getContentResolver().openInputStream(selectedImage);
                bitmap = BitmapFactory.decodeStream(in);
                in.close();
                buktiTransfer.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {
            Log.d("Status:", "Action Not Completed");
            mPilihFoto.setVisibility(View.VISIBLE);
            buktiTransfer.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the top-up details using the token, device and user id stored in Prefs, plus idT. On
     * success it fills in the date, code and amount, makes the amount copyable, and adds one radio
     * button per bank. A null body, a non-2xx status or a false result each end in a snackbar and
     * leave the bank list empty.
     */
    private void iniData() {
        pd.show();
        QuranApp.mApiService.qupayKonfirmasiDetail(
                Prefs.getString("user_tokenr", null),
                Prefs.getString("user_device", null),
                Prefs.getString("id_user", null),
                idT
        ).enqueue(new Callback<ResponseQupayKonfirmasiDetail>() {
            @Override
            public void onResponse(Call<ResponseQupayKonfirmasiDetail> call, Response<ResponseQupayKonfirmasiDetail> response) {
                pd.dismiss();
                // Retrofit gives a null body for error statuses, so most HTTP failures stop here
                // with the status message before isSuccessful is checked.
                if (response.body() == null) {
                    QuranApp.showSnackBar(mContext, views, response.message());
                    return;
                }
                Boolean result = response.body().isResult();
                String msg = response.body().getMsg();
                if (response.isSuccessful()) {
                    if (result) {
                        mTanggalTopup.setText(QuranApp.tglJamSqlToInd(response.body().getData().getTopupTanggal()));
                        mKode.setText("Kode " + response.body().getData().getTopupKode());
                        jumlah_unik = response.body().getData().getTopupJumlahunik();
                        mJumlah.setText("Rp. " + QuranApp.toRupiahFormat(jumlah_unik));
                        mJumlah.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                QuranApp.copyClipboard(jumlah_unik);
                                Toast.makeText(QupayConfirm.this, "Salin : "+jumlah_unik,Toast.LENGTH_SHORT).show();
                            }
                        });

                        // Each bank's button uses its list index as view id and the server bank id
                        // as tag; ocConfirm reads the tag back as the chosen bank.
                        List<DataBankItem> allBank = response.body().getDataBank();
                        for (int i = 0; i < allBank.size(); i++) {
                            final String bank = allBank.get(i).getBankNama();
                            final String rek = allBank.get(i).getBankRekening();
                            final String nama = allBank.get(i).getBankPemilik();
                            String ids = allBank.get(i).getIdBank();
                            // Measures the full physical display: getRealSize on API 17 and above,
                            // getSize before it.
                            Display display = getWindowManager().getDefaultDisplay();
                            Point size = new Point();
                            int width = 0, height = 0;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
                                display.getRealSize(size);
                                width = size.x;
                                height = size.y;
                            }else {
                                display.getSize(size);
                                width = size.x;
                                height = size.y;
                            }
                            RadioButton radioButtonView = (RadioButton) getLayoutInflater().inflate(R.layout.layout_radiobutton, null, false);
                            // Each button is half the display width; for example, a display 1080
                            // pixels wide gives buttons 540 pixels wide.
                            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(width/2, RadioGroup.LayoutParams.WRAP_CONTENT);
                            params.gravity= Gravity.CENTER;
                            // setMargins takes raw pixels, so these margins are not
                            // density-scaled.
                            params.setMargins(15,15,15,15);
                            radioButtonView.setId(i);
                            radioButtonView.setTag(ids);
                            radioButtonView.setLayoutParams(params);
                            radioButtonView.setText(bank + "\n" + rek + "\n" + nama);
                            // Selecting a bank copies its name, owner and account into the
                            // destination fields and makes the account number copyable. The
                            // listener captures this iteration's final locals, so each button
                            // shows its own bank.
                            radioButtonView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mTujuanBank.setText(bank);
                                    mTujuanNama.setText(nama);
                                    mTujuanRek.setText(rek);
                                    mTujuanRek.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            QuranApp.copyClipboard(rek);
                                            Toast.makeText(QupayConfirm.this, "Salin : "+rek,Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            });
                            mRgBank.addView(radioButtonView);
                        }
                    } else {
                        QuranApp.showSnackBar(mContext, views, msg);
                    }
                } else {
                    QuranApp.showSnackBar(mContext, views, msg);
                }
            }

            // Transport failures such as a lost connection land here rather than in onResponse;
            // the snackbar shows the throwable's message.
            @Override
            public void onFailure(Call<ResponseQupayKonfirmasiDetail> call, Throwable t) {
                pd.dismiss();
                QuranApp.showSnackBar(mContext, views, t.getMessage());
                Log.d("cause", t.getMessage());
            }
        });
    }

    /**
     * Sends the confirmation without a photo, with the sender fields, chosen bank id, unique
     * amount and today's date. On a true result it toasts the server message and returns to QuPay
     * through onBackPressed. Otherwise it shows the server message or the HTTP status text, and
     * the screen stays open for another try.
     */
    private void initConfirm(String ids){
        pd.show();
        //1. produce paramater date now a.k.a confirm date
        cal = Calendar.getInstance();
        // Formats today as day-month-year, zero-padded; Calendar.MONTH is zero-based, hence the
        // +1. For example, day 5 with month index 2 gives "05-03-" followed by the four-digit
        // year.
        String dateNow = String.format("%02d", cal.get(Calendar.DATE)) + "-" + String.format("%02d", (cal.get(Calendar.MONTH)+1)) + "-" + String.format("%d", cal.get(Calendar.YEAR));
        QuranApp.mApiService.qupayKonfirmasi(
                Prefs.getString("user_tokenr", null),
                Prefs.getString("user_device", null),
                Prefs.getString("id_user", null),
                jumlah_unik,
                ids,
                mPengirimBank.getText().toString(),
                mPengirimNama.getText().toString(),
                dateNow,
                mPengirimCatatan.getText().toString(),
                idT
        ).enqueue(new Callback<ResponseQupayKonfirmasi>() {
            @Override
            public void onResponse(Call<ResponseQupayKonfirmasi> call, Response<ResponseQupayKonfirmasi> response) {
                pd.dismiss();
                if (response.body() == null) {
                    QuranApp.showSnackBar(mContext, views, response.message());
                    return;
                }
                Boolean result = response.body().isResult();
                String msg = response.body().getMsg();
                if (response.isSuccessful()) {
                    if (result) {
                        Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
                        onBackPressed();
                    } else {
                        QuranApp.showSnackBar(mContext, views, msg);
                    }
                } else {
                    QuranApp.showSnackBar(mContext, views, msg);
                }
            }

            @Override
            public void onFailure(Call<ResponseQupayKonfirmasi> call, Throwable t) {
                pd.dismiss();
                QuranApp.showSnackBar(mContext, views, t.getMessage());
            }
        });
    }

    /**
     * Works like initConfirm but sends a multipart request: each text field becomes a text/plain
     * part, and the photo at pathFoto goes as the "userfile" part. Success and error handling
     * match initConfirm.
     */
    private void initConfirmFoto(String ids){
        Toast.makeText(mContext, "Mohon tunggu, sedang upload foto", Toast.LENGTH_SHORT).show();
        pd.show();
        //1. produce paramater date now a.k.a confirm date
        cal = Calendar.getInstance();
        String dateNow = String.format("%02d", cal.get(Calendar.DATE)) + "-" + String.format("%02d", (cal.get(Calendar.MONTH)+1)) + "-" + String.format("%d", cal.get(Calendar.YEAR));

        // A picked image whose file path is unknown (null) cannot be uploaded.
        if (!TextUtils.isEmpty(pathFoto)){
            File file = new File(pathFoto);
            // Starts as the original file, so if compression throws, the uncompressed image is
            // uploaded instead.
            File compressedImageFile = file;
            try{

                // Compressor writes the smaller copy into the public Pictures directory and
                // returns that new file.
                compressedImageFile = new Compressor(this)
                        .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_PICTURES).getAbsolutePath())
                        .compressToFile(file);

            } catch (IOException e) {
                e.printStackTrace();
            }

            RequestBody reqFile = RequestBody.create(MediaType.parse("image/*"), compressedImageFile);
            // The part carries the original file's name even when the compressed copy is the one
            // sent.
            MultipartBody.Part body = MultipartBody.Part.createFormData("userfile", file.getName(), reqFile);

            QuranApp.mApiService.qupayKonfirmasiFoto(
                    RequestBody.create(MediaType.parse("text/plain"), Prefs.getString("user_tokenr", null)),
                    RequestBody.create(MediaType.parse("text/plain"), Prefs.getString("user_device", null)),
                    RequestBody.create(MediaType.parse("text/plain"), Prefs.getString("id_user", null)),
                    RequestBody.create(MediaType.parse("text/plain"), jumlah_unik),
                    RequestBody.create(MediaType.parse("text/plain"), ids),
                    RequestBody.create(MediaType.parse("text/plain"), mPengirimBank.getText().toString()),
                    RequestBody.create(MediaType.parse("text/plain"), mPengirimNama.getText().toString()),
                    RequestBody.create(MediaType.parse("text/plain"), dateNow),
                    RequestBody.create(MediaType.parse("text/plain"), mPengirimCatatan.getText().toString()),
                    RequestBody.create(MediaType.parse("text/plain"), idT),
                    body
            ).enqueue(new Callback<ResponseQupayKonfirmasi>() {
                @Override
                public void onResponse(Call<ResponseQupayKonfirmasi> call, Response<ResponseQupayKonfirmasi> response) {
                    pd.dismiss();
                    if (response.body() == null) {
                        QuranApp.showSnackBar(mContext, views, response.message());
                        return;
                    }
                    Boolean result = response.body().isResult();
                    String msg = response.body().getMsg();
                    if (response.isSuccessful()) {
                        if (result) {
                            Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
                            onBackPressed();
                        } else {
                            QuranApp.showSnackBar(mContext, views, msg);
                        }
                    } else {
                        QuranApp.showSnackBar(mContext, views, msg);
                    }
                }

                @Override
                public void onFailure(Call<ResponseQupayKonfirmasi> call, Throwable t) {
                    pd.dismiss();
                    QuranApp.showSnackBar(mContext, views, t.getMessage());
                }
            });
        } else {
            // No request is made on this branch, so the dialog shown above must be dismissed here.
            pd.dismiss();
            QuranApp.showSnackBar(mContext, views, "Foto bukti transfer tidak dapat dibaca, pilih foto lain");
        }
    }

    /**
     * The up arrow goes through onBackPressed, so it also returns to QuPay instead of simply
     * finishing.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Replaces normal back navigation. CLEAR_TASK together with NEW_TASK starts QuPay in a fresh
     * task and discards every activity in the current one, then this screen finishes. Both success
     * callbacks rely on this to leave after confirming.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(mContext, QuPay.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
    }
}
