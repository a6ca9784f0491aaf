package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.gardatix.itsl.R;

/** View binding for layout activity_service_codes (written by hand: the build generates none). */
public final class ActivityServiceCodesBinding {

    @NonNull private final LinearLayout rootView;

    private ActivityServiceCodesBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityServiceCodesBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_service_codes, null, false);
        return new ActivityServiceCodesBinding((LinearLayout) root);
    }
}
