/*
 * Runs after the user confirms deleting a branch. It posts the branch id to deleteOrgInfo.aspx
 * through WlRequest and passes the response to DeleteBranchResponseCallback, which carries the
 * list position onward.
 */
package com.lanbevo.view;

import com.frame.lib.callback.Callback;
import com.lanbevo.base.WlRequest;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.http.RequestParams;

final class DeleteBranchConfirmCallback extends Callback {
    final BranchItemLongClickListener owner;
    private final int position;

    DeleteBranchConfirmCallback(BranchItemLongClickListener branchItemLongClickListener, int position) {
        owner=branchItemLongClickListener;
    	this.position=position;
    }

    @Override
    public final void onResult(final Object data) {
        // data is the branch id that BranchItemLongClickListener gave the dialog; it must be an
        // Integer or the cast fails.
        int id = (Integer) data;
        RequestParams params = new RequestParams();
        params.addBodyParameter("id", String.valueOf(id));
        WlRequest.sendRequest(owner.activity, HttpRequest.HttpMethod.POST, params,
                "deleteOrgInfo.aspx",
                new DeleteBranchResponseCallback(this,position));
    }
}
