/*
 * Builds the main tabs so the home tab's activity group exists, then opens the search screen three
 * times, each with one spinner position. Positions 1 and 2 must close the search and put the goods
 * or the truck list on top in the home group. Position 0 must keep the search open with a prompt.
 */
package com.lanbevo.view;

import static com.lanbevo.view.BusinessTests.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ActivityGroup;
import android.widget.Spinner;

import com.frame.lib.utils.CommonUtils;
import com.kuangcheng.lanbevo.R;
import com.lanbevo.RealTabs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * J40: the search screen opens the goods or the truck list in the home tab; without a category
 * it asks for one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabs.Host.class, RealTabs.Spec.class, RealTabs.Tabs.class, RealTabs.Group.class,
		RealTabs.Children.class})
public class SearchActivityTest {

	// Sets the category spinner to the given position before tapping search.
	private static SearchActivity search(int category) {
		SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
		((Spinner) search.findViewById(R.id.tv_search)).setSelection(category);
		search.findViewById(R.id.btn_search).performClick();
		return search;
	}

	@Test
	public void categoryOpensItsListInTheHomeTab() {
		login(1);
		CommonUtils.saveStringValue2("city", "北京");
		LogisticsMainActivity main = Robolectric.buildActivity(LogisticsMainActivity.class).setup().get();
		// The tab shown first is the home tab, an activity group whose current child is checked
		// after each search.
		ActivityGroup home = (ActivityGroup) main.getCurrentActivity();

		assertTrue(search(1).isFinishing());
		assertEquals(FirstBtn4Activity.class, home.getLocalActivityManager().getCurrentActivity().getClass());
		assertTrue(search(2).isFinishing());
		assertEquals(FirstBtn5Activity.class, home.getLocalActivityManager().getCurrentActivity().getClass());

		// Position 0 selects no category.
		assertFalse(search(0).isFinishing());
		assertEquals("请选择查询内容", ShadowToast.getTextOfLatestToast());
	}
}
