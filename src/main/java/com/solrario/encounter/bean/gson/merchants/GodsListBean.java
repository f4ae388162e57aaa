/*
 * Holds a response whose info is a JSON array of goods, read into a List of InfoBean. Each element
 * carries the same fourteen String fields and image list as the GoodInfoBean in EditGoodsBean.
 * Callers iterate getInfo(); an absent key leaves it null, not empty.
 */
package com.solrario.encounter.bean.gson.merchants;

import com.solrario.encounter.bean.gson.JsonResult;

import java.util.List;

public class GodsListBean extends JsonResult {

    /**
     * This is a List, unlike the single object in EditGoodsBean. With Gson, parsing a response
     * that sends an object under info into this type fails with a syntax error, because an array
     * is expected. The getter returns this list itself, not a copy.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    /**
     * Static so elements can be created without an enclosing GodsListBean. It is a separate type
     * from the GoodInfoBean classes even though the fields match, so values must be copied to move
     * between them.
     */
    public static class InfoBean {

        private String good_id;
        private String store_id;
        private String good_name;
        private String good_desc;
        private String good_ori_price;
        private String good_now_price;
        private String good_category_1;
        private String good_category_2;
        private String good_sell_count;
        private String good_stock;
        private String good_comment_num;
        /**
         * Comment count and star rating are text, so a caller computing an average or a sort order
         * must parse them and handle null or non-numeric values.
         */
        private String good_comment_star;
        private String good_shipment_price;
        private String good_logo;
        /**
         * The getter hands back this same list object, so edits by a caller change the bean; null
         * until set.
         */
        private List<String> good_imgs;

        public String getGood_id() {
            return good_id;
        }

        public void setGood_id(String good_id) {
            this.good_id = good_id;
        }

        /**
         * These stock accessors sit apart from the field's declared position. Accessor order has
         * no effect on mapping, which goes by field name.
         */
        public String getGood_stock() {
            return good_stock;
        }

        public void setGood_stock(String good_stock) {
            this.good_stock = good_stock;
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
