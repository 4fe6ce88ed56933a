// Stand-in for the Baidu map SDK v2 interface com.baidu.mapapi.map.PopupClickListener (SDK not served by any registry).
package com.baidu.mapapi.map;

/**
 * Receives clicks on a PopupOverlay.
 */
public interface PopupClickListener {

	void onClickedPopup(int index);
}
