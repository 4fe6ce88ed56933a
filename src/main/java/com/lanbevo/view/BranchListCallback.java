/*
 * Parses the branch list response into the activity's branches field, wraps it in a new
 * BranchAdapter and installs that adapter on the activity's ListView. The click, long-click and
 * delete handlers later read that same list.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.google.gson.Gson;
import com.lanbevo.adapter.BranchAdapter;
import com.lanbevo.base.ResultHandler;

final class BranchListCallback extends ResultHandler {


    final ManagerBranchActivity activity;

    BranchListCallback(final ManagerBranchActivity managerBranchActivity) {
        activity = managerBranchActivity;
    }

    @Override
    public final void handleSuccess(final Activity activity, final Object body) {
        super.handleSuccess(activity, body);
        Gson gson = new Gson();
        // body must be a JSON array string; the type token keeps the ArrayList<BranchBean> element
        // type.
        this.activity.branches = gson.fromJson(
                (String) body, new BranchListTypeToken().getType());
        this.activity.branchAdapter = new BranchAdapter(this.activity.context,
                this.activity.branches);
        this.activity.listView.setAdapter(this.activity.branchAdapter);
    }
}
