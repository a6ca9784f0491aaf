/*
 * Shows the carrier, region and a location label for a phone number passed in by intent, and opens
 * a map search for that location. onCreate reads the number and country from the intent. For most
 * codes it queries DBAdapters by the number's first four characters and the code without "+", then
 * hands the cursor to setNetworkProvider. For code 63 it matches three- and four-digit prefixes
 * against HelperBean sets instead. The cursor is kept in a field so the show-map listener can pass
 * it to compareValues, which rebuilds the location label from the same region column and sends it
 * as a geo query; onDestroy closes it. A Facebook banner is requested at start, and only if it
 * reports an error is a Google Mobile Ads adaptive banner built in a second container, sized by
 * getAdSize and paused, resumed and destroyed with the activity.
 */
package com.gardatix.itsl.numLocator;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdRequest;
import com.gardatix.itsl.R;
import com.gardatix.itsl.mobilelocator.itsl.DBAdapters;
import com.gardatix.itsl.model.HelperBean;

/**
 * Expects the launching intent to carry the string extras "mobile", "country_code" and "country".
 * Only "country_code" gets a default; without "mobile" the activity shows the invalid-number
 * dialog and closes when it is confirmed.
 */
public class DetailsActivity extends AppCompatActivity {

    /**
     * Carrier label. It is filled from column 3 of the first result row, from the Philippine
     * prefix match, or with "Not Available" when a known code returns no rows.
     */
    private TextView network_provider;
    /**
     * Region label. Most country cases first write a fixed country name, then overwrite it with
     * column 4 of the result when rows exist.
     */
    private TextView region_name;
    /**
     * Opened in onCreate only for codes other than 63 and closed in onDestroy, so it stays null on
     * the Philippine path and when no number was passed.
     */
    private DBAdapters dbAdapters;
    /**
     * Dialling code as received, possibly with a leading "+". Every comparison strips the "+" with
     * replace, so "+49" and "49" behave the same.
     */
    private String country_code;
    /**
     * Country display text from the intent. The location fallback keeps the text after its first
     * "(" and drops the final character, so this must be non-null whenever that fallback runs.
     */
    private String country;
    /**
     * Location label. Its text at the moment of the click becomes the map search query in
     * compareValues.
     */
    private TextView location;
    private LinearLayout adView;
    LinearLayout admob_native_det_hm;
    /**
     * Query result shared across methods: written in onCreate, read by the show-map listener at
     * click time and closed in onDestroy.
     */
    private Cursor cursor;
    /**
     * Google banner view. It stays null unless the Facebook banner reports an error, which is why
     * onPause, onResume and onDestroy all check it before use.
     */
    private com.google.android.gms.ads.AdView adView_am_det_act;
    String AD_UNIT_ID_AM_BANNER_DET_ACT = "ca-app-pub-0000000000000000/0000000000";
    String FB_NATIVE_DET = "";

    public static final String bannerIDFB_DET = "";
    AdView adViewFB_det; // Facebook


    private NativeAd nativeAd;
    private NativeAdLayout nativeAdLayout;
    private FrameLayout adContainerView_am_det_page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_n);

        try {


            // The three extras are read as plain strings; none of them is trimmed or validated
            // beyond the null checks below.
            String phone_number = getIntent().getStringExtra("mobile");
            country_code = getIntent().getStringExtra("country_code");
            country = getIntent().getStringExtra("country");

            // An intent without "country_code" is treated as India, so it goes down the database
            // path and lands in the "91" case of setNetworkProvider.
            if (country_code == null) {
                country_code = "+91";
            }

            Button show_map = findViewById(R.id.show_map);

            network_provider = findViewById(R.id.network_provider);

            region_name = findViewById(R.id.region);

            location = findViewById(R.id.location);

            // Selecting these views lets them scroll their text if the layout gives them marquee
            // ellipsizing; long region names depend on this.
            region_name.setSelected(true);

            location.setSelected(true);

            final TextView country_code_tv =  findViewById(R.id.country_code);

            if (phone_number != null){

                // "63" is the Philippines, which is resolved from prefix lists instead of the database
                if (!country_code.replace("+", "").equals("63")) {

                    // The adapter is created, set up with createDatabase and opened before the
                    // query, in that order, and kept in a field so onDestroy can close it.
                    dbAdapters = new DBAdapters(this);

                    dbAdapters.createDatabase();

                    dbAdapters.open();

                    // Only the first four characters are used as the lookup prefix. For example,
                    // "9876543210" with "+91" queries with "9876" and "91". A number shorter than
                    // four characters makes substring throw, and the catch at the end of this
                    // block handles it.
                    cursor = dbAdapters.get_details(phone_number.substring(0, 4), country_code.replace("+", ""));

                    // The country display text goes into the view named country_code, and the raw
                    // number is shown unchanged beneath it.
                    country_code_tv.setText(country);

                    TextView mobile_number = findViewById(R.id.mobile_number);
                    mobile_number.setText("" + phone_number);

                    // Passes the stripped code so the switch in setNetworkProvider can match bare
                    // digits such as "49".
                    setNetworkProvider(country_code.replace("+", ""), phone_number, cursor);
                }
                else {

                    // Philippine prefixes are compared with a leading "0". For example,
                    // "9171234567" gives "9171" and "917", which are looked up as "09171" and
                    // "0917".
                    String ph_num_four = phone_number.substring(0, 4);
                    String ph_num_three = phone_number.substring(0, 3);

                    country_code_tv.setText(country);
                    TextView mobile_number = findViewById(R.id.mobile_number);
                    mobile_number.setText("" + phone_number);

                    // The four-digit postpaid set is checked first, and the first set that matches
                    // wins. A prefix present in more than one set therefore takes the earliest
                    // label in this chain.
                    if (HelperBean.globePostpaid.contains("0" + ph_num_four)) {
                        network_provider.setText("Globe-PostPaid");
                    } else if (HelperBean.globe.contains("0" + ph_num_three)) {
                        network_provider.setText("Globe");
                    } else if (HelperBean.smart.contains("0" + ph_num_three)) {
                        network_provider.setText("Smart");
                    } else if (HelperBean.sun.contains("0" + ph_num_three)) {
                        // Prefixes from the sun set are shown with the same "Smart" label as the
                        // smart set.
                        network_provider.setText("Smart");
                    } else if (HelperBean.tnt.contains("0" + ph_num_three)) {
                        network_provider.setText("TNT");
                    } else if (HelperBean.globeTM.contains("0" + ph_num_three)) {
                        network_provider.setText("Globe/TM");
                    } else {
                        // The dialog only appears here; execution continues, so the location and
                        // region labels below are still set behind it.
                        showDialog();
                    }

                    // On this path the location and region are fixed strings rather than values
                    // from the database.
                    location.setText("Philippines, Asia");
                    region_name.setText("Philippines");

                }

                // The listener reads the cursor field at click time. On the Philippines path it is
                // null, which compareValues ignores because the code is "63".
                show_map.setOnClickListener(view -> {

                    compareValues(cursor, country_code);


                });

            }else {showDialog(); }

        } catch (Exception ex) {
            // Any failure in the lookup, such as a short number or a null country on the fallback
            // path, is only printed. The activity stays open with whatever labels were already
            // set, and the ad setup below still runs because it sits outside this try.
            ex.printStackTrace();
        }




        // Facebook ads

        adViewFB_det = new AdView(this, bannerIDFB_DET, AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        RelativeLayout adContainerFB_det =  findViewById(R.id.fb_banner_det);

        // Add the ad view to your activity layout
        adContainerFB_det.addView(adViewFB_det);

        // Request an ad
        adViewFB_det.loadAd();


        // The fallback container is looked up before the listener is attached so that onError can
        // reach it through the field.
        adContainerView_am_det_page = findViewById(R.id.am_banner_e_det);
        // The listener is the only path to the Google banner: that banner is built only after a
        // Facebook load error.
        adViewFB_det.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {
                // Ad error callback
                adContainerView_am_det_page.setVisibility(View.VISIBLE);
                // Posting to the container's queue gives layout a chance to give the container a
                // width before getAdSize reads it. If the width is still 0, getAdSize falls back
                // to the screen width.
                adContainerView_am_det_page.post(() -> loadBanner());
            }

            // Only onError acts; the loaded, clicked and impression callbacks are left empty.
            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                // Ad loaded callback
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
                // Ad impression logged callback
            }
        });




    }




    @Override
    protected void onDestroy() {
        // Closing the cursor and adapter is best effort. A failure here is swallowed so the ad
        // views below are still destroyed.
        super.onDestroy();
        try {
            if (cursor != null) {
                cursor.close();
            }
            if (dbAdapters != null) {
                dbAdapters.close();
            }
        } catch (Exception ex) {
        }

        // Both ad views are destroyed here so their SDK resources are released with the activity.
        if (adViewFB_det != null) {
            adViewFB_det.destroy();
        }


        // Null unless the Facebook banner failed and loadBanner ran.
        if (adView_am_det_act != null)
            adView_am_det_act.destroy();
    }

    /**
     * Fills the region and carrier labels from the first row of the result, using column 3 for the
     * carrier and column 4 for the region, then picks the location label. When the cursor is null,
     * only the location fallback runs.
     */
    private void setNetworkProvider(String countryCode, String phone_number, Cursor cursor) {
        if (cursor != null) {
            // Each case is keyed by a bare dialling code. A code with no case leaves the region
            // and carrier labels untouched, but the location chain after the switch still runs.
            switch (countryCode) {

                case "49":
                    region_name.setText("Germany");
                    // With no rows, the fixed country name stays and the carrier reads "Not
                    // Available" instead of closing the screen.
                    if (cursor.getCount() > 0) {
                        region_name.setText(cursor.getString(4));
                        cursor.moveToFirst();
                        network_provider.setText(cursor.getString(3));
                    } else {
                        network_provider.setText("Not Available");
                    }
                    break;
                case "1":
                    region_name.setText("USA");
                    if (cursor.getCount() > 0) {
                        region_name.setText(cursor.getString(4));
                        cursor.moveToFirst();
                        network_provider.setText(cursor.getString(3));
                    } else {
                        network_provider.setText("Not Available");
                    }
                    break;

                case "81":
                    region_name.setText("Japan");
                    if (cursor.getCount() > 0) {
                        region_name.setText(cursor.getString(4));
                        cursor.moveToFirst();
                        network_provider.setText(cursor.getString(3));
                    } else {
                        network_provider.setText("Not Available");
                    }
                    break;
                case "966":
                    region_name.setText("Saudi ");
                    if (cursor.getCount() > 0) {
                        region_name.setText(cursor.getString(4));
                        cursor.moveToFirst();
                        network_provider.setText(cursor.getString(3));
                    } else {
                        network_provider.setText("Not Available");
                    }
                    break;
                case "61":
                    region_name.setText("Australia");
                    if (cursor.getCount() > 0) {
                        region_name.setText(cursor.getString(4));
                        cursor.moveToFirst();
                        network_provider.setText(cursor.getString(3));
                    } else {
                        network_provider.setText("Not Available");
                    }
                    break;
                case "234":
                    region_name.setText("Nigeria");
                    Log.d("Nigeria SIZE", cursor.getCount() + "");
                    if (cursor.getCount() > 0) {
                        region_name.setText(cursor.getString(4));
                        cursor.moveToFirst();
                        network_provider.setText(cursor.getString(3));
                    } else {
                        network_provider.setText("Not Available");
                    }
                    break;
                case "86":
                    region_name.setText("China");
                    if (cursor.getCount() > 0) {
                        region_name.setText(cursor.getString(4));
                        cursor.moveToFirst();
                        network_provider.setText(cursor.getString(3));
                    } else {
                        network_provider.setText("Not Available");
                    }
                    break;
                case "27":
                    region_name.setText("South Africa");
                    if (cursor.getCount() > 0) {
                        region_name.setText(cursor.getString(4));
                        cursor.moveToFirst();
                        network_provider.setText(cursor.getString(3));
                    } else {
                        network_provider.setText("Not Available");
                    }
                    break;
                case "94":
                    region_name.setText("Sri Lanka");
                    if (cursor.getCount() > 0) {
                        region_name.setText(cursor.getString(4));
                        cursor.moveToFirst();
                        network_provider.setText(cursor.getString(3));
                    } else {
                        network_provider.setText("Not Available");
                    }
                    break;
                case "41":
                    region_name.setText("Switzerland");
                    if (cursor.getCount() > 0) {
                        region_name.setText(cursor.getString(4));
                        cursor.moveToFirst();
                        network_provider.setText(cursor.getString(3));
                    } else {
                        network_provider.setText("Not Available");
                    }
                    break;
                case "66":
                    region_name.setText("Thailand");
                    // This case moves the cursor to the first row before reading either column.
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        region_name.setText(cursor.getString(4));
                        cursor.moveToFirst();
                        network_provider.setText(cursor.getString(3));
                    } else {
                        network_provider.setText("Not Available");
                    }
                    break;
                case "852":
                    region_name.setText("Hong Kong");
                    if (cursor.getCount() > 0) {
                        region_name.setText(cursor.getString(4));
                        cursor.moveToFirst();
                        network_provider.setText(cursor.getString(3));
                    } else {
                        network_provider.setText("Not Available");
                    }
                    break;
                case "62":
                    region_name.setText("Indonesia");
                    if (cursor.getCount() > 0) {
                        region_name.setText(cursor.getString(4));
                        cursor.moveToFirst();
                        network_provider.setText(cursor.getString(3));
                    } else {
                        network_provider.setText("Not Available");
                    }
                    break;
                case "48":
                    region_name.setText("Poland");
                    if (cursor.getCount() > 0) {
                        region_name.setText(cursor.getString(4));
                        cursor.moveToFirst();
                        network_provider.setText(cursor.getString(3));
                    } else {
                        network_provider.setText("Not Available");
                    }
                    break;
                case "34":
                    region_name.setText("Spain");
                    if (cursor.getCount() > 0) {
                        region_name.setText(cursor.getString(4));
                        cursor.moveToFirst();
                        network_provider.setText(cursor.getString(3));
                    } else {
                        network_provider.setText("Not Available");
                    }
                    break;
                case "246":
                    region_name.setText("Kampala,Uganda");
                    if (cursor.getCount() > 0) {
                        region_name.setText(cursor.getString(4));
                        cursor.moveToFirst();
                        network_provider.setText(cursor.getString(3));
                    } else {
                        network_provider.setText("Not Available");
                    }
                    if (cursor.getCount() > 0) {
                        region_name.setText(cursor.getString(4));
                    }
                    break;
                case "249":
                    region_name.setText("Sudan");
                    if (cursor.getCount() > 0) {
                        region_name.setText(cursor.getString(4));
                        cursor.moveToFirst();
                        network_provider.setText(cursor.getString(3));
                    } else {
                        network_provider.setText("Not Available");
                    }
                    break;
                case "263":
                    region_name.setText("Zimbabwe");
                    if (cursor.getCount() > 0) {
                        region_name.setText(cursor.getString(4));
                        cursor.moveToFirst();
                        network_provider.setText(cursor.getString(3));
                    } else {
                        network_provider.setText("Not Available");
                    }
                    break;
                case "54":
                    region_name.setText(" Buenos Aires,Argentina");
                    if (cursor.getCount() > 0) {
                        region_name.setText(cursor.getString(4));
                        cursor.moveToFirst();
                        network_provider.setText(cursor.getString(3));
                    } else {
                        network_provider.setText("Not Available");
                    }
                    break;
                // India has no fixed region text. An empty result shows the invalid-number dialog,
                // and confirming it closes the activity, unlike the other codes, which show "Not
                // Available".
                case "91":
                    if (cursor.getCount() > 0) {
                        if (phone_number == null) {
                            network_provider.setText("Idea");
                        } else {
                            cursor.moveToFirst();
                            network_provider.setText(cursor.getString(3));
                            region_name.setText(cursor.getString(4));

                        }
                    } else {
                        showDialog();
                    }
                    break;
                case "92":
                    // From here on, the cases keep their fixed region name and take only the
                    // carrier from the result row.
                    region_name.setText("Pakistan");
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        network_provider.setText(cursor.getString(3));
                    } else {
                        network_provider.setText("Not Available");
                    }
                    break;
                case "64":
                    region_name.setText("New  Zealand");
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        network_provider.setText(cursor.getString(3));
                    } else {
                        network_provider.setText("Not Available");
                    }
                    break;
                case "44":
                    region_name.setText("United Kingdom");
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        network_provider.setText(cursor.getString(3));
                    } else {
                        network_provider.setText("Not Available");
                    }
                    break;
                case "39":
                    region_name.setText("Italy");
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        network_provider.setText(cursor.getString(3));
                    } else {
                        network_provider.setText("Not Available");
                    }
                    break;
                case "57":
                    region_name.setText("Columbia, USA");
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        network_provider.setText(cursor.getString(3));
                    } else {
                        network_provider.setText("Not Available");
                    }
                    break;
                case "60":
                    region_name.setText("Malaysia");
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        network_provider.setText(cursor.getString(3));
                    } else {
                        network_provider.setText("Not Available");
                    }
                    break;
                case "98":
                    region_name.setText("Iran");
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        network_provider.setText(cursor.getString(3));
                    } else {
                        network_provider.setText("Not Available");
                    }
                    break;
            }

            // Matching is case-insensitive but otherwise exact, so spaces inside these literals,
            // such as the trailing space in "Boston " or the double space in "Mumbai  Telecom
            // Region", must match the stored value. The same chain appears in compareValues. A new
            // region has to be added to both to give the same label on screen and in the map
            // search. With no rows the cursor is on no row, so the country-name fallback comes
            // first.
            if (cursor.getCount() <= 0) {

                // Fallback example: a country text of "Germany (Europe)" gives indexOf 8, so
                // substring(9, 15) yields "Europe". Text without "(" starts at index 0 and loses
                // only its last character.
                location.setText(country.substring(country.indexOf("(") + 1, country.length() - 1));

            } else if (cursor.getString(4).equalsIgnoreCase("Andhra Pradesh Telecom Region")) {

                location.setText("Andra Pradesh/Telangana, India");

            } else if (cursor.getString(4).equalsIgnoreCase("WestBengal Telecom Region")) {

                location.setText("WestBengal, India");

            } else if (cursor.getString(4).equalsIgnoreCase("Uttar Pradesh(W) & Uttarakhand Telecom Region")) {

                location.setText("Uttar Pradesh(West)/UttaraKhand, India");

            } else if (cursor.getString(4).equalsIgnoreCase("Uttar Pradesh(E) Telecom Region")) {

                location.setText("Uttar Pradesh(East), India");

            } else if (cursor.getString(4).equalsIgnoreCase("TamilNadu Telecom Region")) {

                location.setText("Tamil Nadu, India");

            } else if (cursor.getString(4).equalsIgnoreCase("Rajasthan Telecom Region")) {

                location.setText("Rajasthan, India");

            } else if (cursor.getString(4).equalsIgnoreCase("Orissa Telecom Region")) {

                location.setText("Odissa, India");

            } else if (cursor.getString(4).equalsIgnoreCase("NorthEastIndia Telecom Region")) {

                location.setText("North Eastern India");

            } else if (cursor.getString(4).equalsIgnoreCase("Mumbai  Telecom Region")) {

                location.setText("Mumbai, India");

            } else if (cursor.getString(4).equalsIgnoreCase("Maharashtra Telecom Region")) {

                location.setText("Maharastra, India");

            } else if (cursor.getString(4).equalsIgnoreCase("Madhya Pradesh & Chhattisgarh Telecom  Region")) {

                location.setText("Madhya Pradesh & Chattisgarh, India");

            } else if (cursor.getString(4).equalsIgnoreCase("Kolkata Telecom Region")) {

                location.setText("Kolkata, India");

            } else if (cursor.getString(4).equalsIgnoreCase("Kerala Telecom Region")) {

                location.setText("Kerala, India");

            } else if (cursor.getString(4).equalsIgnoreCase("Karnataka Telecom Region")) {

                location.setText("Karnata, India");

            } else if (cursor.getString(4).equalsIgnoreCase("Jammu&Kashmir Telecom Region")) {

                location.setText("Jammu & Kashmir, India");

            } else if (cursor.getString(4).equalsIgnoreCase("Himachal Pradesh Telecom Region")) {

                location.setText("Himachal Pradesh, India");

            } else if (cursor.getString(4).equalsIgnoreCase("Haryana Telecom Region")) {

                location.setText("Haryana, India");

            } else if (cursor.getString(4).equalsIgnoreCase("Gujarat Telecom Region")) {

                location.setText("Gujarat, India");

            } else if (cursor.getString(4).equalsIgnoreCase("Delhi Telecom Region")) {

                location.setText("Delhi, India");

            } else if (cursor.getString(4).equalsIgnoreCase("Chennai Telecom Region")) {

                location.setText("Chennai, TamilNadu, India");

            } else if (cursor.getString(4).equalsIgnoreCase("Bihar & Jharkhand Telecom Region")) {

                location.setText("Bihar/Jharkhad, India");

            } else if (cursor.getString(4).equalsIgnoreCase("Assam Telecom Region")) {

                location.setText("Assam, India");

            } else if (cursor.getString(4).equalsIgnoreCase("Italy")) {

                location.setText("Italy, Europe");

            } else if (cursor.getString(4).equalsIgnoreCase("Pakistan")) {

                location.setText("Pakistan, Asia(South-East)");

            } else if (cursor.getString(4).equalsIgnoreCase("New Zealand")) {

                location.setText("New Zealand, Australia-Ocenia");

            } else if (cursor.getString(4).equalsIgnoreCase("United Kingdom")) {

                location.setText("UK, Europe");

            } else if (cursor.getString(4).equalsIgnoreCase("Colombia")) {

                location.setText("Colombia, South-America");

            } else if (cursor.getString(4).equalsIgnoreCase("Malaysia")) {

                location.setText("Malaysia, Asia");

            } else if (cursor.getString(4).equalsIgnoreCase("Iran")) {

                location.setText("Iran, Asia");

            } else if (cursor.getString(4).equalsIgnoreCase("Boston ")) {

                location.setText("Boston, USA");

            } else if (cursor.getString(4).equalsIgnoreCase("US Region")) {

                location.setText("U.S, North-America");

            } else if (cursor.getString(4).equalsIgnoreCase("Cambridge")) {

                location.setText("Cambridge, England");

            } else if (cursor.getString(4).equalsIgnoreCase("Germany")) {

                location.setText("Germany, Europe");

            } else if (cursor.getString(4).equalsIgnoreCase("Takano")) {

                location.setText("Takano, Japan");

            } else if (cursor.getString(4).equalsIgnoreCase("Niijima island")) {

                location.setText("Niijima Island, Japan");

            } else if (cursor.getString(4).equalsIgnoreCase("Kashihara")) {

                location.setText("Kashihara, Japan");

            } else if (cursor.getString(4).equalsIgnoreCase("Saudi ")) {

                location.setText("Saudi Arabian, Asia");

            } else if (cursor.getString(4).equalsIgnoreCase("Nigeria")) {

                location.setText("Nigeria, Africa");

            } else if (cursor.getString(4).equalsIgnoreCase("China")) {

                location.setText("China, Asia");

            } else if (cursor.getString(4).equalsIgnoreCase("South Africa")) {

                location.setText("South Africa, Africa");

            } else if (cursor.getString(4).equalsIgnoreCase("Sri Lanka")) {

                location.setText("Sri Lanka, Asia");

            } else if (cursor.getString(4).equalsIgnoreCase("Switzerland")) {

                location.setText("Switzerland, Europe");

            } else if (cursor.getString(4).equalsIgnoreCase("Thailand")) {

                location.setText("Thailand, Asia");

            } else if (cursor.getString(4).equalsIgnoreCase("Hong Kong")) {

                location.setText("Hong Kong, China");

            } else if (cursor.getString(4).equalsIgnoreCase("Indonesia")) {

                location.setText("Indonesia, Asia");

            } else if (cursor.getString(4).equalsIgnoreCase("Poland")) {

                location.setText("Poland, Europe");

            } else if (cursor.getString(4).equalsIgnoreCase("Madrid,Spain")) {

                location.setText("Madrid, Spain");

            } else if (cursor.getString(4).equalsIgnoreCase("Kampala")) {

                location.setText("Kampala, Uganda, East Africa");

            } else if (cursor.getString(4).equalsIgnoreCase("Sudan")) {

                location.setText("Sudan, North Africa");

            } else if (cursor.getString(4).equalsIgnoreCase("Zimbabwe")) {

                location.setText("Zimbabwe, Africa");

            } else if (cursor.getString(4).equalsIgnoreCase(" Buenos Aires")) {

                location.setText("Buenos Aires, Argentina, South America");

            } else {

                // A region value that none of the literals above match also falls back to the text
                // inside the country's brackets.
                location.setText(country.substring(country.indexOf("(") + 1, country.length() - 1));
            }


        } else {

            // Reached when the query handed back null; the location then comes from the country
            // text alone.
            location.setText(country.substring(country.indexOf("(") + 1, country.length() - 1));
        }
    }

    /**
     * Used for a missing number, an unmatched Philippine prefix or an empty result for code 91.
     */
    private void showDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        alert.setTitle("Location");
        alert.setMessage("Please enter a Valid mobile number");

        // Confirming both dismisses the dialog and finishes the activity, returning to the
        // previous screen. Dismissing it by other means leaves the activity open.
        alert.setPositiveButton("OK", (dialog, which) -> {
            dialog.cancel();
            finish();
        });

        alert.create().show();
    }

    /**
     * Recomputes the location label from the cursor's current row with the same chain as
     * setNetworkProvider, then opens a map search for that label. The label on screen changes even
     * if no map app can open.
     */
    private void compareValues(Cursor cursor, String countryCode) {

        if (!countryCode.replace("+", "").equals("63")) {
            // Unlike setNetworkProvider, this checks for null here, so a null cursor on a non-63
            // code gets the country fallback instead of throwing.
            if ((cursor == null) || (cursor.getCount() <= 0)) {

                // Same bracket extraction as the fallback in setNetworkProvider. For example,
                // "Italy (Europe)" gives "Europe".
                location.setText(country.substring(country.indexOf("(") + 1, country.length() - 1));


            } else if (cursor.getString(4).equalsIgnoreCase("Andhra Pradesh Telecom Region")) {

                location.setText("Andra Pradesh/Telangana, India");

            } else if (cursor.getString(4).equalsIgnoreCase("WestBengal Telecom Region")) {

                location.setText("WestBengal, India");

            } else if (cursor.getString(4).equalsIgnoreCase("Uttar Pradesh(W) & Uttarakhand Telecom Region")) {

                location.setText("Uttar Pradesh(West)/UttaraKhand, India");

            } else if (cursor.getString(4).equalsIgnoreCase("Uttar Pradesh(E) Telecom Region")) {

                location.setText("Uttar Pradesh(East), India");

            } else if (cursor.getString(4).equalsIgnoreCase("TamilNadu Telecom Region")) {

                location.setText("Tamil Nadu, India");

            } else if (cursor.getString(4).equalsIgnoreCase("Rajasthan Telecom Region")) {

                location.setText("Rajasthan, India");

            } else if (cursor.getString(4).equalsIgnoreCase("Orissa Telecom Region")) {

                location.setText("Odissa, India");

            } else if (cursor.getString(4).equalsIgnoreCase("NorthEastIndia Telecom Region")) {

                location.setText("North Eastern India");

            } else if (cursor.getString(4).equalsIgnoreCase("Mumbai  Telecom Region")) {

                location.setText("Mumbai, India");

            } else if (cursor.getString(4).equalsIgnoreCase("Maharashtra Telecom Region")) {

                location.setText("Maharastra, India");

            } else if (cursor.getString(4).equalsIgnoreCase("Madhya Pradesh & Chhattisgarh Telecom  Region")) {

                location.setText("Madhya Pradesh & Chattisgarh, India");

            } else if (cursor.getString(4).equalsIgnoreCase("Kolkata Telecom Region")) {

                location.setText("Kolkata, India");

            } else if (cursor.getString(4).equalsIgnoreCase("Kerala Telecom Region")) {

                location.setText("Kerala, India");

            } else if (cursor.getString(4).equalsIgnoreCase("Karnataka Telecom Region")) {

                location.setText("Karnata, India");

            } else if (cursor.getString(4).equalsIgnoreCase("Jammu&Kashmir Telecom Region")) {

                location.setText("Jammu & Kashmir, India");

            } else if (cursor.getString(4).equalsIgnoreCase("Himachal Pradesh Telecom Region")) {

                location.setText("Himachal Pradesh, India");

            } else if (cursor.getString(4).equalsIgnoreCase("Haryana Telecom Region")) {

                location.setText("Haryana, India");

            } else if (cursor.getString(4).equalsIgnoreCase("Gujarat Telecom Region")) {

                location.setText("Gujarat, India");

            } else if (cursor.getString(4).equalsIgnoreCase("Delhi Telecom Region")) {

                location.setText("Delhi, India");

            } else if (cursor.getString(4).equalsIgnoreCase("Chennai Telecom Region")) {

                location.setText("Chennai, TamilNadu, India");

            } else if (cursor.getString(4).equalsIgnoreCase("Bihar & Jharkhand Telecom Region")) {

                location.setText("Bihar/Jharkhad, India");

            } else if (cursor.getString(4).equalsIgnoreCase("Assam Telecom Region")) {

                location.setText("Assam, India");

            } else if (cursor.getString(4).equalsIgnoreCase("Italy")) {

                location.setText("Italy, Europe");

            } else if (cursor.getString(4).equalsIgnoreCase("Pakistan")) {

                location.setText("Pakistan, Asia(South-East)");

            } else if (cursor.getString(4).equalsIgnoreCase("New Zealand")) {

                location.setText("New Zealand, Australia-Ocenia");

            } else if (cursor.getString(4).equalsIgnoreCase("United Kingdom")) {

                location.setText("UK, Europe");

            } else if (cursor.getString(4).equalsIgnoreCase("Colombia")) {

                location.setText("Colombia, South-America");

            } else if (cursor.getString(4).equalsIgnoreCase("Malaysia")) {

                location.setText("Malaysia, Asia");

            } else if (cursor.getString(4).equalsIgnoreCase("Iran")) {

                location.setText("Iran, Asia");

            } else if (cursor.getString(4).equalsIgnoreCase("Boston ")) {

                location.setText("Boston, USA");

            } else if (cursor.getString(4).equalsIgnoreCase("US Region")) {

                location.setText("U.S, North-America");

            } else if (cursor.getString(4).equalsIgnoreCase("Cambridge")) {

                location.setText("Cambridge, England");

            } else if (cursor.getString(4).equalsIgnoreCase("Germany")) {

                location.setText("Germany, Europe");

            } else if (cursor.getString(4).equalsIgnoreCase("Takano")) {

                location.setText("Takano, Japan");

            } else if (cursor.getString(4).equalsIgnoreCase("Niijima island")) {

                location.setText("Niijima Island, Japan");

            } else if (cursor.getString(4).equalsIgnoreCase("Kashihara")) {

                location.setText("Kashihara, Japan");

            } else if (cursor.getString(4).equalsIgnoreCase("Saudi ")) {

                location.setText("Saudi Arabian, Asia");

            } else if (cursor.getString(4).equalsIgnoreCase("Nigeria")) {

                location.setText("Nigeria, Africa");

            } else if (cursor.getString(4).equalsIgnoreCase("China")) {

                location.setText("China, Asia");

            } else if (cursor.getString(4).equalsIgnoreCase("South Africa")) {

                location.setText("South Africa, Africa");

            } else if (cursor.getString(4).equalsIgnoreCase("Sri Lanka")) {

                location.setText("Sri Lanka, Asia");

            } else if (cursor.getString(4).equalsIgnoreCase("Switzerland")) {

                location.setText("Switzerland, Europe");

            } else if (cursor.getString(4).equalsIgnoreCase("Thailand")) {

                location.setText("Thailand, Asia");

            } else if (cursor.getString(4).equalsIgnoreCase("Hong Kong")) {

                location.setText("Hong Kong, China");

            } else if (cursor.getString(4).equalsIgnoreCase("Indonesia")) {

                location.setText("Indonesia, Asia");

            } else if (cursor.getString(4).equalsIgnoreCase("Poland")) {

                location.setText("Poland, Europe");

            } else if (cursor.getString(4).equalsIgnoreCase("Madrid,Spain")) {

                location.setText("Madrid, Spain");

            } else if (cursor.getString(4).equalsIgnoreCase("Kampala")) {

                location.setText("Kampala, Uganda, East Africa");

            } else if (cursor.getString(4).equalsIgnoreCase("Sudan")) {

                location.setText("Sudan, North Africa");

            } else if (cursor.getString(4).equalsIgnoreCase("Zimbabwe")) {

                location.setText("Zimbabwe, Africa");

            } else if (cursor.getString(4).equalsIgnoreCase(" Buenos Aires")) {

                location.setText("Buenos Aires, Argentina, South America");

            } else {

                // An unmatched region value uses the country fallback, as on the first display.
                location.setText(country.substring(country.indexOf("(") + 1, country.length() - 1));
            }
        } else {

            // The code-63 case sets the same fixed label that onCreate already wrote, so the query
            // is the same on every click.
            location.setText("Philippines, Asia");
        }


        try {


            // The label is URL-encoded into a geo URI. For example, "Delhi, India" becomes
            // "geo:0,0?q=Delhi%2C%20India", which asks the map app to search for that text rather
            // than show fixed coordinates.
            Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(location.getText().toString()));
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            // Restricting the intent to one package means other map apps are never offered; if
            // that package cannot handle the intent, resolveActivity returns null.
            mapIntent.setPackage("com.google.android.apps.maps");
            // Checking resolution first avoids starting an intent that no activity can handle, and
            // shows a short toast instead.
            if (mapIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(mapIntent);
            } else {
                Toast.makeText(this, "Google maps not installed", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {

            // Any failure while building or starting the intent is printed and reported with a
            // toast rather than ending the activity.
            ex.printStackTrace();
            Toast.makeText(this, "Map loading failed", Toast.LENGTH_SHORT).show();
        }
    }




    /**
     * Builds the fallback adaptive banner in the container found in onCreate and starts its
     * request. It runs on the main thread via the post in onError.
     */
    private void loadBanner() {
        // Each call makes a new view and overwrites the field, so the lifecycle methods only
        // pause, resume and destroy the most recent one.
        adView_am_det_act = new com.google.android.gms.ads.AdView(this);
        adView_am_det_act.setAdUnitId(AD_UNIT_ID_AM_BANNER_DET_ACT);
        // Clearing the container first keeps only the newest banner in it if onError fires more
        // than once.
        adContainerView_am_det_page.removeAllViews();
        adContainerView_am_det_page.addView(adView_am_det_act);

        com.google.android.gms.ads.AdSize adSize = getAdSize();
        // The ad unit and size are both set before loadAd, which the Google Mobile Ads banner
        // needs before it can request an ad.
        adView_am_det_act.setAdSize(adSize);


        // The request registers one device id as a test device; no other targeting is added.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();


        // Start loading the ad in the background.
        adView_am_det_act.loadAd(adRequest);
    }

    /**
     * Works out an adaptive banner size from the container's width in density-independent pixels.
     */
    private com.google.android.gms.ads.AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        // The width is in pixels and is 0 until the container has been laid out.
        float adWidthPixels = adContainerView_am_det_page.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            // If layout has not happened yet, the full display width is used instead.
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to dp, truncating toward zero. For example, 1080 px at density 2.75
        // gives 392.7, which becomes 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        // The SDK picks the banner height for this width in the current orientation.
        return com.google.android.gms.ads.AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth);
    }

    @Override
    public void onPause() {
        // The banner is paused before the activity pauses so it does not keep refreshing while
        // hidden.
        if (adView_am_det_act != null) {
            adView_am_det_act.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // The banner resumes only after the activity is resumed, which mirrors the order used in
        // onPause.
        super.onResume();
        if (adView_am_det_act != null) {
            adView_am_det_act.resume();
        }
    }
}
