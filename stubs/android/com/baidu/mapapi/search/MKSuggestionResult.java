// Stand-in for the Baidu map SDK v2 class com.baidu.mapapi.search.MKSuggestionResult (SDK not served by any registry).
package com.baidu.mapapi.search;

/**
 * The result of a suggestion search. The app only names it as a MKSearchListener parameter type; the stand-in
 * search never produces one.
 */
public class MKSuggestionResult {
}
