package com.gardatix.itsl.view

import android.Manifest
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.appcompat.app.AppCompatActivity
import databinding.ActivityCallLogsBinding
import ui.CallLogsScreen
import java.util.Calendar
import java.util.Date

class CallLogsActivity : AppCompatActivity() {
    private var isLoading = false
    private var hasMore = false
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCallLogsBinding.inflate(layoutInflater)
    }

    private val permissionLauncher by lazy {
        registerForActivityResult(RequestMultiplePermissions()) {}
    }
    private val callLogs = arrayListOf<CallLogInfo>()

    private val dateCache = hashMapOf<String, String?>()
    private val contactNames = hashMapOf<String, String?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Registers the launcher while the activity is being created.
        permissionLauncher.launch(arrayOf(Manifest.permission.READ_CALL_LOG))

        binding.composeView.setContent {
            CallLogsScreen(context = this)
        }
    }

    // Returns "Today" or "Yesterday" for dates in the current month, otherwise the given label.
    fun formatDateLabel(pattern: String, date: Long): String {
        var label = pattern
        val given = Calendar.getInstance()
        given.time = Date(date)
        val today = Calendar.getInstance()
        today.time = Date(System.currentTimeMillis())
        // "Yesterday" only matches within one month, so a date on the 31st seen on the 1st of the
        // next month keeps the pattern. The pattern itself is returned unformatted.
        if (given[Calendar.YEAR] == today[Calendar.YEAR] && given[Calendar.MONTH] == today[Calendar.MONTH]) {
            if (given[Calendar.DAY_OF_MONTH] == today[Calendar.DAY_OF_MONTH]) {
                return "Today"
            }
            if (given[Calendar.DAY_OF_MONTH] + 1 == today[Calendar.DAY_OF_MONTH]) {
                label = "Yesterday"
            }
        }
        return label
    }
}
