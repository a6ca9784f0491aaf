package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gardatix.itsl.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** View binding for layout activity_geo_locator (written by hand: the build generates none). */
public final class ActivityGeoLocatorBinding {

    @NonNull private final LinearLayout rootView;
    @NonNull public final MaterialButton actionButton;
    @NonNull public final EditText addressEtv;
    @NonNull public final LinearLayout addressLayout;
    @NonNull public final MaterialButton button1;
    @NonNull public final MaterialButton button2;
    @NonNull public final LinearLayout coordinatesLayout;
    @NonNull public final FloatingActionButton copyFab;
    @NonNull public final ImageView headerImage;
    @NonNull public final EditText latEtv;
    @NonNull public final EditText lngEtv;
    @NonNull public final FloatingActionButton mapFab;
    @NonNull public final MaterialCardView resultCard;
    @NonNull public final TextView resultDetails;
    @NonNull public final TextView resultTitle;
    @NonNull public final FloatingActionButton shareFab;

    private ActivityGeoLocatorBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        actionButton = rootView.findViewById(R.id.action_button);
        addressEtv = rootView.findViewById(R.id.address_etv);
        addressLayout = rootView.findViewById(R.id.address_layout);
        button1 = rootView.findViewById(R.id.button1);
        button2 = rootView.findViewById(R.id.button2);
        coordinatesLayout = rootView.findViewById(R.id.coordinates_layout);
        copyFab = rootView.findViewById(R.id.copy_fab);
        headerImage = rootView.findViewById(R.id.header_image);
        latEtv = rootView.findViewById(R.id.lat_etv);
        lngEtv = rootView.findViewById(R.id.lng_etv);
        mapFab = rootView.findViewById(R.id.map_fab);
        resultCard = rootView.findViewById(R.id.result_card);
        resultDetails = rootView.findViewById(R.id.result_details);
        resultTitle = rootView.findViewById(R.id.result_title);
        shareFab = rootView.findViewById(R.id.share_fab);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGeoLocatorBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_geo_locator, null, false);
        return new ActivityGeoLocatorBinding((LinearLayout) root);
    }
}
