package com.gardatix.itsl.view

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Toast

/** Short toast with [message]. */
fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Hook run after a search for an interstitial. This version carries no interstitial unit, so the
 * flow goes straight on to [onAdClosed].
 */
fun showAds(activity: Activity, onAdClosed: () -> Unit) {
    onAdClosed()
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}
