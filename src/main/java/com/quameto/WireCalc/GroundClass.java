package com.quameto.WireCalc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Screen linking to the two grounding table views. Each table button starts WebViewActivity with
 * its own resource id in the "ID" extra.
 */
public class GroundClass extends Activity implements View.OnClickListener{

	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		setContentView(R.layout.grounding_layout);
		Button info1 = (Button) findViewById(R.id.t250_66_button);
			info1.setOnClickListener(this);
		Button info2 = (Button) findViewById(R.id.t250_122_button);
			info2.setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(v.getContext(), WebViewActivity.class);
		Bundle b = new Bundle();
			b.putInt("ID", v.getId());
		intent.putExtras(b);
		startActivity(intent);
	}
}
