/*
 * Shows service codes with a banner ad. Codes load in a background coroutine while the banner is
 * set up once bannerContainer has been laid out. Pause, resume and destroy are forwarded to
 * adView.
 */
package com.gardatix.itsl.view

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.gardatix.itsl.R
import databinding.ActivityServiceCodesBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ServiceCodesActivity : AppCompatActivity() {

    var bannerContainer: FrameLayout? = null
    var adView: AdView? = null
    val adUnitId = "ca-app-pub-0000000000000000/0000000000"
    private val analytics by lazy { FirebaseAnalytics.getInstance(this) }
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityServiceCodesBinding.inflate(layoutInflater) }
    val codeList = arrayListOf<ServiceCodeItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Service codes load on the IO dispatcher so onCreate does not wait for them; the load is
        // cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) { this@ServiceCodesActivity.serviceCodesLoader() }

        MobileAds.initialize(this) {}

        bannerContainer = findViewById(R.id.am_banner_serv_code)

        // View.post delays the banner setup until the container is attached and has run its layout
        // pass.
        bannerContainer!!.post(this@ServiceCodesActivity::bannerPostRunnable)
    }

    override fun onDestroy() {
        // adView is still null if destroy comes before the banner was created; the ?. call then
        // does nothing.
        adView?.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        // Pausing before super and resuming after it follows the usual lifecycle order.
        adView?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        adView?.resume()
    }

}
