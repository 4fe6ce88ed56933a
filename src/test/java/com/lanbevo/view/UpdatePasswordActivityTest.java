package com.lanbevo.view;

import static com.lanbevo.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.Steps;
import com.lanbevo.TestServer;
import com.lanbevo.base.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J6: the new password is saved on the server and the screen closes; a wrong old password, a
 * mismatch and an empty field are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdatePasswordActivityTest {

	private String account;
	private UpdatePasswordActivity screen;

	@Before
	public void logInAsNewUser() throws Exception {
		TestServer.start();
		account = String.format("138%08d", System.nanoTime() % 100000000L);
		UserSession.userId = Steps.post("register.aspx", "username=" + account + "&password=old123").getInt("userId");
		screen = Robolectric.buildActivity(UpdatePasswordActivity.class).setup().get();
	}

	@Test
	public void newPasswordIsSavedAndTheScreenCloses() throws Exception {
		change("old123", "new456", "new456");
		waitFor(screen::isFinishing);
		assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
		assertEquals(1, Steps.post("login.aspx", "username=" + account + "&password=new456").getInt("repcode"));
		assertEquals(0, Steps.post("login.aspx", "username=" + account + "&password=old123").getInt("repcode"));
	}

	@Test
	public void wrongOldPasswordMismatchAndEmptyFieldAreRefused() throws Exception {
		change("wrong", "new456", "new456");
		waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(BaseActivity.loadingDialog.isShowing());
		change("old123", "new456", "new789");
		assertEquals("两次新密码输入不一致，请更改", ShadowToast.getTextOfLatestToast());
		change("old123", "", "");
		assertEquals("信息填写不完整，请仔细检查", ShadowToast.getTextOfLatestToast());
		assertFalse(screen.isFinishing());
		assertEquals(1, Steps.post("login.aspx", "username=" + account + "&password=old123").getInt("repcode"));
	}

	private void change(String old, String password, String again) {
		((EditText) screen.findViewById(R.id.old_password)).setText(old);
		((EditText) screen.findViewById(R.id.new_password)).setText(password);
		((EditText) screen.findViewById(R.id.confirm_password)).setText(again);
		screen.findViewById(R.id.save_password).performClick();
	}
}
