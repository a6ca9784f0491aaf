package com.gardatix.itsl.callblockerlog.blockcalls;

import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.gardatix.itsl.R;

/**
 * Lets the user choose the blocking "mode" in "myPrefs" that CallBlocker reads on every ringing
 * call: cancel, all, unsaved or list. Each radio button carries its mode as its tag.
 */
public class BlockActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener {

    private SharedPreferences myPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_block);

        myPrefs = getSharedPreferences("myPrefs", MODE_PRIVATE);

        RadioGroup radioGroup = findViewById(R.id.radGroupMode);
        // No mode saved yet blocks nothing, as "cancel" does.
        RadioButton current = radioGroup.findViewWithTag(myPrefs.getString("mode", "cancel"));
        if (current != null) {
            current.setChecked(true);
        }
        // Attached after the saved mode is shown, so showing it does not write it back.
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        myPrefs.edit().putString("mode", (String) radioGroup.findViewById(checkedId).getTag()).apply();
    }
}
