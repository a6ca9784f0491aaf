/*
 * These Compose screens work over the stored block list. The call and contact details screens
 * share one body that reads the number and optional name from the starting intent and offers Call
 * plus either Block or Unblock. The settings screen lists every blocked number with Unblock. Each
 * screen copies the BlockList it is given into remembered state. Every change goes through save,
 * which replaces that state and writes the whole list as JSON under the preferences key blockList.
 */
package ui

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import common.BlockList
import db.BlockListConverter

/** Details of the number (extras "number", "name") CallDetailsActivity was started for. */
@Composable
fun CallDetailsScreen(blockList: BlockList?, activity: Activity, prefs: SharedPreferences) =
    NumberDetails(blockList, activity, prefs)

/** Details of the contact (extras "number", "name") ContactDetailsActivity was started for. */
@Composable
fun ContactDetailsScreen(blockList: BlockList?, activity: Activity, prefs: SharedPreferences) =
    NumberDetails(blockList, activity, prefs)

/** The blocked numbers, each with Unblock. */
@Composable
fun CallLogSettingsScreen(blockedListData: BlockList?, activity: Activity, sharedPrefs: SharedPreferences) {
    // remember has no key, so a later blockListData argument does not replace the list; a null
    // list starts it empty.
    val blocked = remember { mutableStateOf(blockedListData?.numbers.orEmpty()) }
    MaterialTheme {
        Column(Modifier.padding(16.dp)) {
            Text("Blocked numbers", style = MaterialTheme.typography.h6)
            // The message is shown above the LazyColumn, which then has no items.
            if (blocked.value.isEmpty()) Text("No blocked numbers")
            LazyColumn {
                items(blocked.value) { number ->
                    Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                        Text(number)
                        // Minus removes one occurrence only: [a, b, a] - a gives [b, a].
                        Button(onClick = { save(sharedPrefs, blocked, blocked.value - number) }) { Text("Unblock") }
                    }
                }
            }
        }
    }
}

@Composable
private fun NumberDetails(blockList: BlockList?, activity: Activity, prefs: SharedPreferences) {
    // A missing number extra becomes an empty string, which Call and Block then use as is.
    val number = activity.intent.getStringExtra("number").orEmpty()
    val name = activity.intent.getStringExtra("name")
    val blocked = remember { mutableStateOf(blockList?.numbers.orEmpty()) }
    MaterialTheme {
        Column(Modifier.padding(16.dp)) {
            name?.let { Text(it, style = MaterialTheme.typography.h6) }
            Text(number)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = {
                    activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
                }) { Text("Call") }
                // Which single button shows depends on membership; after save changes the state,
                // the row recomposes with the other one.
                if (number in blocked.value) {
                    Button(onClick = { save(prefs, blocked, blocked.value - number) }) { Text("Unblock") }
                } else {
                    Button(onClick = { save(prefs, blocked, blocked.value + number) }) { Text("Block") }
                }
            }
        }
    }
}

/** Shows [numbers] and stores them as the block list. */
private fun save(prefs: SharedPreferences, blocked: MutableState<List<String>>, numbers: List<String>) {
    // State is set first so the screen updates at once; apply writes the preferences in the
    // background.
    blocked.value = numbers
    prefs.edit().putString("blockList", BlockListConverter.toJson(BlockList(numbers))).apply()
}
