package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.gardatix.itsl.R;

/** View binding for layout activity_show_maps (written by hand: the build generates none). */
public final class ActivityShowMapsBinding {

    @NonNull private final FrameLayout rootView;

    private ActivityShowMapsBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShowMapsBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_show_maps, null, false);
        return new ActivityShowMapsBinding((FrameLayout) root);
    }
}
