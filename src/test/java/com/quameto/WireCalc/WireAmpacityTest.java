/*
 * Tests the ampacity screen: the typed current is divided by a conductor-count factor and an
 * ambient factor, and the result picks the smallest conductor in the chosen table column that
 * carries it, or an out-of-range message.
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
public class WireAmpacityTest {

    /** Fills the screen: insulation and conductor type pick the T310.16 column. */
    private static WireAmpacity enter(String amps, int count, int ambient, int insulation, int type) {
        // Typing comes before the picks, and each select idles the looper, so all selections are
        // delivered before the test presses the button.
        WireAmpacity screen = Screens.launch(WireAmpacity.class);
        type(screen, R.id.amp_field, amps);
        select(screen, R.id.count_spinner, count);
        select(screen, R.id.ambient_spinner, ambient);
        select(screen, R.id.temp_spinner, insulation);
        select(screen, R.id.cond_type_spinner, type);
        return screen;
    }

    @Test
    public void deratedCurrentPicksTheNextLargerConductor() {
        // 40 A, 4-6 conductors, 31-35 °C, THW (75 °C), copper: 40 / 0.8 / 0.94 lies between 8 and 6 AWG.
        WireAmpacity screen = enter("40", 1, 2, 13, 0);
        // 40 / 0.8 = 50 and 50 / 0.94 = 53.19; the next row up, 6 AWG, is taken.
        assertEquals("Ampacity: 40 * 1/0.8 * 1/0.94 = 53.19 A", press(screen, R.id.common_button, R.id.ampacity));
        assertEquals("Conductor: 6", text(screen, R.id.conductor));
    }

    @Test
    public void exactTableValueKeepsItsRowInTheAluminumColumns() {
        // 100 A, 1-3 conductors, 26-30 °C, THHN (90 °C), aluminum: 2 AWG carries exactly 100 A.
        WireAmpacity screen = enter("100", 0, 1, 11, 1);
        // A current equal to a row's ampacity stays on that row instead of moving up.
        assertEquals("Ampacity: 100 * 1/1.0 * 1/1.0 = 100.0 A", press(screen, R.id.common_button, R.id.ampacity));
        assertEquals("Conductor: 2", text(screen, R.id.conductor));
    }

    @Test
    public void currentBelowTheColumnsFirstRowTakesThatRow() {
        // 10 A, 1-3 conductors, 26-30 °C, THHN (90 °C), copper: the column starts at 14 A for 18 AWG.
        WireAmpacity screen = enter("10", 0, 1, 11, 0);
        press(screen, R.id.common_button, R.id.ampacity);
        // 10 A is under the first row's 14 A, so 18 AWG, the column's first row, is shown.
        assertEquals("Conductor: 18", text(screen, R.id.conductor));
    }

    @Test
    public void sixtyDegreeInsulationDeratesByItsOwnColumn() {
        // UF (60 °C) at 41-45 °C takes 0.71; 20 / 0.71 = 28.16 A needs 10 AWG copper at 60 °C.
        WireAmpacity screen = enter("20", 0, 4, 17, 0);
        // The count factor stays 1.0 for 1-3 conductors, so only 0.71 divides the current.
        assertEquals("Ampacity: 20 * 1/1.0 * 1/0.71 = 28.16 A", press(screen, R.id.common_button, R.id.ampacity));
        assertEquals("Conductor: 10", text(screen, R.id.conductor));
    }

    @Test
    public void currentPastTheTableIsOutsideItsRange() {
        WireAmpacity screen = enter("1000", 0, 1, 0, 0);
        press(screen, R.id.common_button, R.id.ampacity);
        // 1000 A with the first insulation pick lies past every row of its column.
        assertEquals("Conductor: Outside of NEC table range", text(screen, R.id.conductor));
    }

    @Test
    public void currentTooLargeToReadClearsTheLastResult() {
        WireAmpacity screen = enter("40", 1, 2, 13, 0);
        press(screen, R.id.common_button, R.id.ampacity);
        // This value is beyond the largest Java int, 2147483647; the earlier press filled both
        // lines, so the empty results show they are cleared, not left stale.
        type(screen, R.id.amp_field, "99999999999");
        assertEquals("", press(screen, R.id.common_button, R.id.ampacity));
        assertEquals("", text(screen, R.id.conductor));
    }
}
