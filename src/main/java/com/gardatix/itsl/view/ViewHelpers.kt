package com.gardatix.itsl.view

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.google.android.material.textfield.TextInputLayout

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

/** The text field inside this input layout. */
val TextInputLayout.textWatcher: EditText
    get() = editText!!

/** Disables the field when [disable] is true; returns true when the field is blank. */
fun TextInputLayout.disable(disable: Boolean): Boolean {
    if (disable) isEnabled = false
    return textWatcher.text.isNullOrBlank()
}
