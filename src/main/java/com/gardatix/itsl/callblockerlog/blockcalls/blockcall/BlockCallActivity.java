/*
 * Main settings screen for call blocking. A check box and a radio group write the blocking mode
 * into the myPrefs preferences, which CallBlocker reads on every ringing call. Two buttons open
 * NumBlockActivity and BlockActivity, behind an interstitial ad when one is loaded. onCreate sets
 * up a Facebook banner, shows an AdMob banner only if that banner errors, loads a single AdMob
 * interstitial and restores the check box from BLOCK_ALL_KEY. The editor field is shared by the
 * check-box listener, which replaces it, and onCheckedChanged, which writes through it.
 */
package com.gardatix.itsl.callblockerlog.blockcalls.blockcall;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.github.fabtransitionactivity.SheetLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.gardatix.itsl.R;
import com.gardatix.itsl.callblockerlog.blockcalls.BlockActivity;
import com.gardatix.itsl.callblockerlog.blockcalls.numblock.NumBlockActivity;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class BlockCallActivity extends AppCompatActivity  implements RadioGroup.OnCheckedChangeListener {

    SheetLayout mSheetLayout;
    private static final int REQUEST_CODE = 1;
    private RadioButton cancelAll;
    private static final int CONTACT_PICKER_RESULT = 1001;

    CheckBox checkBox;
    private static final int REQUEST_CODE_PICK_CONTACTS = 1;
    private Uri uriContact;
    private String contactID;
    FloatingActionButton mFab;

    private SharedPreferences.Editor editor;
    private SharedPreferences myPrefs;
    /**
     * Key under which the check-box state is saved in myPrefs; both the write in the check-box
     * listener and the read in onCreate use it.
     */
    public static final String BLOCK_ALL_KEY = "sound on off key";
    /**
     * Holds the block-all state read from preferences in onCreate; it stays false until that read.
     */
    boolean blockAllCalls ;

    AdView adViewFB_bloc_call;
    public static final String bannerIDFB_BLOC_CALL ="YOUR_FB_PLACEMENT_ID";

    com.google.android.gms.ads.AdView mAdView_am_bloc_call;
    AdRequest adRequest_am_bloc_call;

    //interstitial ads
    InterstitialAd mInterstitial_bloc_call_all;
    String AD_UNIT_ID="ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    private static final String TAG="BlockCallActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super. onCreate (savedInstanceState);

        // The StartApp SDK is initialised and its splash disabled before the layout is set, so
        // later StartAppAd.showAd calls have an initialised SDK.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.disableSplash();

        setContentView(R.layout.activity_call_blocker);

        // The editor created here is reused by onCheckedChanged until the check-box listener
        // replaces it.
        myPrefs = this. getSharedPreferences ("myPrefs", MODE_PRIVATE);
        editor = myPrefs.edit();

        RadioGroup radioGroup = findViewById(R.id.radGroup1);
        radioGroup.setOnCheckedChangeListener(this);

        RadioButton block_all=findViewById(R.id.blockAll);

        //fb banner
        adViewFB_bloc_call = new AdView( this, bannerIDFB_BLOC_CALL, AdSize. BANNER_HEIGHT_50 );
        // The Facebook banner is created in code and added to this container, rather than being
        // declared in the layout.
        RelativeLayout adContainer = findViewById( R.id.fb_banner_bloccall );
        adContainer.addView(adViewFB_bloc_call);
        adViewFB_bloc_call.loadAd();
        //am banner
        mAdView_am_bloc_call=findViewById(R.id.am_banner_e_bloccall);
        // fall back to the AdMob banner when the Facebook banner fails
        adViewFB_bloc_call.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

                // The AdMob banner is made visible and loaded only on a Facebook error; on a
                // successful load it is left untouched.
                mAdView_am_bloc_call.setVisibility(View.VISIBLE);
                adRequest_am_bloc_call = new AdRequest.Builder().build();
                mAdView_am_bloc_call.loadAd(adRequest_am_bloc_call);
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        //interstitial
        mInterstitial_bloc_call_all = new InterstitialAd(getApplicationContext());
        // This interstitial is loaded once here and reloaded only in onAdClosed, so after one
        // showing the buttons fall back to the direct path until the reload finishes.
        mInterstitial_bloc_call_all.setAdUnitId(AD_UNIT_ID);
        mInterstitial_bloc_call_all.loadAd(new AdRequest.Builder().build());

        //contact button
        final Button btnNum = findViewById(R.id.btn_num);

        //block button
        final Button btnBlock = findViewById(R.id.btn_block);

        checkBox=findViewById(R.id.checkBox);
        checkBox.setChecked(blockAllCalls);
        // Restores the saved state, defaulting to unchecked. This runs before the change listener
        // is attached, so restoring the box does not write the preferences back.
        blockAllCalls = myPrefs.getBoolean(BLOCK_ALL_KEY,false); //retrive block-all setting
        checkBox.setChecked(blockAllCalls);
        // If an interstitial is ready, it is shown and navigation waits for onAdClosed; otherwise
        // NumBlockActivity opens at once and a StartApp ad is shown.
        btnNum.setOnClickListener(view -> {

            if (mInterstitial_bloc_call_all.isLoaded())
            {
                mInterstitial_bloc_call_all.show();
                // The listener is attached right after show(). On close it requests the next
                // interstitial and then opens NumBlockActivity, so the user reaches that screen
                // only after dismissing the ad.
                mInterstitial_bloc_call_all
                        .setAdListener(new com.google.android.gms.ads.AdListener() {
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                            }

                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                mInterstitial_bloc_call_all
                                        .loadAd(new AdRequest.Builder()
                                                .build());

                                Intent intent = new Intent(BlockCallActivity.this, NumBlockActivity.class);
                                startActivity(intent);
                            }
                        });
            }
            else
            {
                startActivity(new Intent(this, NumBlockActivity.class));
                StartAppAd.showAd(BlockCallActivity.this);
            }
        });

        //Block button
        btnBlock.setOnClickListener(view -> {

            // Same flow as the number button, but the destination is BlockActivity.
            if (mInterstitial_bloc_call_all.isLoaded())
            {
                mInterstitial_bloc_call_all.show();
                mInterstitial_bloc_call_all
                        .setAdListener(new com.google.android.gms.ads.AdListener() {
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                            }

                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                // Reloads for the next click before navigating, mirroring the
                                // number button's listener.
                                mInterstitial_bloc_call_all
                                        .loadAd(new AdRequest.Builder()
                                                .build());

                                Intent intent = new Intent(BlockCallActivity.this, BlockActivity.class);
                                startActivity(intent);
                            }
                        });
            }
            else
            {
                startActivity(new Intent(this, BlockActivity.class));
                StartAppAd.showAd(BlockCallActivity.this);
            }
        });

        //checkbox for turning on and off
        checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            // Only the checkBox id is handled; any other id would write nothing.
            switch (compoundButton.getId()) {

                case R.id.checkBox:
                    // Refetches the preferences and replaces the shared editor that
                    // onCheckedChanged also writes through.
                    myPrefs = this.getSharedPreferences("myPrefs", MODE_PRIVATE);
                    editor = myPrefs.edit();
                    // Checked stores mode 'all', which makes CallBlocker end every ringing call.
                    // Unchecked stores 'cancel', which makes CallBlocker return without acting. In
                    // each branch both keys go into one apply or commit, so they are saved
                    // together.
                    if (isChecked) {
                        editor.putBoolean(BLOCK_ALL_KEY, true);
                        editor.putString("mode", "all");
                        editor.apply();
                        Log.d("setting", "onCheckedChanged:1 true");
                    } else {
                        editor.putBoolean(BLOCK_ALL_KEY, false);
                        editor.putString("mode", "cancel");
                        editor.commit();
                    }

                    break;
            }

        });

    }

    /**
     * Only the blockAll button writes a mode, committing 'all' synchronously; checking any other
     * button in radGroup1 leaves the stored mode unchanged.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

        switch (checkedId) {

            case R.id.blockAll:
                editor.putString("mode", "all");
                editor.commit();
                break;


        }

    }

    @Override
    protected void onDestroy() {
        // Guards against onDestroy running when the banner was never created.
        if (adViewFB_bloc_call != null)
        {
            adViewFB_bloc_call.destroy();
        }
        super.onDestroy();
    }


    @Override
    protected void onPause()
    {
        // Disables the StartApp splash again when the activity is paused.
        StartAppAd.disableSplash();
        super.onPause();
    }

}
