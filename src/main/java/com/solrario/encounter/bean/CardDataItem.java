/*
 * Holds one profile card's display values as public fields, which CardItemView.fillData copies
 * into its views.
 */
package com.solrario.encounter.bean;

public class CardDataItem {
	public String pictureUrl;
	public String faithValue;
	public String userNickName;
	public String distance;
	public String userAge;
	public String userAddress;
	public String userLbeal;
	public String pid;
	public int video_status;
	public int qq_status;
	public int email_status;
	public int phone_status;
	public int real_status;
}
