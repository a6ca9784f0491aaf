/*
 * Launch screen that starts loading two interstitial ads as soon as it is created. Depending on
 * connectivity, it then waits either for ad callbacks or for a timer before moving to
 * ContactsMainActivity. The nested listeners share the ad fields and the progress bar. The first
 * ad's listener shows that ad or, if it fails to load, wires up the second ad, whose outcome then
 * decides when to move on. Each path that leaves calls finish() after starting
 * ContactsMainActivity, so back navigation does not return here.
 */
package com.gardatix.itsl.ui;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.gardatix.itsl.R;
import com.gardatix.itsl.view.ContactsMainActivity;

/**
 * Entry screen: when online it waits for an interstitial and opens ContactsMainActivity once the ad
 * closes; when offline it opens ContactsMainActivity after a fixed delay.
 */
public class SplashActivity extends AppCompatActivity {
	/**
	 * The second interstitial is only consulted after the first one fails to load.
	 */
	InterstitialAd mInter_am_hm, mInter_am_hm2;
	ProgressBar progressBar_load;
	String AD_UNIT_ID_HM = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	String AD_UNIT_ID_HM2 = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		progressBar_load = findViewById(R.id.progressBar_splash);

		// Both loads start before the network check, so they also run when offline, and by the
		// time LoadMyAd attaches listeners a load may already have finished.
		mInter_am_hm = new InterstitialAd(getApplicationContext());
		mInter_am_hm.setAdUnitId(AD_UNIT_ID_HM);
		mInter_am_hm.loadAd(new AdRequest.Builder().build());

		mInter_am_hm2 = new InterstitialAd(getApplicationContext());
		mInter_am_hm2.setAdUnitId(AD_UNIT_ID_HM2);
		mInter_am_hm2.loadAd(new AdRequest.Builder().build());

		if (haveNetworkConnection(this)) {
			LoadMyAd();
		} else {
			// Without a network, wait briefly and go straight to the home screen
			Thread splashThread = new Thread() {
				@Override
				public void run() {
					try {
						try {
							sleep(2500);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					} finally {
						// In finally, so ContactsMainActivity still opens if the 2500 ms sleep is
						// interrupted.
						startActivity(new Intent(SplashActivity.this, ContactsMainActivity.class));
						finish();
					}
				}
			};
			splashThread.start();
		}
	}

	/**
	 * True when any network reported as WIFI or MOBILE is connected; other network types do not
	 * count, and an empty array gives false. For example, Wi-Fi disconnected and mobile connected
	 * sets mobileData and returns true.
	 */
	public static boolean haveNetworkConnection(Context context) {
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo[] networkInfo = connectivity.getAllNetworkInfo();
		boolean wifi = false;
		boolean mobileData = false;
		for (NetworkInfo info : networkInfo) {
			if (info.getTypeName().equalsIgnoreCase("WIFI") && info.isConnected()) {
				wifi = true;
			}
			if (info.getTypeName().equalsIgnoreCase("MOBILE") && info.isConnected()) {
				mobileData = true;
			}
		}
		return (wifi || mobileData) ? true : false;
	}
	private void LoadMyAd() {
		mInter_am_hm.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				progressBar_load.setVisibility(View.GONE);
				mInter_am_hm.show();
			}
			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				// Fall back to the second interstitial
				mInter_am_hm2.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						super.onAdLoaded();
						progressBar_load.setVisibility(View.GONE);
						mInter_am_hm2.show();
					}
					@Override
					public void onAdFailedToLoad(int errorCode) {
						super.onAdFailedToLoad(errorCode);
						startActivity(new Intent(SplashActivity.this, ContactsMainActivity.class));
						finish();
					}
					@Override
					public void onAdClosed() {
						super.onAdClosed();
						startActivity(new Intent(SplashActivity.this, ContactsMainActivity.class));
						finish();
					}
				});
				// The second ad may have loaded, or failed, before its listener was set here
				if (mInter_am_hm2.isLoaded()) {
					progressBar_load.setVisibility(View.GONE);
					mInter_am_hm2.show();
				} else if (!mInter_am_hm2.isLoading()) {
					startActivity(new Intent(SplashActivity.this, ContactsMainActivity.class));
					finish();
				}
			}
			@Override
			public void onAdClosed() {
				super.onAdClosed();
				startActivity(new Intent(SplashActivity.this, ContactsMainActivity.class));
				finish();
			}
		});
	}

}
