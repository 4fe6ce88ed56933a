// Stand-in for the Baidu map SDK v2 class com.baidu.mapapi.search.MKPoiResult (SDK not served by any registry).
package com.baidu.mapapi.search;

/**
 * The result of a point-of-interest search. The app only names it as a MKSearchListener parameter type; the stand-in
 * search never produces one.
 */
public class MKPoiResult {
}
