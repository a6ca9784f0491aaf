/*
 * Two-way geocoding screen. In address mode, typed place text is turned into coordinates; in
 * coordinates mode, a typed latitude and longitude are turned into an address, with the platform
 * Geocoder running on the IO dispatcher. The two toggle buttons set searchMode and swap the
 * visible input layout, and the action button reads the fields for the current mode. A successful
 * lookup stores the first match in selectedAddress, fills the result card and reveals the copy,
 * share and map buttons, which all work from that stored address. Every new search or mode switch
 * hides the card and those buttons first.
 */
package com.gardatix.itsl.view

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.gardatix.itsl.R
import common.ThemeColors
import databinding.ActivityGeoLocatorBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.hideKeyboard
import java.util.Locale

class GeoLocatorActivity : AppCompatActivity(), View.OnClickListener {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityGeoLocatorBinding.inflate(layoutInflater)
    }

    private val permissionLauncher by lazy {
        registerForActivityResult(RequestMultiplePermissions()) {}
    }

    /**
     * Holds the first match of the latest successful lookup. It is never cleared, but the card and
     * buttons that use it are hidden until a new result is shown.
     */
    private var selectedAddress: Address? = null
    private val analytics by lazy { FirebaseAnalytics.getInstance(this) }
    private var adView: AdView? = null
    private val adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    private var adContainer: FrameLayout? = null
    /**
     * 0 means address-to-coordinates and any other value means coordinates-to-address; onClick
     * sets it to 0 for button1 and to 1 for every other view.
     */
    private var searchMode = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The result buttons start gone and are later toggled with the animated show and hide
        // calls rather than by setting visibility.
        binding.copyFab.visibility = View.GONE
        binding.shareFab.visibility = View.GONE
        binding.mapFab.visibility = View.GONE

        binding.button1.setOnClickListener(this)
        binding.button2.setOnClickListener(this)

        MobileAds.initialize(this) {
        }
        // Each press first hides the keyboard and the previous result, so a failed or empty lookup
        // leaves no result on screen.
        binding.actionButton.setOnClickListener {
            hideKeyboard(this)
            binding.copyFab.hide()
            binding.shareFab.hide()
            binding.mapFab.hide()
            binding.resultCard.setVisibility(View.GONE)
            if (searchMode == 0) {
                val address = binding.addressEtv.text.toString()
                // Blank address input does nothing, and no message is shown.
                if (!address.isNullOrEmpty()) {
                    lifecycleScope.launch {
                        try {
                            val geoCoder = Geocoder(this@GeoLocatorActivity, Locale.getDefault())
                            // Only the first match is requested, off the main thread. The Geocoder
                            // may return null or throw on network or backend errors. Null becomes
                            // an empty list, and exceptions are swallowed, leaving the card hidden.
                            val addresses = withContext(Dispatchers.IO) {
                                geoCoder.getFromLocationName(address, 1)
                            } ?: emptyList()

                            // This runs back on the main thread, because lifecycleScope resumes on
                            // the main dispatcher once withContext returns.
                            showAddressResult(address, addresses)
                        } catch (t: Throwable) {
                        }
                    }
                }
            } else {
                val latitudeTxt = binding.latEtv.text.toString()
                val longitudeTxt = binding.lngEtv.text.toString()
                // Both fields must be non-empty; if only one is filled, nothing happens.
                if (!latitudeTxt.isNullOrEmpty() && !longitudeTxt.isNullOrEmpty()) {
                    lifecycleScope.launch {
                        try {
                            // Parsing happens inside the try, so text such as "12.5a" throws
                            // NumberFormatException, which the catch below swallows with no
                            // feedback.
                            val latitude = latitudeTxt.toDouble()
                            val longitude = longitudeTxt.toDouble()
                            val geocoder = Geocoder(this@GeoLocatorActivity, Locale.getDefault())
                            val addresses = withContext(Dispatchers.IO) {
                                // Reverse lookup on the IO dispatcher. As on the address path, a
                                // null result becomes an empty list, which showCoordinatesResult
                                // reports with a toast.
                                geocoder.getFromLocation(latitude, longitude, 1)
                            } ?: emptyList()
                            showCoordinatesResult(addresses, latitude, longitude)
                        } catch (t: Throwable) {
                        }
                    }
                }
            }
        }

        // Resets the label to "Get Address" only while the other coordinate field is empty; once
        // both hold text, the label is left as it is.
        binding.latEtv.addTextChangedListener {
            if (binding.lngEtv.text.isNullOrEmpty()) {
                binding.actionButton.setText("Get Address")
            }
        }

        binding.lngEtv.addTextChangedListener {
            if (binding.latEtv.text.isNullOrEmpty()) {
                binding.actionButton.setText("Get Address")
            }
        }

        // Fires on every edit but acts only when the field has been cleared.
        binding.addressEtv.addTextChangedListener {
            if (binding.addressEtv.text.isNullOrEmpty()) {
                binding.actionButton.setText("Get Location")
            }
        }

        // Asks for confirmation in a caution dialog before opening the same geo: map intent as
        // mapFab. With no stored address, "yes" just closes the dialog.
        binding.resultCard.setOnClickListener {
            AlertDialog.Builder(this, R.style.Theme_MaterialComponents_Light_Dialog_MinWidth).apply {
                setTitle("Caution")
                setMessage("Map exact location may not be correct as the address API may not have the exact set of data")
                setPositiveButton("yes") { dialog, id ->
                    selectedAddress?.apply {
                        // For example, latitude 12.5 and longitude -3.25 give "geo:12.5,-3.25", a
                        // geo URI that map apps can open.
                        val latLongUri = "geo:$latitude,$longitude"
                        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(latLongUri))
                        // If no installed app can handle the URI, nothing happens.
                        mapIntent.resolveActivity(packageManager)?.let {
                            startActivity(mapIntent)
                        }
                    }
                    dialog.cancel()
                }.setNegativeButton("no") { dialog, id ->
                    dialog.cancel()
                }
            }.show()

        }
        binding.copyFab.setOnClickListener {
            analytics.logEvent("copy_address") {}
            // Without a stored address, the button does nothing beyond logging the event.
            selectedAddress?.run {

                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

                // Parts are joined in a fixed order, each followed by a space and skipped when
                // null or blank; postal code and country code go on their own lines. For example,
                // with only locality "Town", country "Land" and postal code "100" set, the clip is
                // "Town Land \nPost Code : 100 ".
                val clip = ClipData.newPlainText(
                    "address",
                    StringBuilder().apply {
                        if (thoroughfare.isNullOrBlank().not()) {
                            append("$thoroughfare ")
                        }
                        if (subLocality.isNullOrBlank().not()) {
                            append("$subLocality ")
                        }
                        if (locality.isNullOrBlank().not()) {
                            append("$locality ")
                        }
                        if (adminArea.isNullOrBlank().not()) {
                            append("$adminArea ")
                        }
                        if (subAdminArea.isNullOrBlank().not()) {
                            append("$subAdminArea ")
                        }
                        if (countryName.isNullOrBlank().not()) {
                            append("$countryName ")
                        }
                        if (postalCode.isNullOrBlank().not()) {
                            append("\nPost Code : $postalCode ")
                        }
                        if (countryCode.isNullOrBlank().not()) {
                            append("\nCountry Code : $countryCode ")
                        }
                    }.toString()
                )
                // Replaces whatever was on the clipboard, and no confirmation is shown.
                clipboard.setPrimaryClip(clip)
            }
        }

        binding.shareFab.setOnClickListener {
            analytics.logEvent("share_address") {}

            selectedAddress?.apply {
                // A navigation URI built from the stored coordinates; it is sent as text in the
                // shared message rather than opened.
                val mapsLink = "google.navigation:q=$latitude,$longitude"
                try {
                    Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(
                            Intent.EXTRA_TEXT,
                            StringBuilder().apply {
                                if (thoroughfare.isNullOrBlank().not()) {
                                    append("$thoroughfare ")
                                }
                                if (subLocality.isNullOrBlank().not()) {
                                    append("$subLocality ")
                                }
                                if (locality.isNullOrBlank().not()) {
                                    append("$locality ")
                                }
                                if (adminArea.isNullOrBlank().not()) {
                                    append("$adminArea ")
                                }
                                if (subAdminArea.isNullOrBlank().not()) {
                                    append("$subAdminArea ")
                                }
                                if (countryName.isNullOrBlank().not()) {
                                    append("$countryName ")
                                }
                                if (postalCode.isNullOrBlank().not()) {
                                    append("\nPost Code : $postalCode ")
                                }
                                // Unlike the copy text, this last line carries the navigation
                                // link, and it is added only when the country code is non-blank.
                                if (countryCode.isNullOrBlank().not()) {
                                    append("\nMap : $mapsLink ")
                                }
                            }.toString()
                        )
                    }.also {
                        // Wrapped in a chooser so the user picks the target app each time; if no
                        // app can receive it, the exception is caught and ignored.
                        startActivity(Intent.createChooser(it, "Share"))
                    }
                } catch (ex: ActivityNotFoundException) {
                }
            }
        }

        binding.mapFab.setOnClickListener {
            analytics.logEvent("show_on_map") {}

            selectedAddress?.apply {
                val latLongUri = "geo:$latitude,$longitude"
                val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(latLongUri))
                // resolveActivity returns null when no app handles geo: URIs, and in that case the
                // tap does nothing.
                mapIntent.resolveActivity(packageManager)?.let {
                    startActivity(mapIntent)
                }
            }
        }
    }

    /**
     * Fills the card for address mode. The title is the user's own typed text, not the geocoder's
     * name, and the details show only the first match's coordinates. An empty list shows a toast
     * that repeats the typed text instead.
     */
    fun showAddressResult(address: String, addresses: List<Address>) {
        if (addresses.isNotEmpty()) {
            val cordinate = addresses[0].let { it.latitude to it.longitude }
            val placeName = address
            selectedAddress = addresses[0]

            binding.resultTitle.text = placeName
            binding.resultDetails.text =
                "Latitude = ${cordinate.first}\nLongitude = ${cordinate.second}"

            // The card and buttons are revealed only when the card is gone, and the action button
            // hides it before every lookup.
            if (binding.resultCard.visibility == View.GONE) {
                binding.resultCard.setVisibility(View.VISIBLE)
                binding.copyFab.show()
                binding.shareFab.show()
                binding.mapFab.show()
                hideKeyboard(this)
            }
        } else {
            Toast.makeText(
                this,
                "No Place found with the name $address" + "\nPlease re-enter correct data",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Handles both mode toggles. It hides any result, resets both buttons to surface colours, then
     * paints the pressed one with primary colours and switches the visible layout, header image,
     * action label and searchMode.
     */
    override fun onClick(view: View?) {
        // Passing null uses the default transition to animate the visibility changes made below.
        TransitionManager.beginDelayedTransition(binding.root, null)
        binding.copyFab.hide()
        binding.shareFab.hide()
        binding.mapFab.hide()
        binding.resultCard.setVisibility(View.GONE)

        // Theme attributes are resolved on each click, so the colours follow the current theme.
        val primaryColor: Int = ThemeColors.resolve(R.attr.colorPrimary, this)
        val surfaceColor: Int = ThemeColors.resolve(R.attr.colorSurface, this)
        val onPrimaryColor: Int = ThemeColors.resolve(R.attr.colorOnPrimary, this)
        val onSurfaceColor: Int = ThemeColors.resolve(R.attr.colorOnSurface, this)

        val button1 = binding.button1.apply {
            this.setTextColor(onSurfaceColor)

            val tintColor = ColorStateList.valueOf(surfaceColor)
            this.setBackgroundTintList(tintColor)
            this.iconTint = ColorStateList.valueOf(onSurfaceColor)
        }
        val button2 = binding.button2.apply {
            this.setTextColor(onSurfaceColor)

            val tintColor = ColorStateList.valueOf(surfaceColor)
            this.setBackgroundTintList(tintColor)
            this.iconTint = ColorStateList.valueOf(onSurfaceColor)
        }
        if (view?.id == R.id.button1) {
            searchMode = 0

            binding.coordinatesLayout.setVisibility(View.GONE)
            binding.addressLayout.setVisibility(View.VISIBLE)
            binding.actionButton.setText("Get Location")

            val tintColor = ColorStateList.valueOf(primaryColor)
            button1.setBackgroundTintList(tintColor)
            button1.iconTint = ColorStateList.valueOf(onPrimaryColor)
            binding.headerImage.setImageResource(R.drawable.icons_area_codes_2)

            button1.setTextColor(onPrimaryColor)
        } else {
            searchMode = 1
            binding.coordinatesLayout.setVisibility(View.VISIBLE)
            binding.addressLayout.setVisibility(View.GONE)
            binding.actionButton.setText("Get Address")

            val tintColor = ColorStateList.valueOf(primaryColor)
            button2.setBackgroundTintList(tintColor)
            button2.iconTint = ColorStateList.valueOf(onPrimaryColor)
            binding.headerImage.setImageResource(R.drawable.icons_area_codes_1)

            button2.setTextColor(onPrimaryColor)
        }
    }

    /**
     * Fills the card for coordinates mode. The parsed numbers become the title, and the first
     * address line of the first match becomes the details; an empty list shows a toast.
     */
    fun showCoordinatesResult(
        addresses: List<Address>,
        latitude: Double,
        longitude: Double
    ) {
        if (addresses.isNotEmpty()) {
            selectedAddress = addresses[0]
            binding.resultTitle.text = "Lat = $latitude, Lng = $longitude"
            // If getAddressLine(0) returns null, the details text is left empty.
            binding.resultDetails.text = selectedAddress?.getAddressLine(0)
            if (binding.resultCard.visibility == View.GONE) {
                binding.resultCard.setVisibility(View.VISIBLE)
                binding.copyFab.show()
                binding.shareFab.show()
                binding.mapFab.show()
                hideKeyboard(this)
            }
        } else {
            Toast.makeText(this, "No Place found with the coordinates entered", Toast.LENGTH_SHORT)
                .show()
        }
    }

    override fun onDestroy() {
        adView?.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        adView?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        adView?.resume()
    }
}
