/*
 * Robolectric tests of QupayConfirm, the screen that confirms the transfer for one top-up. setUp
 * logs in, creates a 250000 top-up through QuPayTest.addTopup and fetches its server detail. It
 * then starts QupayConfirm with the id as a "topup_id" string extra and waits for the bank radio
 * buttons loaded from the server. The tests compare the screen with that detail and check the
 * copy-to-clipboard taps. They also confirm with and without a proof photo. A successful
 * confirmation is checked by assertBackToQuPayWithStatus2, which reads the status back from the
 * server.
 */
package com.velvovel.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.TestSupport;
import com.velvovel.data.sources.remote.api.model.user.qupay.konfirmasi_detail.DataBankItem;
import com.velvovel.data.sources.remote.api.model.user.qupay.konfirmasi_detail.ResponseQupayKonfirmasiDetail;
import com.velvovel.data.sources.remote.api.model.user.qupay.topup_add.ResponseTopupAdd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import static com.velvovel.activity.AccountsTesting.click;
import static com.velvovel.activity.AccountsTesting.snackbar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QupayConfirmTest {
    /**
     * The four fields are set again in setUp, so each test starts with its own top-up and screen.
     */
    private ResponseTopupAdd topup;
    private ResponseQupayKonfirmasiDetail detail;
    private QupayConfirm activity;
    private RadioGroup banks;

    @Before
    public void setUp() throws IOException {
        TestSupport.signUpAndLogin();
        topup = QuPayTest.addTopup("250000");
        detail = QuPayTest.detail(topup.getIdTopup());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QupayConfirm.class)
                .putExtra("topup_id", String.valueOf(topup.getIdTopup()));
        activity = Robolectric.buildActivity(QupayConfirm.class, intent).setup().get();
        banks = activity.findViewById(R.id.rgTopupBank);
        // The banks arrive asynchronously, so the tests may click radio buttons only once at least
        // one is present.
        TestSupport.waitFor(() -> banks.getChildCount() > 0);
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the text of the first item of the primary clip; with nothing copied, the call
        // fails the test.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private void assertBackToQuPayWithStatus2() throws IOException {
        // The screen finishes itself on success; only then is the started QuPay Intent looked for.
        TestSupport.waitFor(() -> activity.isFinishing());
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuPay.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // A new top-up reads status "1" on the server, and a successful confirmation moves it to
        // "2".
        assertEquals("2", QuPayTest.detail(topup.getIdTopup()).getData().getTopupStatus());
    }

    @Test
    public void showsTheTopupWithABankEachAndCopiesAmountAndAccount() {
        String unik = detail.getData().getTopupJumlahunik();
        assertEquals("Kode " + topup.getKode(), ((TextView) activity.findViewById(R.id.tvKode)).getText().toString());
        TextView jumlah = activity.findViewById(R.id.tvJumlah);
        // The screen shows the unique amount, not the 250000 nominal, in the same format QuPay
        // uses.
        assertEquals("Rp. " + QuranApp.toRupiahFormat(unik), jumlah.getText().toString());
        List<DataBankItem> all = detail.getDataBank();
        assertEquals(all.size(), banks.getChildCount());
        for (int i = 0; i < all.size(); i++) {
            // Buttons follow the server's bank order, and each label begins with the bank name and
            // a line break.
            assertTrue(((RadioButton) banks.getChildAt(i)).getText().toString().startsWith(all.get(i).getBankNama() + "\n"));
        }

        click(jumlah);
        // The copy is the raw unique amount, without the "Rp. " prefix or formatting.
        assertEquals(unik, clipboard());

        // Confirming before a bank is chosen only asks for one.
        click(activity.findViewById(R.id.btnConfirm));
        TestSupport.waitFor(() -> "Pilih metode pembayaran".equals(snackbar(activity)));
        // Without a bank, the confirm tap must leave the screen open.
        assertTrue(!activity.isFinishing());

        // The last bank is used to show that the destination fields follow the chosen button and
        // not simply the first.
        DataBankItem last = all.get(all.size() - 1);
        click(banks.getChildAt(all.size() - 1));
        TextView rek = activity.findViewById(R.id.tvTujuanRek);
        assertEquals(last.getBankRekening(), rek.getText().toString());
        assertEquals(last.getBankNama(), ((TextView) activity.findViewById(R.id.tvTujuanBank)).getText().toString());
        click(rek);
        assertEquals(last.getBankRekening(), clipboard());
    }

    @Test
    public void confirmingWithABankReturnsToQuPayAndMarksTheTopupConfirmed() throws IOException {
        // The first bank is chosen and the sender's name and bank are filled in before confirming,
        // with no photo.
        click(banks.getChildAt(0));
        ((EditText) activity.findViewById(R.id.etPengirimNama)).setText("Santri Uji");
        ((EditText) activity.findViewById(R.id.etPengirimBank)).setText("BRI");
        click(activity.findViewById(R.id.btnConfirm));
        assertBackToQuPayWithStatus2();
    }

    /** Native graphics, as the start runs: Compressor's BitmapFactory.decodeFile needs java.io opened (pom.xml). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void confirmingWithAProofPhotoUploadsIt() throws IOException {
        File photo = new File(activity.getCacheDir(), "bukti.png");
        // The PNG is copied from a path relative to the working directory into the app's cache, so
        // the picker can return a real file.
        Files.copy(Paths.get("src/main/res/drawable/bg_circle_primary.png"), photo.toPath());

        // The first tap asks for the gallery permission; once granted, the picker opens.
        click(activity.findViewById(R.id.btnPilihFoto));
        // Without the permission, the tap must only request READ_EXTERNAL_STORAGE.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Robolectric does not call back on its own, so the grant is delivered by hand with the
        // PICK_IMAGE request code.
        activity.onRequestPermissionsResult(QupayConfirm.PICK_IMAGE,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());
        // The picker result points at the copied file through a file URI.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        click(banks.getChildAt(0));
        click(activity.findViewById(R.id.btnConfirm));
        assertBackToQuPayWithStatus2();
        // The server keeps the uploaded proof under the copied file's name.
        assertEquals("bukti.png", QuPayTest.detail(topup.getIdTopup()).getData().getKonfirmasiBukti());
    }

    /** A gallery whose image row has a name but no file path column. */
    public static class NoPathImages extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query, whatever its arguments, returns one row that holds only a display name,
            // so no file path can be read from it.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{"bukti.png"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void aPickedPhotoWithoutAFilePathIsNotSentAndTheProgressCloses() throws IOException {
        // The authority matches the content URI the picker returns below.
        Robolectric.setupContentProvider(NoPathImages.class, "velvovel.test.images");
        // Granting the permission before the tap makes the picker open straight away, with no
        // request step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(activity.findViewById(R.id.btnPilihFoto));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://velvovel.test.images/1")));

        click(banks.getChildAt(0));
        click(activity.findViewById(R.id.btnConfirm));
        // The unreadable photo must be reported through this snackbar message instead of being
        // sent.
        TestSupport.waitFor(() -> "Foto bukti transfer tidak dapat dibaca, pilih foto lain".equals(snackbar(activity)));
        // The progress dialog must not stay open after the photo is refused.
        assertFalse(activity.pd.isShowing());
        assertFalse(activity.isFinishing());
        // The status still reads "1", so nothing was confirmed on the server.
        assertEquals("1", QuPayTest.detail(topup.getIdTopup()).getData().getTopupStatus());
    }
}
