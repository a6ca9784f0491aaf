package Modules;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.util.List;
import java.util.Locale;

import needle.Needle;

/**
 * Reverse geocoding of a "lat,lng" string (e.g. "12.97,77.59") through the platform Geocoder, off
 * the main thread. The listener hears of the start and, when a place is found, of its first
 * address line.
 */
public class AddressFinder {

    private final Context context;
    private final AddressFinderListener listener;
    private final String latLng;

    public AddressFinder(Context context, AddressFinderListener listener, String latLng) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.latLng = latLng;
    }

    public void execute() {
        listener.onAddressFinderStart();
        String[] parts = latLng.split(",");
        double latitude = Double.parseDouble(parts[0].trim());
        double longitude = Double.parseDouble(parts[1].trim());

        Needle.onBackgroundThread().execute(() -> {
            try {
                List<Address> addresses = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(latitude, longitude, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    String address = addresses.get(0).getAddressLine(0);
                    Needle.onMainThread().execute(() -> listener.onAddressFinderSuccess(address));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
