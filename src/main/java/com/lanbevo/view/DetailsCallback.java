/*
 * Fills DirectDetailsActivity from the line-details response. It stores companyId, triggers
 * loadCompanyData, and writes the route, prices, timing, transport, service and contact text. It
 * attaches dial listeners and builds lineKey. It then converts start_orgs into netQueries and
 * dest_orgs into pendingQueries, and shares one NetQueryAdapter between them; the start and
 * destination tab listeners later swap that adapter between the two lists.
 */
package com.lanbevo.view;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.adapter.NetQueryAdapter;
import com.lanbevo.bean.NetQuery;
import com.lanbevo.base.ResultHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class DetailsCallback extends ResultHandler {

    final DirectDetailsActivity activity;

    /**
     * Passed as the mode argument of every NetQueryAdapter built here; it is fixed at 1.
     */
    private final int adapterMode = 1;

    DetailsCallback(DirectDetailsActivity directDetailsActivity) {
        this.activity = directDetailsActivity;
    }

    @Override
    public final void handleSuccess(Activity host, Object result) {
        super.handleSuccess(host, result);
        // The dialog is dismissed before parsing, so it closes even if the body fails to parse.
        this.activity.loadingDialog.dismiss();
        try {
            JSONObject line = new JSONObject(result.toString());
            Log.i("info", result.toString());
            String company = line.optString("name");
            // companyId is assigned before loadCompanyData runs, so the activity field already
            // holds this response's id during that call.
            this.activity.companyId = line.optString("company_id");
            this.activity.lineView.setText(line.optString("description"));
            Log.i("info", "company_id:" + this.activity.companyId);
            this.activity.loadCompanyData("wandian.aspx");
            this.activity.companyIdView.setText(company);
            String beginPlace = line.optString("begin_place");
            String endPlace = line.optString("end_place");
            // Shows both places separated by a fixed run of spaces and the word for "to".
            this.activity.fromView.setText(beginPlace + "       发往        " + endPlace);
            this.activity.cargoPriceView.setText(line.optString("heavy_price"));
            this.activity.lightPriceView.setText(line.optString("light_price"));
            this.activity.prescriptionView.setText(line.optString("reach_time"));
            this.activity.transportStyleView.setText(line.optString("transport_type"));
            this.activity.serviceView.setText(line.optString("service"));
            this.activity.ownerView.setText("联系人：" + line.optString("owner"));
            this.activity.mobileInfoView.setText("手机：" + line.optString("mobile"));
            this.activity.phoneView.setText("电话：" + line.optString("phone"));
            // The dial buttons and the delivery form take the loaded line, not the intent's extras.
            Bundle loaded = new Bundle();
            loaded.putString("mobile", line.optString("mobile"));
            loaded.putString("phone", line.optString("phone"));
            this.activity.mobileInfoView.setOnClickListener(new CallMobileListener(this.activity, loaded));
            this.activity.phoneView.setOnClickListener(new CallPhoneListener(this.activity, loaded));
            // For example, begin "A" and end "B" give lineKey "A-B"; missing places give "-".
            this.activity.lineKey = beginPlace + "-" + endPlace;
            // getJSONArray throws when "start_orgs" is absent. That skips the rest of the method,
            // so no outlets are added and no adapter is created.
            JSONArray startLocs = line.getJSONArray("start_orgs");
            NetQuery info;
            if (startLocs.length() != 0) {
                for (int i = 0; i < startLocs.length(); i++) {
                    JSONObject businessroom = startLocs.getJSONObject(i);
                    int id = businessroom.optInt("id");
                    String place = businessroom.optString("name");
                    String address = businessroom.optString("address");
                    info = new NetQuery(id, place, address);
                    info.setOwner(businessroom.optString("owner"));
                    info.setMobile(businessroom.optString("mobile"));
                    info.setPhone(businessroom.optString("phone"));
                    // `latitude` and `longitude` are numbers or numeric strings; an empty or
                    // missing value counts as 0.
                    info.setLatitude((float) businessroom.optDouble("latitude", 0));
                    info.setLongitude((float) businessroom.optDouble("longitude", 0));
                    // Entries are appended; nothing here clears netQueries first, so each
                    // successful call adds its start outlets after any already present.
                    this.activity.netQueries.add(info);
                }
            }
            // If "dest_orgs" is absent, the start outlets are already added, but no adapter is
            // created, so the tab listeners only recolour the tabs.
            JSONArray endLocs = line.getJSONArray("dest_orgs");
            if (endLocs.length() != 0) {
                for (int i = 0; i < endLocs.length(); i++) {
                    JSONObject jsonObject = endLocs.getJSONObject(i);
                    int id = jsonObject.optInt("id");
                    String place = jsonObject.optString("name");
                    String address = jsonObject.optString("address");
                    info = new NetQuery(id, place, address);
                    info.setOwner(jsonObject.optString("owner"));
                    info.setMobile(jsonObject.optString("mobile"));
                    info.setPhone(jsonObject.optString("phone"));
                    info.setLatitude((float) jsonObject.optDouble("latitude", 0));
                    info.setLongitude((float) jsonObject.optDouble("longitude", 0));
                    this.activity.pendingQueries.add(info);
                }
            }
            // The new adapter starts on pendingQueries, so the list first shows destination
            // outlets.
            this.activity.netQueryAdapter = new NetQueryAdapter(this.activity.pendingQueries,this.activity.appContext, this.adapterMode);
            this.activity.netListView.setAdapter(this.activity.netQueryAdapter);
            CommonUtils.setListViewHeight(this.activity.netListView);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void handleError(Activity host, String message) {
        super.handleError(host, message);
        this.activity.loadingDialog.dismiss();
        // The server message is appended directly after the fixed failure text.
        CommonUtils.showToast(this.activity.appContext, "查询失败" + message);
    }
}
