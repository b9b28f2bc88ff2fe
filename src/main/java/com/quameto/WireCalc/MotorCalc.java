package com.quameto.WireCalc;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Looks up motor full-load current. Three spinner positions are kept in fields, and the button
 * uses them as row and column into tables T430_247 through T430_250.
 */
public class MotorCalc extends Activity {
	
	/** A value to use for the System spinner switch statement*/
	private int systemIndex = 0;
	/** A value to use for the Voltage spinner switch statement*/
	private int voltIndex = 0;
	/** A value to use for the hp spinner switch statement*/
	private int hpIndex = 0;
	
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.motor_layout);
		this.setTitle("Quameto EC - Motor FLC");
		
		//set the first items so that the program will perform operations on the first spinner set
		ArrayAdapter<CharSequence> tAdapter = ArrayAdapter.createFromResource(
				this, R.array.motor_hp_direct_current_array, 
				android.R.layout.simple_spinner_item);
		tAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Spinner tSpinner = (Spinner) findViewById(R.id.hp_spinner);
		tSpinner.setAdapter(tAdapter);
		tAdapter = ArrayAdapter.createFromResource(
				this, R.array.motor_direct_current_volt_array, 
				android.R.layout.simple_spinner_item);
		tAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		tSpinner = (Spinner) findViewById(R.id.motor_volt_spinner);
		tSpinner.setAdapter(tAdapter);
				
		// Position 0 of common_system_array must be direct current. The default branch and button
		// case 0 both treat it that way, matching the adapters set above.
		Spinner spinner1 = (Spinner) findViewById(R.id.system_spinner);
		ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(
				this, R.array.common_system_array, android.R.layout.simple_spinner_item);
		adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner1.setAdapter(adapter1);
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			public void onItemSelected(AdapterView<?> spinnerParent, View v, int position, long id)
			{
				// This is stored before the lists change. hpIndex and voltIndex keep their earlier
				// values until the new spinners report a selection.
				systemIndex = position;
				int hpArray;
				int voltArray;
				
				//determine which system type was selected from the previous spinner
				switch(position)
				{
				case 1:	//single phase
					hpArray = R.array.motor_hp_single_phase_array;
					voltArray = R.array.motor_single_ph_volt_array;
					break;
					
				case 2:	//two phase
					hpArray = R.array.motor_hp_two_phase_array;
					voltArray = R.array.motor_two_ph_volt_array;
					break;
					
				case 3: //three phase induction
					hpArray = R.array.motor_hp_three_phase_array;
					voltArray = R.array.motor_three_ph_induction_volt_array;
					break;
				
				default: //direct current
					hpArray = R.array.motor_hp_direct_current_array;
					voltArray = R.array.motor_direct_current_volt_array;
					break;
				}//end switch
				
				// Swapping adapters replaces the hp and volt lists. Their listeners are attached
				// only here, so picks are recorded only after the system spinner's first callback,
				// which Android delivers when the layout first shows position 0.
				ArrayAdapter<CharSequence> tempAdapter = ArrayAdapter.createFromResource(
						spinnerParent.getContext(), hpArray, android.R.layout.simple_spinner_item);
				tempAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				Spinner tempSpinner = (Spinner) findViewById(R.id.hp_spinner);
				tempSpinner.setAdapter(tempAdapter);
				tempSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
				{
					/**
					 * <p>Callback method to be invoked when an item in this view has been
					 * selected. This callback is invoked only when the newly selected
					 * position is different from the previously selected position or if
					 * there was no selected item.
					 *
					 * Impelmenters can call getItemAtPosition(position) if they need to access the
					 * data associated with the selected item.
					 *
					 * @param spinnerParent The AdapterView where the selection happened
					 * @param view The view within the AdapterView that was clicked
					 * @param position The position of the view in the adapter
					 * @param id The row id of the item that is selected
					 */
					@Override
					public void onItemSelected(AdapterView<?> spinnerParent, View view, int position, long id)
					{
						// The hp position is the table row, so each hp array must list sizes in
						// its table's row order.
						hpIndex = position;
					}

					public void onNothingSelected(AdapterView<?> parent) { /* null case */ }
				});
				
				tempAdapter = ArrayAdapter.createFromResource(
						spinnerParent.getContext(), voltArray, android.R.layout.simple_spinner_item);
				tempAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				tempSpinner = (Spinner) findViewById(R.id.motor_volt_spinner);
				tempSpinner.setAdapter(tempAdapter);
				tempSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
				{
					/**
					 * <p>Callback method to be invoked when an item in this view has been
					 * selected. This callback is invoked only when the newly selected
					 * position is different from the previously selected position or if
					 * there was no selected item.
					 *
					 * Impelmenters can call getItemAtPosition(position) if they need to access the
					 * data associated with the selected item.
					 *
					 * @param spinnerParent The AdapterView where the selection happened
					 * @param view The view within the AdapterView that was clicked
					 * @param position The position of the view in the adapter
					 * @param id The row id of the item that is selected
					 */
					@Override
					public void onItemSelected(AdapterView<?> spinnerParent, View view, int position, long id)
					{
						// Each volt array must list voltages in its table's column order, starting
						// at column 1.
						voltIndex = position;
					}

					public void onNothingSelected(AdapterView<?> parent) { /* null case */ }
				});
			}//end onItemSelected
			
			public void onNothingSelected(AdapterView<?> parent) { /* null case */ }
		});//end setOnItemSelectedListener
		
		Button button = (Button) findViewById(R.id.common_button);
		button.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				TextView tv = (TextView) findViewById(R.id.motor_full_load_current);
				TextView tv_125 = (TextView) findViewById(R.id.motor_full_load_current_at125);
				switch (systemIndex)
				{
				case 1: //single phase
					// A zero cell marks a size and voltage pair the table does not cover. It is
					// reported as out of range rather than shown as 0 A.
					if (NECTable.T430_248[hpIndex][voltIndex+1] != 0)	//voltIndex is offset by 1 because of the column with hp numbers in it
					{
						tv.setText("Full-Load Current: " + NECTable.T430_248[hpIndex][voltIndex+1] + " A [T430.248]");
						// This is 125% of the table current, so 10 A gives 12.5 A.
						tv_125.setText("FLC @ 125%: " + (NECTable.T430_248[hpIndex][voltIndex+1]*1.25) +" A");
					}
					else
					{
						tv.setText("Full-Load Current: Outside of NEC table range");
						tv_125.setText("");
					}
					break;

				case 2: //two phase
					if (NECTable.T430_249[hpIndex][voltIndex+1] != 0)
					{
						tv.setText("Full-Load Current: " + NECTable.T430_249[hpIndex][voltIndex+1] + " A [T430.249]");
						tv_125.setText("FLC @ 125%: " + (NECTable.T430_249[hpIndex][voltIndex+1]*1.25) +" A");
					}
					else
					{
						tv.setText("Full-Load Current: Outside of NEC table range");
						tv_125.setText("");
					}
					break;

				case 3: //three phase
					if (NECTable.T430_250[hpIndex][voltIndex+1] != 0)
					{
						tv.setText("Full-Load Current: " + NECTable.T430_250[hpIndex][voltIndex+1] + " A [T430.250]");
						tv_125.setText("FLC @ 125%: " + (NECTable.T430_250[hpIndex][voltIndex+1]*1.25) +" A");
					}
					else
					{
						tv.setText("Full-Load Current: Outside of NEC table range");
						tv_125.setText("");
					}
					break;
				
				// This is the default system, matching the direct current arrays the spinners
				// start with.
				case 0: //direct current
					if (NECTable.T430_247[hpIndex][voltIndex+1] != 0)
					{
						tv.setText("Full-Load Current: " + NECTable.T430_247[hpIndex][voltIndex+1] + " A [T430.247]");
						tv_125.setText("FLC @ 125%: " + (NECTable.T430_247[hpIndex][voltIndex+1]*1.25)+" A");
					}
					else
					{
						tv.setText("Full-Load Current: Outside of NEC table range");
						tv_125.setText("");
					}
					break;

				// Reached only if the system array gains a fifth entry, in which case the click
				// changes nothing.
				default:
					break;
				}//end switch
			}//end onClick
		});//end button.setOnClickListener
	}
}
