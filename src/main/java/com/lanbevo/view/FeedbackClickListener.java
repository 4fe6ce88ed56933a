package com.lanbevo.view;

import android.view.View;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.UserSession;
import com.lanbevo.base.WlRequest;

final class FeedbackClickListener implements View.OnClickListener
{
	final FeedbackActivity	owner;

	FeedbackClickListener(FeedbackActivity paramFeedbackActivity)
	{
		this.owner = paramFeedbackActivity;
	}

	@Override
	public final void onClick(View paramView)
	{
		// Title and content must both be non-empty before anything is sent.
		if ((CommonUtils.isEmpty(this.owner.titleInput.getText().toString())) || (CommonUtils.isEmpty(this.owner.contentInput.getText().toString())))
			CommonUtils.showToast(this.owner.appContext, "有选项未填写，请全部填写后提交");
		else
		{
			com.lidroid.xutils.d.f params = new com.lidroid.xutils.d.f();
			// The user id is sent as its decimal string form.
			params.b("id", new StringBuilder(String.valueOf(UserSession.userId)).toString());
			params.b("title", this.owner.titleInput.getText().toString());
			params.b("content", this.owner.contentInput.getText().toString());
			// Sent as a POST to feedBack.aspx. FeedbackCallback handles the reply.
			WlRequest.sendRequest(this.owner, com.lidroid.xutils.d.b.d.POST, params, "feedBack.aspx", new FeedbackCallback(this));
		}
	}
}
