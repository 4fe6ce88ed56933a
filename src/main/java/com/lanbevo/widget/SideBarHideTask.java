/*
 * Runnable that hides the given SideBar's popupText as INVISIBLE, keeping its layout space.
 */
package com.lanbevo.widget;

import android.view.View;

final class SideBarHideTask implements Runnable {

	final SideBar sideBar;
	
	SideBarHideTask(SideBar side)
	{
		this.sideBar = side;
	}
	
	@Override
	public final void run() {
		sideBar.popupText.setVisibility(View.INVISIBLE);
	}
}
