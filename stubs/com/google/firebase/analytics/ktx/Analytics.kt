// Stand-in for Firebase Analytics' Kotlin extensions (the SDK is not served): logEvent builds the
// parameters and hands them to the stand-in FirebaseAnalytics, which records nothing.
package com.google.firebase.analytics.ktx

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class ParametersBuilder {
    val bundle = Bundle()
}

inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    logEvent(name, ParametersBuilder().apply(block).bundle)
}
