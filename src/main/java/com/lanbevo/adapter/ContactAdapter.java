/*
 * Shows ContactBean records as adapter_contacts rows with name, company, mobile, QQ and a joined
 * address. On first inflation, getView fills a ContactViewHolder through xUtils ViewUtils.inject
 * and keeps it in the view tag. Each bind sets the texts and attaches a delete listener and a row
 * listener for the current contact. The contacts list is shared by reference with
 * DeleteContactCallback, which removes the contact from it after a successful delete.
 */
package com.lanbevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.kuangcheng.lanbevo.R;
import com.lidroid.xutils.ViewUtils;
import com.lanbevo.bean.ContactBean;

import java.util.List;

public final class ContactAdapter extends BaseAdapter {
	List<ContactBean> contacts;
	Context context;

	public ContactAdapter(List<ContactBean> contacts, Context context) {
		super();
		this.context = context;
		this.contacts = contacts;
	}

	public final void setContacts(List<ContactBean> contacts) {
		this.contacts = contacts;
		notifyDataSetChanged();
	}

	@Override
	public final int getCount() {
		return contacts.size();
	}

	@Override
	public final Object getItem(int position) {
		return contacts.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ContactViewHolder holder = new ContactViewHolder(this);
		// 复用convertView
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.adapter_contacts, null);
			// inject fills the holder's @ViewInject fields from the row by id; reused rows skip
			// this and read the holder back from the tag.
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ContactViewHolder) convertView.getTag();
		}
		// Listeners are rebound on every call because a reused row would otherwise keep the
		// earlier item's contact.
		final ContactBean contact = contacts.get(position);
		holder.nameView.setText(contact.getName());
		holder.companyView.setText(contact.getCompany());
		holder.phoneView.setText("手机:" + contact.getMobile());
		holder.qqView.setText("QQ:" + contact.getQq());
		// The parts are joined without separators, and a null part appears as the text null.
		holder.addressView.setText(contact.getProvince() + contact.getCity()
				+ contact.getArea() + contact.getAddress());
		// 删除事件
		holder.deleteButton
				.setOnClickListener(new DeleteContactListener(this, contact));
		// 编辑或选择事件
		convertView.setOnClickListener(new ContactClickListener(this,
				contact));
		return convertView;
	}

}
