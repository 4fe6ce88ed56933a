package com.lanbevo.base;

/**
 * The logged-in user and the values cached for the running session.
 */
public final class UserSession {

	public static int userId;
	public static int userType;
	public static String userName;
	public static String city;

	public static String companyName;
	public static String license;
	public static String logo;
	public static String fullAddress;
	public static String address;
	public static String phone;
	public static String mobile;
	public static String name;
	public static String owner;
	public static String region;
}
