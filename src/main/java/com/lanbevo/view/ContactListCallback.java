/*
 * Handles a contact-list response for MailActivity by parsing the JSON string body into
 * ContactBean objects. Depending on loadType, it either appends them to the activity's contacts
 * list or replaces that list, then refreshes contactAdapter. showNoData adds a toast saying there
 * are no contacts yet.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.storage.Logger;
import com.frame.lib.utils.CommonUtils;
import com.google.gson.Gson;
import com.lanbevo.base.ResultHandler;
import com.lanbevo.bean.ContactBean;
import com.lanbevo.common.LoadType;

import java.util.List;

final class ContactListCallback extends ResultHandler {

    /**
     * Fixed when the callback is created; it decides for this one response whether rows are
     * appended or replace the list.
     */
    private final LoadType loadType;
    final MailActivity activity;

    ContactListCallback(final MailActivity mailActivity, final LoadType loadType) {
        activity = mailActivity;
        this.loadType = loadType;
    }

    @Override
    public final void showNoData(final Activity activity) {
        super.showNoData(activity);
        // Uses the activity's own context rather than the activity argument.
        CommonUtils.showToast(this.activity.context, "暂时没有联系人哦");
    }

    @Override
    public final void handleSuccess(final Activity activity, final Object body) {
        super.handleSuccess(activity, body);
        Logger.info("onsuccess" + body.toString());
        Gson gson = new Gson();
        List<ContactBean> contacts = gson.fromJson(
                (String) body, new ContactListTypeToken().getType());
        // a non-null load type appends the next page, otherwise the list is replaced
        if (loadType != null) {
            // Appending changes the list the adapter already holds, so notifyDataSetChanged is
            // enough. This needs contacts to be a mutable list that was already passed to
            // contactAdapter.
            this.activity.contacts.addAll(contacts);
            this.activity.contactAdapter.notifyDataSetChanged();
        } else {
            // The new list must be handed over through setContacts so the adapter stops showing
            // the list it was given before.
            this.activity.contacts = contacts;
            this.activity.contactAdapter
                    .setContacts(this.activity.contacts);
        }

    }
}
