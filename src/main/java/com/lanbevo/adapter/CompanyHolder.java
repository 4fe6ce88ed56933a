/*
 * Keeps the name, address and owner views of a company row; xUtils ViewInject fills them from the
 * annotated ids.
 */
package com.lanbevo.adapter;

import android.widget.TextView;

import com.kuangcheng.lanbevo.R;
import com.lidroid.xutils.view.annotation.ViewInject;

final class CompanyHolder {

	CompanyHolder(BranchAdapter branchAdapter) {
		adapter = branchAdapter;
	}

	final BranchAdapter adapter;
	@ViewInject(R.id.companyName)
	TextView companyName;
	@ViewInject(R.id.comp_adress)
	TextView address;
	@ViewInject(R.id.comp_owner)
	TextView owner;
}
