package com.gardatix.itsl.nearbyplaces;

/** The kinds of nearby place the app looks for (place type names). */
public class NearByplacesActivity {

    public static final String[] placeTypes = {
            "atm", "bank", "hospital", "pharmacy", "police", "restaurant", "gas_station"
    };
}
