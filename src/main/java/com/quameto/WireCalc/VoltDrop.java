/*
 * Voltage-drop calculator screen. Three spinners record a system multiplier, a row of
 * NECTable.CH9_T8 and a conductor column, and the button reads current, distance and voltage and
 * writes two results. Each result is the multiplier times K times current times distance, divided
 * by the row's column-0 value. The first result uses a K derived from the table; the second uses a
 * fixed K for each conductor type. The spinner listeners only store state and compute nothing, so
 * the button uses whatever selections are current when it is pressed.
 */
package com.quameto.WireCalc;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

public class VoltDrop extends Activity {
    /**
     * Spinner position for the system type; only positions 0 and 1 change systemValue.
     */
    private int systemIndex = 0;
    /**
     * Multiplier in both drop formulas, 2 or 1.73. It stays 0 until a system item is selected, and
     * while it is 0 both drops come out as 0.
     */
    private double systemValue = 0;
    private int conductorSizeIndex = 0;
    /**
     * Fixed K for the approximate result, set by the conductor-type spinner; it is 0 until a type
     * is selected.
     */
    private double approxKValue = 0;
    private int conductorTypeIndex = 0;
    /**
     * Column 0 of the selected CH9_T8 row, cast to int so any fraction is dropped. It is the
     * multiplier in the exact K and the divisor of both drops.
     */
    private int kcmil = 0;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.volt_drop_layout);

        // Set the Title of the ActionBar
        setTitle("Brightwire EC - Voltage Drop");

        // Spinner for System Type
        Spinner system_spinner = (Spinner) findViewById(R.id.system_spinner);
        ArrayAdapter<CharSequence> system_adapter = ArrayAdapter.createFromResource(this,
                R.array.voltdrop_system_array, android.R.layout.simple_spinner_item);
        system_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        system_spinner.setAdapter(system_adapter);

        system_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position,
                                       long arg3) {
                systemIndex = position;
                // Positions other than 0 and 1 leave the previous multiplier in place.
                switch (systemIndex) {
                    case 0:
                        systemValue = 2;
                        break;
                    case 1:
                        systemValue = 1.73;
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }

        });

        // Spinner for Conductor Size
        Spinner cond_size_spinner = (Spinner) findViewById(R.id.cond_size_spinner);
        ArrayAdapter<CharSequence> cond_size_adapter = ArrayAdapter.createFromResource(this,
                R.array.common_awg_array, android.R.layout.simple_spinner_item);
        cond_size_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cond_size_spinner.setAdapter(cond_size_adapter);

        cond_size_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position,
                                       long arg3) {
                conductorSizeIndex = position;
                // The spinner position is used directly as the CH9_T8 row, so common_awg_array
                // must list sizes in the same order as the table's rows.
                kcmil = (int) NECTable.CH9_T8[conductorSizeIndex][0];
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }

        });

        // Spinner for Conductor Type
        Spinner cond_type_spinner = (Spinner) findViewById(R.id.cond_type_spinner);
        ArrayAdapter<CharSequence> cond_type_adapter = ArrayAdapter.createFromResource(this,
                R.array.common_conductor_type_array, android.R.layout.simple_spinner_item);
        cond_type_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cond_type_spinner.setAdapter(cond_type_adapter);

        cond_type_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position,
                                       long arg3) {
                conductorTypeIndex = position;
                // As with the system type, any other position keeps the last K.
                switch (conductorTypeIndex) {
                    case 0:
                        approxKValue = 12.9;
                        break;
                    case 1:
                        approxKValue = 21.2;
                        break;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }

        });

        Button common_button = (Button) findViewById(R.id.common_button);
        common_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                EditText common_current = (EditText) findViewById(R.id.common_current);
                EditText common_distance = (EditText) findViewById(R.id.common_distance);
                EditText common_voltage = (EditText) findViewById(R.id.common_voltage);

                double current = 0;
                double distance = 0;
                double voltage = 0;

                try {
                    // A blank or unreadable current, distance or voltage gives no result: both
                    // result lines go back to their hints.
                    current = Double.parseDouble(common_current.getText().toString());
                    distance = Double.parseDouble(common_distance.getText().toString());
                    voltage = Double.parseDouble(common_voltage.getText().toString());
                } catch (Throwable t) {
                    ((TextView) findViewById(R.id.voltdrop_exact_k)).setText("");
                    ((TextView) findViewById(R.id.voltdrop_approximate_k)).setText("");
                    return;
                }

                // Column conductorTypeIndex + 1 skips column 0, so type 0 reads column 1 and type
                // 1 reads column 2. For example, with a row holding 10380 and 1.24: K = 1.24 *
                // 10380 / 1000 = 12.8712.
                double exactKvalue = (NECTable.CH9_T8[conductorSizeIndex][conductorTypeIndex + 1] * kcmil) / 1000;
                // Truncate the exactKvalue to 4 decimal places
                exactKvalue = ((int) (exactKvalue * 10000)) / 10000.0;
                // Continuing the example with multiplier 2, current 10 and distance 100: 2 *
                // 12.8712 * 10 * 100 / 10380 = 2.48.
                double voltageDropExactK = (systemValue * exactKvalue * current * distance)
                        / kcmil;
                // Truncate to 3 Decimal Places
                voltageDropExactK = ((int) (voltageDropExactK * 1000)) / 1000.0;

                // Scaling by 10000, casting to int and dividing by 100 gives a percentage
                // truncated to two places: 2.48 / 120 * 10000 = 206.66, shown as 2.06%. A voltage
                // of 0 with a nonzero drop makes the ratio infinite, and the int cast turns that
                // into Integer.MAX_VALUE, shown as 21474836.47%.
                double voltageDropEPerc = (voltageDropExactK / voltage) * 10000;
                voltageDropEPerc = ((int) voltageDropEPerc) / 100.0;

                TextView volt_drop_e = (TextView) findViewById(R.id.voltdrop_exact_k);
                volt_drop_e.setText("Voltage Drop (Exact K): (" + systemValue + " * "
                        + exactKvalue + " * " + current + " * " + distance + ") / " + kcmil
                        + " kcmil = " + voltageDropExactK + " V (" + voltageDropEPerc
                        + "%)");

                // Approximate K
                double voltageDropApproximateK = (systemValue * approxKValue * current * distance)
                        / kcmil;
                // Truncate to 3 Decimal Places
                voltageDropApproximateK = ((int) (voltageDropApproximateK * 1000)) / 1000.0;

                double voltageDropAPerc = (voltageDropApproximateK / voltage) * 10000;
                voltageDropAPerc = ((int) voltageDropAPerc) / 100.0;

                TextView volt_drop_a = (TextView) findViewById(R.id.voltdrop_approximate_k);
                volt_drop_a.setText("Voltage Drop (Approximate K): (" + systemValue + " * "
                        + approxKValue + " * " + current + " * " + distance + ") / " + kcmil
                        + " kcmil = " + voltageDropApproximateK + " V (" + voltageDropAPerc
                        + "%)");
            }

        });
    }
}
