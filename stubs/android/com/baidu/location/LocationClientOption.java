// Stand-in for the Baidu location SDK v3 class com.baidu.location.LocationClientOption (SDK not served by any registry).
package com.baidu.location;

/**
 * The settings of a LocationClient. The stand-in's fix does not depend on them, so they are not
 * kept.
 */
public class LocationClientOption {

	public static final int NetWorkFirst = 2;

	public void setOpenGps(boolean openGps) {
	}

	public void setAddrType(String addrType) {
	}

	public void setCoorType(String coorType) {
	}

	public void setScanSpan(int scanSpan) {
	}

	public void disableCache(boolean cacheDisabled) {
	}

	public void setPriority(int priority) {
	}

	public void setProdName(String prodName) {
	}
}
