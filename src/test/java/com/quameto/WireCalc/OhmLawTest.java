/*
 * Tests the Ohm's law screen: two or more typed values fill the rest of current, voltage,
 * resistance, watts, volt-amps and power factor, and the system pick changes how volt-amps and
 * watts relate.
 */
package com.quameto.WireCalc;

import static com.quameto.WireCalc.Screens.select;
import static com.quameto.WireCalc.Screens.text;
import static com.quameto.WireCalc.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OhmLawTest {

    /**
     * The order matches the bar-joined expected strings in each test, so shown() must read the
     * fields in this order.
     */
    private static final int[] FIELDS = { R.id.common_current, R.id.common_voltage,
            R.id.common_resistance_impedance, R.id.common_watt, R.id.common_volt_amp, R.id.common_powerfactor };

    private static String[] shown(OhmLaw screen) {
        String[] values = new String[FIELDS.length];
        for (int n = 0; n < FIELDS.length; n++) {
            values[n] = text(screen, FIELDS[n]);
        }
        return values;
    }

    @Test
    public void directCurrentFindsTheOtherValuesFromTwo() {
        OhmLaw screen = Screens.launch(OhmLaw.class);
        assertFalse(screen.findViewById(R.id.common_volt_amp).isEnabled());
        type(screen, R.id.common_current, "10");
        type(screen, R.id.common_voltage, "120");
        screen.findViewById(R.id.common_button).performClick();
        // For direct current, 120 / 10 = 12 ohms and 10 x 120 = 1200 W; volt-amps stay empty and
        // power factor is 1.0.
        assertEquals(String.join("|", "10.0", "120.0", "12.0", "1200.0", "", "1.0"), String.join("|", shown(screen)));
    }

    @Test
    public void singlePhaseWithoutPowerFactorKeepsVoltAmpsFromVoltsAndAmps() {
        OhmLaw screen = Screens.launch(OhmLaw.class);
        select(screen, R.id.system_spinner, 1);
        type(screen, R.id.common_current, "10");
        type(screen, R.id.common_voltage, "120");
        type(screen, R.id.common_watt, "1000");
        screen.findViewById(R.id.common_button).performClick();
        // The typed 1000 W is kept, volt-amps are 10 x 120 = 1200, and the power factor 1000 /
        // 1200 shows as 0.83.
        assertEquals(String.join("|", "10.0", "120.0", "12.0", "1000.0", "1200.0", "0.83"), String.join("|", shown(screen)));
    }

    @Test
    public void threePhaseUsesVoltAmpsAndPowerFactorAndClearEmptiesAll() {
        OhmLaw screen = Screens.launch(OhmLaw.class);
        select(screen, R.id.system_spinner, 2);
        type(screen, R.id.common_current, "10");
        type(screen, R.id.common_voltage, "480");
        type(screen, R.id.common_powerfactor, "0.8");
        screen.findViewById(R.id.common_button).performClick();
        // Three phase: volt-amps are 1.732 x 480 x 10 = 8313.84, watts are 8313.84 x 0.8 =
        // 6651.07, and resistance is plain 480 / 10 = 48.
        assertEquals(String.join("|", "10.0", "480.0", "48.0", "6651.07", "8313.84", "0.8"), String.join("|", shown(screen)));

        screen.findViewById(R.id.common_button_clear).performClick();
        assertEquals("|||||", String.join("|", shown(screen)));
    }
}
