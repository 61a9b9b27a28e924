/*
 * Shows the settings layout and wires its back image to onBackPressed, so it leaves the screen the
 * same way the system back key does.
 */
package com.brivovio.game.truefalseGrind;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class Settings extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		
		ImageView ivBack = findViewById(R.id.ivBackSettings);
		
		ivBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Settings.this.onBackPressed();
				
			}
		});
	}
}
