/*
 * Checks that each grounding table button, reached through the main screen, opens a page that
 * loads its own table.
 */
package com.quameto.WireCalc;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroundClassTest {

    private static String pageOf(int tableButtonId) throws Exception {
        // A fresh main screen per call keeps the two lookups independent; the WebView's last
        // loaded address is the result.
        GroundClass grounding = Screens.click(Screens.launch(MainClass.class), R.id.main_grounding_button);
        return Screens.loadedUrl(Screens.click(grounding, tableButtonId));
    }

    @Test
    public void eachTableButtonLoadsItsOwnPage() throws Exception {
        assertEquals("http://www.calc-tables.example/wireCalc/T250_66.html", pageOf(R.id.t250_66_button));
        assertEquals("http://www.calc-tables.example/wireCalc/T250_122.html", pageOf(R.id.t250_122_button));
    }
}
