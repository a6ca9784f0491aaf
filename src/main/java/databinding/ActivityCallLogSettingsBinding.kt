package databinding

import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.gardatix.itsl.R

/** View binding of layout activity_call_log_settings (written by hand: view binding is not generated in this build). */
class ActivityCallLogSettingsBinding private constructor(val root: View) {
    val composeView: ComposeView = root.findViewById(R.id.composeView)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityCallLogSettingsBinding(inflater.inflate(R.layout.activity_call_log_settings, null, false))
    }
}
