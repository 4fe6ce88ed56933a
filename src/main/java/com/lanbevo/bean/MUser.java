package com.lanbevo.bean;

/**
 * Accessor names keep the lowercase m after get/set, as in getmCity. Reflection-based bean tools
 * derive property names from them, so renaming one changes the property it maps.
 */
public class MUser {
	/**
	 * mId and mSex are Integer, not int, so they start as null. Unboxing an unset value into an
	 * int throws NullPointerException.
	 */
	private Integer mId;
	private String mName;
	private String mCode;
	private String mPassword;
	private Integer mSex;
	private String mQQ;
	private String mPhone;
	private String mMoblie;
	private String mEmail;
	private String mLocation;
	private String mProvince;
	private String mCity;
	private String mCounty;
	/**
	 * @return the mCity
	 */
	public String getmCity() {
		return mCity;
	}
	/**
	 * @return the mCode
	 */
	public String getmCode() {
		return mCode;
	}
	/**
	 * @return the mCounty
	 */
	public String getmCounty() {
		return mCounty;
	}
	/**
	 * @return the mEmail
	 */
	public String getmEmail() {
		return mEmail;
	}
	/**
	 * @return the mId
	 */
	public Integer getmId() {
		return mId;
	}
	/**
	 * @return the mLocation
	 */
	public String getmLocation() {
		return mLocation;
	}
	/**
	 * @return the mMoblie
	 */
	public String getmMoblie() {
		return mMoblie;
	}
	/**
	 * @return the mName
	 */
	public String getmName() {
		return mName;
	}
	/**
	 * @return the mPassword
	 */
	public String getmPassword() {
		return mPassword;
	}
	/**
	 * @return the mPhone
	 */
	public String getmPhone() {
		return mPhone;
	}
	/**
	 * @return the mProvince
	 */
	public String getmProvince() {
		return mProvince;
	}
	/**
	 * @return the mQQ
	 */
	public String getmQQ() {
		return mQQ;
	}
	/**
	 * @return the mSex
	 */
	public Integer getmSex() {
		// Returns null until setmSex has been called with a value.
		return mSex;
	}
	/**
	 * @param mCity the mCity to set
	 */
	public void setmCity(String mCity) {
		this.mCity = mCity;
	}
	/**
	 * @param mCode the mCode to set
	 */
	public void setmCode(String mCode) {
		this.mCode = mCode;
	}
	/**
	 * @param mCounty the mCounty to set
	 */
	public void setmCounty(String mCounty) {
		this.mCounty = mCounty;
	}
	/**
	 * @param mEmail the mEmail to set
	 */
	public void setmEmail(String mEmail) {
		this.mEmail = mEmail;
	}
	/**
	 * @param mId the mId to set
	 */
	public void setmId(Integer mId) {
		this.mId = mId;
	}
	/**
	 * @param mLocation the mLocation to set
	 */
	public void setmLocation(String mLocation) {
		this.mLocation = mLocation;
	}
	/**
	 * @param mMoblie the mMoblie to set
	 */
	public void setmMoblie(String mMoblie) {
		this.mMoblie = mMoblie;
	}
	/**
	 * @param mName the mName to set
	 */
	public void setmName(String mName) {
		this.mName = mName;
	}
	/**
	 * @param mPassword the mPassword to set
	 */
	public void setmPassword(String mPassword) {
		// Stores the value exactly as passed, with no check or transformation.
		this.mPassword = mPassword;
	}
	/**
	 * @param mPhone the mPhone to set
	 */
	public void setmPhone(String mPhone) {
		this.mPhone = mPhone;
	}
	/**
	 * @param mProvince the mProvince to set
	 */
	public void setmProvince(String mProvince) {
		this.mProvince = mProvince;
	}
	/**
	 * @param mQQ the mQQ to set
	 */
	public void setmQQ(String mQQ) {
		this.mQQ = mQQ;
	}
	/**
	 * @param mSex the mSex to set
	 */
	public void setmSex(Integer mSex) {
		this.mSex = mSex;
	}
	
	
}
