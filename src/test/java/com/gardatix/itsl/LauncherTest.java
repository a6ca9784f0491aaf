/*
 * Exercises the launch screens: StartActPrivacy's two buttons, WebPage's OK, and SplashActivity
 * with networks reported connected or disconnected. assertOpened pops the next intent started by
 * the given activity, checks its class name and checks that the source is finishing. network must
 * run before the splash is built, so the splash reads the named network entries it installs. The
 * interstitial tests reach the splash's private ad fields mInter_am_hm and mInter_am_hm2 by
 * reflection and call each ad's adListener field directly, so they depend on those field names.
 */
package com.gardatix.itsl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.gardatix.itsl.ui.SplashActivity;
import com.gardatix.itsl.ui.StartActPrivacy;
import com.gardatix.itsl.ui.WebPage;
import com.gardatix.itsl.view.ContactsMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/**
 * Launcher: the consent screen on the first launch only; Continue -> SplashActivity,
 * Accept -> the policy page; the splash opens the home menu when the interstitial closes (online)
 * or after its delay (offline).
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private static void assertOpened(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertTrue(from.isFinishing());
    }

    /** Robolectric's default networks have no type name, which SplashActivity reads: give MOBILE (0) and WIFI (1) one. */
    private static void network(boolean connected) {
        // Entries are set on the application's ConnectivityManager shadow, which the splash later
        // reads.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        String[] names = {"MOBILE", "WIFI"};
        for (int type = 0; type < 2; type++) {
            // One entry for each of type 0 and type 1. The last argument sets whether that entry
            // reports connected.
            NetworkInfo info = ShadowNetworkInfo.newInstance(null, type, 0, true, connected);
            // The type name is written straight into the private field by reflection.
            ReflectionHelpers.setField(info, "mTypeName", names[type]);
            shadowOf(cm).setNetworkInfo(type, info);
        }
    }

    @Test
    public void consentOnFirstLaunchOnlyAndContinueOpensSplash() {
        StartActPrivacy consent = Robolectric.buildActivity(StartActPrivacy.class).setup().get();
        assertFalse(consent.isFinishing());
        consent.findViewById(R.id.button_continuetoapp).performClick();
        assertOpened(consent, SplashActivity.class);

        // A second consent screen opens the splash during setup, with no click, so the Continue
        // click above changes what later launches do.
        assertOpened(Robolectric.buildActivity(StartActPrivacy.class).setup().get(), SplashActivity.class);
    }

    @Test
    public void acceptOpensPolicyPageWhoseOkReturns() {
        StartActPrivacy consent = Robolectric.buildActivity(StartActPrivacy.class).setup().get();
        consent.findViewById(R.id.accept_priv_btn).performClick();
        assertOpened(consent, WebPage.class);

        // The policy page is built on its own rather than from the popped intent. Its OK must lead
        // back to the consent screen.
        WebPage policy = Robolectric.buildActivity(WebPage.class).setup().get();
        policy.findViewById(R.id.btn_ok_web).performClick();
        assertOpened(policy, StartActPrivacy.class);
    }

    @Test
    public void splashOnlineOpensHomeWhenTheInterstitialCloses() {
        network(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling runs the splash's posted work, so the online flow reaches home without real time
        // passing.
        shadowOf(Looper.getMainLooper()).idle();
        assertOpened(splash, ContactsMainActivity.class);
    }

    /** The test plays the ad network: it calls the listener the splash set on its interstitial field. */
    private static AdListener listener(SplashActivity splash, String ad) {
        return ReflectionHelpers.getField(ReflectionHelpers.getField(splash, ad), "adListener");
    }

    @Test
    public void splashOnlineOpensHomeWhenTheFirstInterstitialFails() {
        network(true);
        // the second ad loads before the first one reports its failure (the stand-in's load of the first goes unheard)
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // The first ad's listener is kept here and then cleared on the ad itself, so the idle
        // below cannot reach it. Its failure is delivered by hand afterwards.
        AdListener first = listener(splash, "mInter_am_hm");
        ((InterstitialAd) ReflectionHelpers.getField(splash, "mInter_am_hm")).setAdListener(null);
        shadowOf(Looper.getMainLooper()).idle();
        first.onAdFailedToLoad(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertOpened(splash, ContactsMainActivity.class);

        // both fail
        splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // Both failures are delivered with no idling, so home must open synchronously from the
        // second failure.
        listener(splash, "mInter_am_hm").onAdFailedToLoad(3);
        listener(splash, "mInter_am_hm2").onAdFailedToLoad(3);
        assertOpened(splash, ContactsMainActivity.class);
    }

    @Test
    public void splashOfflineOpensHomeAfterTheDelay() throws InterruptedException {
        network(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing has started right after the idle, so the offline path waits on real time, not on
        // queued looper work.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // Polls up to 50 times at 100 ms, about five seconds in all, for the delayed start.
        for (int i = 0; i < 50 && shadowOf(splash).peekNextStartedActivity() == null; i++) Thread.sleep(100);
        assertOpened(splash, ContactsMainActivity.class);
    }
}
