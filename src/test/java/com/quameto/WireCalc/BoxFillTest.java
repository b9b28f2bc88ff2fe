/*
 * Robolectric tests of the box fill path: from the main screen into the box screen, then either
 * into table pages or into the calculator, whose summed fill volume is read back as shown text.
 */
package com.quameto.WireCalc;

import static com.quameto.WireCalc.Screens.press;
import static com.quameto.WireCalc.Screens.select;
import static com.quameto.WireCalc.Screens.type;
import static org.junit.Assert.assertEquals;

import android.content.pm.ActivityInfo;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BoxFillTest {

    private static BoxContent boxScreen() throws Exception {
        // Each call starts a fresh main screen, so a test gets a new box screen with no input left
        // over from an earlier click.
        return Screens.click(Screens.launch(MainClass.class), R.id.main_box_button);
    }

    @Test
    public void tableButtonsOpenTheirOwnPages() throws Exception {
        WebViewActivity a = Screens.click(boxScreen(), R.id.t314_16A_button);
        assertEquals("http://www.calc-tables.example/wireCalc/T314_16A.html", Screens.loadedUrl(a));
        // The two table pages differ in requested orientation: the first asks for landscape, the
        // second leaves it unspecified.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());

        WebViewActivity b = Screens.click(boxScreen(), R.id.t314_16B_button);
        assertEquals("http://www.calc-tables.example/wireCalc/T314_16B.html", Screens.loadedUrl(b));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, b.getRequestedOrientation());
    }

    @Test
    public void wiresDevicesClampsAndGroundAddUpAndAClearedFieldCountsZero() throws Exception {
        BoxFillCalc screen = Screens.click(boxScreen(), R.id.box_fill_button);
        type(screen, R.id.box_awg12_wire, "3");
        type(screen, R.id.box_awg12_dev, "1");
        type(screen, R.id.box_awg14_wire, "2");
        ((CheckBox) screen.findViewById(R.id.box_clamps)).setChecked(true);
        select(screen, R.id.box_equipment_ground_spinner, 4);
        // 3 x 2.25 + 2 x 2 wires, 2 x 2.25 device, 2.25 clamps by the largest wire, 2.25 ground.
        assertEquals("Box Fill: 19.75", press(screen, R.id.common_button, R.id.box_fill));

        // Emptying the 14 AWG wire count drops its 2 x 2 = 4, so 19.75 becomes 15.75, which is the
        // same total as if the field held zero.
        type(screen, R.id.box_awg14_wire, "");
        assertEquals("Box Fill: 15.75", press(screen, R.id.common_button, R.id.box_fill));
    }
}
