/*
 * Runs a lookup form with three input fields and a native ad slot. Tapping the search control
 * shows a toast when every field is blank. Otherwise it disables the control and copies the post
 * office and district text into two display views. In both cases it then calls showAds. The
 * callbacks property formats the first entry of a lookup response into tvResult, while llD serves
 * as refresh and triggers refreshAd, which keeps at most one NativeAd alive and leaves the last
 * one for onDestroy to release. onCreate must assign refresh, startMutedCheckBox and
 * videoStatusText before refreshAd runs, since it reads them through lateinit and !!.
 */
package com.gardatix.itsl.view

import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.gardatix.itsl.R
import databinding.ActivityPinCodeFinderBinding
import kotlinx.coroutines.launch

class PinCodeFinderActivity : AppCompatActivity() {
    var startMutedCheckBox: CheckBox? = null
    var videoStatusText: TextView? = null
    private var nativeAd: NativeAd? = null
    lateinit var refresh: Button
    var pinCode = ""
    var postOffice = ""
    var district = ""
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPinCodeFinderBinding.inflate(layoutInflater)
    }
    private val callbacks by lazy {
        CallbackWrapper<PinCodeDetailsService, PincodeFinderResponse> { res ->
            binding.apply {
                // Only the first match is shown; a null or empty result list falls through to
                // the no-results toast.
                val result = res.result?.firstOrNull()
                if (result != null) {
                    if (!cl.isVisible)
                        cl.show()
                    bt.disable()
                    // Assigning text replaces any earlier result and the append adds a second
                    // line, so each response shows two lines: the pin code, then "postOffice,
                    // city" (e.g. "Ameerpet, Hyderabad") formatted through R.string.location.
                    tvResult.text =
                        getString(
                            R.string.pin_code,
                            result.pincode.toString()
                        )
                    tvResult.append(
                        "\n" + getString(
                            R.string.location,
                            result.postOffice.toString() + ", " + result.city.toString()
                        )
                    )
                } else
                    showToast(getString(R.string.no_results_found))
            }
        }
    }
    private val adUnitId: String? = "ca-app-pub-0000000000000000/0000000000"

    /** Loads a new native ad, muting its video according to [startMutedCheckBox]. */
    fun refreshAd() {
        // Stays disabled while a load is pending so taps cannot start overlapping loads; the
        // listener below turns it back on when loading fails.
        refresh.isEnabled = false

        val builder = AdLoader.Builder(this, adUnitId!!)
        // Release the ad loaded before and keep this one so onDestroy can release it.
        builder.forNativeAd { ad ->
            nativeAd?.destroy()
            nativeAd = ad
        }

        val videoOptions = VideoOptions.Builder()
            .setStartMuted(startMutedCheckBox!!.isChecked)
            .build()
        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        builder.withNativeAdOptions(adOptions)

        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                refresh.isEnabled = true
            }
        }).build()
        // Loading is asynchronous: the forNativeAd block above runs later, when an ad arrives.
        adLoader.loadAd(AdRequest.Builder().build())

        videoStatusText!!.text = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(this)

        setContentView(binding.root)

        MobileAds.initialize(this) {}

        binding.apply {
            // These assignments make refreshAd usable; before them its lateinit and !! reads would
            // throw.
            refresh = llD
            startMutedCheckBox = cbStartMuted
            videoStatusText = tvVideoStatus
            bt.enable()
            llD.enable()
            btnBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            bt.setOnClickListener {
                // `and` does not short-circuit, so all three checks always run; the toast appears
                // only when every field is blank.
                if (etPin.editText!!.text.isNullOrBlank() and etPo.editText!!.text.isNullOrBlank() and etDis.editText!!.text.isNullOrBlank()) {
                    showToast(
                        getString(R.string.enter_atleast_one_value),
                    )
                } else {
                    it.disable()
                    // lifecycleScope runs on the main dispatcher, so writing to views here is
                    // allowed; only the post office and district fields are copied, not the pin.
                    lifecycleScope.launch {
                        tvAdmPostOffice.text = (etPo.editText!!.text.toString())
                        tvAdmDivision.text = (etDis.editText!!.text.toString())
                    }
                }

                // Sits outside the if/else, so it runs after every tap, including one that only
                // shows the toast.
                showAds(this@PinCodeFinderActivity) {

                }

            }
            llD.setOnClickListener { refreshAd() }

        }


    }

    override fun onDestroy() {
        // Releases the ad kept by the last forNativeAd callback before the activity goes away.
        nativeAd?.destroy()
        super.onDestroy()
    }

}
