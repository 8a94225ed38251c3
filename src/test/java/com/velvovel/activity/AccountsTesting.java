package com.velvovel.activity;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import static org.robolectric.Shadows.shadowOf;

/** What the account screens' tests do on a screen: tap, see what it started, read its snackbar (the booking history tests read theirs here too). */
public final class AccountsTesting {

    private AccountsTesting() {
    }

    /** Taps and lets the main looper run (ButterKnife's debouncing re-enables clicks there). */
    static void click(View view) {
        view.performClick();
        // Idling after the tap runs the debounce reset, so the next tap in the same test
        // registers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String started(Activity activity) {
        // Consumes the recorded intent, so each one is read once. Throws when nothing was started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    public static String snackbar(Activity activity) {
        TextView text = activity.findViewById(android.support.design.R.id.snackbar_text);
        // Null when no snackbar is showing.
        return text == null ? null : text.getText().toString();
    }
}
