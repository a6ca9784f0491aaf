package com.pelvitix.apps.module.model

import android.app.Activity
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gardatix.itsl.R

import java.util.ArrayList

import kotlin.jvm.functions.Function2

class MoreAdapter(
    private val activity:Activity,
    private var items : ArrayList<String>,
    private val listener: Function2<Int,Boolean, Boolean>
)
    :RecyclerView.Adapter<MoreViewHolder>(){
    /**
     * attachToRoot is false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreViewHolder {
        val view = activity.layoutInflater.inflate(R.layout.more_item,parent,false)
        return MoreViewHolder(view,activity,items, listener)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MoreViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Replaces the list's content and redraws every row. The content is copied into the list the
     * view holders were made with, so they bind from the new entries.
     */
    fun setItems(newItems: ArrayList<String>){
        if (newItems !== items) {
            items.clear()
            items.addAll(newItems)
        }
        notifyDataSetChanged()
    }
}
