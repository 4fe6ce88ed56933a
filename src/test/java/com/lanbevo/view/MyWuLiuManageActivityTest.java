package com.lanbevo.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kuangcheng.lanbevo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J44: the logistics management screen opens with its title bar; its right button answers and back
 * closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyWuLiuManageActivityTest {

	@Test
	public void opensAndCloses() {
		MyWuLiuManageActivity screen = Robolectric.buildActivity(MyWuLiuManageActivity.class).setup().get();
		screen.findViewById(R.id.title_right).performClick();
		assertEquals("--", ShadowToast.getTextOfLatestToast());
		screen.findViewById(R.id.title_left).performClick();
		assertTrue(screen.isFinishing());
	}
}
