/*
 * Holds one user's profile values for display, each read and written through a plain getter and
 * setter. Name, picture URL, age, address, score and distance are strings, and six certification
 * values are ints. It carries the same kinds of values as CardDataItem but keeps them private and
 * under other names, for instance userScore where CardDataItem has faithValue.
 */
package com.solrario.encounter.bean;

public class LoveFragmentBean {
	
	private String userName;
	/**
	 * Certification values are plain ints with no range check, and nothing in this class gives
	 * meaning to any particular value.
	 */
	private int certificationVideo;
	private int certificationQq;
	private int certificationEmail;
	private int certificationPhone;
	private int certificationCard;
	private String pictureUrl;
	private String userAge;
	private String userAddress;
	private String userScore;
	private String userDistance;
	
	
	
	public String getPictureUrl() {
		return pictureUrl;
	}
	public void setPictureUrl(String pictureUrl) {
		this.pictureUrl = pictureUrl;
	}
	public String getUserScore() {
		return userScore;
	}
	public void setUserScore(String userScore) {
		this.userScore = userScore;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getUserAge() {
		return userAge;
	}
	public void setUserAge(String userAge) {
		this.userAge = userAge;
	}
	public String getUserAddress() {
		return userAddress;
	}
	public void setUserAddress(String userAddress) {
		this.userAddress = userAddress;
	}
	public int getCertificationVideo() {
		return certificationVideo;
	}
	public void setCertificationVideo(int certificationVideo) {
		this.certificationVideo = certificationVideo;
	}
	public int getCertificationQq() {
		return certificationQq;
	}
	public void setCertificationQq(int certificationQq) {
		this.certificationQq = certificationQq;
	}
	public int getCertificationEmail() {
		return certificationEmail;
	}
	public void setCertificationEmail(int certificationEmail) {
		this.certificationEmail = certificationEmail;
	}
	public int getCertificationPhone() {
		return certificationPhone;
	}
	public void setCertificationPhone(int certificationPhone) {
		this.certificationPhone = certificationPhone;
	}
	public int getCertificationCard() {
		return certificationCard;
	}
	public void setCertificationCard(int certificationCard) {
		this.certificationCard = certificationCard;
	}
	public int getCertificationText() {
		return certificationText;
	}
	public void setCertificationText(int certificationText) {
		this.certificationText = certificationText;
	}
	/**
	 * Declared after its accessors, which Java allows; it is still an ordinary instance field that
	 * reads 0 until set.
	 */
	private int certificationText;
	public String getUserDistance() {
		return userDistance;
	}
	public void setUserDistance(String userDistance) {
		this.userDistance = userDistance;
	}


	
	

}
