package databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.gardatix.itsl.R

/** View binding of layout activity_call_log_settings. */
class ActivityCallLogSettingsBinding private constructor(val root: FrameLayout, val composeView: ComposeView) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityCallLogSettingsBinding {
            val root = inflater.inflate(R.layout.activity_call_log_settings, null, false) as FrameLayout
            return ActivityCallLogSettingsBinding(root, root.findViewById<ComposeView>(R.id.composeView)!!)
        }
    }
}
