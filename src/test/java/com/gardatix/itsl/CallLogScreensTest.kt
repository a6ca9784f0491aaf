/*
 * These Robolectric tests cover the call log list and the block-list screens. A provider
 * registered under the CallLog authority supplies the calls, and READ_CALL_LOG is granted through
 * the shadow application, followed by a pause and resume so the list is read again. Screens are
 * driven through ComposeTestUtil, which reads text from the semantics tree and fires click
 * actions. The block list is checked as raw JSON under blockList in the preferences file prefs.
 */
package com.gardatix.itsl

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.CallLog
import com.gardatix.itsl.view.CallDetailsActivity
import com.gardatix.itsl.view.CallLogSettingsActivity
import com.gardatix.itsl.view.CallLogsActivity
import com.gardatix.itsl.view.ContactDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** Call logs and the block-list screens. */
@RunWith(RobolectricTestRunner::class)
class CallLogScreensTest {

    /** The call log provider: keeps inserted rows, answers queries in insertion order. */
    class FakeCallLog : ContentProvider() {
        /**
         * Rows live in memory per provider instance, and each setupContentProvider call makes a
         * fresh one.
         */
        private val rows = arrayListOf<ContentValues>()
        override fun onCreate() = true
        /**
         * The values are kept as given, and the same uri comes back rather than a row uri.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri { rows += values!!; return uri }
        override fun query(uri: Uri, projection: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(projection).apply { rows.forEach { r -> addRow(projection!!.map { r.get(it) }) } }
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Runs main-looper tasks due within the next 100 ms, so pending recomposition finishes before
     * reading the screen.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    private fun root(a: android.app.Activity) = a.window.decorView
    /**
     * Returns null until some screen has saved a list.
     */
    private fun blockListJson() = app.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("blockList", null)

    /**
     * Every call is incoming, lasts 75 seconds and has no cached name, so its row reads Incoming,
     * 1:15.
     */
    private fun addCall(number: String, date: Long) {
        app.contentResolver.insert(CallLog.Calls.CONTENT_URI, ContentValues().apply {
            put(CallLog.Calls.NUMBER, number); put(CallLog.Calls.CACHED_NAME, null as String?)
            put(CallLog.Calls.TYPE, CallLog.Calls.INCOMING_TYPE); put(CallLog.Calls.DATE, date)
            put(CallLog.Calls.DURATION, 75L)
        })
    }

    @Test
    fun callLogsListsCallsWithDateLabelsAndRowOpensDetails() {
        Robolectric.setupContentProvider(FakeCallLog::class.java, CallLog.AUTHORITY)
        // A fixed day long past, which the dd MMM yyyy pattern shows as 15 Mar 2020 in an English
        // locale.
        val old = Calendar.getInstance().apply { set(2020, Calendar.MARCH, 15, 12, 0) }.timeInMillis
        addCall("5550101", System.currentTimeMillis())
        addCall("5550202", old)

        // the screen asks for READ_CALL_LOG and lists the calls once it is granted
        val controller = Robolectric.buildActivity(CallLogsActivity::class.java).setup()
        val activity = controller.get()
        // setup runs the activity through resume, so by then the screen must have asked for
        // exactly READ_CALL_LOG.
        val asked = shadowOf(activity).lastRequestedPermission.requestedPermissions
        assertEquals(listOf(Manifest.permission.READ_CALL_LOG), asked.toList())
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG)
        // Granting alone changes nothing on screen; only a new resume reads the log again.
        controller.pause().resume()
        idle()
        val texts = ComposeTestUtil.texts(root(activity))
        // The full text list is the failure message, so a missing label shows what was there
        // instead.
        for (t in listOf("5550101", "Today", "5550202", "15 Mar 2020", "Incoming, 1:15")) assertTrue(texts.toString(), t in texts)

        // The clickable row merges its children's text, so the number finds the row's click
        // action.
        assertTrue(ComposeTestUtil.click(root(activity), "5550202"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CallDetailsActivity::class.java.name, started.component!!.className)
        assertEquals("5550202", started.getStringExtra("number"))
    }

    @Test
    fun detailsBlockAndSettingsUnblock() {
        // With no name extra, the screen shows only the number.
        val intent = Intent(app, CallDetailsActivity::class.java).putExtra("number", "5550303")
        val details = Robolectric.buildActivity(CallDetailsActivity::class.java, intent).setup().get()
        idle()
        assertTrue(ComposeTestUtil.click(root(details), "Block"))
        // The quoted number shows it was stored as a list element.
        assertTrue(blockListJson()!!.contains("\"5550303\""))

        // another details screen reads the stored list and offers Unblock
        val contact = Intent(app, ContactDetailsActivity::class.java).putExtra("number", "5550303").putExtra("name", "Ann")
        // This second screen reads the stored list when it starts, so the earlier Block shows here
        // as Unblock.
        val contactDetails = Robolectric.buildActivity(ContactDetailsActivity::class.java, contact).setup().get()
        idle()
        assertTrue(ComposeTestUtil.texts(root(contactDetails)).containsAll(listOf("Ann", "5550303", "Unblock")))

        val settings = Robolectric.buildActivity(CallLogSettingsActivity::class.java).setup().get()
        idle()
        assertTrue(ComposeTestUtil.texts(root(settings)).contains("5550303"))
        assertTrue(ComposeTestUtil.click(root(settings), "Unblock"))
        // Checked without quotes, so the number must be gone from the JSON entirely.
        assertFalse(blockListJson()!!.contains("5550303"))
    }

    @Test
    fun formatDateLabelTodayYesterdayOrPattern() {
        // get without setup only constructs the activity, which is enough to call formatDateLabel.
        val activity = Robolectric.buildActivity(CallLogsActivity::class.java).get()
        val now = System.currentTimeMillis()
        assertEquals("Today", activity.formatDateLabel("x", now))
        // "Yesterday" only within the same month; on the 1st yesterday keeps the pattern
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        // For example, on the 1st of March yesterday falls in February, so sameMonth is false and
        // the pattern text x is expected.
        val sameMonth = yesterday[Calendar.MONTH] == Calendar.getInstance()[Calendar.MONTH]
        assertEquals(if (sameMonth) "Yesterday" else "x", activity.formatDateLabel("x", yesterday.timeInMillis))
        // Forty days back is neither today nor yesterday, so the pattern text comes back
        // unchanged.
        assertEquals("dd MMM", activity.formatDateLabel("dd MMM", now - 40L * 24 * 3600 * 1000))
    }
}
