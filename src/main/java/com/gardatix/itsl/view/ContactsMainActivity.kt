/*
 * Main menu that routes four tagged buttons to contacts, call logs, speed dials and a WhatsApp
 * chat opener. On Android 6.0 and later, contacts and speed dials first need contacts and
 * fine-location access. If either is missing, the framework permission request is sent with a
 * per-feature code, and onRequestPermissionsResult opens the feature once contacts access is
 * granted. When access is already held, an active network is also required. The class also holds a
 * native-ad loader that keeps at most one loaded ad and destroys it along with the activity.
 */
package com.gardatix.itsl.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.appcompat.app.AppCompatActivity
import com.gardatix.itsl.ContactsActivity
import com.gardatix.itsl.callblockerlog.speeddail.SpeedDailActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.firebase.analytics.FirebaseAnalytics
import databinding.ActivityContactsMainBinding
import permission.PermissionUtils

class ContactsMainActivity : AppCompatActivity(), View.OnClickListener {
    private var muteVideoCheckBox: CheckBox? = null
    private lateinit var refresh: Button
    private var statusText: TextView? = null
    private var nativeAd: NativeAd? = null
    private val adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityContactsMainBinding.inflate(layoutInflater)
    }
    private val permissionLauncher by lazy {
        registerForActivityResult(RequestMultiplePermissions()) {}
    }

    private val analytics = FirebaseAnalytics.getInstance(this)
    /**
     * Request codes that tell onRequestPermissionsResult which feature asked for access; they go
     * through requestPermissions, not through permissionLauncher.
     */
    private val SPEED_DIALS_PERMISSION_REQUEST: Int = 101
    private val CONTACTS_PERMISSION_REQUEST: Int = 102

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Registers the launcher while the activity is being created.
        permissionLauncher
        binding.contactsButton.setOnClickListener(this)
        binding.callLogsButton.setOnClickListener(this)
        binding.speedDialsButton.setOnClickListener(this)
        binding.whatsappButton.setOnClickListener(this)
        // The completion callback is empty, so nothing here waits for the ads SDK to finish
        // starting.
        MobileAds.initialize(this) {}
    }

    override fun onDestroy() {
        nativeAd?.destroy()
        super.onDestroy()
    }

    /**
     * True when an active network exists and reports connected or connecting; with no active
     * network it returns false. Only the contacts and speed-dial branches of onClick call it.
     */
    fun isInternetAvailable(): Boolean {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false
        if (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!
                .isConnectedOrConnecting
        ) {
            isConnected = true
        }
        return isConnected
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Both features request contacts first and location second, so grantResults[0] is the
        // contacts answer. For example, [GRANTED, DENIED] still opens the feature, and the network
        // check from onClick is not repeated here. An empty result, such as from a cancelled
        // request, counts as refused.
        if (requestCode == SPEED_DIALS_PERMISSION_REQUEST) {

            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                startActivity(Intent(this, SpeedDailActivity::class.java))
            else
                Toast.makeText(this, "Contacts access is required to use this feature", Toast.LENGTH_SHORT).show()
        }
        else if (requestCode == CONTACTS_PERMISSION_REQUEST) {

            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                startActivity(Intent(this, ContactsActivity::class.java))
            else
                Toast.makeText(this, "Contacts access is required to use this feature", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onClick(view: View) {
        // Dispatches on the view's tag rather than its id, so each button's tag must be one of the
        // four strings below; any other tag does nothing.
        when (view.tag.toString()) {
            "contacts" -> {
                // Below Android 6.0 the request is skipped and only the network check remains.
                // From 6.0 on, missing either contacts or location access triggers a request for
                // both.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    (PermissionUtils.checkContacts(this) != PackageManager.PERMISSION_GRANTED || PermissionUtils.checkLocation(this) != PackageManager.PERMISSION_GRANTED)
                ) {
                    requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION), CONTACTS_PERMISSION_REQUEST)
                } else if (isInternetAvailable()) {
                    startActivity(Intent(this, ContactsActivity::class.java))
                } else {
                    Toast.makeText(
                        this,
                        "Internet connection is not available,\nPlease connect to Internet to use this feature",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            "call_logs" -> startActivity(Intent(this, CallLogsActivity::class.java))
            "speed_dials" -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    (PermissionUtils.checkContacts(this) != PackageManager.PERMISSION_GRANTED || PermissionUtils.checkLocation(
                        this
                    ) != PackageManager.PERMISSION_GRANTED)
                ) {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.READ_CONTACTS,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ),
                        SPEED_DIALS_PERMISSION_REQUEST
                    )
                } else if (isInternetAvailable()) {
                    startActivity(Intent(this, SpeedDailActivity::class.java))
                } else {
                    Toast.makeText(
                        this,
                        "Internet connection is not available,\nPlease connect to Internet to use this feature",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            "dm" -> startActivity(Intent(this, OpenInWhatsappActivity::class.java))
        }
    }

    fun loadNativeAd() {

        // Disable the next ad button until the refresh completes.
        refresh.isEnabled = false

        // Each call builds a fresh loader for the same ad unit. The refresh button is disabled
        // first, and within this method only the failure listener turns it back on.
        val builder = AdLoader.Builder(this@ContactsMainActivity, adUnitId)
        builder.forNativeAd { ad ->
            // OnNativeAdLoadedListener implementation.
            if (nativeAd != null) {
                nativeAd?.destroy()
            }
            nativeAd = ad

        }

        // Whether video ads start muted is read from the checkbox at the moment of the call, not
        // when the ad plays.
        val adOptions = NativeAdOptions.Builder().setVideoOptions(
            VideoOptions.Builder()
                .setStartMuted(muteVideoCheckBox!!.isChecked)
                .build()
        )
            .build()

        builder.withNativeAdOptions(adOptions)

        val adLoader = builder.withAdListener(
            object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    refresh.isEnabled = true
                }
            }
        ).build()

       adLoader.loadAd(AdRequest.Builder().build())

        // The status text is cleared right after the request is sent, before any result arrives,
        // because loading completes asynchronously.
        statusText!!.text = ""
    }
}
