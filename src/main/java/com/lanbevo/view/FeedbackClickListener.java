/*
 * Validates the feedback form and, when both title and content hold text, posts them with the
 * session user id to feedBack.aspx; the reply goes to a FeedbackCallback built around this
 * listener.
 */
package com.lanbevo.view;

import android.view.View;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.UserSession;
import com.lanbevo.base.WlRequest;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.http.RequestParams;

final class FeedbackClickListener implements View.OnClickListener
{
	final FeedbackActivity	owner;

	FeedbackClickListener(FeedbackActivity activity)
	{
		this.owner = activity;
	}

	@Override
	public final void onClick(View v)
	{
		if ((CommonUtils.isEmpty(this.owner.titleInput.getText().toString())) || (CommonUtils.isEmpty(this.owner.contentInput.getText().toString())))
			CommonUtils.showToast(this.owner.appContext, "有选项未填写，请全部填写后提交");
		else
		{
			RequestParams params = new RequestParams();
			params.addBodyParameter("id", String.valueOf(UserSession.userId));
			params.addBodyParameter("title", this.owner.titleInput.getText().toString());
			params.addBodyParameter("content", this.owner.contentInput.getText().toString());
			// The callback keeps this listener so it can reach FeedbackActivity through owner, to
			// toast and to finish it.
			WlRequest.sendRequest(this.owner, HttpRequest.HttpMethod.POST, params, "feedBack.aspx", new FeedbackCallback(this));
		}
	}
}
