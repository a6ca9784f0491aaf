package databinding

import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.gardatix.itsl.R

/** View binding of layout activity_call_logs (written by hand: view binding is not generated in this build). */
class ActivityCallLogsBinding private constructor(val root: View) {
    val composeView: ComposeView = root.findViewById(R.id.composeView)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityCallLogsBinding(inflater.inflate(R.layout.activity_call_logs, null, false))
    }
}
