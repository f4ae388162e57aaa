/*
 * Serializable data holder for banner data: a top-level image URL and title, a count, and a list
 * of nested BannerImages. Each entry carries an ad's name, id, image, link, prices, text, title,
 * store id and image type as strings. The nested class is static, so each entry serializes without
 * an outer object, and both classes only store and return values with no checks.
 */
package com.app.tools.model;

import java.io.Serializable;
import java.util.List;

/**
 * 首页－－首次加载
 */
public class BannerItem implements Serializable {
	/**
	 * A fixed serial version keeps previously serialized instances readable while the field layout
	 * stays compatible; changing it breaks deserialization of stored copies.
	 */
	private static final long serialVersionUID = 1990329000154007774L;
	/**
	 * imgUrl : url(可以用的) */
	public String imgUrl;
	/**
	 * title : 烫头
	 */
	public String title;
	/**
	 * The count is kept apart from the list, and nothing here ties it to the list size, so the two
	 * can disagree.
	 */
	private int allnum;
	private  List<BannerImages> list;

	public int getAllnum() {
		return allnum;
	}

	public void setAllnum(int allnum) {
		this.allnum = allnum;
	}

	public List<BannerImages> getList() {
		return list;
	}

	public void setList(List<BannerImages> list) {
		this.list = list;
	}





	/**
	 * 广告
	 */
public	static	class	BannerImages implements Serializable {
	private static final long serialVersionUID = -4065049564508386380L;

	/**
	 * gg_name : 店铺转让
	 */

	private String gg_name;
	/**
	 * id : 67
	 */

	private String id;
	/**
	 * remark : 没有设置项目名称
	 */

	private String remark;
	/**
	 * gg_img : 广告图
	 */

	private String gg_img;
	/**
	 * gg_url : 广告链接
	 */

	private String gg_url;
	/**
	 * price :      11 广告价格
	 */

	private String price;
	/**
	 * cost_price :       2222 成本价
	 */

	private String cost_price;
	/**
	 * ad_wz : 店铺转让css广 广告文字
	 */

	private String ad_wz;
	/**
	 * gg_title : 没有设置广告标题 广告标题
	 */

	private String gg_title;
	/*
	* 店铺id
	* */
	private String  storeId;
	private String imageType;//0：非店铺  1：店铺

	public String getGg_name() {
		return gg_name;
	}

	public void setGg_name(String gg_name) {
		this.gg_name = gg_name;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getGg_img() {
		return gg_img;
	}

	public void setGg_img(String gg_img) {
		this.gg_img = gg_img;
	}

	public String getGg_url() {
		return gg_url;
	}

	public void setGg_url(String gg_url) {
		this.gg_url = gg_url;
	}

	/**
	 * Prices are strings returned as stored, so callers must parse them, and any whitespace or
	 * null passes through untouched.
	 */
	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getCost_price() {
		return cost_price;
	}

	public void setCost_price(String cost_price) {
		this.cost_price = cost_price;
	}

	public String getAd_wz() {
		return ad_wz;
	}

	public void setAd_wz(String ad_wz) {
		this.ad_wz = ad_wz;
	}

	public String getGg_title() {
		return gg_title;
	}

	public void setGg_title(String gg_title) {
		this.gg_title = gg_title;
	}

	public String getStoreId() {
		return storeId;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	public String getImageType() {
		return imageType;
	}

	public void setImageType(String imageType) {
		this.imageType = imageType;
	}
}
}
