/*
 * Shows the privacy policy in a JavaScript-enabled WebView with a progress bar, and its OK button
 * returns to StartActPrivacy. The nested client keeps link navigation inside the view and toggles
 * the bar around each page load.
 */
package com.gardatix.itsl.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import com.gardatix.itsl.R;

public class WebPage extends Activity {
	private WebView webView;
	ProgressBar progress;
	private Button ok_btn;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webpage);
		webView = findViewById(R.id.webView1);
		progress = findViewById(R.id.progressBar_wp);
		ok_btn = findViewById(R.id.btn_ok_web);
		//Web view
		webView.setWebViewClient(new myWebClient());
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl("https://privacy-policy.example/privacypolicy.html");
		ok_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// If the first-launch flag is already set, StartActPrivacy forwards immediately to
				// SplashActivity.
				WebPage.this.startActivity(new Intent().setClass(WebPage.this.getApplicationContext(), StartActPrivacy.class));
				WebPage.this.finish();
			}
		});
	}
	public class myWebClient extends WebViewClient {
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			progress.setVisibility(View.VISIBLE);
			view.loadUrl(url);
			return true;
		}
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			progress.setVisibility(View.GONE);
		}
	}
}
