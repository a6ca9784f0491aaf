/*
 * Fetches a JSON feed over HTTP on a background thread and compares its "sig" with the one saved
 * in the "prefs" shared preferences. When the sig has changed, it rebuilds a list of store links
 * and images. There are two parallel paths: downloadJson → processJSON → processJsonForRecApps →
 * saveMoreImageUrls writes under "more", and downloadMainJson → processJsonMain →
 * processJsonForMainApps → saveMainImageUrls writes under "main". Each path keeps its own URL
 * lists, sig field and listener. Both paths share isDownloading and the mainModule/mainResource
 * flags, and each save step resets these to false. A listener is called from its save step, or
 * from the loop's closing check while isDownloading is still set.
 */
package com.pelvitix.apps.module.model

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.os.AsyncTask
import android.util.Log

import com.gardatix.itsl.RecAppsLoadFromServer.OnItemsDownloadListener

import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

import org.json.JSONArray
import org.json.JSONObject

/*
Class made to download urls for other apps.
 */
class Grabber(private val context: Context){
    companion object {
        private var instance: Grabber? = null
        /**
         * The Grabber made on the first call is returned on every later call, so the context
         * passed to later calls is ignored.
         */
        @JvmStatic fun getInstance(context: Context): Grabber {
            if (instance == null)
                instance = Grabber(context)
            return instance!!
        }
    }

    /*
        Function getter/setters
     */

    var resource = false

    var mainModule = false

    var mainResource = false

    var files : List<File> = ArrayList()

    /**
     * Member extension, so it can only be called inside Grabber's scope. It returns false when
     * there is no active network.
     */
    fun Context.isConnected(): Boolean {
        val conMgr =  this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = conMgr.activeNetworkInfo
        return netInfo != null && netInfo.isConnected
    }

    var isDownloading = false

    var listener: OnItemsDownloadListener? = null

    /************* For main sig******************/
    interface MainItemsDownloadListener {
        fun onMainItemsDownloaded()
    }
    var mainListener: MainItemsDownloadListener? = null
    /************* For main sig******************/

    var sig = ""
    /**
     * Holds the fetched main sig between processJsonMain and saveMainImageUrls, which saves it as
     * "sig_main".
     */
    var sigMain = ""
    /**
     * Shared prefs
     */
    private val moreFilesLengthSharedPrefKey: String = "moreFilesKey"
    /**
     * Both this and morePlayStorePrefKey are "more_". Index i therefore yields the pref key
     * "more_i" and the image file "more_i.png".
     */
    private val moreFileName = "more_"
    private val morePlayStorePrefKey = "more_"


    /**
     * Urls Downloaded from Json
     */
    val playStoreUrls: ArrayList<String> = ArrayList()
    /**
     * Kept index-aligned with playStoreUrls, so entry i of each list comes from the same table
     * row.
     */
    val imageUrls: ArrayList<String> = ArrayList()

    val playStoreUrlsMain: ArrayList<String> = ArrayList()
    val imageUrlsMain: ArrayList<String> = ArrayList()

    @Suppress("DEPRECATION")
    fun downloadJson(vararg urls: String) {
        AsyncTask.execute {
            for (url in urls) {
                isDownloading = true
                // Copies whatever mainModule holds at this moment; for example, it is true while a
                // main run has set it and not yet cleared it.
                mainResource = mainModule
                try {
                    val connection = URL(url).openConnection() as HttpURLConnection
                    // Timeouts are in milliseconds: 15 s to read and 20 s to connect.
                    connection.readTimeout = 15000
                    connection.connectTimeout = 20000
                    connection.requestMethod = "GET"
                    connection.doInput = true
                    connection.connect()
                    // The status is not checked; an error status makes inputStream throw, and the
                    // catch below logs it.
                    connection.responseCode
                    val inputStream = connection.inputStream
                    if (inputStream != null) {
                        val itemsJson = convertStreamToString(inputStream)
                        inputStream.close()
                        processJSON(itemsJson)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                // A run that failed before its end (error status, bad table) ends here.
                if (isDownloading) {
                    isDownloading = false
                    listener?.onItemsDownloaded()
                }
            }
        }
    } /* end Download  */

    @Suppress("DEPRECATION")
    fun downloadMainJson(vararg urls: String) {
        AsyncTask.execute {
            for (url in urls) {
                isDownloading = true
                // Both flags stay true until processJsonMain finds a matching sig or
                // saveMainImageUrls finishes.
                mainModule = true
                mainResource = true
                try {
                    val connection = URL(url).openConnection() as HttpURLConnection
                    connection.readTimeout = 15000
                    connection.connectTimeout = 20000
                    connection.requestMethod = "GET"
                    connection.doInput = true
                    connection.connect()
                    connection.responseCode
                    val inputStream = connection.inputStream
                    if (inputStream != null) {
                        val itemsJson = convertStreamToString(inputStream)
                        inputStream.close()
                        processJsonMain(itemsJson)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                // On a sig match, processJsonMain has already cleared isDownloading, so this check
                // does not call mainListener for that run.
                if (isDownloading) {
                    isDownloading = false
                    mainListener?.onMainItemsDownloaded()
                }
            }
        }
    } /* end Download  */

    private fun processJsonMain(itemsJson: String?) {
        try {
            // Takes the text from the first {"version": up to three characters before the end. If
            // the marker is absent, indexOf gives -1 and substring throws, which the catch below
            // logs.
            var data = itemsJson!!.substring(itemsJson.indexOf("{\"version\":", 0, false), itemsJson.length - 3)
            val response = JSONObject(data)
            val newSig : String = response.getString("sig")


            val prefs: SharedPreferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
            val storedSig = prefs.getString("sig_main", "")
            var file = File(context.filesDir, "main")
            if (newSig == storedSig) {
                Log.d("More Act", "sig main matched")
                mainResource = false

                mainModule = false

                isDownloading = false
            } else {
                // The new sig is stored by saveMainImageUrls only once the table and every image are
                // saved, so a failure below is tried again on the next run.
                file.deleteRecursively()
                sigMain = newSig
                // Starts at the first "table": key and drops the last four characters. Removing
                // the key below leaves only its object value to parse.
                data = itemsJson.substring(
                        itemsJson.indexOf("\"table\":", 0, false),
                        itemsJson.length - 4
                )
                data = data.replace("\"table\":", "")
                val table = JSONObject(data)
                processJsonForMainApps(context, table)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun processJsonForMainApps(context: Context, jsonObject: JSONObject) {
        try {
            val rows = jsonObject.getJSONArray("rows")

            // Cleared before the loop. If a row lacks a cell, the exception leaves partly filled
            // lists and skips saveMainImageUrls.
            playStoreUrlsMain.clear()
            imageUrlsMain.clear()

            for (i in 0 until rows.length()) {
                val row = rows.getJSONObject(i)
                val cells = row.getJSONArray("c")
                // The link comes from the third cell of each row and the image from the fourth,
                // each read from its "v" value.
                val urlCell = cells.getJSONObject(2)
                val imageCell = cells.getJSONObject(3)

                val url = urlCell.getString("v")
                val imageUrl = imageCell.getString("v")

                // Rows linking to this app's own package are left out of both lists together,
                // which keeps them aligned.
                if (url.contains(context.packageName).not()){
                    playStoreUrlsMain.add(url)
                    imageUrlsMain.add(imageUrl)
                }
            }


            saveMainImageUrls()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Appends "\n" after every line, including the last. On a read error it returns the text read
     * so far. The stream is closed here, before the caller closes it again.
     */
    private fun convertStreamToString(stream: InputStream): String {
        val reader = BufferedReader(InputStreamReader(stream))
        val sb = StringBuilder()
        try {
            var line: String? = reader.readLine()
            while (null != line) {
                sb.append(line).append("\n")
                line = reader.readLine()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                stream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return sb.toString()
    }


    private fun processJSON(itemsJson: String?) {
        try {
            var data = itemsJson!!.substring(itemsJson.indexOf("{\"version\":", 0, false), itemsJson.length - 3)
            val response = JSONObject(data)

            // Kept in a field so saveMoreImageUrls can store it as "sig_more" once every image is
            // saved.
            sig = response.getString("sig")


            val prefs: SharedPreferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
            val sigStored = prefs.getString("sig_more", "")
            var file = File(context.filesDir, "more")
            // On a match nothing is downloaded; the listener still hears that the run ended.
            if (sig == sigStored) {
                Log.d("More Act", "sig matched")

                isDownloading = false
                listener?.onItemsDownloaded()
            } else {
                // The new sig is stored by saveMoreImageUrls only once the table and every image
                // are saved, so a failure below is tried again on the next run.
                file.deleteRecursively()
                data = itemsJson.substring(
                            itemsJson.indexOf("\"table\":", 0, false),
                            itemsJson.length - 4
                    )
                data = data.replace("\"table\":", "")
                val table = JSONObject(data)
                processJsonForRecApps(context, table)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun processJsonForRecApps(context: Context, jsonObject: JSONObject) {
        try {
            val rows = jsonObject.getJSONArray("rows")

            playStoreUrls.clear()
            imageUrls.clear()

            for (i in 0 until rows.length()) {
                val row = rows.getJSONObject(i)
                val cells = row.getJSONArray("c")
                val urlCell = cells.getJSONObject(2)
                val imageCell = cells.getJSONObject(3)

                val url = urlCell.getString("v")
                val imageUrl = imageCell.getString("v")

                if (url.contains(context.packageName).not()){
                    playStoreUrls.add(url)
                    imageUrls.add(imageUrl)
                }
            }


            saveMoreImageUrls()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    private fun saveMoreImageUrls() {
        val settings  = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        val editor    = settings.edit()

        //Creating Folder if does not exist in app data folder, if it does exist skip this step.
        val moreDir = File(context.filesDir, "more");
        // mkdirs also creates any missing parent folders.
        if(moreDir.exists()==false) { moreDir.mkdirs(); }

        var file: File; var fos: FileOutputStream; var bitmap: Bitmap?
        var saved = true

        //Saving the urls into shared prefs, downloading and caching the images
        for (i in imageUrls.indices){
            // A skipped row writes no key and no file for its index, yet the count saved below
            // still includes it.
            if (playStoreUrls[i].contains("com.gardatix.itsl")){
                continue
            }
            editor.putString(morePlayStorePrefKey+i,playStoreUrls[i])
            file = File(moreDir, "$moreFileName$i.png")
            // The file is opened before the download. If the bitmap is null, an empty file stays
            // behind. A throw here reaches the caller's catch before apply, so no prefs are
            // written.
            fos = FileOutputStream(file)
            Log.d("grabber", "saveMoreImageUrls: $i")
            bitmap = getBitmapFromURL(imageUrls[i])
            bitmap?.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.close()
            if (bitmap == null) saved = false
        }



        // Readers can look up the keys and files 0 to count−1; indices skipped above have no key
        // or file.
        editor.putInt(moreFilesLengthSharedPrefKey,imageUrls.size)
        if (saved) editor.putString("sig_more", sig)
        editor.apply()


        // Ends the run for both paths' shared flags before the listener is told, so downloadJson's
        // closing check does not call it a second time.
        isDownloading = false
        mainResource = false
        mainModule = false
        listener?.onItemsDownloaded()
    }


    private fun saveMainImageUrls() {
        val settings  = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        val editor    = settings.edit()

        //Creating Folder if does not exist in app data folder, if it does exist skip this step.
        val mainDir = File(context.filesDir, "main");
        if(mainDir.exists()==false) { mainDir.mkdirs(); }

        var file: File; var fos: FileOutputStream; var bitmap: Bitmap?
        var saved = true

        //Saving the urls into shared prefs, downloading and caching the images
        for (i in imageUrlsMain.indices){
            if (playStoreUrlsMain[i].contains("com.gardatix.itsl")){
                continue
            }
            // Stored as "main_i", matching the image file "main_i.png" saved in the "main" folder.
            editor.putString("main_$i",playStoreUrlsMain[i])
            file = File(mainDir, "main_$i.png")
            fos = FileOutputStream(file)

            bitmap = getBitmapFromURL(imageUrlsMain[i])
            bitmap?.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.close()
            if (bitmap == null) saved = false
        }



        editor.putInt("mainFilesKey",imageUrlsMain.size)
        if (saved) editor.putString("sig_main", sigMain)
        editor.apply()


        isDownloading = false
        mainModule = false
        mainResource = false
        mainListener?.onMainItemsDownloaded()
    }


    /**
     * Returns null when decodeStream cannot decode the data or an IOException occurs. Other
     * exceptions are not caught here.
     */
    private fun getBitmapFromURL(src: String): Bitmap? {
        return try {
            val url = URL(src)
            val connection = url.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            val input = connection.inputStream
            // The use block closes the stream after decoding, and the connection is disconnected
            // only after decodeStream returns.
            input.use { BitmapFactory.decodeStream(it) }.also { connection.disconnect() }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }


}
