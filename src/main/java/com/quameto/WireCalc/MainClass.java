/*
 * Main menu: after inflating its layout, onCreate wires six buttons so each click starts a
 * different activity through an explicit Intent, with no state kept between screens. The box
 * button leads to BoxContent, which in turn offers the box fill calculator.
 */
package com.quameto.WireCalc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class MainClass extends Activity 
{    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or the lookups below would find no
        // views.
        setContentView(R.layout.main_layout);
        
        Button button = (Button) findViewById(R.id.main_ampacity_button);
        	button.setOnClickListener(new Button.OnClickListener()
        	{
        		public void onClick(View v)
        		{
        	        // The source context is the clicked view's, and the target is named by class,
        	        // so no intent filter is involved.
        	        Intent intent = new Intent(v.getContext(), WireAmpacity.class);
        	        startActivity(intent);
        		}    
        	});
        // Reusing one variable works because each listener is attached before the variable is
        // reassigned, and none of the listeners reads it.
        button = (Button) findViewById(R.id.main_grounding_button);
        	button.setOnClickListener(new Button.OnClickListener()
        	{
        		public void onClick(View v)
        		{
        	        Intent intent = new Intent(v.getContext(), GroundClass.class);
        			startActivity(intent);
        		}
        	});
        button = (Button) findViewById(R.id.main_motor_button);
    	button.setOnClickListener(new Button.OnClickListener()
    	{
    		public void onClick(View v)
    		{
    	        Intent intent = new Intent(v.getContext(), MotorCalc.class);
        		startActivity(intent);
    		}
    	});
    	button = (Button) findViewById(R.id.main_volt_drop_button);
    	button.setOnClickListener(new Button.OnClickListener()
    	{
    		public void onClick(View v)
    		{
    			Intent intent = new Intent(v.getContext(), VoltDrop.class);
        		startActivity(intent);
    		}
    	});
    	button = (Button) findViewById(R.id.main_box_button);
    	button.setOnClickListener(new Button.OnClickListener()
    	{
    		public void onClick(View v)
    		{
    			Intent intent = new Intent(v.getContext(), BoxContent.class);
        		startActivity(intent);
    		}
    	});
    	button = (Button) findViewById(R.id.main_ohm_law);
    	button.setOnClickListener(new Button.OnClickListener()
    	{
    		public void onClick(View v)
    		{
    			Intent intent = new Intent(v.getContext(), OhmLaw.class);
        		startActivity(intent);
    		}
    	});
    }//end onCreate
}//end class
