/*
 * Checks that CatatanPrestasiActivity shows its achievement table with only a header row for a new
 * account, and with one more row after a lesson is finished. Each call to open() builds a new
 * activity. So the second call reads the records made after the first, and its row holds the
 * teacher and the material.
 */
package com.velvovel.activity;

import android.app.Dialog;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.velvovel.R;
import com.velvovel.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CatatanPrestasiActivityTest {

    private static TableLayout open() {
        // setupActivity runs the activity up to resumed. The table may still be loading at that
        // point.
        CatatanPrestasiActivity activity = Robolectric.setupActivity(CatatanPrestasiActivity.class);
        // The latest dialog is captured right after setup, and the wait lasts until it is hidden.
        // This way the table is read only after that dialog has closed.
        final Dialog pd = ShadowDialog.getLatestDialog();
        TestSupport.waitFor(() -> !pd.isShowing());
        return activity.findViewById(R.id.tablePrestasi);
    }

    @Test
    public void listsATableRowPerLessonRecord() throws IOException {
        TestSupport.signUpAndLogin();
        assertEquals("only the header", 1, open().getChildCount());

        TestSupport.finished(TestSupport.book());
        TableLayout table = open();
        assertEquals(2, table.getChildCount());
        // Row 0 is the header, so the finished lesson is row 1. Its cells 1 and 2 hold the teacher
        // name and the material.
        TableRow row = (TableRow) table.getChildAt(1);
        assertEquals("Muhammad Rizki", ((TextView) row.getChildAt(1)).getText().toString());
        assertEquals("Iqro' Jilid 1", ((TextView) row.getChildAt(2)).getText().toString());
    }
}
