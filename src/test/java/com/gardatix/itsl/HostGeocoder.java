package com.gardatix.itsl;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's geocoder for tests: every Geocoder answers names and coordinates alike with
 * {@link #answers} (Robolectric's own shadow keeps answers per instance and leaves the blocking
 * name lookup to the framework, but the screens make a new Geocoder for each lookup).
 */
@Implements(Geocoder.class)
public class HostGeocoder {
    public static List<Address> answers = new ArrayList<>();
    /** The thread the latest lookup ran on. */
    public static volatile Thread lookupThread;

    @Implementation
    protected List<Address> getFromLocationName(String name, int max) {
        lookupThread = Thread.currentThread();
        return answers.subList(0, Math.min(max, answers.size()));
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int max) {
        lookupThread = Thread.currentThread();
        return answers.subList(0, Math.min(max, answers.size()));
    }
}
