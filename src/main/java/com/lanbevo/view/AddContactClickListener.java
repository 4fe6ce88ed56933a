/*
 * Click handler for the add-contact form: it calls submit only when the contact, company, phone
 * and address fields all hold text, and otherwise shows an incomplete-information toast.
 */
package com.lanbevo.view;

import android.view.View;

import com.frame.lib.utils.CommonUtils;

final class AddContactClickListener implements View.OnClickListener
{
	final AddContactActivity	owner;

	AddContactClickListener(AddContactActivity activity)
	{
		this.owner = activity;
	}

	@Override
	public final void onClick(View v)
	{
		if ((CommonUtils.isEmpty(this.owner.contactEdit.getText().toString())) || (CommonUtils.isEmpty(this.owner.companyEdit.getText().toString())) || (CommonUtils.isEmpty(this.owner.phoneEdit.getText().toString())) || (CommonUtils.isEmpty(this.owner.addressEdit.getText().toString())))
			CommonUtils.showToast(this.owner.appContext, "信息填写不完整");
		else
			this.owner.submit();
	}
}
