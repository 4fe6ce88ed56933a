package com.lanbevo.common;

/**
 * How a list load is meant: a fresh load replaces the list (also passed as null), LOADMORE appends.
 */
public enum LoadType {
	NOMAL, LOADMORE
}
