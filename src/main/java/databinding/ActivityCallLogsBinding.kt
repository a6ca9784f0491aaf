package databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.gardatix.itsl.R

/** View binding of layout activity_call_logs. */
class ActivityCallLogsBinding private constructor(val root: FrameLayout, val composeView: ComposeView) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityCallLogsBinding {
            val root = inflater.inflate(R.layout.activity_call_logs, null, false) as FrameLayout
            return ActivityCallLogsBinding(root, root.findViewById<ComposeView>(R.id.composeView)!!)
        }
    }
}
