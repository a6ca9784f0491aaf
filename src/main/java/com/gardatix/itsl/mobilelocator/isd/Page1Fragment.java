/*
 * Backs the country search tab. The typed text is compared with each entry of
 * HelperBean.countrynames, and the ISD code at the same index of HelperBean.isdCodes is shown with
 * its labels. The dropdown suggestions come from the same name array. The first match wins; with
 * none a short toast is shown and the fields keep what they showed before.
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

/**
 * FIND BY COUNTRY tab: shows the ISD code of the country typed in countryInput. The views are static
 * because IsdActivity clears them when the pages are swiped.
 */
public class Page1Fragment extends Fragment {
    /**
     * These are assigned anew on each onCreateView, so they point at the views of the most
     * recently inflated page.
     */
    public static TextView countryname, code, countryLabel, codeLabel;
    public static AutoCompleteTextView countryInput;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_isd_country, container, false);
        countryname = view.findViewById(R.id.countryname);
        code = view.findViewById(R.id.code);
        countryLabel = view.findViewById(R.id.name);
        codeLabel = view.findViewById(R.id.codeeee);
        countryInput = view.findViewById(R.id.ac1);
        countryInput.setAdapter(new ArrayAdapter<>(inflater.getContext(),
                android.R.layout.simple_dropdown_item_1line, HelperBean.countrynames));

        view.findViewById(R.id.btn_find).setOnClickListener(v -> {
            // Matches the whole entry, e.g. "India (Asia)", or the name before the region, "India"
            String text = countryInput.getText().toString().trim();
            // Index i is shared by both arrays; e.g. typing "india" matches entry 27, "India
            // (Asia)", and shows "+91".
            for (int i = 0; i < HelperBean.countrynames.length; i++) {
                String country = HelperBean.countrynames[i];
                // Cutting at " (" needs the entry to contain it, as each one in countrynames does;
                // the region is dropped so the bare name also matches.
                if (country.equalsIgnoreCase(text)
                        || country.substring(0, country.indexOf(" (")).equalsIgnoreCase(text)) {
                    countryLabel.setText(R.string.isd_country_label);
                    countryname.setText(country);
                    codeLabel.setText(R.string.isd_code_label);
                    code.setText("+" + HelperBean.isdCodes[i]);
                    return;
                }
            }
            Toast.makeText(getActivity(), R.string.isd_not_found, Toast.LENGTH_SHORT).show();
        });
        return view;
    }
}
