/*
 * Hosts the Compose contact-details screen and passes it the block list parsed from JSON in the
 * private "prefs" store, this activity and the preferences. It also starts the Mobile Ads SDK.
 * Once initialisation reports back, it creates a banner view whose pause, resume and destroy calls
 * follow this activity's lifecycle.
 */
package com.gardatix.itsl.view

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import common.BlockList
import databinding.ActivityDetailsBinding
import db.BlockListConverter
import ui.ContactDetailsScreen

class ContactDetailsActivity : AppCompatActivity() {
    private var adView: AdView? = null
    private val adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    private var adContainer: FrameLayout? = null
    private val analytics = FirebaseAnalytics.getInstance(this)

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDetailsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val sharedPrefs = getSharedPreferences("prefs", MODE_PRIVATE)
        var blockedListData: BlockList? = null

        sharedPrefs?.run {
            getString("blockList", null)?.let {
                blockedListData = BlockListConverter.fromJson(it)
            }
        }
        binding.composeView.setContent {
            ContactDetailsScreen(blockedListData, this@ContactDetailsActivity, sharedPrefs)
        }

        // The banner is built in the completion callback, so adView is null until that callback
        // runs, and the lifecycle overrides below skip it through their safe calls.
        MobileAds.initialize(this) {
            adView = AdView(applicationContext)
            adView!!.adUnitId = adUnitId
        }
    }

    override fun onDestroy() {
        // The ad is released before the base class tears the activity down, the same order as in
        // onPause; onResume resumes it only after super.
        adView?.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        adView?.resume()
    }

    override fun onPause() {
        adView?.pause()
        super.onPause()
    }
}
