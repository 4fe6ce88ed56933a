/*
 * Click listener for SharePanel that calls SharePanel.access$000 when getItems() returns a
 * non-empty array, and SharePanel.access$100 when it returns null or an empty array.
 */
package com.umeng.socialize.view.abs;

import android.view.View;

final class ShareClickListener implements View.OnClickListener {

	final SharePanel owner;

	ShareClickListener(SharePanel owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		if ((owner.getItems() != null) && (owner.getItems().length > 0)) {
			SharePanel.access$000(owner);
			return;
		} else {
			SharePanel.access$100(owner);
			return;
		}
	}
}
