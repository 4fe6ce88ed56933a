/*
 * Checks member navigation for user 1 with userType 0, with the test server started before each
 * test. The RealTabs shadows stand in for the tab host, spec, widget, group and child handling, so
 * the tab test can switch tabs and read the current child activity. One test walks the four tabs
 * and Back; the other clicks each row of ThirdMemberActivity and reads the intent it starts.
 */
package com.lanbevo.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.RealTabs;
import com.lanbevo.TestServer;
import com.lanbevo.base.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J43: the members' tabs open their screens, the member hub opens one screen a row, and Back asks
 * before exit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabs.Host.class, RealTabs.Spec.class, RealTabs.Tabs.class, RealTabs.Group.class,
		RealTabs.Children.class})
public class MemberMainActivityTest {

	@Before
	public void logInAsMember() {
		TestServer.start();
		UserSession.userId = 1;
		// userType 0 is the member session these screens are opened with; no login request is
		// made.
		UserSession.userType = 0;
	}

	@Test
	public void tabsOpenTheirScreensAndBackAsksBeforeExit() {
		MemberMainActivity main = Robolectric.buildActivity(MemberMainActivity.class).setup().get();
		// The date selector is hidden on the member main screen.
		assertEquals(View.GONE, main.findViewById(R.id.button_select_date).getVisibility());
		Class<?>[] screens = {FirstGroupTab.class, SecondActivity.class, ThirdMemberActivity.class, ForthActivity.class};
		for (int i = 0; i < screens.length; i++) {
			// Tags run tab1 to tab4, so screens[i] pairs with tab i + 1; for example, tab1 must
			// show FirstGroupTab.
			main.getTabHost().setCurrentTabByTag("tab" + (i + 1));
			assertEquals(screens[i], main.getCurrentActivity().getClass());
		}
		// Reuses the Back check from LogisticsMainActivityTest on this screen.
		LogisticsMainActivityTest.backAsksBeforeExit(main);
	}

	@Test
	public void memberHubRowsOpenTheirScreens() {
		ThirdMemberActivity hub = Robolectric.buildActivity(ThirdMemberActivity.class).setup().get();
		// rows and screens are parallel arrays of ten entries; rows[i] must start screens[i], so
		// the two stay in the same order.
		int[] rows = {R.id.my_personal, R.id.member_release_goods, R.id.member_release_from,
				R.id.member_release_to, R.id.member_my_mail, R.id.member_update_password,
				R.id.member_feedback, R.id.member_contact_customer, R.id.member_favorites, R.id.title_right};
		Class<?>[] screens = {PersonalActivity.class, ReleaseGoodsActivity.class, OriginActivity.class,
				DestinationActivity.class, MailActivity.class, UpdatePasswordActivity.class,
				FeedbackActivity.class, CustomerActivity.class, MyShouChangActivity.class, CitySelectActivity.class};
		for (int i = 0; i < rows.length; i++) {
			hub.findViewById(rows[i]).performClick();
			// Each click's intent is consumed here, so the next click is checked against its own
			// intent.
			assertEquals(screens[i].getName(),
					shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
