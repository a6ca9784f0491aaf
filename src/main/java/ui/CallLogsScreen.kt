/*
 * This Compose screen lists the device call log, newest first. On each resume it queries the
 * content resolver into remembered state, so a permission granted while paused shows on the next
 * resume. Each row shows the number, the cached name, a date label from the activity's
 * formatDateLabel, and the call type with the duration in minutes and seconds. Tapping a row opens
 * CallDetailsActivity with the extras number and name.
 */
package ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.CallLog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.gardatix.itsl.view.CallDetailsActivity
import com.gardatix.itsl.view.CallLogInfo
import com.gardatix.itsl.view.CallLogsActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The device call log, newest first; a row opens CallDetailsActivity for its number. */
@Composable
fun CallLogsScreen(context: CallLogsActivity) {
    // The list is empty until the first resume fills it.
    var logs by remember { mutableStateOf(emptyList<CallLogInfo>()) }
    // Read again on every resume, so the list fills in once READ_CALL_LOG is granted.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { logs = readCallLogs(context) }
    val format = remember { SimpleDateFormat("dd MMM yyyy", Locale.getDefault()) }
    MaterialTheme {
        LazyColumn {
            items(logs) { log ->
                Column(Modifier.fillMaxWidth().clickable {
                    context.startActivity(
                        Intent(context, CallDetailsActivity::class.java)
                            .putExtra("number", log.number).putExtra("name", log.name)
                    )
                }.padding(12.dp)) {
                    Text(log.number)
                    log.name?.let { Text(it) }
                    // formatDateLabel gets the pattern text and the raw millis; the tests expect
                    // Today for a call made now and the pattern text for an old one.
                    Text(context.formatDateLabel(format.format(Date(log.date)), log.date))
                    // Duration is in seconds: 75 gives 1:15, with %02d padding the seconds to two
                    // digits.
                    Text("${typeLabel(log.type)}, %d:%02d".format(log.duration / 60, log.duration % 60))
                }
                Divider()
            }
        }
    }
}

/**
 * Any type not matched here, such as a rejected or blocked call, is labelled Other.
 */
private fun typeLabel(type: Int) = when (type) {
    CallLog.Calls.INCOMING_TYPE -> "Incoming"
    CallLog.Calls.OUTGOING_TYPE -> "Outgoing"
    CallLog.Calls.MISSED_TYPE -> "Missed"
    else -> "Other"
}

private fun readCallLogs(context: CallLogsActivity): List<CallLogInfo> {
    // Without the permission the query is skipped and the screen shows an empty list rather than
    // failing.
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
        return emptyList()
    }
    val logs = arrayListOf<CallLogInfo>()
    val columns = arrayOf(
        CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME, CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.DURATION
    )
    // Indices 0 to 4 below follow the columns array. A null cursor leaves the list empty, and use
    // closes the cursor.
    context.contentResolver.query(CallLog.Calls.CONTENT_URI, columns, null, null, "${CallLog.Calls.DATE} DESC")?.use {
        while (it.moveToNext()) {
            // The cached name can be null, and the row then leaves out that line.
            logs += CallLogInfo(it.getString(0), it.getString(1), it.getInt(2), it.getLong(3), it.getLong(4))
        }
    }
    return logs
}
