package com.velvovel;

import java.lang.reflect.Field;

/**
 * The app as the tests run it (robolectric.properties): QuranApp, started after clearing what two
 * libraries keep in statics between tests. Their clean-up ran on the previous test's looper, which
 * Robolectric discards: ButterKnife would ignore every later click (its debounce never re-enabled)
 * and each later snackbar would wait behind one that never times out.
 */
public class TestQuranApp extends QuranApp {

    @Override
    public void onCreate() {
        // Reset before super.onCreate, so nothing the app starts can see the previous test's
        // state.
        setStatic("butterknife.internal.DebouncingOnClickListener", "enabled", true);
        // Dropping the shared manager also drops the queue behind the earlier test's snackbar that
        // never times out.
        setStatic("android.support.design.widget.SnackbarManager", "sSnackbarManager", null);
        super.onCreate();
    }

    private static void setStatic(String className, String fieldName, Object value) {
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            // If a library renames the field, this fails loudly instead of quietly keeping the
            // stale state.
            throw new AssertionError(e);
        }
    }
}
