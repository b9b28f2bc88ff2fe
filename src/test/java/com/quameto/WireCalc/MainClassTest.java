/*
 * Checks that each of the six main screen buttons starts the screen class it stands for.
 */
package com.quameto.WireCalc;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainClassTest {

    private static Class<?> opened(int buttonId) throws Exception {
        // Launches a new main screen per button, clicks it, builds the activity from the sent
        // intent and returns only its class, so the test compares types.
        return Screens.click(Screens.launch(MainClass.class), buttonId).getClass();
    }

    @Test
    public void eachButtonOpensItsOwnScreen() throws Exception {
        assertEquals(WireAmpacity.class, opened(R.id.main_ampacity_button));
        assertEquals(GroundClass.class, opened(R.id.main_grounding_button));
        assertEquals(MotorCalc.class, opened(R.id.main_motor_button));
        assertEquals(VoltDrop.class, opened(R.id.main_volt_drop_button));
        assertEquals(BoxContent.class, opened(R.id.main_box_button));
        assertEquals(OhmLaw.class, opened(R.id.main_ohm_law));
    }
}
