package com.gardatix.itsl;

/** Holds the listener type that the downloads of recommended and more apps report to. */
public class RecAppsLoadFromServer {

    /** Told once a download run has ended. */
    public interface OnItemsDownloadListener {
        void onItemsDownloaded();
    }
}
