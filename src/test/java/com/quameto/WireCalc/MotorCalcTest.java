/*
 * Tests the motor screen: the system pick chooses a full-load current table and the volt and
 * horsepower lists, the button shows the table current with its table name, and a second line
 * shows that current at 125 percent.
 */
package com.quameto.WireCalc;

import static com.quameto.WireCalc.Screens.press;
import static com.quameto.WireCalc.Screens.select;
import static com.quameto.WireCalc.Screens.text;
import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MotorCalcTest {

    private static MotorCalc pick(int system, int volt, int hp) {
        MotorCalc screen = Screens.launch(MotorCalc.class);
        // The system is picked first, so the volt and hp positions index into the lists that this
        // system shows; each select idles the looper so one selection is delivered before the
        // next.
        select(screen, R.id.system_spinner, system);
        select(screen, R.id.motor_volt_spinner, volt);
        select(screen, R.id.hp_spinner, hp);
        return screen;
    }

    private static String item(MotorCalc screen, int spinnerId) {
        return ((Spinner) screen.findViewById(spinnerId)).getSelectedItem().toString();
    }

    @Test
    public void directCurrentMotorGivesTableCurrentAndItsQuarterMore() {
        MotorCalc screen = pick(0, 3, 16);
        assertEquals("240 V", item(screen, R.id.motor_volt_spinner));
        assertEquals("50 hp", item(screen, R.id.hp_spinner));
        assertEquals("Full-Load Current: 173.0 A [T430.247]",
                press(screen, R.id.common_button, R.id.motor_full_load_current));
        // 173 x 1.25 = 216.25.
        assertEquals("FLC @ 125%: 216.25 A", text(screen, R.id.motor_full_load_current_at125));
    }

    @Test
    public void pairTheTableLeavesEmptyIsOutsideItsRange() {
        MotorCalc screen = pick(0, 0, 10);
        assertEquals("Full-Load Current: Outside of NEC table range",
                press(screen, R.id.common_button, R.id.motor_full_load_current));
        // With no table current, the 125 percent line stays empty.
        assertEquals("", text(screen, R.id.motor_full_load_current_at125));
    }

    @Test
    public void changingTheSystemSwapsBothListsAndTheTable() {
        MotorCalc screen = pick(3, 4, 14);
        // System 3 lists 27 hp entries; its table gives 65 A, and 65 x 1.25 = 81.25.
        assertEquals(27, ((Spinner) screen.findViewById(R.id.hp_spinner)).getCount());
        assertEquals("460 V", item(screen, R.id.motor_volt_spinner));
        assertEquals("Full-Load Current: 65.0 A [T430.250]",
                press(screen, R.id.common_button, R.id.motor_full_load_current));
        assertEquals("FLC @ 125%: 81.25 A", text(screen, R.id.motor_full_load_current_at125));

        // Each system position shows its own table name: 0 gives T430.247, 1 gives T430.248, 2
        // gives T430.249 and 3 gives T430.250.
        screen = pick(1, 3, 11);
        assertEquals("10 hp", item(screen, R.id.hp_spinner));
        assertEquals("Full-Load Current: 50.0 A [T430.248]",
                press(screen, R.id.common_button, R.id.motor_full_load_current));

        screen = pick(2, 4, 20);
        assertEquals("Full-Load Current: 43.0 A [T430.249]",
                press(screen, R.id.common_button, R.id.motor_full_load_current));
    }
}
