/*
 * Backs the ISD search tab. The typed code, trimmed and with any "+" removed, is looked up in
 * HelperBean.isdCodes, and the country name at the same index of HelperBean.countrynames is shown.
 * The dropdown suggestions are the codes themselves.
 */
package com.gardatix.itsl.mobilelocator.isd;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.gardatix.itsl.R;
import com.gardatix.itsl.model.HelperBean;

import java.util.Arrays;

/**
 * FIND BY ISD tab: shows the country of the ISD code typed in codeInput, with or without "+". The views
 * are static because IsdActivity clears them when the pages are swiped.
 */
public class Page2Fragment extends Fragment {
    public static TextView countryname, code, countryLabel, codeLabel;
    public static AutoCompleteTextView codeInput;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_isd_code, container, false);
        countryname = view.findViewById(R.id.countryname);
        code = view.findViewById(R.id.code);
        countryLabel = view.findViewById(R.id.name);
        codeLabel = view.findViewById(R.id.codeeee);
        codeInput = view.findViewById(R.id.ac1);
        codeInput.setAdapter(new ArrayAdapter<>(inflater.getContext(),
                android.R.layout.simple_dropdown_item_1line, HelperBean.isdCodes));

        view.findViewById(R.id.btn_find).setOnClickListener(v -> {
            // Every "+" is removed, so "+91" and "91" give the same lookup; matching is exact, so
            // "091" finds nothing.
            String isd = codeInput.getText().toString().trim().replace("+", "");
            // indexOf returns the first equal code, or -1 when none matches, which shows the toast
            // and leaves the fields as they were.
            int i = Arrays.asList(HelperBean.isdCodes).indexOf(isd);
            if (i < 0) {
                Toast.makeText(getActivity(), R.string.isd_not_found, Toast.LENGTH_SHORT).show();
                return;
            }
            codeLabel.setText(R.string.isd_code_label);
            // The code is shown with "+" whatever the user typed, e.g. "91" becomes "+91" beside
            // "India (Asia)".
            code.setText("+" + isd);
            countryLabel.setText(R.string.isd_country_label);
            countryname.setText(HelperBean.countrynames[i]);
        });
        return view;
    }
}
