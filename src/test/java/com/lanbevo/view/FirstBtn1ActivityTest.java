package com.lanbevo.view;

import static com.lanbevo.view.BusinessTests.login;
import static com.lanbevo.view.BusinessTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.frame.lib.utils.CommonUtils;
import com.kuangcheng.lanbevo.R;
import com.lanbevo.bean.LogisticsEnterprise;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J11: the companies of the city, refresh and load-more, the key-word search, a row opens the
 * company.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstBtn1ActivityTest {

	@Before
	public void inBeijing() {
		login(1);
		CommonUtils.saveStringValue2("city", "北京");
	}

	private static List<String> names(FirstBtn1Activity activity) {
		List<String> names = new ArrayList<String>();
		for (LogisticsEnterprise enterprise : activity.enterprises) {
			names.add(enterprise.getLeName());
		}
		return names;
	}

	private static FirstBtn1Activity open() throws InterruptedException {
		FirstBtn1Activity activity = Robolectric.buildActivity(FirstBtn1Activity.class).setup().get();
		waitUntil("the first page is listed", () -> !activity.enterprises.isEmpty());
		return activity;
	}

	private static void search(FirstBtn1Activity activity, String key) {
		activity.findViewById(R.id.title_right).performClick();
		((EditText) activity.popupWindow.getContentView().findViewById(R.id.search_key)).setText(key);
		activity.popupWindow.getContentView().findViewById(R.id.le_search).performClick();
	}

	@Test
	public void listsRefreshesLoadsMoreAndOpensACompany() throws Exception {
		FirstBtn1Activity activity = open();
		assertTrue(names(activity).contains("北京顺达物流有限公司"));
		assertFalse("the wait dialog closes", BaseActivity.waitDialog.isShowing());
		int firstPage = activity.enterprises.size();

		activity.findViewById(R.id.xlistview_footer_content).performClick();
		waitUntil("the next page is asked for", () -> !BaseActivity.waitDialog.isShowing());
		assertEquals("an empty next page keeps the rows", firstPage, activity.enterprises.size());

		activity.onPullRefresh();
		waitUntil("the refresh lists the first page again", () -> activity.enterprises.size() == firstPage
				&& !BaseActivity.waitDialog.isShowing());

		int row = names(activity).indexOf("北京顺达物流有限公司");
		activity.listView.performItemClick(null, row + 1, 0);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(LogisticsDetailActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(1, next.getBundleExtra("b").getInt("id"));
		assertEquals("北京顺达物流有限公司", next.getBundleExtra("b").getString("name"));
	}

	@Test
	public void searchFindsByKeyWordAndSaysWhenNothingMatches() throws Exception {
		FirstBtn1Activity activity = open();

		search(activity, "杭州");
		waitUntil("the companies with a line to 杭州 are listed", () -> names(activity).contains("上海快运物流有限公司")
				&& !names(activity).contains("广州南方货运有限公司"));
		assertFalse("the popup closes", activity.popupWindow.isShowing());

		search(activity, "没有这家企业");
		waitUntil("no match is reported", () -> "暂时没有数据".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(BaseActivity.loadingDialog.isShowing());
	}
}
