package databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.gardatix.itsl.R

/** View binding of layout activity_details. */
class ActivityDetailsBinding private constructor(val root: FrameLayout, val composeView: ComposeView) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityDetailsBinding {
            val root = inflater.inflate(R.layout.activity_details, null, false) as FrameLayout
            return ActivityDetailsBinding(root, root.findViewById<ComposeView>(R.id.composeView)!!)
        }
    }
}
