/*
 * Keeps five text values for one saved entry: name, line, traffic, time and auth. All five are
 * supplied together by the constructor and can be replaced afterwards only through the setters.
 */
package com.lanbevo.bean;

public class Favorites {

	private String favoritesName;
	private String favoritesLine;
	private String favoritesTraffic;
	private String favoritesTime;
	/**
	 * Stored exactly as passed, so a null argument is kept and returned as null.
	 */
	private String favoritesAuth;
	
	/**
	 * All five parameters are String, so their order (name, line, traffic, time, auth) must match;
	 * the super() call just runs Object's constructor and sets nothing.
	 */
	public Favorites(String favoritesName, String favoritesLine,
			String favoritesTraffic, String favoritesTime, String favoritesAuth) {
		super();
		this.favoritesName = favoritesName;
		this.favoritesLine = favoritesLine;
		this.favoritesTraffic = favoritesTraffic;
		this.favoritesTime = favoritesTime;
		this.favoritesAuth = favoritesAuth;
	}
	public String getFavoritesAuth() {
		return favoritesAuth;
	}
	public String getFavoritesLine() {
		return favoritesLine;
	}
	public String getFavoritesName() {
		return favoritesName;
	}
	public String getFavoritesTime() {
		return favoritesTime;
	}
	public String getFavoritesTraffic() {
		return favoritesTraffic;
	}
	public void setFavoritesAuth(String favoritesAuth) {
		this.favoritesAuth = favoritesAuth;
	}
	public void setFavoritesLine(String favoritesLine) {
		this.favoritesLine = favoritesLine;
	}
	public void setFavoritesName(String favoritesName) {
		this.favoritesName = favoritesName;
	}
	public void setFavoritesTime(String favoritesTime) {
		this.favoritesTime = favoritesTime;
	}
	public void setFavoritesTraffic(String favoritesTraffic) {
		this.favoritesTraffic = favoritesTraffic;
	}
	
	
}
