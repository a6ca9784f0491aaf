/*
 * Settings screen with two checkboxes that store "in_call_value" and "out_call_value" in the
 * "call_setings" preferences, which Incomming reads to decide whether to act. Each box is set from
 * the stored value, defaulting to true, before its change listener is attached, and every toggle
 * writes the new value at once. The ad area works as in the other screens. A Facebook native
 * banner is requested first, and if it fails the AdMob banner is shown and loaded instead.
 */
package com.gardatix.itsl.mobilelocator.itsl;

import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.gardatix.itsl.R;

import java.util.ArrayList;
import java.util.List;

public class Mobile_SettingsActivity extends AppCompatActivity {
    SharedPreferences sp;
    /**
     * A single editor is made once and shared by both checkbox listeners.
     */
    SharedPreferences.Editor ed;
    CheckBox in_call,out_call;

    AdRequest adRequest_am_mob_sett;
    /*
    Admob Banner
     */
    AdView mAdView_am_mob_sett;

    private RelativeLayout nativeBannerAdContainer;
    private NativeBannerAd nativeBannerAd;
    private LinearLayout adView_NBanner;

    String FB_NATBANNER_MOB_SETT = "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID";

    LinearLayout llayout_ad_bg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mobile_activity_settings);

        sp = getSharedPreferences("call_setings", MODE_PRIVATE);
        ed = sp.edit();
        in_call = findViewById(R.id.in_check);
        out_call = findViewById(R.id.out_check);
        // The defaults match Incomming's default, so a value never saved shows as ticked and acts
        // as on.
        in_call.setChecked(sp.getBoolean("in_call_value",true));
        out_call.setChecked( sp.getBoolean("out_call_value",true));

        showNativeBanner();
        // The error callback uses this field to clear the ad background.
        llayout_ad_bg = findViewById(R.id.ads_layout_mob_sett);
        // The listeners are attached after setChecked, so restoring the saved state does not write
        // it back.
        in_call.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ed.putBoolean("in_call_value",isChecked);
            if(isChecked)
            {
               Log.d("Value","True");
            }
            else
            {
                Log.d("Value","True");
            }
            // apply saves in the background without waiting.
            ed.apply();

        });
        out_call.setOnCheckedChangeListener((buttonView, isChecked) ->  {
            ed.putBoolean("out_call_value",isChecked);
            if(isChecked)
            {
                Log.d("Value","True");

            }
            else
            {
                Log.d("Value","True");
            }
            // commit saves synchronously on the UI thread, and its success result is not read.
            ed.commit();

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Asynchronous: loadAd returns at once and the outcome arrives in onAdLoaded or onError.
     */
    private void showNativeBanner() {
        nativeBannerAd = new NativeBannerAd(this, FB_NATBANNER_MOB_SETT);
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback: fall back to the AdMob banner
                llayout_ad_bg.setBackgroundResource(0);
                // The AdMob banner is found, shown and loaded only after the native ad fails.
                mAdView_am_mob_sett = findViewById(R.id.am_banner_e_mob_sett);
                mAdView_am_mob_sett.setVisibility(View.VISIBLE);
                adRequest_am_mob_sett = new AdRequest.Builder().build();
                mAdView_am_mob_sett.loadAd(adRequest_am_mob_sett);

            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Native banner ad is loaded and ready to be displayed
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    // Skips callbacks for any ad object other than the current one.
                    return;
                }
                // Inflate Native Banner Ad into Container
                inflateAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        // Request an ad
        nativeBannerAd.loadAd();
    }

    /**
     * Unregisters the ad from any earlier views, inflates the custom banner layout into the
     * container, adds AdChoices, fills the texts and registers the clickable views.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {

        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeBannerAdContainer = findViewById(R.id.fb_natbanner_mob_sett);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        adView_NBanner = (LinearLayout) inflater.inflate(R.layout.custom_native_banner_fb, nativeBannerAdContainer, false);
        // Inflated without attaching, so it is added here by hand.
        nativeBannerAdContainer.addView(adView_NBanner);

        // Add the AdChoicesView
        RelativeLayout adChoicesContainer = adView_NBanner.findViewById(R.id.ad_choices_container_nb);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeBannerAd, true);
        // Index 0 places the AdChoices view ahead of other children.
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView_NBanner.findViewById(R.id.native_ad_title_nb);
        TextView nativeAdSocialContext = adView_NBanner.findViewById(R.id.native_ad_social_context_nb);
        TextView sponsoredLabel = adView_NBanner.findViewById(R.id.native_ad_sponsored_label_nb);
        AdIconView nativeAdIcon = adView_NBanner.findViewById(R.id.native_icon_view_nb);
        Button nativeAdCallToAction = adView_NBanner.findViewById(R.id.native_ad_call_to_action_nb);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());


        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());


        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Clicks are taken only from the title and the call-to-action button, while the icon view
        // is given to the ad as its media view.
        nativeBannerAd.registerViewForInteraction(adView_NBanner, nativeAdIcon, clickableViews);

    }



}
