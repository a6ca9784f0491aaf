/*
 * Exercises the geo locator, pin code finder and service codes screens under Robolectric. The
 * HostGeocoder shadow answers geocoder lookups from a list the test sets and records the thread
 * that made each lookup. Work done off the main thread is awaited by polling a condition while
 * draining the main looper, and results are read back from views, toasts and the clipboard. The
 * pin code result path is driven by fetching the activity's callbacks through reflection and
 * calling the result function directly.
 */
package com.gardatix.itsl.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.location.Address;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gardatix.itsl.HostGeocoder;
import com.gardatix.itsl.R;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Geo locator, pin code finder and service codes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostGeocoder.class)
public class GeoToolsTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until done holds; the geo locator looks up off the main thread. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Polls at most 500 times with 10 ms sleeps, about five seconds in all, and returns
        // quietly on timeout so that the caller's assertion reports the failure.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void geoLocatorLooksUpOffTheMainThreadCopiesTheMatchAndToastsWhenNothingFound()
            throws InterruptedException {
        Address hyderabad = new Address(Locale.US);
        hyderabad.setLatitude(17.385);
        hyderabad.setLongitude(78.4867);
        hyderabad.setLocality("Hyderabad");
        hyderabad.setAdminArea("Telangana");
        hyderabad.setCountryName("India");
        hyderabad.setPostalCode("500001");
        hyderabad.setAddressLine(0, "Abids, Hyderabad 500001");
        // Set before the screen is built, and lookups answer with this single address until the
        // list is replaced.
        HostGeocoder.answers = Collections.singletonList(hyderabad);
        GeoLocatorActivity activity = Robolectric.setupActivity(GeoLocatorActivity.class);
        View card = activity.findViewById(R.id.result_card);

        type(activity, R.id.address_etv, "Abids");
        activity.findViewById(R.id.action_button).performClick();
        idleUntil(() -> card.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, card.getVisibility());
        // The recorded lookup thread must differ from the main thread.
        assertNotSame(Looper.getMainLooper().getThread(), HostGeocoder.lookupThread);
        assertEquals("Abids", text(activity, R.id.result_title));
        // A name search shows the typed name as the title and the first answer's coordinates as
        // details.
        assertEquals("Latitude = 17.385\nLongitude = 78.4867", text(activity, R.id.result_details));

        // button2 switches to coordinate mode and hides the earlier result at once.
        activity.findViewById(R.id.button2).performClick();
        assertEquals(View.GONE, card.getVisibility());
        idle(); // the mode switch fades the card out; typing the coordinates takes longer
        type(activity, R.id.lat_etv, "17.385");
        type(activity, R.id.lng_etv, "78.4867");
        activity.findViewById(R.id.action_button).performClick();
        idleUntil(() -> card.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("Lat = 17.385, Lng = 78.4867", text(activity, R.id.result_title));
        // A coordinate search shows the entered coordinates as the title and the address's first
        // line as details.
        assertEquals("Abids, Hyderabad 500001", text(activity, R.id.result_details));

        activity.findViewById(R.id.copy_fab).performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // The copied text joins locality, admin area and country, each followed by a space, and
        // then adds the postal code on a new line.
        assertEquals("Hyderabad Telangana India \nPost Code : 500001 ",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // With no answers, the coordinate search hides the card and toasts; button1 then switches
        // back to name mode, where the toast names the place that was not found.
        HostGeocoder.answers = Collections.emptyList();
        activity.findViewById(R.id.action_button).performClick();
        assertEquals(View.GONE, card.getVisibility());
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No Place found with the coordinates entered", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.button1).performClick();
        type(activity, R.id.address_etv, "Nowhere");
        activity.findViewById(R.id.action_button).performClick();
        // Waits for a toast naming "Nowhere", because the earlier toast stays the latest until the
        // new one appears.
        idleUntil(() -> ShadowToast.getTextOfLatestToast().contains("Nowhere"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No Place found with the name Nowhere"));
    }

    @Test
    public void pinCodeFinderToastsWhenAllEmptyElseFillsPostOfficeAndDivision() {
        PinCodeFinderActivity activity = Robolectric.setupActivity(PinCodeFinderActivity.class);
        View search = activity.findViewById(R.id.bt);

        search.performClick();
        // With every field empty, the search only toasts and the button stays enabled.
        assertEquals("Enter at least one value", ShadowToast.getTextOfLatestToast());
        assertTrue(search.isEnabled());

        ((TextInputLayout) activity.findViewById(R.id.et_po)).getEditText().setText("Abids");
        ((TextInputLayout) activity.findViewById(R.id.et_dis)).getEditText().setText("Hyderabad City");
        search.performClick();
        idle();
        assertEquals("Abids", text(activity, R.id.tv_adm_post_office));
        assertEquals("Hyderabad City", text(activity, R.id.tv_adm_division));
        // A search with values fills the result fields and disables the button.
        assertFalse(search.isEnabled());

        // the refresh button asks for a native ad and stays off once one loads
        activity.findViewById(R.id.ll_d).performClick();
        idle();
        assertFalse(activity.findViewById(R.id.ll_d).isEnabled());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pinCodeResultShowsPinCodeAndLocationAndAnEmptyResultToasts() throws Exception {
        PinCodeFinderActivity activity = Robolectric.setupActivity(PinCodeFinderActivity.class);
        // plays the lookup service: hands responses to the activity's result callback
        Method callbacks = PinCodeFinderActivity.class.getDeclaredMethod("getCallbacks");
        callbacks.setAccessible(true);
        Function1<PincodeFinderResponse, Unit> onResult =
                ((CallbackWrapper<?, PincodeFinderResponse>) callbacks.invoke(activity)).getOnResult();

        onResult.invoke(new PincodeFinderResponse(
                Collections.singletonList(new PincodeResult("500001", "Abids", "Hyderabad"))));
        // The first result is shown as its pin code, then its office and district joined by a
        // comma.
        assertEquals("Pin code: 500001\nLocation: Abids, Hyderabad", text(activity, R.id.tv_result));
        onResult.invoke(new PincodeFinderResponse(Collections.emptyList()));
        // An empty result list produces a toast.
        assertEquals("No results found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serviceCodesShowsTheCodesFromItsDataAndABanner() throws InterruptedException {
        ServiceCodesActivity activity = Robolectric.setupActivity(ServiceCodesActivity.class);
        ListView list = activity.findViewById(R.id.service_codes_list);
        // Same polling bound as idleUntil, waiting until the list has an adapter.
        for (int i = 0; i < 500 && list.getAdapter() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        // The screen's data yields twelve codes, listed with IMEI display first.
        assertEquals(12, list.getAdapter().getCount());
        ServiceCodeItem first = (ServiceCodeItem) list.getAdapter().getItem(0);
        assertEquals("*#06#", first.getCode());
        assertEquals("Show the IMEI", first.getDescription());
        // A single child in the banner frame shows that the banner view was added.
        assertEquals(1, ((FrameLayout) activity.findViewById(R.id.am_banner_serv_code)).getChildCount());
    }
}
