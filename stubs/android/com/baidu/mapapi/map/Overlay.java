// Stand-in for the Baidu map SDK v2 class com.baidu.mapapi.map.Overlay (SDK not served by any registry).
package com.baidu.mapapi.map;

/**
 * Something shown on a MapView; the type of MapView's overlay list.
 */
public class Overlay {
}
