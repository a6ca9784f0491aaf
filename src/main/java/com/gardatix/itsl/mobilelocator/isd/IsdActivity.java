/*
 * Shows two tabbed pages, a search by country and a search by ISD code, inside a ViewPager, with a
 * banner ad area under them. onCreate fills the pager adapter with Page1Fragment and Page2Fragment
 * and ties the TabLayout to it. It then requests a Facebook native banner; on success the ad is
 * inflated into a custom layout, and on error an AdMob banner is loaded in the same area instead.
 * While the pager scrolls, the static text views of both fragments are cleared so results shown on
 * one tab do not linger when the user moves to the other.
 */
package com.gardatix.itsl.mobilelocator.isd;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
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

public class IsdActivity extends AppCompatActivity {
    /**
     * Built and loaded only in the native-ad error callback, together with the AdView below.
     */
    AdRequest adRequest_am_isd;
    /*
    Admob Banner
     */
    AdView mAdView_am_isd;
    /**
     * These three are assigned in inflateAd once a native ad has loaded.
     */
    private RelativeLayout nativeBannerAdContainer;
    private NativeBannerAd nativeBannerAd;
    private LinearLayout adView_NBanner;
    /**
     * Placement ID handed to the NativeBannerAd constructor.
     */
    String FB_NATBANNER_ISD = "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID";

    /**
     * Ad area whose background is cleared when the AdMob fallback is shown.
     */
    LinearLayout llayout_ad_bg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main_isd);

        ViewPager viewPager = findViewById(R.id.pager_isd);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The order of the addFragment calls fixes the tab order: position 0 is the country page
        // and position 1 is the ISD page.
        adapter.addFragment(new Page1Fragment(), "FIND BY COUNTRY");
        adapter.addFragment(new Page2Fragment(), "FIND BY ISD");
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = findViewById(R.id.tabs_isd);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it must run after
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        // Instantiate a NativeBannerAd object.
        
        showNativeBanner();

        // onError reads this field to clear the ad background.
        llayout_ad_bg = findViewById(R.id.ads_layout_isd);

        // Only onPageScrolled does work; the other two callbacks are left empty.
        viewPager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // Runs on every scroll step, not only on a finished page change. It relies
                        // on both fragments having already assigned their static view fields.
                        Page1Fragment.countryname.setText(null);
                        Page1Fragment.code.setText(null);
                        Page1Fragment.countryLabel.setText(null);
                        Page1Fragment.codeLabel.setText(null);
                        Page1Fragment.countryInput.setText(null);

                        // The same reset for the ISD page, including its code input box.
                        Page2Fragment.countryname.setText(null);
                        Page2Fragment.code.setText(null);
                        Page2Fragment.countryLabel.setText(null);
                        Page2Fragment.codeLabel.setText(null);
                        Page2Fragment.codeInput.setText(null);
                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

    }


    /**
     * loadAd is asynchronous, so the result comes back later through either onAdLoaded or onError
     * on the listener set here.
     */
    private void showNativeBanner() {
        nativeBannerAd = new NativeBannerAd(this, FB_NATBANNER_ISD);
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback: fall back to the AdMob banner
                llayout_ad_bg.setBackgroundResource(0);
                // The AdMob view is looked up and made visible only when the native ad fails, so
                // both banners are never requested for one failure.
                mAdView_am_isd = findViewById(R.id.am_banner_e_isd);
                mAdView_am_isd.setVisibility(View.VISIBLE);
                adRequest_am_isd = new AdRequest.Builder().build();
                mAdView_am_isd.loadAd(adRequest_am_isd);

            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Native banner ad is loaded and ready to be displayed
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    // Ignores a callback that belongs to a different ad object, or one that
                    // arrives when the field is null.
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
     * Clears any earlier registration on the ad object, inflates custom_native_banner_fb, adds the
     * AdChoices control, fills in the ad's text and registers the clickable views with the ad.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {

        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeBannerAdContainer = findViewById(R.id.fb_natbanner_isd);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        adView_NBanner = (LinearLayout) inflater.inflate(R.layout.custom_native_banner_fb, nativeBannerAdContainer, false);
        // The inflate call above passes attachToRoot false, so the view gets the container's
        // layout params but must be added here explicitly.
        nativeBannerAdContainer.addView(adView_NBanner);

        // Add the AdChoicesView
        RelativeLayout adChoicesContainer = adView_NBanner.findViewById(R.id.ad_choices_container_nb);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeBannerAd, true);
        // Index 0 puts the AdChoices control before any other child of its container.
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView_NBanner.findViewById(R.id.native_ad_title_nb);
        TextView nativeAdSocialContext = adView_NBanner.findViewById(R.id.native_ad_social_context_nb);
        TextView sponsoredLabel = adView_NBanner.findViewById(R.id.native_ad_sponsored_label_nb);
        AdIconView nativeAdIcon = adView_NBanner.findViewById(R.id.native_icon_view_nb);
        Button nativeAdCallToAction = adView_NBanner.findViewById(R.id.native_ad_call_to_action_nb);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());


        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());


        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button are passed as clickable; the icon view is
        // registered separately as the media view.
        nativeBannerAd.registerViewForInteraction(adView_NBanner, nativeAdIcon, clickableViews);

    }

    /**
     * Keeps fragments and titles in two parallel lists. addFragment is the only writer and adds to
     * both, so a position indexes the same page in each.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // The pager asks only for positions below getCount, so the list's bounds check is
            // never hit in normal use.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }


}
