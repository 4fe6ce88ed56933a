/*
 * Checks through Robolectric that the login screen, a subclass of the base activity, gets its
 * title and click wiring from the base class's hooks. It also checks that the base class's static
 * dialog fields all point at one dialog object, which is replaced when another screen is set up
 * and given back when the first screen resumes.
 */
package com.lanbevo.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.kuangcheng.lanbevo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The base class runs the hooks, fills the title bar and keeps one loading dialog under its four
 * names for the screen in front.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

	@Test
	public void hooksFillTheScreenAndTitle() {
		// setup() runs create, start, resume and visible, so the title text and the register
		// button's listener must already be in place once the lifecycle hooks have run.
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		assertEquals("登录", ((TextView) login.findViewById(R.id.title_text)).getText().toString());
		login.findViewById(R.id.tv_regist).performClick();
		assertEquals(RegistActivity.class.getName(),
				shadowOf(login).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void oneLoadingDialogFollowsTheScreenInFront() {
		// The controller is kept so this first screen can be paused and resumed later. A second
		// screen set up in between swaps the static dialog, and resuming the first puts its own
		// dialog back into the fields.
		ActivityController<LoginActivity> first = Robolectric.buildActivity(LoginActivity.class).setup();
		BaseActivity.loadingDialog.show();
		assertTrue(BaseActivity.progressDialog.isShowing());
		assertSame(BaseActivity.loadingDialog, BaseActivity.waitDialog);
		assertSame(BaseActivity.loadingDialog, BaseActivity.dialog);
		Object firstDialog = BaseActivity.loadingDialog;

		first.pause();
		Robolectric.buildActivity(LoginActivity.class).setup();
		assertTrue(BaseActivity.loadingDialog != firstDialog);
		first.resume();
		assertSame(firstDialog, BaseActivity.dialog);
	}

}
