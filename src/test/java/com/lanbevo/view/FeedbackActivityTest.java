/*
 * Checks the feedback form as user 1. With both title and text filled, submitting sends the
 * feedback and the screen finishes with a success toast. With only a title, a toast asks for every
 * field, the screen stays open and no loading dialog shows.
 */
package com.lanbevo.view;

import static com.lanbevo.view.BusinessTests.login;
import static com.lanbevo.view.BusinessTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.kuangcheng.lanbevo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J35: feedback with a title and a text is sent and the screen closes; an incomplete one is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

	@Before
	public void logIn() {
		login(1);
	}

	@Test
	public void feedbackIsSent() throws Exception {
		FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
		((EditText) form.findViewById(R.id.feedback_title)).setText("建议");
		((EditText) form.findViewById(R.id.feedback_content)).setText("希望增加夜间配送");
		form.findViewById(R.id.feedback_submit).performClick();
		// The send is asynchronous, so the test polls until the screen finishes before reading the
		// toast.
		waitUntil("the screen closes", form::isFinishing);
		assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void incompleteFeedbackIsNotSent() throws Exception {
		FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
		((EditText) form.findViewById(R.id.feedback_title)).setText("只有标题");
		form.findViewById(R.id.feedback_submit).performClick();
		// No wait is needed here: the warning toast is there right after the click, because the
		// empty field is caught before any request starts.
		assertEquals("有选项未填写，请全部填写后提交", ShadowToast.getTextOfLatestToast());
		assertFalse(form.isFinishing());
		assertFalse(BaseActivity.loadingDialog.isShowing());
	}
}
