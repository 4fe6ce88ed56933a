/*
 * Holds the contact row's five TextViews and delete Button, which xUtils ViewUtils.inject fills
 * from the @ViewInject ids instead of findViewById, plus the owning adapter.
 */
package com.lanbevo.adapter;

import android.widget.Button;
import android.widget.TextView;

import com.kuangcheng.lanbevo.R;
import com.lidroid.xutils.view.annotation.ViewInject;

final class ContactViewHolder {
	@ViewInject(R.id.name)
	TextView nameView;
	@ViewInject(R.id.company)
	TextView companyView;
	@ViewInject(R.id.contact_style)
	TextView phoneView;
	@ViewInject(R.id.id_qq)
	TextView qqView;
	@ViewInject(R.id.adress)
	TextView addressView;
	@ViewInject(R.id.mail_delete)
	Button deleteButton;
	final ContactAdapter adapter;

	ContactViewHolder(ContactAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
