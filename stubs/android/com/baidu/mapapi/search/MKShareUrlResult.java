// Stand-in for the Baidu map SDK v2 class com.baidu.mapapi.search.MKShareUrlResult (SDK not served by any registry).
package com.baidu.mapapi.search;

/**
 * The result of a share URL request. The app only names it as a MKSearchListener parameter type; the stand-in
 * search never produces one.
 */
public class MKShareUrlResult {
}
