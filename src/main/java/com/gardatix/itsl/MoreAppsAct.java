package com.gardatix.itsl;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvitix.apps.module.model.Grabber;
import com.pelvitix.apps.module.model.MoreAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class MoreAppsAct extends AppCompatActivity {

    RecyclerView recyclerView;
    MoreAdapter adapter;
    ArrayList<String> items = new ArrayList<>();
    ArrayList<String> items_uri = new ArrayList<>();
    Grabber grabber = Grabber.getInstance(this);
    /**
     * Built-in drawables, one for each entry of urls at the same index (five each).
     */
    public static int res[] = {R.drawable.ma1_transcam_stech_r, R.drawable.ma2_wallpicz_rstech_r, R.drawable.ma3_galleryvault_rms_r, R.drawable.ma4_catwalls_rstech_r, R.drawable.ma5_shareapps_rms_r};
    public static String urls[] = {"details?id=com.raisingapps.transparentlauncher.screenlivewallpaper",
            "details?id=com.rstech.wallpapers.best.hdbackgrounds.all.mobile.wallpapers",
            "details?id=com.rms.hidepictures.gallery.photovault.lockphotos.hidevideos.hidedocs.lockpictures.image",
            "details?id=com.rsoft.cutecat.hdwallpapers",
            "details?id=com.rms.multiple.shareapps.appshare.appremover.fast.appuninstaller"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);

        recyclerView = findViewById(R.id.moreRView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // isDefault picks the source of the link: the static urls array for the built-in list,
        // items_uri for the file-based list, both indexed by the tapped position.
        adapter = new MoreAdapter(this, items, (position, isDefault) -> {
            if (isDefault) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + urls[position])));
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + items_uri.get(position))));
            }
            return isDefault;
        });

        recyclerView.setAdapter(adapter);


        getItems();

    }

    private void getItems() {
        try {
            // While a download runs, the listener calls getItems again when it ends, and the
            // built-in list is shown until then.
            if (grabber.isDownloading()) {
                grabber.setListener(() -> {
                    getItems();
                });
                loadResources();
                return;
            }

            AsyncTask.execute(() -> {
                SharedPreferences sharedPreferences = getSharedPreferences("prefs", MODE_PRIVATE);
                File moreDir = new File(getFilesDir(), "more");
                // Read into new lists; the shown lists change only on the UI thread.
                ArrayList<String> found = new ArrayList<>();
                ArrayList<String> foundUri = new ArrayList<>();
                if (moreDir.exists()) {
                    File[] files = moreDir.listFiles();
                    if (files != null && files.length > 0) {
                        // Sorting by name fixes the display order, and the same sorted list goes
                        // to grabber.setFiles.
                        Arrays.sort(files);
                        grabber.setFiles(Arrays.asList(files));
                        for (File file : files) {

                            // A file's name without ".png" is its key in "prefs"; for example
                            // more/a.png shows only if "a" maps to a non-empty URI, keeping paths
                            // and URIs at the same index.
                            String uri = sharedPreferences.getString(file.getName().replace(".png", ""), "");
                            if (!uri.isEmpty()) {
                                foundUri.add(uri);
                                found.add(file.getAbsolutePath());
                            }
                        }
                        if (found.size() > 0 && adapter != null) {
                            runOnUiThread(() -> {
                                grabber.setResource(false);
                                items_uri.clear();
                                items_uri.addAll(foundUri);
                                items.clear();
                                items.addAll(found);
                                adapter.setItems(items);
                            });

                        } else {
                            // No file had a saved URI, so the built-in list is shown instead.
                            loadResources();
                        }
                    } else {
                        loadResources();
                    }

                } else {
                    loadResources();
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills items with the built-in urls on the UI thread and passes true to grabber.setResource,
     * the opposite of the file-based path.
     */
    private void loadResources() {
        runOnUiThread(() -> {
            grabber.setResource(true);
            items.clear();
            for (String url : urls) {
                items.add(url);
            }

            if (adapter != null) {
                adapter.setItems(items);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the listener so a download that finishes later no longer re-runs getItems on this
        // destroyed activity.
        grabber.setListener(null);
    }
}
