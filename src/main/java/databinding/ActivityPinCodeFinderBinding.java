package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gardatix.itsl.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/** View binding for layout activity_pin_code_finder (written by hand: the build generates none). */
public final class ActivityPinCodeFinderBinding {

    @NonNull private final LinearLayout rootView;
    @NonNull public final MaterialButton bt;
    @NonNull public final ImageButton btnBack;
    @NonNull public final CheckBox cbStartMuted;
    @NonNull public final LinearLayout cl;
    @NonNull public final TextInputLayout etDis;
    @NonNull public final TextInputLayout etPin;
    @NonNull public final TextInputLayout etPo;
    @NonNull public final Button llD;
    @NonNull public final TextView tvAdmDivision;
    @NonNull public final TextView tvAdmPostOffice;
    @NonNull public final TextView tvResult;
    @NonNull public final TextView tvVideoStatus;

    private ActivityPinCodeFinderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        bt = rootView.findViewById(R.id.bt);
        btnBack = rootView.findViewById(R.id.btn_back);
        cbStartMuted = rootView.findViewById(R.id.cb_start_muted);
        cl = rootView.findViewById(R.id.cl);
        etDis = rootView.findViewById(R.id.et_dis);
        etPin = rootView.findViewById(R.id.et_pin);
        etPo = rootView.findViewById(R.id.et_po);
        llD = rootView.findViewById(R.id.ll_d);
        tvAdmDivision = rootView.findViewById(R.id.tv_adm_division);
        tvAdmPostOffice = rootView.findViewById(R.id.tv_adm_post_office);
        tvResult = rootView.findViewById(R.id.tv_result);
        tvVideoStatus = rootView.findViewById(R.id.tv_video_status);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPinCodeFinderBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_pin_code_finder, null, false);
        return new ActivityPinCodeFinderBinding((LinearLayout) root);
    }
}
