package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.gardatix.itsl.R

/** View binding of layout activity_open_in_whatsapp (written by hand: view binding is not generated in this build). */
class ActivityOpenInWhatsappBinding private constructor(val root: View) {
    val openChatButton: Button = root.findViewById(R.id.open_chat_button)!!
    val mobileNumberInput: EditText = root.findViewById(R.id.mobile_number_input)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityOpenInWhatsappBinding(inflater.inflate(R.layout.activity_open_in_whatsapp, null, false))
    }
}
