/*
 * Menu screen with three buttons: one starts BoxFillCalc, the other two start WebViewActivity with
 * the pressed button's view id stored under the key "ID" in the Intent's extras.
 */
package com.quameto.WireCalc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class BoxContent extends Activity implements View.OnClickListener{

	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		setContentView(R.layout.box_fill_content);
		Button box = (Button) findViewById(R.id.box_fill_button);
		{
			// This button gets its own anonymous listener, while the other two share the
			// activity's onClick below.
			box.setOnClickListener(new View.OnClickListener()
				{
				public void onClick(View view)
				{
                    Intent intent = new Intent(view.getContext(), BoxFillCalc.class);
                    startActivity(intent);
				}
			});
		}
		Button info1 = (Button) findViewById(R.id.t314_16A_button);
			info1.setId(R.id.t314_16A_button);
			info1.setOnClickListener(this);
		Button info2 = (Button) findViewById(R.id.t314_16B_button);
			info2.setId(R.id.t314_16B_button);
			info2.setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		if(v.getId() == R.id.t314_16A_button || v.getId() == R.id.t314_16B_button)
		{
			Intent intent = new Intent(v.getContext(), WebViewActivity.class);
			Bundle b = new Bundle();
				// The value is the generated resource id, so a receiver must compare it with R.id
				// constants.
				b.putInt("ID", v.getId());
			intent.putExtras(b);
			startActivity(intent);
		}
	}
}
