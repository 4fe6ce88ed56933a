package com.lanbevo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.base.UserSession;
import com.lanbevo.view.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/**
 * The start command (README): starts the backend replacement server, then the app from its launcher
 * activity, follows it screen by screen (logging in with the seeded account demo/123456 up to the
 * main tabs' home, choosing another city for it, then paging the news tab and opening an article)
 * and saves a picture of each screen under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp", shadows = {RealTabs.Host.class, RealTabs.Spec.class, RealTabs.Tabs.class,
		RealTabs.Group.class, RealTabs.Children.class})
public class StartApp {

	@Test
	public void start() throws Exception {
		System.out.println("server: " + TestServer.start().baseUrl());
		Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		save(welcome, "1-welcome");
		Activity login = follow(welcome);
		save(login, "2-login");
		((EditText) login.findViewById(R.id.login_account)).setText("demo");
		((EditText) login.findViewById(R.id.login_password)).setText("123456");
		login.findViewById(R.id.btn_login).performClick();
		TabActivity main = (TabActivity) follow(login);
		Activity home = ((ActivityGroup) main.getCurrentActivity()).getLocalActivityManager().getCurrentActivity();
		ListView recommended = (ListView) home.findViewById(R.id.list_introduce);
		waitFor(() -> UserSession.license != null && recommended.getCount() > 0
				&& ((TextView) home.findViewById(R.id.tv_ad_time)).length() > 0);
		save(main, "3-main");

		home.findViewById(R.id.title_left).performClick();
		Activity cities = follow(home);
		save(cities, "4-cities");
		ListView cityList = (ListView) cities.findViewById(R.id.city_select_list);
		int guangzhou = Arrays.asList(cities.getResources().getStringArray(R.array.city_name_list)).indexOf("广州");
		cityList.performItemClick(cityList.getAdapter().getView(guangzhou, null, cityList), guangzhou, guangzhou);
		Object beijing = recommended.getItemAtPosition(0);
		shadowOf(home).receiveResult(cities.getIntent(), shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
		waitFor(() -> recommended.getCount() > 0 && recommended.getItemAtPosition(0) != beijing);
		save(main, "5-main-guangzhou");

		main.getTabHost().setCurrentTab(1);
		ListView news = (ListView) main.getCurrentActivity().findViewById(R.id.list_zuixinzixun);
		waitFor(() -> news.getCount() > 2);
		int firstPage = news.getCount();
		news.findViewById(R.id.xlistview_footer_content).performClick();
		waitFor(() -> news.getCount() > firstPage);
		save(main, "6-news");
		news.getAdapter().getView(1, null, news).performClick();
		Activity article = follow(main.getCurrentActivity());
		waitFor(() -> ((TextView) article.findViewById(R.id.maincontent)).length() > 0);
		save(article, "7-article");
	}

	/** Lets the main looper run until the condition holds (at most about 10 s). */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue("the screen did not load", condition.getAsBoolean());
	}

	/** Waits for the screen to open the next one, and starts that one as the system would. */
	static Activity follow(Activity from) throws Exception {
		waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
		Intent next = shadowOf(from).getNextStartedActivity();
		Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(cls, next).setup().get();
	}

	/** Draws the screen's window into target/screens/NAME.png. */
	static void save(Activity activity, String name) throws Exception {
		shadowOf(Looper.getMainLooper()).idle();
		View root = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File file = new File("target/screens", name + ".png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen: " + file);
	}
}
