/*
 * Follows one activity through the chain of activities it starts, then dumps the last screen.
 * Networks are set first, Wi-Fi connected and mobile disconnected. The start intent comes from the
 * package's launch intent or from the activity and extras properties. On each hop, the activity is
 * set up with its intent, the main looper advances three seconds, and the next start is taken from
 * the application's shadow. Intents with no component or another package are printed and dropped.
 * The final decor view's visible texts, plus those ComposeTestUtil finds, are printed, and the
 * view is drawn to a PNG.
 */
package com.gardatix.itsl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;



import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/**
 * The README's start command (not part of the test run): starts the manifest's launcher activity, or
 * the activity named by -Dactivity=CLASS with -Dextras=key=value,..., follows the screens it starts
 * for a few seconds, then prints the texts on the last screen and saves it as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Wi-Fi connected, mobile data off, both named as on a phone (SplashActivity reads the names)
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        String[] names = {"MOBILE", "WIFI"};
        for (int type = 0; type < 2; type++) {
            // Only type 1, TYPE_WIFI, is given CONNECTED; type 0 is DISCONNECTED.
            NetworkInfo info = ShadowNetworkInfo.newInstance(null, type, 0, true,
                    type == ConnectivityManager.TYPE_WIFI ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
            ReflectionHelpers.setField(info, "mTypeName", names[type]);
            shadowOf(cm).setNetworkInfo(type, info);
        }
        // An empty default means no activity property, so the launch intent is used.
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        // With no extras property, split yields one empty string, which has no '=' and is skipped.
        // "-Dextras=id=7,k=a=b" splits at the first '=' of each pair, giving id -> "7" and k ->
        // "a=b" as string extras.
        for (String pair : System.getProperty("extras", "").split(",")) {
            if (pair.contains("=")) intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
        Activity activity = null;
        // At most six hops. The loop stops early once no started activity in this package remains.
        for (int hop = 0; intent != null && hop < 6; hop++) {
            System.out.println("== started: " + intent.getComponent().getClassName());
            activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Advances the fake clock three seconds, which runs delayed posts such as timers that
            // start the next screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // The application's shadow collects starts from every activity, including ones
            // finished before this point.
            intent = shadowOf(app).getNextStartedActivity();
            while (intent != null && (intent.getComponent() == null
                    || !intent.getComponent().getPackageName().equals(app.getPackageName()))) {
                System.out.println("== outside intent: " + intent);
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
        System.out.println("== ends on: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        for (String text : ComposeTestUtil.texts(root)) System.out.println(text);
        try {
            // Math.max keeps both sides at least 1, because createBitmap rejects a width or height
            // of 0.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screen saved: " + png.getAbsolutePath());
        } catch (Throwable e) {
            System.out.println("== no screenshot on this machine: " + e);
        }
    }

    /**
     * Depth-first walk. A view that is not VISIBLE is skipped with all its children. Only
     * TextViews with non-empty text are printed, parents before children.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
