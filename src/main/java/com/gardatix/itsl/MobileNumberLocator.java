/*
 * Application class that, at startup, fetches a spreadsheet query of recommended apps on a
 * background thread, and separately hands a second spreadsheet URL to Grabber.downloadJson.
 * getRecommendedApps downloads the response. processJSON then compares its sig with the one saved
 * in the "prefs" file, and only when they differ does it go on. In that case processJsonForRecApps
 * fills the two static URL lists in matching order, and startDownloadImagesAndSaveToFilesAsync
 * saves one PNG and one store URL per index. The static isDownloading flag and listener are set
 * while a fetch runs and signalled when it ends, whether or not anything was saved.
 */
package com.gardatix.itsl;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.pelvitix.apps.module.model.Grabber;
import com.gardatix.itsl.RecAppsLoadFromServer.OnItemsDownloadListener;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MobileNumberLocator extends MultiDexApplication {
    private static final String SHARED_PREF_NAME_DYNAMIC_REC_APPS = "DynamicRecApps";
    Grabber grabber;
    private static final String recAppsFilesLengthSharedPrefKey  ="recAppsFilesLength";
    /**
     * Prefix to which the row index is appended, so recAppImage_playstore_url_0 pairs with the
     * file recAppImage0.png.
     */
    private static final String recAppsPlayStoreUrlSharedPrefKey  ="recAppImage_playstore_url_";

    /**
     * Public and static, so every class in the process sees the same value; set true when the
     * background fetch starts and cleared when processing ends.
     */
    public static boolean isDownloading = false;

    /**
     * Holds the sig of the last fetched response; the saved copy lives under "sig" in the "prefs"
     * file.
     */
    private static String sig ="";
    private int numStarted = 0;

    /**
     * Always filled in pairs, so index i of playstoreUrls belongs to the image at index i of
     * imageUrls.
     */
    private static ArrayList<String> playstoreUrls = new ArrayList<>();
    private static ArrayList<String> imageUrls = new ArrayList<>();
    private static String recAppsFileName = "recAppImage";

    @Override
    public void onCreate() {
        super.onCreate();

        // Skips the recommended-apps fetch entirely when no network is active or connecting.
        if (haveNetworkConnection(this))
         getRecommendedApps(this);

        grabber = Grabber.getInstance(this);

        if (grabber.isConnected(this)) {
            getMoreApps();
        }

    }

    private void getMoreApps() {
        String spreadsheetUrl = "https://spreadsheets.google.com/tq?"
                + "key=" +
                "1iAp0jJkRYyU2JzXvkeYS4dBAdduqbDN5IkdUt93b1XA";
        grabber.downloadJson(spreadsheetUrl);
    }

    private void getRecommendedApps(Context context) {
        String spreadsheetUrl = "https://spreadsheets.google.com/tq?" + "key=" +"1z5QoYY7hU5ItiJxD0fAAf6HF3YGqOKfhggWX1164gjk";
        // Runs on AsyncTask's shared executor, so the network call and the blocking Picasso get()
        // below stay off the main thread.
        AsyncTask.execute(() -> {
            isDownloading = true;
            InputStream inputStream = null;
            try {
                URL url = new URL(spreadsheetUrl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // Read timeout 15 s, connect timeout 20 s; a timeout throws into the catch below.
                conn.setReadTimeout(15000);
                conn.setConnectTimeout(20000);
                conn.setRequestMethod("GET");
                conn.setDoInput(true);
                conn.connect();
                // For an error status getInputStream throws, which the catch below handles, so
                // processJSON never sees an error body.
                conn.getResponseCode();
                inputStream = conn.getInputStream();
                if (inputStream != null) {
                    String response = convertStreamToString(inputStream);
                    inputStream.close();
                    processJSON(response);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A run that saved nothing (same sig, failed fetch or parse) ends here.
            if (isDownloading) {
                isDownloading = false;
                if (listener != null) {
                    listener.onItemsDownloaded();
                }
            }
        });
    }

    private void processJSON(String json) {

        try {
            // Cut the response wrapper off to get the bare JSON objects
            String unwrappedJson = json.substring(json.indexOf("{\"version\":"), json.length() - 3);
            // The wrapped object runs from the first {"version": to three characters before the
            // end, a count that includes the newline convertStreamToString adds after the last
            // line.
            sig = new JSONObject(unwrappedJson).getString("sig");
            String savedSig = getSharedPreferences("prefs", MODE_PRIVATE).getString("sig", "");

            // Equal sigs mean the saved images and URLs are current, so nothing is downloaded or
            // rewritten.
            if(!sig.equals(savedSig)){
                // Same cut for the table, but four characters short of the end; removing the
                // "table": key then leaves just the table object for JSONObject.
                String jsonStr = json.substring(json.indexOf("\"table\":"), json.length() - 4);
                jsonStr = jsonStr.replace("\"table\":", "");
                Log.d("Val", "processJSON: "+jsonStr);

                JSONObject table =  new JSONObject(jsonStr);


               processJsonForRecApps(MobileNumberLocator.this,table);


                // Runs synchronously on the same background thread, so every image download
                // finishes before the new sig is saved.
                startDownloadImagesAndSaveToFilesAsync(table);
                // The new sig is saved once the table is parsed, so a table that fails to parse is
                // fetched again on the next launch.
                getSharedPreferences("prefs", MODE_PRIVATE).edit().putString("sig", sig).apply();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Downloads each image in imageUrls and writes it to recAppImage<i>.png in the files
     * directory, saving the matching store URL under the same index, then stores the count and
     * calls the listener.
     */
    private void startDownloadImagesAndSaveToFilesAsync(JSONObject table) {

        try {

            for (int i = 0; i < imageUrls.size(); i++) {
                try {
                    // Picasso's get() blocks until the bitmap loads; a failed download throws into
                    // the per-index catch, so later indices still run.
                    Bitmap myBitmap = Picasso.with(MobileNumberLocator.this).load(imageUrls.get(i)).get();
                    if(myBitmap!=null){

                        SharedPreferences.Editor pref = getSharedPreferences(SHARED_PREF_NAME_DYNAMIC_REC_APPS, MODE_PRIVATE).edit();
                        pref.putString(recAppsPlayStoreUrlSharedPrefKey + i, playstoreUrls.get(i));
                        pref.commit();

                        FileOutputStream outStream = null;
                        try{
                            File imageFile = new File(getFilesDir(), recAppsFileName+i+".png");

                            Log.d(TAG, "downloadAndSaveImageURLToFile: " + imageFile);
                            // A file from an earlier run under the same index is removed before
                            // the new image is written.
                            if (imageFile.exists()) {
                                Log.d(TAG, "downloadAndSaveImageURLToFile: file exists " + imageFile.toString());
                                imageFile.delete();
                            }else {
                                Log.d(TAG, "downloadAndSaveImageURLToFile: file not exists");
                            }
                            outStream = new FileOutputStream(imageFile);
                            // PNG is lossless, so the quality value of 100 has no effect here.
                            myBitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        finally {
                            try{
                                Log.d(TAG, "downloadAndSaveImageURLToFile: finally");
                                if(outStream!=null)
                                    outStream.close();
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            SharedPreferences.Editor pref = getSharedPreferences(SHARED_PREF_NAME_DYNAMIC_REC_APPS, MODE_PRIVATE).edit();
            Log.d(TAG, "downloadAndSaveImageURLToFile:1234 " + imageUrls.size());
            // The stored count is the list size, not the number of images saved; an index whose
            // download failed keeps any file and URL left from an earlier run.
            pref.putInt(recAppsFilesLengthSharedPrefKey, imageUrls.size());
            pref.apply();
            isDownloading = false;


        }
        catch (Exception e){
            e.printStackTrace();
        }
        finally {
            // Called from finally, so listeners hear about the end of a run even if the preference
            // write above throws.
            if (listener != null) {
                listener.onItemsDownloaded();
            }
        }

    }

    /**
     * Reads rows from the table into the two static lists, taking column 2 as the store URL and
     * column 3 as the image URL, each from its "v" field.
     */
    private void processJsonForRecApps(Context context, JSONObject table) {
        try {
            JSONArray rows = table.getJSONArray("rows");
            // Cleared first, so a new table replaces the lists rather than extending them.
            playstoreUrls.clear();

            imageUrls.clear();
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                JSONArray cellArray = row.getJSONArray("c");
                // A row lacking these cells throws, which ends the loop at the outer catch but
                // keeps the rows already added.
                String playstoreUrl = cellArray.getJSONObject(2).getString("v");
                String imageUrl = cellArray.getJSONObject(3).getString("v");
                // Rows pointing at this app's own package are skipped; with three rows where one
                // links here, two pairs remain at indices 0 and 1.
                if (playstoreUrl != null && imageUrl != null && !playstoreUrl.contains(context.getPackageName())) {
                    playstoreUrls.add(playstoreUrl);
                    imageUrls.add(imageUrl);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false when there is no active network, and true when one is connected or still
     * connecting.
     */
    public static boolean haveNetworkConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();

    }

    public static OnItemsDownloadListener listener;

    public static void setListener(OnItemsDownloadListener listener) {
        MobileNumberLocator.listener = listener;
    }


    private static final String TAG = "Mobile Number Locator";

    /**
     * Reads the stream line by line, appending a newline after every line, and closes the stream
     * in finally; a read error returns whatever was collected so far.
     */
    private String convertStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line).append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
