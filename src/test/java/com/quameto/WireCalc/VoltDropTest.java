/*
 * Tests the voltage drop screen: system, conductor size and material set the factor, K and
 * circular mils, and the button writes an exact-K and an approximate-K line, each with drop volts
 * and the percent of the typed voltage.
 */
package com.quameto.WireCalc;

import static com.quameto.WireCalc.Screens.press;
import static com.quameto.WireCalc.Screens.select;
import static com.quameto.WireCalc.Screens.text;
import static com.quameto.WireCalc.Screens.type;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VoltDropTest {

    private static VoltDrop enter(int system, int size, int type) {
        VoltDrop screen = Screens.launch(VoltDrop.class);
        select(screen, R.id.system_spinner, system);
        select(screen, R.id.cond_size_spinner, size);
        select(screen, R.id.cond_type_spinner, type);
        // Every test shares 17 A, 123 ft and 120 V, so only the three spinner picks vary.
        type(screen, R.id.common_current, "17");
        type(screen, R.id.common_distance, "123");
        type(screen, R.id.common_voltage, "120");
        return screen;
    }

    @Test
    public void singlePhaseCopperGivesExactAndApproximateDrop() {
        // 12 AWG copper: 6530 cmil at 1.93 ohm per 1000 ft, so 2 * 1.93 * 17 A * 123 ft / 1000 = 8.071 V.
        VoltDrop screen = enter(0, 3, 0);
        // Exact K is the resistance times the area over 1000: 1.93 x 6530 / 1000 = 12.6029; the
        // 8.071 V drop against 120 V shows as 6.72%.
        assertEquals("Voltage Drop (Exact K): (2.0 * 12.6029 * 17.0 * 123.0) / 6530 kcmil = 8.071 V (6.72%)",
                press(screen, R.id.common_button, R.id.voltdrop_exact_k));
        assertEquals("Voltage Drop (Approximate K): (2.0 * 12.9 * 17.0 * 123.0) / 6530 kcmil = 8.261 V (6.88%)",
                text(screen, R.id.voltdrop_approximate_k));
    }

    @Test
    public void threePhaseAluminumUsesItsFactorAndColumn() {
        // 1/0 AWG aluminum: 105600 cmil at 0.201 ohm per 1000 ft.
        VoltDrop screen = enter(1, 11, 1);
        // Three phase uses 1.73 in place of 2; K is 0.201 x 105600 / 1000 = 21.2256, giving 0.727
        // V.
        assertEquals("Voltage Drop (Exact K): (1.73 * 21.2256 * 17.0 * 123.0) / 105600 kcmil = 0.727 V (0.6%)",
                press(screen, R.id.common_button, R.id.voltdrop_exact_k));
        assertEquals("Voltage Drop (Approximate K): (1.73 * 21.2 * 17.0 * 123.0) / 105600 kcmil = 0.726 V (0.6%)",
                text(screen, R.id.voltdrop_approximate_k));
    }

    @Test
    public void blankVoltageShowsNoResult() {
        VoltDrop screen = enter(0, 3, 0);
        type(screen, R.id.common_voltage, "");
        // Only the voltage is blanked, yet both result lines come back empty.
        assertEquals("", press(screen, R.id.common_button, R.id.voltdrop_exact_k));
        assertEquals("", text(screen, R.id.voltdrop_approximate_k));
    }
}
