package com.quameto.WireCalc;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Computes box fill from wire counts per size, device counts, three check boxes and two ground
 * spinners. Listeners only store choices in fields, and only the button computes the total.
 */
public class BoxFillCalc extends Activity {
	
	 /** An array that holds the values for each wire size for use in the final calculation */
	private int[][]  values = { 
	   {0,0},               /* 0 - AWG 6 */
	   {0,0},               /* 1 - AWG 8 */
	   {0,0},               /* 2 - AWG 10 */
	   {0,0},               /* 3 - AWG 12*/
	   {0,0},               /* 4 - AWG 14 */
	   {0,0},               /* 5 - AWG 16 */
	   {0,0},               /* 6 - AWG 18 */
	};

	/** A variable for the isolated ground value*/
	private double isoGroundValue = 0;
	/** A variable for the equipment ground value*/
	private double equipGroundValue = 0;
	/** A variable for the clamp check box*/
	private int clampValues = 0;
	/** A variable for the hickeys check box*/
	private int hickeysValues = 0;
	/** A variable for the studs check box*/
	private int studsValues = 0;
	/** A variable for the highest value*/
	private double highValue = 0;

	
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.box_fill_layout);
		this.setTitle("Quameto EC - Box Fill");
		
		Spinner spinner1 = (Spinner) findViewById(R.id.box_equipment_ground_spinner);
		ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(
				this, R.array.box_equipment_ground_array, android.R.layout.simple_spinner_item);
		adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner1.setAdapter(adapter1);
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			public void onItemSelected(AdapterView<?> parent, View v, int position, long id)
			{
				// Item p reads row p-1 of T314_16B because item 0 means no ground. The spinner
				// array must list sizes in the table's row order after that first item.
				if(position != 0)
					equipGroundValue = NECTable.T314_16B[position - 1][2];
				else
					equipGroundValue = 0;
			}//end onItemSelected
			
			public void onNothingSelected(AdapterView<?> parent){ /*Nothing to put here*/ }
		});//end setOnItemSelectedListener
		
		Spinner spinner2 = (Spinner) findViewById(R.id.box_insulated_ground_spinner);
		ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(
				this, R.array.box_insulated_ground_array, android.R.layout.simple_spinner_item);
		adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner2.setAdapter(adapter2);
		spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			public void onItemSelected(AdapterView<?> parent, View v, int position, long id)
			{
				// Uses the same item-to-row mapping as the equipment ground spinner.
				if(position != 0)
					isoGroundValue = NECTable.T314_16B[position - 1][2];
				else
					isoGroundValue = 0;
			}//end onItemSelected

			public void onNothingSelected(AdapterView<?> parent){ /*Nothing to put here*/ }
		});//end setOnItemSelectedListener
		
		CheckBox box1 = (CheckBox) findViewById(R.id.box_clamps);
		box1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			/**
			 * Called when the checked state of a compound button has changed.
			 *
			 * @param buttonView The compound button view whose state has changed.
			 * @param isChecked  The new checked state of buttonView.
			 */
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				if(isChecked)
					clampValues = 1;
				else
					clampValues = 0;
			}
		});
		
		CheckBox box2 = (CheckBox) findViewById(R.id.box_hickeys);
		box2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			/**
			 * Called when the checked state of a compound button has changed.
			 *
			 * @param buttonView The compound button view whose state has changed.
			 * @param isChecked  The new checked state of buttonView.
			 */
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				if(isChecked)
					hickeysValues = 1;
				else
					hickeysValues = 0;
			}
		});
		
		CheckBox box3 = (CheckBox) findViewById(R.id.box_studs);
		box3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			/**
			 * Called when the checked state of a compound button has changed.
			 *
			 * @param buttonView The compound button view whose state has changed.
			 * @param isChecked  The new checked state of buttonView.
			 */
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				if(isChecked)
					studsValues = 1;
				else
					studsValues = 0;
			}
		});
		
		Button enter_button = (Button) findViewById(R.id.common_button);
		enter_button.setOnClickListener(new Button.OnClickListener()
		{
			/**
			 * Called when a view has been clicked.
			 *
			 * @param v The view that was clicked.
			 */
			@Override
			public void onClick(View v)
			{
				//add all values to their place in the values array
				EditText et = (EditText) findViewById(R.id.box_awg6_wire);
				// Every field is reread on each click, and an empty field counts as zero, so
				// clearing a field resets its count.
				if (et.getText().toString().length() != 0)
					values[0][0] = Integer.parseInt(et.getText().toString());
				else
					values[0][0] = 0;
				
				et = (EditText) findViewById(R.id.box_awg6_dev);
				if (et.getText().toString().length() != 0)
					values[0][1] = Integer.parseInt(et.getText().toString());
				else
					values[0][1] = 0;
				
				et = (EditText) findViewById(R.id.box_awg8_wire);
				if (et.getText().toString().length() != 0)
					values[1][0] = Integer.parseInt(et.getText().toString());
				else
					values[1][0] = 0;
				
				et = (EditText) findViewById(R.id.box_awg8_dev);
				if (et.getText().toString().length() != 0)
					values[1][1] = Integer.parseInt(et.getText().toString());
				else
					values[1][1] = 0;
				
				et = (EditText) findViewById(R.id.box_awg10_wire);
				if (et.getText().toString().length() != 0)
					values[2][0] = Integer.parseInt(et.getText().toString());
				else
					values[2][0] = 0;
				
				et = (EditText) findViewById(R.id.box_awg10_dev);
				if (et.getText().toString().length() != 0)
					values[2][1] = Integer.parseInt(et.getText().toString());
				else
					values[2][1] = 0;
				
				et = (EditText) findViewById(R.id.box_awg12_wire);
				if (et.getText().toString().length() != 0)
					values[3][0] = Integer.parseInt(et.getText().toString());
				else
					values[3][0] = 0;
				
				et = (EditText) findViewById(R.id.box_awg12_dev);
				if (et.getText().toString().length() != 0)
					values[3][1] = Integer.parseInt(et.getText().toString());
				else
					values[3][1] = 0;
				
				et = (EditText) findViewById(R.id.box_awg14_wire);
				if (et.getText().toString().length() != 0)
					values[4][0] = Integer.parseInt(et.getText().toString());
				else
					values[4][0] = 0;
				
				et = (EditText) findViewById(R.id.box_awg14_dev);
				if (et.getText().toString().length() != 0)
					values[4][1] = Integer.parseInt(et.getText().toString());
				else
					values[4][1] = 0;
				
				et = (EditText) findViewById(R.id.box_awg16_wire);
				if (et.getText().toString().length() != 0)
					values[5][0] = Integer.parseInt(et.getText().toString());
				else
					values[5][0] = 0;
				
				// AWG 16 and 18 have no device field, so values[5][1] and values[6][1] stay 0 and
				// never add to the device total.
				et = (EditText) findViewById(R.id.box_awg18_wire);
				if (et.getText().toString().length() != 0)
					values[6][0] = Integer.parseInt(et.getText().toString());
				else
					values[6][0] = 0;
				
				//clear highValue so it can be reassigned if need be
				highValue = 0;
				//find the highest wire size so devices can be calculated
				//this only search for the wire and not individual devices
				//start at the highest [6] and work to the samllest [0]
				for (int i=values.length-1;i>=0;i--)
					if (values[i][0] != 0)
						highValue = NECTable.T314_16B[i][2];
				
				
				//do math on wire values
				double wireValues = 0;
				// Rows of T314_16B must line up with values, from row 0 for AWG 6 to row 6 for AWG
				// 18. Column 2 is the value used for each conductor.
				for (int i=values.length-1;i>=0;i--)
				{
					if (values[i][0] != 0)
						wireValues = wireValues + values[i][0]*NECTable.T314_16B[i][2];
				}
				
				double deviceValues = 0;
				for (int i=values.length-1;i>=0;i--)
				{
					// Each device counts twice the value of its wire size. For example, 1 device
					// and 3 wires on AWG 12 give 5 times row 3.
					if (values[i][1] != 0)
						deviceValues = deviceValues + values[i][1]*NECTable.T314_16B[i][2]*2;
				}
				
				// The loop above counts down and the last hit wins, so highValue comes from the
				// lowest index with a wire count: with AWG 12 and 14 wires it is row 3. Each
				// checked box adds one highValue, so clamps and studs give 2 times highValue. With
				// no wires entered, the boxes add nothing.
				double checkValues = (clampValues + hickeysValues + studsValues) * highValue;
				// Each ground spinner adds its own size's value once, independent of the wire
				// counts.
				double spinnerValues = isoGroundValue + equipGroundValue;
				
				double total = wireValues + deviceValues + checkValues + spinnerValues;
				
				TextView tv = (TextView) findViewById(R.id.box_fill);
				// total is a double, so the text shows Java's default double format, for example
				// "Box Fill: 18.0".
				tv.setText("Box Fill: " + total);
			}//end onClick
		});//end enter_button.setOnclickListener
			
		
	}//end onCreate
	
	
}
