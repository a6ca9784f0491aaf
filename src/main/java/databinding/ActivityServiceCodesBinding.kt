package databinding

import android.view.LayoutInflater
import android.view.View
import com.gardatix.itsl.R

/** View binding of layout activity_service_codes (written by hand: view binding is not generated in this build). */
class ActivityServiceCodesBinding private constructor(val root: View) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityServiceCodesBinding(inflater.inflate(R.layout.activity_service_codes, null, false))
    }
}
