package com.quameto.WireCalc;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

public class OhmLaw extends Activity {
	int systemIndex = 0;
	double systemValue = 1;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.ohm_law);
		setTitle("Quameto EC - Ohm's Law");

		// Get a spinner element
		Spinner s = (Spinner) findViewById(R.id.system_spinner);

		// Create a array adapter to bind text to the spinner
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.ohm_system, android.R.layout.simple_spinner_item);
		adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// Set the adapter set to the spinner
		s.setAdapter(adapter);
		// Set the item selected event
		s.setOnItemSelectedListener(new OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				EditText power = (EditText) findViewById(R.id.common_volt_amp);
				EditText pf = (EditText) findViewById(R.id.common_powerfactor);
				systemIndex = position;
				// Positions must follow the order of the ohm_system array entries. The calculate
				// button reads systemIndex, set above.
				switch (position) {
				case 0: // Direct Current
					// Switching systems clears volt-amps and power factor so values from the old
					// system are not reused. DC also disables both fields.
					power.setText("");
					power.setEnabled(false);
					pf.setText("");
					pf.setEnabled(false);
					systemValue = 1.0;
					break;
				case 1: // Single Phase Alternating Current
					power.setText("");
					power.setEnabled(true);
					pf.setText("");
					pf.setEnabled(true);
					systemValue = 1.0;
					break;
				case 2: // Three Phase Alternating Current
					power.setText("");
					power.setEnabled(true);
					pf.setText("");
					pf.setEnabled(true);
					// Three phase uses sqrt(3), about 1.732. For example, 480 V at 10 A gives
					// about 8313.8 VA.
					systemValue = Math.pow(3, 0.5);
					break;
				}
			}

			public void onNothingSelected(AdapterView<?> parent) {
				// Do nothing
			}
		});

		Button ohm = (Button) findViewById(R.id.common_button);
		ohm.setOnClickListener( new OnClickListener() {			
			public void onClick(View view) {
				EditText ea, ev, eo, ew, ep, ef;
				ea = (EditText) findViewById(R.id.common_current);
				ev = (EditText) findViewById(R.id.common_voltage);
				eo = (EditText) findViewById(R.id.common_resistance_impedance);
				ew = (EditText) findViewById(R.id.common_watt);
				ep = (EditText) findViewById(R.id.common_volt_amp);
				ef = (EditText) findViewById(R.id.common_powerfactor);
				double i = 0;
				double v = 0;
				double o = 0;
				double p = 0;
				double s = 0;
				double pf = 0;
				// If one field fails to parse, nothing is calculated and every field keeps
				// what was typed.
				try {
					if (ea.getText().toString().length() != 0)
						i = Double.parseDouble(ea.getText().toString());
					if (ev.getText().toString().length() != 0)
						v = Double.parseDouble(ev.getText().toString());
					if (eo.getText().toString().length() != 0)
						o = Double.parseDouble(eo.getText().toString());
					if (ew.getText().toString().length() != 0)
						p = Double.parseDouble(ew.getText().toString());
					if (ep.getText().toString().length() != 0)
						s = Double.parseDouble(ep.getText().toString());
					if (ef.getText().toString().length() != 0)
						pf = Double.parseDouble(ef.getText().toString());
				} catch (Throwable t) {
					return;
				}
				// Figure out what we can calculate
				for (int n = 0; n < 7; n++) {
					// Zero means "unknown" throughout. Seven passes let a value derived in one
					// pass feed formulas for other unknowns in the next. Within each block, the
					// last matching formula wins.
					switch (systemIndex) {
					case 0: // Direct current
						if (p == 0) { // Watts
							if (v != 0 && o != 0) // (v^2)/ohms
								p = Math.pow(v, 2) / o;
							if (i != 0 && o != 0) // (i^2)*ohms
								p = Math.pow(i, 2) * o;
							if (v != 0 && i != 0) // amps*volts
								p = i * v;
						}
						if (v == 0) { // Volts
							if (p != 0 && o != 0) // sqrt( watts * ohms )
								v = Math.sqrt(p * o);
							if (p != 0 && i != 0) // watts / amps
								v = p / i;
							if (i != 0 && o != 0) // amps * ohms
								v = i * o;
						}
						if (i == 0) { // amps
							if (v != 0 && o != 0) // volts / ohms
								i = v / o;
							if (p != 0 && v != 0) // watts / volts
								i = p / v;
							if (p != 0 && o != 0) // sqrt( watts / ohms )
								i = Math.sqrt(p / o);
						}
						if (o == 0) { // Ohms
							if (v != 0 && i != 0) // volts / amps
								o = v / i;
							if (v != 0 && p != 0) // (volts^2) / watts
								o = Math.pow(v, 2) / p;
							if (p != 0 && i != 0) // watts / (amps^2)
								o = p / Math.pow(i, 2);
						}
						// DC is always treated as unity power factor, so 1.0 is written back to
						// the field.
						pf = 1.0;
						break;
					case 1: // Single Phase AC
					case 2: // Three Phase AC (systemValue set to sqrt(3)
						// during selection)
						if (p == 0) { // Watts
							if (s != 0 && pf != 0)
								p = s * pf;
						}
						if (s == 0) { // Volt-amps
							if (v != 0 && o != 0)
								s = Math.pow(v, 2) * systemValue / o;
							if (i != 0 && o != 0)
								s = Math.pow(i, 2) * o * systemValue;
							if (v != 0 && i != 0)
								s = v * i * systemValue;
							// When neither the lines above nor a power factor give it, apparent
							// power is taken as equal to real power. The next line replaces it
							// with p / pf when pf is known.
							if (p != 0 && s == 0)
								s = p;
							if (p != 0 && pf != 0)
								s = p / pf;
						}
						if (v == 0) { // Volts
							if (s != 0 && o != 0)
								v = Math.sqrt((s / systemValue) * o);
							if (s != 0 && i != 0)
								v = s / (systemValue * i);
							// This formula does not use systemValue, unlike the two above.
							if (i != 0 && o != 0)
								v = i * o;
						}
						if (i == 0) { // amps
							if (v != 0 && o != 0)
								i = v / o;
							if (s != 0 && v != 0)
								i = s / (systemValue * v);
							if (s != 0 && o != 0)
								i = Math.sqrt(s / (systemValue * o));
						}
						if (o == 0) { // Ohms
							if (v != 0 && i != 0)
								o = v / i;
							if (v != 0 && s != 0)
								o = (Math.pow(v, 2) * systemValue) / s;
							if (s != 0 && i != 0)
								o = s / (Math.pow(i, 2) * systemValue);
						}
						// A power factor the user entered is never overwritten.
						if (pf == 0) {
							if (s != 0 && p != 0)
								pf = p / s;
						}
						break;
					}
				} // End of n-for()
				// Round the number a bit
				if (i != 0) {
					// Truncates toward zero to two decimals, for example 3.14159 gives 3.14 and
					// -2.567 gives -2.56. A result below 0.01 becomes 0 and shows as blank.
					i = (long) (i * 100);
					i = i / 100;
					ea.setText(i + "");
				} else
					ea.setText("");
				if (v != 0) {
					v = (long) (v * 100);
					v = v / 100;
					ev.setText(v + "");
				} else
					ev.setText("");
				if (o != 0) {
					o = (long) (o * 100);
					o = o / 100;
					eo.setText(o + "");
				} else
					eo.setText("");
				if (p != 0) {
					p = (long) (p * 100);
					p = p / 100;
					ew.setText(p + "");
				} else
					ew.setText("");
				if (s != 0) {
					s = (long) (s * 100);
					s = s / 100;
					ep.setText(s + "");
				} else
					ep.setText("");
				if (pf != 0) {
					pf = (long) (pf * 100);
					pf = pf / 100;
					ef.setText(pf + "");
				} else
					ef.setText("");
			}
		});
		
		Button clear = (Button) findViewById(R.id.common_button_clear);
		clear.setOnClickListener( new OnClickListener() {
			public void onClick(View v) {
				((EditText)findViewById( R.id.common_current )).setText("");
				((EditText)findViewById( R.id.common_voltage )).setText("");
				((EditText)findViewById( R.id.common_resistance_impedance )).setText("");
				((EditText)findViewById( R.id.common_watt )).setText("");
				((EditText)findViewById( R.id.common_volt_amp )).setText("");
				((EditText)findViewById( R.id.common_powerfactor )).setText("");
			}
		});
	}
};
