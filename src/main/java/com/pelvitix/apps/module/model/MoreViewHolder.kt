/*
 * Shows one row's image and reports clicks for it. Glide loads either MoreAppsAct.res[position] or
 * items[position], chosen by the shared Grabber's resource flag at bind time. A click passes the
 * row's current position and that flag to the listener.
 */
package com.pelvitix.apps.module.model

import android.app.Activity
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.gardatix.itsl.MoreAppsAct
import com.gardatix.itsl.R

import java.util.ArrayList

import kotlin.jvm.functions.Function2

class MoreViewHolder(
    itemView: View,
    private val activity: Activity,
    private val items:ArrayList<String>,
    listener: Function2<Int, Boolean ,Boolean>,
)
    : RecyclerView.ViewHolder(itemView) {
    private val grabber = Grabber.getInstance(activity)
    private val res = MoreAppsAct.res
    private val imageView = itemView.findViewById<ImageView>(R.id.more_iv)

    init {
        itemView.setOnClickListener {
            // Both values are read when the click happens, so they reflect the row's position and
            // the flag at that moment.
            listener(layoutPosition, grabber.resource)
        }
    }

    fun bind(position: Int){
        if (grabber.resource){
            // With both Glide caches off, every bind loads the image anew.
            Glide.with(activity).load(res[position])
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(imageView)
        }else{
            Glide.with(activity).load(items[position])
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(imageView)
        }
    }
}
