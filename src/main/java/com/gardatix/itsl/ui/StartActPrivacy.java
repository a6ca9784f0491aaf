/*
 * First-launch screen offering a privacy-policy page and a continue button; each button hands over
 * to another activity and finishes this one. A SharedPreferences flag decides whether the screen
 * stays up at all.
 */
package com.gardatix.itsl.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.gardatix.itsl.R;

public class StartActPrivacy extends Activity {
	Button Accept_btn;
	Button Start_btn;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.start_act_privacy);

		Accept_btn = findViewById(R.id.accept_priv_btn);
		Accept_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				StartActPrivacy.this.startActivity(new Intent(StartActPrivacy.this.getApplicationContext(), WebPage.class));
				StartActPrivacy.this.finish();
			}
		});
		Start_btn = findViewById(R.id.button_continuetoapp);
		Start_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				StartActPrivacy.this.startActivity(new Intent(StartActPrivacy.this.getApplicationContext(), SplashActivity.class));
				StartActPrivacy.this.finish();
			}
		});

		// Show this screen only on the first launch
		SharedPreferences prefs = getSharedPreferences("ActivityPREF", Context.MODE_PRIVATE);
		// On later launches the flag is already true, so the screen forwards straight to
		// SplashActivity. The flag is written on the first visit itself, so leaving without
		// pressing either button still skips this screen next time.
		if(prefs.getBoolean("activity_executed", false)) {
			startActivity(new Intent(this, SplashActivity.class));
			finish();
		} else {
			SharedPreferences.Editor ed = prefs.edit();
			ed.putBoolean("activity_executed", true);
			ed.commit();
		}

	}
}
