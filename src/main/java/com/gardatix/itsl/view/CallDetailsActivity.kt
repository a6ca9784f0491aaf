/*
 * Hosts the Compose call-details screen inside a view-binding layout. It reads the block list
 * saved as JSON under "blockList" in the private "prefs" store, parses it once at creation, and
 * passes the parsed list, this activity and the preferences to the screen.
 */
package com.gardatix.itsl.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import common.BlockList
import databinding.ActivityDetailsBinding
import db.BlockListConverter
import ui.CallDetailsScreen

class CallDetailsActivity : AppCompatActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDetailsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val sharedPrefs = getSharedPreferences("prefs", MODE_PRIVATE)
        var blockedListData: BlockList? = null

        sharedPrefs?.run {
            // With no saved entry the list stays null, and the screen receives null.
            getString("blockList", null)?.let {
                blockedListData = BlockListConverter.fromJson(it)
            }
        }

        binding.composeView.setContent {
            CallDetailsScreen(blockedListData, this@CallDetailsActivity, sharedPrefs)
        }
    }
}
