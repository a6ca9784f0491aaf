/*
 * Builds a WhatsApp send URL from a typed phone number and opens it with a view intent.
 */
package com.gardatix.itsl.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import databinding.ActivityOpenInWhatsappBinding
import java.util.Locale

class OpenInWhatsappActivity : AppCompatActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOpenInWhatsappBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.openChatButton.setOnClickListener {
            openWhatsappChat()
        }
    }

    fun openWhatsappChat() {
        val mobileNumber = binding.mobileNumberInput.text.toString()
        // Only the raw length is checked: any text of ten or more characters passes, including
        // spaces or a leading plus, and it goes into the URL as typed. For example, "0123456789"
        // yields phone=0123456789 in the query.
        if (mobileNumber.length >= 10) {
            val chatUrl = String.format(
                Locale.getDefault(),
                "https://api.whatsapp.com/send/?phone=%s&type=phone_number&app_absent=1",
                mobileNumber
            )
            Intent(Intent.ACTION_VIEW, Uri.parse(chatUrl)).let { startActivity(it) }
        } else {
            binding.mobileNumberInput.error = "Enter a valid mobile number"
        }
    }
}
