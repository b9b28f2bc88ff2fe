package com.quameto.WireCalc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroundClassTest {

    private static String pageOf(int tableButtonId) throws Exception {
        GroundClass grounding = Screens.click(Screens.launch(MainClass.class), R.id.main_grounding_button);
        WebViewActivity page = Screens.click(grounding, tableButtonId);
        return shadowOf((WebView) page.findViewById(R.id.webview_layout)).getLastLoadedUrl();
    }

    @Test
    public void eachTableButtonLoadsItsOwnPage() throws Exception {
        assertEquals("http://www.calc-tables.example/wireCalc/T250_66.html", pageOf(R.id.t250_66_button));
        assertEquals("http://www.calc-tables.example/wireCalc/T250_122.html", pageOf(R.id.t250_122_button));
    }
}
