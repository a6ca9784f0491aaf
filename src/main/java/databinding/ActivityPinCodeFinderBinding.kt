/*
 * Builds the view holder for activity_pin_code_finder. inflate creates the layout with no parent,
 * and the constructor then looks up twelve views into typed fields once. A missing id throws
 * through !!, so the layout and this class must list the same ids.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.gardatix.itsl.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout

/** View binding of layout activity_pin_code_finder (written by hand: view binding is not generated in this build). */
class ActivityPinCodeFinderBinding private constructor(val root: View) {
    /**
     * Each field's declared type must match, or be a supertype of, the class of its view in the
     * layout, because the generic lookup casts to the declared type; llD is read as a Button and
     * cl as a LinearLayout.
     */
    val bt: MaterialButton = root.findViewById(R.id.bt)!!
    val btnBack: ImageButton = root.findViewById(R.id.btn_back)!!
    val cbStartMuted: CheckBox = root.findViewById(R.id.cb_start_muted)!!
    val cl: LinearLayout = root.findViewById(R.id.cl)!!
    val etDis: TextInputLayout = root.findViewById(R.id.et_dis)!!
    val etPin: TextInputLayout = root.findViewById(R.id.et_pin)!!
    val etPo: TextInputLayout = root.findViewById(R.id.et_po)!!
    val llD: Button = root.findViewById(R.id.ll_d)!!
    val tvAdmDivision: TextView = root.findViewById(R.id.tv_adm_division)!!
    val tvAdmPostOffice: TextView = root.findViewById(R.id.tv_adm_post_office)!!
    val tvResult: TextView = root.findViewById(R.id.tv_result)!!
    val tvVideoStatus: TextView = root.findViewById(R.id.tv_video_status)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityPinCodeFinderBinding(inflater.inflate(R.layout.activity_pin_code_finder, null, false))
    }
}
