/*
 * Stores the chosen county's text in selectedCounty on the activity, which it reaches through the
 * city listener and then the province listener. The city listener creates a new instance after
 * each county list refill.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.AdapterView;

    /**
     * 县区监听器
     */
    final class PersonalCountySelectedListener implements AdapterView.OnItemSelectedListener {
        final PersonalCitySelectedListener owner;

        PersonalCountySelectedListener(PersonalCitySelectedListener provinceSelectedListener) {
            owner = provinceSelectedListener;
        }

        @Override
        public final void onItemSelected(AdapterView<?> parent, View view,
                                         int position, long id) {
            owner.owner.activity.selectedCounty = owner.owner.activity.countySpinner
                    .getSelectedItem().toString();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
