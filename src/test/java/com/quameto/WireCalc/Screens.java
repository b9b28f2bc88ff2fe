package com.quameto.WireCalc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;

/** Drives screens as a user would: clicks, spinner picks and typing, then reads what they show. */
final class Screens {

    private Screens() {
    }

    static <T extends Activity> T launch(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Clicks a button and opens the screen that the click started, with the intent it sent. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T click(Activity from, int buttonId) throws ClassNotFoundException {
        from.findViewById(buttonId).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<T> screen = (Class<T>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Picks a spinner item and lets the main looper deliver the selection. */
    static void select(Activity screen, int spinnerId, int position) {
        ((Spinner) screen.findViewById(spinnerId)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity screen, int fieldId, String text) {
        ((TextView) screen.findViewById(fieldId)).setText(text);
    }

    static String text(Activity screen, int viewId) {
        return ((TextView) screen.findViewById(viewId)).getText().toString();
    }

    /** The address that a table page's WebView was asked to load. */
    static String loadedUrl(WebViewActivity page) {
        return shadowOf((WebView) page.findViewById(R.id.webview_layout)).getLastLoadedUrl();
    }

    static String press(Activity screen, int buttonId, int resultId) {
        screen.findViewById(buttonId).performClick();
        return text(screen, resultId);
    }
}
