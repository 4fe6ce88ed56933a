// Stand-in for the Baidu map SDK v2 class com.baidu.mapapi.search.MKAddrInfo (SDK not served by any registry).
package com.baidu.mapapi.search;

/**
 * The result of an address (reverse geocoding) search. The app only names it as a MKSearchListener parameter type; the stand-in
 * search never produces one.
 */
public class MKAddrInfo {
}
