/*
 * Opens FaqActivity, checks its action-bar title, and clicks the call-center view. The click must
 * start an ACTION_VIEW intent whose URL is a chat link carrying a phone number.
 */
package com.velvovel.activity;

import android.content.Intent;

import com.velvovel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FaqActivityTest {

    @Test
    public void opensWithTheContactLinks() {
        FaqActivity faq = Robolectric.buildActivity(FaqActivity.class).setup().get();
        assertEquals("Hubungi Kami", faq.getSupportActionBar().getTitle().toString());

        faq.findViewById(R.id.tvCallCenter).performClick();
        // getNextStartedActivity removes the intent that the click started. Only the URL prefix is
        // checked, not the number.
        Intent call = shadowOf(faq).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, call.getAction());
        assertTrue(call.getDataString().startsWith("https://api.whatsapp.com/send?phone="));
    }
}
