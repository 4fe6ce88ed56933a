/*
 * Handles the begin-province choice on the car release form. It records the province position and
 * name on the activity, refills the begin-city spinner from provinceItems at that position, and
 * restores a saved city when activity.carInfo is set. It then attaches FromCityListener to
 * continue the cascade, and the spinners are looked up again on every selection.
 */
package com.lanbevo.view;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.util.SpinnerUtils;

/**
 * 发货地省份监听器
 */
final class ReleaseCarProvinceSelectedListener implements AdapterView.OnItemSelectedListener {
    final ReleaseCarActivity activity;

    ReleaseCarProvinceSelectedListener(ReleaseCarActivity releaseCarActivity) {
        activity = releaseCarActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view,
                                     int position, long id) {
        // 获取选择器内容

        activity.beginProvinceId = activity.beginProvince.getSelectedItemPosition();
        // beginProvinceId holds the begin province's position and indexes provinceItems to choose
        // the city list.
        activity.beginProvinceName = activity.beginProvince.getSelectedItem().toString();
        activity.beginCity = (Spinner) activity
                .findViewById(R.id.car_city_from);
        Log.v("test", "province: "
                + activity.beginProvince.getSelectedItem().toString()
                + activity.beginProvinceId.toString());

        // beginArea is assigned here but is not filled by this method.
        activity.beginArea = (Spinner) activity
                .findViewById(R.id.car_county_from);
        activity.beginCity = (Spinner) activity
                .findViewById(R.id.car_city_from);
        activity.beginCity.setPrompt("请选择城市");// 设置该Spinner的标题

        // 启动相应的Adapter
        activity.initSpinner(activity.beginCity,
                activity.provinceItems[activity.beginProvinceId]);

        // When existing car info is being edited, SpinnerUtils.findPosition locates the saved
        // begin city within this province's list so the spinner shows it. This runs on every
        // province change, not only the first one.
        if (activity.carInfo != null) {
            activity.beginCity.setSelection(SpinnerUtils.findPosition(
                    activity.context, activity.carInfo.getBegin_city(),
                    activity.provinceItems,
                    activity.beginProvinceId));
        }
        // 监听
        activity.beginCity.setOnItemSelectedListener(new FromCityListener(this));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

}
