/*
 * Shows a fixed block of HTML-formatted text on one screen and closes that screen when its button
 * is tapped. On creation the activity inflates its layout, looks up a button and a text view by
 * id, turns a constant HTML string into styled text with the platform's Html parser, and puts the
 * result in the text view. Parsing and display sit inside a try block, so an exception there is
 * only logged, and the button wiring runs afterwards either way. Nothing is read from or written
 * to saved state, so each creation repeats the same steps on the same constant.
 */
package com.gardatix.itsl;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.Button;
import android.widget.TextView;

/**
 * An Activity whose whole behavior lives in onCreate. It overrides no other callback, so back
 * handling, pausing and destruction use the Activity defaults. Its only state is the button
 * reference, which stays null until onCreate has run past the button lookup. The saved-state
 * bundle is passed upward but never inspected, so a recreation such as a configuration change
 * rebuilds the text from scratch instead of restoring it. The content is the same each time
 * because the source string never changes.
 */
public class WebPage extends Activity  {
  
	/**
	 * Holds the button that dismisses the screen. It is assigned once in onCreate, right after the
	 * layout is set, and used only there to attach the click listener. No other member reads it,
	 * yet as a field it stays reachable for as long as the activity instance lives. Code added
	 * later that reads it before onCreate, or after a lookup that found nothing, would see null.
	 */
	private Button ok_btn;
	/**
	 * Builds the screen in a fixed order: call the superclass, inflate the layout, find the
	 * button, build the HTML, find the text view, parse and show the text, then wire the button.
	 * The order matters at two points. The lookups only work after the layout is inflated, and the
	 * listener is attached last, after the guarded text step, so an exception while parsing cannot
	 * stop the button from working. Failures outside the try block, such as a view of the wrong
	 * type or a missing button, end creation with an exception instead.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass call comes first because the framework requires every onCreate override
		// to reach Activity.onCreate; skipping it makes the activity fail with
		// SuperNotCalledException. The bundle is null on a first launch and non-null on
		// recreation. It is handed to the superclass unchanged and is not read anywhere in this
		// method.
		super.onCreate(savedInstanceState);
		// Inflates the layout resource and makes it the activity's content before any lookup,
		// because findViewById searches only the current content hierarchy. If this ran later,
		// both lookups below would return null. The layout must contain a Button under btn_ok_web
		// and a TextView under text_webpage. A replacement layout has to keep both ids with those
		// view types, or the null and cast cases described at the lookups apply.
		setContentView(R.layout.webpage);
		// The assignment throws ClassCastException if the view with this id is not a Button. If the id
		// is missing from the layout, the result is null and the listener call at the end of
		// onCreate fails.
		ok_btn=findViewById(R.id.btn_ok_web);
		
		// The HTML source to display: an outer div holding one div per paragraph, bold headings, a
		// numbered list of items 1 to 35, and spacer divs that contain only a br. Every operand of
		// the + chain is a string literal, so the whole expression is a Java constant expression,
		// joined once rather than on each onCreate. The Html parser below does not read the class
		// and lang attributes or the mso- style properties; only the tags and the text shape the
		// result. When editing, keep inner quotes escaped as \" so each literal stays closed.
		String policyHtml="<div dir=\"ltr\" style=\"text-align: left;\" trbidi=\"on\">\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0in; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<br />\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\"><br /></span></b>\n" + 
				"<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\"><br /></span></b>\n" + 
				"<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">Nimbus Apps </span></b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">(“Service”, “Nimbus\n" + 
				"Apps”, \"we,\" \"us,\" or \"our\") collects information\n" + 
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
				"<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">Nimbus Apps does\n" + 
				"not save or upload your contacts. Permission to access contact information is\n" + 
				"used when you search contacts in Nimbus Apps search bar.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<br /></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">2.&nbsp; Take\n" + 
				"pictures and videos</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission\n" + 
				"allows Nimbus Apps to use your device’s camera to take photos / videos and\n" + 
				"turn ON/OFF Camera Flash. We do not save or upload your photos/videos.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<br /></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">3.&nbsp; Approximate\n" + 
				"location (network-based)</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission\n" + 
				"allows Nimbus Apps to identify and display your location on map or apps\n" + 
				"installed by anonymous surrounding users and to recommend popular apps based on\n" + 
				"users’ location. This information is untraceable.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<br /></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">4.&nbsp; Read phone\n" + 
				"status and identity</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission\n" + 
				"allows Nimbus Apps <b><span style=\"mso-spacerun: yes;\">&nbsp;</span></b>to recognize\n" + 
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
				"allows Nimbus Apps to delete app data (image, text, audio etc..) stored on\n" + 
				"their SD card.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<br /></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">7.&nbsp; Find\n" + 
				"accounts on the devices</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">Nimbus Apps does\n" + 
				"not recognize or save your account information for any programs. Nimbus Apps\n" + 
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
				"used only in the Nimbus Apps to remind you of your latest calendar events.\n" + 
				"We do not save or upload any of your calendar information.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<br /></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">9.&nbsp; Read the\n" + 
				"contents of your USB storage</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission\n" + 
				"allows Nimbus Apps to view app data (image, text, audio etc..) stored on\n" + 
				"their SD card.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<br /></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">10.&nbsp; Read Google\n" + 
				"service configuration</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This information is\n" + 
				"used to acquire advertising ID. Nimbus Apps provide users with better\n" + 
				"advertising service by using such anonymous ID. </span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<br /></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">11.&nbsp; Change\n" + 
				"network connectivity</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission is\n" + 
				"used in Nimbus Apps settings and notification toolbar, in order to\n" + 
				"change/check network connectivity.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<br /></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">12.&nbsp; Connect and\n" + 
				"disconnect from Wi-Fi</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission is\n" + 
				"used in Nimbus Apps settings and notification toolbar in order to connect\n" + 
				"and disconnect from Wi-Fi.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<br /></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">13.&nbsp; Set an\n" + 
				"alarm</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission\n" + 
				"allows users to access the device's alarm through Nimbus Apps clock widget.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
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
				"used in Nimbus Apps settings and notification toolbar, in order to view\n" + 
				"network connections.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<br /></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">16.&nbsp; View Wi-Fi\n" + 
				"connections</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission is\n" + 
				"used in Nimbus Apps settings and notification toolbar, in order to view\n" + 
				"Wi-Fi connections.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<br /></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">17.&nbsp; Access\n" + 
				"Bluetooth settings</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission is\n" + 
				"used in Nimbus Apps settings, in order to turn on and off the Bluetooth.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<br /></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">18.&nbsp; Pair with\n" + 
				"Bluetooth devices</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">&nbsp;This permission\n" + 
				"is used in Nimbus Apps settings, in order to pair with Bluetooth devices.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<br /></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">19.&nbsp; Close other\n" + 
				"apps</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission is\n" + 
				"used in Nimbus Apps Boost in order to turn off the back-end apps and make\n" + 
				"the phone run faster.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<br /></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">20.&nbsp; Retrieve\n" + 
				"running apps</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission is\n" + 
				"used in Nimbus Apps Boost in order to view the running apps.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<br /></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">21.&nbsp; Run as\n" + 
				"startup</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">Nimbus Apps will\n" + 
				"run as startup to provide users with a launcher service.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<br /></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">22.&nbsp; Control vibration</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission\n" + 
				"allows Nimbus Apps to make the phone vibrate once after users set the device\n" + 
				"on vibrate, confirming the setting has been turned on.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<br /></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">23.&nbsp; Adjust your\n" + 
				"wallpaper size</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission\n" + 
				"allows users to crop Nimbus Apps wallpaper to the desired size.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<br /></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">24.&nbsp; Set\n" + 
				"wallpaper</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission\n" + 
				"allows users to set a selected Nimbus Apps image as their wallpaper.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<br /></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">25.&nbsp;\n" + 
				"Photos/Media/Files</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">Modify or delete the\n" + 
				"contents of your USB storage Test access to protected storage When user\n" + 
				"recommends friends to download Nimbus Apps <span style=\"mso-spacerun: yes;\">&nbsp;</span>by sharing to social network, we need to save\n" + 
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
				"used in Nimbus Apps settings, in order to switch or adjust ringtone,\n" + 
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
				"allows Nimbus Apps to delete the shortcuts created by Nimbus Apps in\n" + 
				"other Android launchers.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<br /></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">31.&nbsp; Draw over\n" + 
				"other apps</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission\n" + 
				"allows the Nimbus Apps Free Swipe tab to be displayed as a floating window\n" + 
				"on other apps.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<br /></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">32.&nbsp; Read sync\n" + 
				"settings</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission is\n" + 
				"used in Nimbus Apps power’s save mode, and allows Nimbus Apps <span style=\"mso-spacerun: yes;\">&nbsp;</span>to recognize whether sync settings are turned\n" + 
				"on or off.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<br /></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">33.&nbsp; Toggle sync\n" + 
				"on and off</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission is\n" + 
				"used in Nimbus Apps power’s save mode, and allows Nimbus Apps <span style=\"mso-spacerun: yes;\">&nbsp;</span>to synchronize with the user's sync settings.</span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<br /></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<b><span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">34.&nbsp;\n" + 
				"Expand/collapse status bar</span></b><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
				"<div class=\"MsoNormal\" style=\"line-height: normal; margin-bottom: .0001pt; margin-bottom: 0cm; mso-layout-grid-align: none; text-autospace: none;\">\n" + 
				"<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">This permission is\n" + 
				"used for the gesture feature of Nimbus Apps User System to expand and\n" + 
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
				"<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">Nimbus Apps related\n" + 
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
				"the safety, rights, or property of our users, the public or Nimbus Apps . </span><span style=\"mso-bidi-font-family: Calibri;\"><o:p></o:p></span></div>\n" + 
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
				"<span lang=\"EN\" style=\"mso-ansi-language: EN; mso-bidi-font-family: Calibri;\">Nimbus Apps <span style=\"mso-spacerun: yes;\">&nbsp;</span>may, in its sole discretion, change this\n" + 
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
		
				// Looked up after the HTML is built but before parsing, and kept in a local
				// because only this method uses it. With the generic findViewById, the cast to
				// TextView is applied at this assignment, which lies outside the try block. A view
				// of another type under this id therefore throws here and ends onCreate. A missing
				// id yields null instead, and that null only surfaces inside the try block at
				// setText, where it is caught.
				TextView webpage=findViewById(R.id.text_webpage);
		
		 // Guards only the conversion and the setText call. Any Exception thrown by either is
		 // caught, for example a NullPointerException when the text view lookup returned null, so
		 // onCreate goes on to wire the button. Throwables that are not Exceptions, such as
		 // OutOfMemoryError, are not caught and still propagate. After a caught failure, an
		 // existing text view keeps whatever text the layout gave it.
		 try {
		        // Html.fromHtml with one argument parses in the legacy mode and returns a Spanned:
		        // plain text plus style spans. Tags it does not handle, such as o:p, are dropped;
		        // b becomes a bold span, br a line break, and div boundaries start new lines.
		        // Spaces and newlines collapse into one space, so only the markup decides where
		        // lines break. For example, "<b>1.&nbsp; Read your\ncontacts</b>" becomes bold
		        // "1.", then a non-breaking space, a normal space and "Read your contacts" on one
		        // line. In item 26, "&amp;" becomes a plain "&".
		        Spanned sp = Html.fromHtml(policyHtml);
		        // setText with a Spanned keeps its spans, so the bold headings survive into the
		        // displayed text; passing sp.toString() instead would show plain text without
		        // them. The Spanned is built fresh on each onCreate, so no instance shares styled
		        // text with another.
		        webpage.setText(sp);
		    } catch(Exception e) {
		        // printStackTrace writes the exception and its trace to standard error, which
		        // Android routes to logcat under the System.err tag. Nothing is shown to the user,
		        // and execution continues with the listener below. When the screen comes up
		        // without the expected text, this log entry is where the cause appears.
		        e.printStackTrace();
		    }
		
		// Registered last, so it is in place whether or not the text step threw. The lambda
		// ignores the clicked view and calls onBackPressed. This class does not override that
		// method, so the Activity's default back handling applies: for an activity that is not the
		// root of its task, it finishes the screen and returns to the one below. Tapping the
		// button thus acts like the device back action, and an override of onBackPressed added
		// later would change both the same way.
		ok_btn.setOnClickListener(v -> onBackPressed());
		}
	 
	

}
