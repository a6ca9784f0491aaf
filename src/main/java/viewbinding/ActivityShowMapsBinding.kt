package viewbinding

import android.view.LayoutInflater
import android.view.View
import com.gardatix.itsl.R

/** View binding of layout activity_show_maps (written by hand: view binding is not generated in this build). */
class ActivityShowMapsBinding private constructor(val root: View) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityShowMapsBinding(inflater.inflate(R.layout.activity_show_maps, null, false))
    }
}
