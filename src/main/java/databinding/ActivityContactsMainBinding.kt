package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import com.gardatix.itsl.R

/** View binding of layout activity_contacts_main (written by hand: view binding is not generated in this build). */
class ActivityContactsMainBinding private constructor(val root: View) {
    val contactsButton: Button = root.findViewById(R.id.contacts_button)!!
    val callLogsButton: Button = root.findViewById(R.id.call_logs_button)!!
    val speedDialsButton: Button = root.findViewById(R.id.speed_dials_button)!!
    val whatsappButton: Button = root.findViewById(R.id.whatsapp_button)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityContactsMainBinding(inflater.inflate(R.layout.activity_contacts_main, null, false))
    }
}
