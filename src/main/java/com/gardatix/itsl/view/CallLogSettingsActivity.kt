/*
 * Hosts the Compose call-log settings screen. Creation asks for call-log read access, then loads
 * the JSON block list from the private "prefs" store and passes the parsed list, this activity and
 * the preferences to the screen. The screen is shown whether or not access is granted.
 */
package com.gardatix.itsl.view

import android.Manifest
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.appcompat.app.AppCompatActivity
import common.BlockList
import databinding.ActivityCallLogSettingsBinding
import db.BlockListConverter
import ui.CallLogSettingsScreen

class CallLogSettingsActivity : AppCompatActivity() {
    private var enabled = false
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCallLogSettingsBinding.inflate(layoutInflater)
    }
    private val permissionLauncher by lazy {
        // The result callback is empty, so a grant or a refusal changes nothing in this activity.
        registerForActivityResult(RequestPermission()) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Registers the launcher while the activity is being created.
        permissionLauncher.launch(Manifest.permission.READ_CALL_LOG)
        val sharedPrefs = getSharedPreferences("prefs", MODE_PRIVATE)
        var blockedListData: BlockList? = null
        sharedPrefs?.run {
            // A missing entry leaves the list null for the screen.
            getString("blockList", null)?.let {
                blockedListData = BlockListConverter.fromJson(it)
            }
        }
        binding.composeView.setContent {
            CallLogSettingsScreen(
                blockedListData = blockedListData,
                activity = this@CallLogSettingsActivity,
                sharedPrefs = sharedPrefs
            )
        }
    }
}
