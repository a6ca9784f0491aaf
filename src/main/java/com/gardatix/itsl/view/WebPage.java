/*
 * Shows a fixed, formatted privacy-policy text on one screen and lets the user leave it with an OK
 * button. When the activity is created, onCreate inflates the layout and looks up the button and
 * the text view. It then turns an HTML string held inside the method into styled text with
 * Html.fromHtml, puts that text in the text view, and makes the button act like the Back key. The
 * only state kept on the instance is the public button field; the text lives in a local variable
 * and is rebuilt on every creation. The layout must be set before either view lookup, and each
 * lookup must come before its view is used.
 */
package com.gardatix.itsl.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.TextView;

import com.gardatix.itsl.R;

/**
 * Subclasses the framework Activity directly, so it gets the platform's default Back handling and
 * lifecycle, and it overrides nothing apart from onCreate. Like every Activity subclass, it must
 * be declared as an activity in the app manifest before it can be launched. Because onCreate is
 * final, a subclass cannot change how the screen is built; it can only add other lifecycle
 * callbacks around it.
 */
public class WebPage extends Activity {

	/**
	 * Public and non-final, so other code that holds the activity can read or replace it. It is
	 * null from construction until onCreate runs its lookup, and after that it holds the button
	 * from the current content layout. A new activity instance, for example after a configuration
	 * change recreates the screen, gets its own button from its own layout. A View keeps one click
	 * listener, so whichever setOnClickListener call on this field runs last decides what a click
	 * does.
	 */
	public Button okButton;
	/**
	 * A public static final int initialised with a literal is a compile-time constant. Code in
	 * other classes that reads it gets the value 0 copied in where it is used, so changing the
	 * value here only takes effect there once that code is compiled again.
	 */
	public static final int DEFAULT_CODE = 0;
	
	/**
	 * Builds the whole screen in one pass each time the activity is created, in a fixed order: the
	 * superclass call, then the layout, then the two lookups, then the text, then the listener.
	 * Activity declares onCreate as protected; Java allows an override to widen access to public,
	 * and final stops any subclass from overriding it again. The text step sits in a try block and
	 * the listener step does not. A failure while setting the text therefore still leaves a
	 * working OK button, but a failure at the listener step ends onCreate with an exception.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		// Must come first, because the framework checks that the superclass onCreate was called
		// and throws if it was not. savedInstanceState is null on first launch and holds the saved
		// state when the activity is recreated; here it is only passed on. The text is set again
		// below in both cases, so the policy shows after recreation even though a TextView does
		// not keep its text in saved state by default.
		super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the window content. Until this runs the
        // activity has no view hierarchy, and the findViewById calls below would return null. The
        // ids looked up next must exist in this layout specifically, because R ids are shared
        // across all layouts and an id that only exists in another layout compiles but is not
        // found here.
        this.setContentView(R.layout.webpage);
        // The generic findViewById infers Button from the field type, so no cast is written. If
        // the view with this id is some other kind of View, the assignment throws
        // ClassCastException. If the id is absent it returns null, which goes unnoticed until the
        // listener is set at the end of the method; the NullPointerException is then thrown there,
        // outside the try block.
        okButton = findViewById(R.id.btn_ok_web);
        // Kept local because only the text step uses it. A missing id gives null here, and its
        // first use is inside the try below, so the NullPointerException from textView.setText is
        // caught and printed. The screen then opens with no policy text but with a working OK
        // button. A view of the wrong type under this id throws ClassCastException on this line,
        // which is outside the try and ends onCreate.
        TextView textView = findViewById(R.id.text_webpage);
        // Guards building and displaying the text. The string pieces themselves cannot fail, so
        // the work that can fail is the HTML conversion and setText. Every + joins only string
        // literals, so Java treats the whole expression as one constant string. A class-file
        // constant string is limited to 65535 bytes in its encoded form, which caps how much text
        // can be added here. The curly quotes and apostrophes are literal non-ASCII characters, so
        // the source must be read in the encoding it was saved in for them to display correctly.
        try
        {
        // Each numbered entry has the same three parts: a title div in bold with a hand-typed
        // number followed by &nbsp;, a body div, and a div that holds only <br /> as a spacer. The
        // numbers are plain text, not an HTML list, so inserting or removing an entry means
        // renumbering every later entry by hand.
        String wpage =
        	    "<div dir=\"ltr\" style=\"text-align: left;\" trbidi=\"on\">\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0in; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br />\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\"><br /></span></b>\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\"><br /></span></b>\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">Sample Studio </span></b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">(“Service”, “Sample\n" +
        	    "Studio”, \"we,\" \"us,\" or \"our\") collects information\n" +
        	    "from you in order to provide better service and a better user experience.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">Your privacy is a top\n" +
        	    "priority to us, and this Privacy Policy explains how we collect, use, and protect\n" +
        	    "your information.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This does not cover\n" +
        	    "any collection, use or disclosure by third parties through any of our\n" +
        	    "applications, products or services Web sites that we do not control or own and\n" +
        	    "any third party features or services made available via an Application.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">What information we\n" +
        	    "use and how we use it:</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">1.&nbsp; Read your\n" +
        	    "contacts</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">Sample Studio does\n" +
        	    "not save or upload your contacts. Permission to access contact information is\n" +
        	    "used when you search contacts in Sample Studio search bar.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">2.&nbsp; Take\n" +
        	    "pictures and videos</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission\n" +
        	    "allows Sample Studio to use your device’s camera to take photos / videos and\n" +
        	    "turn ON/OFF Camera Flash. We do not save or upload your photos/videos.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">3.&nbsp; Approximate\n" +
        	    "location (network-based)</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission\n" +
        	    "allows Sample Studio to identify and display your location on map or apps\n" +
        	    "installed by anonymous surrounding users and to recommend popular apps based on\n" +
        	    "users’ location. This information is untraceable.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">4.&nbsp; Read phone\n" +
        	    "status and identity</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission\n" +
        	    "allows Sample Studio <b><span style=\"mso-spacerun: yes;\">&nbsp;</span></b>to recognize\n" +
        	    "an incoming/outgoing call and to switch between the User System interface and\n" +
        	    "call interface or announces/shows the caller name while some one is calling,\n" +
        	    "you will identify it without looking to your smart phone.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">5.&nbsp; Read your\n" +
        	    "text messages (SMS or MMS)</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">We do not save or\n" +
        	    "upload your messages. We use this permission to read your text messages when\n" +
        	    "you search messages in search bar or announce the sender name while some one is\n" +
        	    "send you a message, you will identify it without looking to your smart phone.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">6.&nbsp; Modify or\n" +
        	    "delete the contents of your USB storage</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission\n" +
        	    "allows Sample Studio to delete app data (image, text, audio etc..) stored on\n" +
        	    "their SD card.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">7.&nbsp; Find\n" +
        	    "accounts on the devices</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">Sample Studio does\n" +
        	    "not recognize or save your account information for any programs. Sample Studio\n" +
        	    "only detects whether users have a Google account linked with the device which\n" +
        	    "helps us confirm the state of Google Service and provide users with appropriate\n" +
        	    "application download and update methods.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">8.&nbsp; Read calendar\n" +
        	    "events plus confidential information</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This information is\n" +
        	    "used only in the Sample Studio to remind you of your latest calendar events.\n" +
        	    "We do not save or upload any of your calendar information.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">9.&nbsp; Read the\n" +
        	    "contents of your USB storage</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission\n" +
        	    "allows Sample Studio to view app data (image, text, audio etc..) stored on\n" +
        	    "their SD card.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">10.&nbsp; Read Google\n" +
        	    "service configuration</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This information is\n" +
        	    "used to acquire advertising ID. Sample Studio provide users with better\n" +
        	    "advertising service by using such anonymous ID. </span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">11.&nbsp; Change\n" +
        	    "network connectivity</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission is\n" +
        	    "used in Sample Studio settings and notification toolbar, in order to\n" +
        	    "change/check network connectivity.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">12.&nbsp; Connect and\n" +
        	    "disconnect from Wi-Fi</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission is\n" +
        	    "used in Sample Studio settings and notification toolbar in order to connect\n" +
        	    "and disconnect from Wi-Fi.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">13.&nbsp; Set an\n" +
        	    "alarm</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission\n" +
        	    "allows users to access the device's alarm through Sample Studio clock widget.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">14.&nbsp; Full\n" +
        	    "network access</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission is\n" +
        	    "used to access the device’s network for certain functions including receiving\n" +
        	    "update notifications or accessing app classification labels.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">15.&nbsp; View\n" +
        	    "network connections</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission is\n" +
        	    "used in Sample Studio settings and notification toolbar, in order to view\n" +
        	    "network connections.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">16.&nbsp; View Wi-Fi\n" +
        	    "connections</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission is\n" +
        	    "used in Sample Studio settings and notification toolbar, in order to view\n" +
        	    "Wi-Fi connections.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">17.&nbsp; Access\n" +
        	    "Bluetooth settings</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission is\n" +
        	    "used in Sample Studio settings, in order to turn on and off the Bluetooth.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">18.&nbsp; Pair with\n" +
        	    "Bluetooth devices</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">&nbsp;This permission\n" +
        	    "is used in Sample Studio settings, in order to pair with Bluetooth devices.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">19.&nbsp; Close other\n" +
        	    "apps</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission is\n" +
        	    "used in Sample Studio Boost in order to turn off the back-end apps and make\n" +
        	    "the phone run faster.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">20.&nbsp; Retrieve\n" +
        	    "running apps</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission is\n" +
        	    "used in Sample Studio Boost in order to view the running apps.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">21.&nbsp; Run as\n" +
        	    "startup</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">Sample Studio will\n" +
        	    "run as startup to provide users with a launcher service.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">22.&nbsp; Control vibration</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission\n" +
        	    "allows Sample Studio to make the phone vibrate once after users set the device\n" +
        	    "on vibrate, confirming the setting has been turned on.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">23.&nbsp; Adjust your\n" +
        	    "wallpaper size</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission\n" +
        	    "allows users to crop Sample Studio wallpaper to the desired size.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">24.&nbsp; Set\n" +
        	    "wallpaper</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission\n" +
        	    "allows users to set a selected Sample Studio image as their wallpaper.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">25.&nbsp;\n" +
        	    "Photos/Media/Files</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">Modify or delete the\n" +
        	    "contents of your USB storage Test access to protected storage When user\n" +
        	    "recommends friends to download Sample Studio <span style=\"mso-spacerun: yes;\">&nbsp;</span>by sharing to social network, we need to save\n" +
        	    "an introduction picture to be shared on SD card. We won’t access other file on\n" +
        	    "SD card.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">26.&nbsp; Device\n" +
        	    "&amp; app history</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">Retrieve running apps</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">We use this\n" +
        	    "information to boost your Android phone effectively, clean your device's RAM\n" +
        	    "and make your phone speed up in depth.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">27.&nbsp; Measure app\n" +
        	    "storage space</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission is\n" +
        	    "used to acquire the amount of storage space used by an application.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">28.&nbsp; Modify\n" +
        	    "system settings</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission is\n" +
        	    "used in Sample Studio settings, in order to switch or adjust ringtone,\n" +
        	    "vibration and brightness level of the screen.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">29.&nbsp; Read Home\n" +
        	    "settings and shortcuts</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission is\n" +
        	    "used to acquire the user’s Home settings and shortcuts, in order to maintain user\n" +
        	    "preferences.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">30.&nbsp; Uninstall\n" +
        	    "shortcuts</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission\n" +
        	    "allows Sample Studio to delete the shortcuts created by Sample Studio in\n" +
        	    "other Android launchers.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">31.&nbsp; Draw over\n" +
        	    "other apps</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission\n" +
        	    "allows the Sample Studio Free Swipe tab to be displayed as a floating window\n" +
        	    "on other apps.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">32.&nbsp; Read sync\n" +
        	    "settings</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission is\n" +
        	    "used in Sample Studio power’s save mode, and allows Sample Studio <span style=\"mso-spacerun: yes;\">&nbsp;</span>to recognize whether sync settings are turned\n" +
        	    "on or off.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">33.&nbsp; Toggle sync\n" +
        	    "on and off</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission is\n" +
        	    "used in Sample Studio power’s save mode, and allows Sample Studio <span style=\"mso-spacerun: yes;\">&nbsp;</span>to synchronize with the user's sync settings.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">34.&nbsp;\n" +
        	    "Expand/collapse status bar</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission is\n" +
        	    "used for the gesture feature of Sample Studio User System to expand and\n" +
        	    "collapse the status bar.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">35.&nbsp; Install\n" +
        	    "shortcuts</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission is\n" +
        	    "used to install shortcuts on other launchers, so users can continue to use </span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">Sample Studio related\n" +
        	    "functions.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">How we protect your\n" +
        	    "information</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">We have implemented\n" +
        	    "commercially reasonable technical and organizational measures to protect your\n" +
        	    "personal information from accidental loss and from loss, misuse and\n" +
        	    "unauthorized access, disclosure, alteration and destruction. However, please\n" +
        	    "note that although we take reasonable measures to protect your information, no\n" +
        	    "app, website, Internet transmission, computer system or wireless connection is\n" +
        	    "completely secure. </span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">Sensitive Information</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">We ask that you not\n" +
        	    "send us and also not disclose any sensitive Personal Information (e.g.,\n" +
        	    "information related to political opinions, racial or ethnic origin, religion or\n" +
        	    "other beliefs, health etc) on or through application, the Services or the Site\n" +
        	    "or otherwise to us. Keep safe your personal and sensitive information and\n" +
        	    "strictly we do not ask to submit.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">How we share your\n" +
        	    "information</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">We may retain third\n" +
        	    "parties to perform services on our behalf and we may collaborate with third\n" +
        	    "parties with respect to particular products or services. These third parties\n" +
        	    "may be provided with access to the information needed to perform their\n" +
        	    "functions, as long as they agree to keep the information confidential. We\n" +
        	    "reserve the right to disclose your information as required by law, when we\n" +
        	    "believe disclosure is necessary to comply with a regulatory requirement,\n" +
        	    "judicial proceeding, court order, or legal process served on us, or to protect\n" +
        	    "the safety, rights, or property of our users, the public or Sample Studio . </span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">Children's Privacy</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">We are committed to\n" +
        	    "protecting the privacy of children. We do not knowingly collect personal\n" +
        	    "information from children under the age of 13.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">Changes to the\n" +
        	    "Privacy Policy</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">Sample Studio <span style=\"mso-spacerun: yes;\">&nbsp;</span>may, in its sole discretion, change this\n" +
        	    "Privacy Policy from time to time, any and all changes will be reflected here\n" +
        	    "and the date new versions are posted will be stated at the top of this Privacy\n" +
        	    "Policy, so please review it periodically.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">Contact us</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">If you have any\n" +
        	    "suggestions, feedback or requests, please contact us by writing an E-Mail at <b>support@mail.example</b>&nbsp;</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: 105%; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<div class=\"MsoNormal\" style=\"line-height: 105%; mso-layout-grid-align: none; text-autospace: none;\">\n" +
        	    "<br /></div>\n" +
        	    "<br /></div>\n" +
        	    "</div>\n";

		// Html.fromHtml parses the markup into a Spanned that keeps the bold titles and the block
		// breaks. Newlines inside the Java literal count as ordinary white space, so they never
		// show as line breaks on screen; visible breaks come only from <br /> tags and div
		// boundaries. Tags the converter does not know, such as o:p, are dropped, and &nbsp;
		// becomes a non-breaking space. setText keeps the styling because it receives the Spanned
		// itself; passing the result of toString() instead would lose the bold.
		textView.setText(Html.fromHtml(wpage));
        }
        catch(Exception e)
        {
        	// Prints the exception and its stack trace to standard error, which Android routes to
        	// the system log; nothing is shown to the user. Execution then continues to the
        	// listener below, so the screen still opens and the text view keeps whatever text the
        	// layout gave it.
        	e.printStackTrace();
        }
		// The lambda implements View.OnClickListener, whose single method receives the clicked
		// view; that argument is ignored here. onBackPressed runs the activity's Back handling,
		// which for a plain Activity with nothing else to pop finishes it and returns to the
		// previous screen. This line is outside the try block, so it runs even when the text step
		// failed. It throws NullPointerException if the layout has no view with the button's id.
		okButton.setOnClickListener(view -> onBackPressed());
	}	
}
