/*
 * Ampacity calculator screen. Four spinners set indices, and calc() turns them into a
 * conductor-count factor, an ambient-temperature factor and a column of NECTable.T310_16. Every
 * spinner listener except the wire-table one calls calc(), and the button calls it again before
 * dividing the entered amperage by both factors. The result is then matched to the first T310_16
 * row whose value in that column covers it, and that row's wire size is shown. A result above the
 * column's last row shows an out-of-range message instead.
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

public class WireAmpacity extends Activity {

    /**
     * Amperage read from the text field; blank input sets it to 0.
     */
    private int fieldValue = 0;
    private int tempIndex = 0;
    /**
     * Column of T310_16 used for the lookup; calc() replaces it with conductorTypeIndex * 3 +
     * tempIndex.
     */
    private int ampacityColumnIndex = 1;
    private double finalAmpacity = 0.0;
    private int condIndex = 0;
    /**
     * This initializer reads condIndex declared just above, so the two declarations must keep this
     * order; calc() later recomputes the value from the current index.
     */
    private double conductValue = NECTable.T310_15B2a[condIndex];
    private int ambientIndex = 1;
    /**
     * Starts from row 1, matching the ambient spinner's preselected item, and from temperature
     * offset 0.
     */
    private double ambientValue = NECTable.T310_16_temp[ambientIndex][tempIndex];
    private int conductorTypeIndex = 0;
    private int roofTopIndex = 0;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wire_calc_layout);

        // Set the Title of the ActionBar
        setTitle("Brightwire EC - Wire Ampacity");

        // Spinner for selection of Wire Table
        Spinner ampacity_spinner = (Spinner) findViewById(R.id.ampacity_spinner);
        ArrayAdapter<CharSequence> ampacity_adapter = ArrayAdapter.createFromResource(this,
                R.array.wire_table_array, android.R.layout.simple_spinner_item);
        ampacity_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ampacity_spinner.setAdapter(ampacity_adapter);

        // Spinner for Temperature Selection
        Spinner temp_spinner = (Spinner) findViewById(R.id.temp_spinner);
        ArrayAdapter<CharSequence> t_adapter = ArrayAdapter.createFromResource(this,
                R.array.wire_temp_array, android.R.layout.simple_spinner_item);
        t_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        temp_spinner.setAdapter(t_adapter);
        temp_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position,
                                       long arg3) {
                // Maps the temperature-list position to one of three column offsets, 0, 1 or 2; a
                // position not listed keeps the previous tempIndex.
                switch (position) {
                    case 0:
                    case 17:
                    case 18:
                        tempIndex = 0;
                        break;

                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 15:
                    case 20:
                    case 21:
                    case 23:
                    case 25:
                        tempIndex = 2;
                        break;

                    case 1:
                    case 7:
                    case 13:
                    case 14:
                    case 16:
                    case 19:
                    case 22:
                    case 24:
                        tempIndex = 1;
                        break;
                }
                calc();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }

        });

        // Spinner for Conductor Count
        Spinner cond_spinner = (Spinner) findViewById(R.id.count_spinner);
        ArrayAdapter<CharSequence> cond_adapter = ArrayAdapter.createFromResource(this,
                R.array.cond_count_array, android.R.layout.simple_spinner_item);
        cond_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cond_spinner.setAdapter(cond_adapter);

        cond_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position,
                                       long arg3) {
                condIndex = position;
                calc();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Spinner for Ambient Temperature
        Spinner ambient_spinner = (Spinner) findViewById(R.id.ambient_spinner);
        ArrayAdapter<CharSequence> ambient_temp_adapter = ArrayAdapter.createFromResource(
                this, R.array.ambient_temp_array, android.R.layout.simple_spinner_item);
        ambient_temp_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ambient_spinner.setAdapter(ambient_temp_adapter);
        // Preselects item 1 so the spinner agrees with the initial ambientIndex and ambientValue.
        ambient_spinner.setSelection(ambientIndex);

        ambient_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position,
                                       long arg3) {
                ambientIndex = position;
                calc();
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
                calc();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Button for calculation
        Button common_button = (Button) findViewById(R.id.common_button);
        common_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Refreshes both factors and the column from the current indices before the
                // division below uses them.
                calc();

                EditText amp_field = (EditText) findViewById(R.id.amp_field);
                try {
                    // Blank input counts as 0. Text that Integer.parseInt rejects, such as a
                    // decimal or a number too large for an int, gives no result: both result
                    // lines go back to their hints.
                    if (amp_field.getText().toString().length() != 0) {
                        fieldValue = Integer.parseInt(amp_field.getText().toString());
                    } else {
                        fieldValue = 0;
                    }
                } catch (Throwable t) {
                    ((TextView) findViewById(R.id.ampacity)).setText("");
                    ((TextView) findViewById(R.id.conductor)).setText("");
                    return;
                }
                // Divides the entry by both factors. For example, 40 with factors 0.8 and 0.94
                // gives 40 / 0.8 / 0.94 = 53.1914..., which the next two lines truncate to 53.19.
                // A blank entry gives 0.
                finalAmpacity = (fieldValue * (1 / conductValue) * (1 / ambientValue));
                // The int cast truncates toward zero rather than rounding, which keeps two decimal
                // places.
                finalAmpacity = (int) (finalAmpacity * 100);
                finalAmpacity = finalAmpacity / 100;

                // The search below treats the column as ascending by row, so only a value above
                // the last row's value has no matching row.
                boolean ampacity_outside_range = finalAmpacity > NECTable.T310_16[NECTable.T310_16.length - 1][ampacityColumnIndex];
                if (!ampacity_outside_range) {
                    // This default is kept when the loop never breaks, which for an ascending
                    // column means the value equals the last row's value, for example exactly 400
                    // in a column ending at 400.
                    int ampacity_table_index = NECTable.T310_16.length - 1;
                    // A result of 0 stops at i = 0 and takes row 0 whenever row 0's value is at
                    // least 0.
                    for (int i = 0; i < NECTable.T310_16.length - 1; i++) {
                        if (finalAmpacity < NECTable.T310_16[i + 1][ampacityColumnIndex]) {
                            // The first row i whose next row is above the value: a value at most
                            // row i's takes row i, one above it rounds up to row i+1. For a column
                            // 20, 25, 30, both 22 and 25 pick the 25 row, and 10 picks the 20 row.
                            ampacity_table_index = finalAmpacity <= NECTable.T310_16[i][ampacityColumnIndex] ? i : i + 1;
                            break;
                        }
                    }

                    TextView ampacity_v = (TextView) findViewById(R.id.ampacity);
                    ampacity_v.setText("Ampacity: " + fieldValue + " * 1/" + conductValue
                            + " * 1/" + ambientValue + " = " + finalAmpacity + " A");

                    TextView conductor_v = (TextView) findViewById(R.id.conductor);
                    // T310_16_wire_size is read at the same row index, so its entries must line up
                    // with T310_16's rows.
                    conductor_v.setText("Conductor: "
                            + NECTable.T310_16_wire_size[ampacity_table_index]);

                } else {
                    TextView ampacity_v = (TextView) findViewById(R.id.ampacity);
                    // Same formula text as the in-range case, with a table reference added after
                    // each factor.
                    ampacity_v.setText("Ampacity: " + fieldValue + " * 1/" + conductValue
                            + "[T310.15(B)(2)(a)]" + " * 1/" + ambientValue + "[T310.16]" + " = "
                            + finalAmpacity + " A");

                    TextView conductor_v = (TextView) findViewById(R.id.conductor);
                    conductor_v.setText("Conductor: " + "Outside of NEC table range");
                }

            }
        });

    }

    /**
     * Recomputes the conductor-count factor, the ambient factor and the T310_16 column from the
     * four indices. The column layout gives three temperature columns per conductor type, so type
     * 1 with tempIndex 2 reads column 5. Each listener calls it right after storing its index,
     * which keeps these fields matched to the spinners.
     */
    private void calc() {
        conductValue = NECTable.T310_15B2a[condIndex];
        ambientValue = NECTable.T310_16_temp[ambientIndex][tempIndex];
        ampacityColumnIndex = conductorTypeIndex * 3 + tempIndex;
    }
}
