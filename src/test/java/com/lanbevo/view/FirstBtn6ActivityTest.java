package com.lanbevo.view;

import static com.lanbevo.view.BusinessTests.login;
import static com.lanbevo.view.BusinessTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.bean.NetQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J19: the origin or destination outlets of the lines between two places; a row opens the line's
 * detail.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstBtn6ActivityTest {

	private static int rowOf(FirstBtn6Activity activity, String outlet) {
		for (int i = 0; i < activity.queryAdapter.getCount(); i++) {
			if (outlet.equals(((NetQuery) activity.queryAdapter.getItem(i)).getNetCompany())) {
				return i;
			}
		}
		return -1;
	}

	@Test
	public void listsTheOutletsOfEitherEndAndOpensTheLine() throws Exception {
		login(1);
		FirstBtn6Activity activity = Robolectric.buildActivity(FirstBtn6Activity.class).setup().get();
		((EditText) activity.findViewById(R.id.net_from)).setText("广州");
		((EditText) activity.findViewById(R.id.net_to)).setText("北京");

		activity.findViewById(R.id.from_query).performClick();
		waitUntil("the origin outlets are listed", () -> rowOf(activity, "白云发货点") >= 0);
		activity.findViewById(R.id.to_query).performClick();
		waitUntil("the destination outlets replace them", () -> rowOf(activity, "首都机场收货点") >= 0
				&& rowOf(activity, "白云发货点") < 0);

		View row = activity.queryAdapter.getView(rowOf(activity, "首都机场收货点"), null, null);
		assertEquals("广州南方货运有限公司", ((TextView) row.findViewById(R.id.orgname)).getText().toString());
		row.performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(DirectDetailsActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(7, next.getIntExtra("id", 0));
	}
}
