/*
 * Stand-in for Google Play services (they run on the device and on Google's servers), so the app's code runs here:
 * one address found for a query; primary text is the address line up to its first comma, secondary text the rest.
 */
package com.google.android.gms.location.places;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.util.Locale;

public class AutocompletePrediction {
    private final String fullText;
    private final String query;

    AutocompletePrediction(String fullText, String query) {
        this.fullText = fullText;
        this.query = query;
    }

    static String primaryText(String fullText) {
        int comma = fullText.indexOf(',');
        return comma < 0 ? fullText : fullText.substring(0, comma).trim();
    }

    public String getPlaceId() {
        // Unlike Google's opaque ids, the id is the address text, which getPlaceById geocodes
        // again.
        return fullText;
    }

    public CharSequence getFullText(CharacterStyle matchStyle) {
        return styled(fullText, matchStyle);
    }

    public CharSequence getPrimaryText(CharacterStyle matchStyle) {
        return styled(primaryText(fullText), matchStyle);
    }

    public CharSequence getSecondaryText(CharacterStyle matchStyle) {
        int comma = fullText.indexOf(',');
        return styled(comma < 0 ? "" : fullText.substring(comma + 1).trim(), matchStyle);
    }

    /** The style, when given, marks where the query occurs in the text. */
    private CharSequence styled(String text, CharacterStyle matchStyle) {
        SpannableString styled = new SpannableString(text);
        if (matchStyle != null && query != null && !query.isEmpty()) {
            int start = text.toLowerCase(Locale.ROOT).indexOf(query.toLowerCase(Locale.ROOT));
            if (start >= 0) {
                styled.setSpan(CharacterStyle.wrap(matchStyle), start, start + query.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return styled;
    }
}
