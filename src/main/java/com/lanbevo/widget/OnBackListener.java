/*
 * No-argument back callback; TitleBackListener implements it by finishing an activity.
 */
package com.lanbevo.widget;

public interface OnBackListener {
	void onBack();
}
