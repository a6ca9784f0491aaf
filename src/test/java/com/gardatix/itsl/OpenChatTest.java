/*
 * Builds OpenInWhatsappActivity and clicks open chat after typing a five-digit number, then a
 * ten-digit one. The short number sets an error on the field and starts nothing. The long one
 * starts a VIEW intent whose URL carries the number as its phone parameter.
 */
package com.gardatix.itsl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.gardatix.itsl.view.OpenInWhatsappActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Open chat: ten or more characters open the chat URL; fewer show the field error. */
@RunWith(RobolectricTestRunner.class)
public class OpenChatTest {
    @Test
    public void opensChatForTenDigitsAndFlagsAShortNumber() {
        OpenInWhatsappActivity activity = Robolectric.buildActivity(OpenInWhatsappActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.mobile_number_input);
        input.setText("98765");
        activity.findViewById(R.id.open_chat_button).performClick();
        assertEquals("Enter a valid mobile number", input.getError().toString());
        // A null next intent shows the error path started no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        input.setText("9876543210");
        activity.findViewById(R.id.open_chat_button).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The ten digits pass into the phone query parameter unchanged.
        assertEquals("https://api.whatsapp.com/send/?phone=9876543210&type=phone_number&app_absent=1", chat.getDataString());
    }
}
