/*
 * Carries one meeting entry as private fields, each behind a getter and setter that store and
 * return the value unchanged, with no validation or conversion.
 */
package com.solrario.encounter.bean;

public class MeetFragmentLVBean {
	
	private String userId;//用户ID
	private String pictureUrl;//图片
	private String userName;//昵称
	/**
	 * Gender is an int, unlike the string fields around it, so it reads 0 when never set.
	 */
	private int userGender;//性别
	private String meetTheme;//主题
	/**
	 * Time is free text; no date format is enforced here.
	 */
	private String meetTime;//时间
	/**
	 * Cost and head count are kept as text, so any arithmetic needs parsing first, and they stay
	 * null until set.
	 */
	private String meetCost;//费用
	private String meetPayPerson;//付费人
	private String meetPlace;//地点
	private String meetDescribe;//描述
	private String meetPeopleNumber;//人数
	private String meetApply;//申请
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getPictureUrl() {
		return pictureUrl;
	}
	public void setPictureUrl(String pictureUrl) {
		this.pictureUrl = pictureUrl;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	public int getUserGender() {
		return userGender;
	}
	public void setUserGender(int userGender) {
		this.userGender = userGender;
	}
	public String getMeetTheme() {
		return meetTheme;
	}
	public void setMeetTheme(String meetTheme) {
		this.meetTheme = meetTheme;
	}
	public String getMeetTime() {
		return meetTime;
	}
	public void setMeetTime(String meetTime) {
		this.meetTime = meetTime;
	}
	public String getMeetCost() {
		return meetCost;
	}
	public void setMeetCost(String meetCost) {
		this.meetCost = meetCost;
	}
	public String getMeetPayPerson() {
		return meetPayPerson;
	}
	public void setMeetPayPerson(String meetPayPerson) {
		this.meetPayPerson = meetPayPerson;
	}
	public String getMeetPlace() {
		return meetPlace;
	}
	public void setMeetPlace(String meetPlace) {
		this.meetPlace = meetPlace;
	}
	public String getMeetDescribe() {
		return meetDescribe;
	}
	public void setMeetDescribe(String meetDescribe) {
		this.meetDescribe = meetDescribe;
	}
	public String getMeetPeopleNumber() {
		return meetPeopleNumber;
	}
	public void setMeetPeopleNumber(String meetPeopleNumber) {
		this.meetPeopleNumber = meetPeopleNumber;
	}
	public String getMeetApply() {
		return meetApply;
	}
	public void setMeetApply(String meetApply) {
		this.meetApply = meetApply;
	}
	public int getRatingBar() {
		return ratingBar;
	}
	public void setRatingBar(int ratingBar) {
		this.ratingBar = ratingBar;
	}
	/**
	 * Declared last but behaves like every other field; as an int, it reads 0 until setRatingBar
	 * is called.
	 */
	private int ratingBar;
	
	
}
