package com.gardatix.itsl.view

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.gardatix.itsl.R

/** One dialable service code and what it does. */
data class ServiceCodeItem(val code: String, val description: String)

/**
 * Reads the service codes from assets/service_codes.txt (one "code<TAB>description" a line, "#"
 * lines are comments) into codeList, then shows them on the main thread. Call off the main thread.
 */
fun ServiceCodesActivity.serviceCodesLoader() {
    val items = assets.open("service_codes.txt").bufferedReader().useLines { lines ->
        lines.filter { it.isNotBlank() && !it.startsWith("# ") }
            .map { it.split('\t', limit = 2) }
            .map { ServiceCodeItem(it[0], it[1]) }
            .toList()
    }
    runOnUiThread {
        codeList.clear()
        codeList.addAll(items)
        findViewById<ListView>(R.id.service_codes_list)!!.adapter =
            object : ArrayAdapter<ServiceCodeItem>(
                this, android.R.layout.simple_list_item_2, android.R.id.text1, codeList
            ) {
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                    super.getView(position, convertView, parent).apply {
                        findViewById<TextView>(android.R.id.text1)!!.text = getItem(position)!!.code
                        findViewById<TextView>(android.R.id.text2)!!.text =
                            getItem(position)!!.description
                    }
            }
    }
}

/**
 * Puts a banner as wide as bannerContainer into it and loads it; posted once the container is laid
 * out, so its width is known.
 */
fun ServiceCodesActivity.bannerPostRunnable() {
    adView = AdView(this).apply {
        adUnitId = this@bannerPostRunnable.adUnitId
        val widthDp = bannerContainer!!.width / resources.displayMetrics.density
        setAdSize(AdSize.getCurrentOrientationBannerAdSizeWithWidth(context, widthDp.toInt()))
    }
    bannerContainer!!.addView(adView)
    adView!!.loadAd(AdRequest.Builder().build())
}
