/*
 * Holds a reply extending JsonResult whose info field is a list of product-like records, each a
 * flat set of String fields plus a list of image strings. A JSON mapper fills the outer object,
 * creates one InfoBean per array element in reply order, and callers read the values back through
 * the getters. No method converts or validates anything, so numbers arrive and leave as text and
 * an absent key leaves its field null.
 */
package com.solrario.encounter.bean.gson.merchants;

import com.solrario.encounter.bean.gson.JsonResult;

import java.util.List;

/**
 * 商家中心-猜你喜欢
 */

public class GuessYouLikeBean extends JsonResult {
    /**
     * Null when the reply has no info key and empty when it sends [], so callers must handle both
     * before iterating.
     */
    private List<InfoBean> info;

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through it
     * changes this bean.
     */
    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    /**
     * Static, so a mapper can build it without an enclosing GuessYouLikeBean;
     * StoreGoodsListBean.InfoBean has the same fields minus good_category_3, yet the two types are
     * separate and not interchangeable.
     */
    public static class InfoBean {
        private String good_stock;

        public String getGood_stock() {
            return good_stock;
        }

        public void setGood_stock(String good_stock) {
            this.good_stock = good_stock;
        }

        private String good_id;
        private String store_id;
        private String good_name;
        private String good_desc;
        /**
         * Prices stay strings, so sorting or arithmetic needs parsing first: compared as text
         * "100" sorts before "20", while parsed with new BigDecimal they order 20 before 100.
         */
        private String good_ori_price;
        private String good_now_price;
        private String good_category_1;
        private String good_category_2;
        private String good_category_3;
        private String good_sell_count;
        private String good_comment_num;
        private String good_comment_star;
        private String good_shipment_price;
        private String good_logo;
        /**
         * May be null or empty independently of good_logo; setGood_imgs stores the caller's list
         * reference without copying it.
         */
        private List<String> good_imgs;

        public String getGood_id() {
            return good_id;
        }

        public void setGood_id(String good_id) {
            this.good_id = good_id;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getGood_name() {
            return good_name;
        }

        public void setGood_name(String good_name) {
            this.good_name = good_name;
        }

        public String getGood_desc() {
            return good_desc;
        }

        public void setGood_desc(String good_desc) {
            this.good_desc = good_desc;
        }

        public String getGood_ori_price() {
            return good_ori_price;
        }

        public void setGood_ori_price(String good_ori_price) {
            this.good_ori_price = good_ori_price;
        }

        public String getGood_now_price() {
            return good_now_price;
        }

        public void setGood_now_price(String good_now_price) {
            this.good_now_price = good_now_price;
        }

        public String getGood_category_1() {
            return good_category_1;
        }

        public void setGood_category_1(String good_category_1) {
            this.good_category_1 = good_category_1;
        }

        public String getGood_category_2() {
            return good_category_2;
        }

        public void setGood_category_2(String good_category_2) {
            this.good_category_2 = good_category_2;
        }

        public String getGood_category_3() {
            return good_category_3;
        }

        public void setGood_category_3(String good_category_3) {
            this.good_category_3 = good_category_3;
        }

        public String getGood_sell_count() {
            return good_sell_count;
        }

        public void setGood_sell_count(String good_sell_count) {
            this.good_sell_count = good_sell_count;
        }

        public String getGood_comment_num() {
            return good_comment_num;
        }

        public void setGood_comment_num(String good_comment_num) {
            this.good_comment_num = good_comment_num;
        }

        public String getGood_comment_star() {
            return good_comment_star;
        }

        public void setGood_comment_star(String good_comment_star) {
            this.good_comment_star = good_comment_star;
        }

        public String getGood_shipment_price() {
            return good_shipment_price;
        }

        public void setGood_shipment_price(String good_shipment_price) {
            this.good_shipment_price = good_shipment_price;
        }

        public String getGood_logo() {
            return good_logo;
        }

        public void setGood_logo(String good_logo) {
            this.good_logo = good_logo;
        }

        public List<String> getGood_imgs() {
            return good_imgs;
        }

        public void setGood_imgs(List<String> good_imgs) {
            this.good_imgs = good_imgs;
        }
    }
}
