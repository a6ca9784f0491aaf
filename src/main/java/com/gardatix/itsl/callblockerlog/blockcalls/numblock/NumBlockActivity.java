package com.gardatix.itsl.callblockerlog.blockcalls.numblock;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.gardatix.itsl.R;
import com.gardatix.itsl.callblockerlog.blockcalls.blockcall.AddContactActivity;

/**
 * Shows the numbers blocked in "list" mode, which AddContactActivity keeps in the "StoreData"
 * preferences as one string under "AllNumbers", each number followed by "=". The add button opens
 * AddContactActivity.
 */
public class NumBlockActivity extends AppCompatActivity {

    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_num_block);

        listView = findViewById(R.id.list_numbers);
        listView.setEmptyView(findViewById(R.id.text_no_numbers));

        findViewById(R.id.btn_add_number).setOnClickListener(view ->
                startActivity(new Intent(this, AddContactActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every return, so a number just added by AddContactActivity shows. The
        // default "=" (no list yet) splits into no numbers, as CallBlocker reads it.
        String[] numbers = getSharedPreferences("StoreData", MODE_PRIVATE)
                .getString("AllNumbers", "=").split("=");
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, numbers));
    }
}
