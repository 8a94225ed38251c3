/*
 * Checks the Auths screen's navigation under Robolectric: the sign-in and sign-up buttons start
 * Login and SignUp, and the help dialog's link closes the dialog and starts
 * ForgotPasswordActivity. The technical-support link sends an intent whose data keeps its "text"
 * query.
 */
package com.velvovel.activity;

import android.app.Dialog;

import com.velvovel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.velvovel.activity.AccountsTesting.click;
import static com.velvovel.activity.AccountsTesting.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AuthsTest {

    @Test
    public void signInSignUpAndHelpDialogOpenTheirScreens() {
        Auths auths = Robolectric.buildActivity(Auths.class).setup().get();

        // started() takes the next started intent off the queue, so each assertion checks only the
        // activity launched by the tap just before it.
        click(auths.findViewById(R.id.btnSignIn));
        assertEquals(Login.class.getName(), started(auths));
        click(auths.findViewById(R.id.btnSignUp));
        assertEquals(SignUp.class.getName(), started(auths));

        click(auths.findViewById(R.id.tvLupaPassword));
        Dialog help = ShadowDialog.getLatestDialog();
        click(help.findViewById(R.id.tvLupaPassword));
        assertFalse(help.isShowing());
        assertEquals(ForgotPasswordActivity.class.getName(), started(auths));

        // The technical-support chat link carries its text (an unescaped '#' would cut it off).
        click(auths.findViewById(R.id.tvLupaPassword));
        // The dialog is opened again because the first one closed when its link was tapped.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvTechSupport));
        assertEquals("#Quran-Go ", shadowOf(auths).getNextStartedActivity().getData().getQueryParameter("text"));
    }
}
