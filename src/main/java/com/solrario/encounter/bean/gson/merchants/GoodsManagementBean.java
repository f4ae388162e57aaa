/*
 * Holds a response whose info is an array of goods as listed for management. Each element has the
 * id, name, logo, prices, stock, sale count and image list, plus an update time, a status and
 * category names. All scalars are Strings, callers iterate getInfo(), and an absent key leaves its
 * field null.
 */
package com.solrario.encounter.bean.gson.merchants;

import com.solrario.encounter.bean.gson.JsonResult;

import java.util.List;

public class GoodsManagementBean extends JsonResult {

    /**
     * A List of elements. The getter returns this list itself, not a copy.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    /**
     * Static nested element type. It is distinct from the other InfoBean classes even where their
     * fields overlap, so values must be copied between them.
     */
    public static class InfoBean {

        private String good_id;
        private String good_name;
        private String good_logo;
        private String good_ori_price;
        private String good_now_price;
        private String good_stock;
        /**
         * Sale count is text; parse it before summing or sorting, since String order puts "10"
         * before "9".
         */
        private String good_sell_count;
        /**
         * Update time is text and is not parsed here, so date handling, including the null case,
         * falls to the caller.
         */
        private String good_updatetime;
        /**
         * Status is an uninterpreted String. This class defines no allowed values, so any
         * comparison against particular codes lives wherever it is made.
         */
        private String good_status;
        /**
         * Each category id travels beside its name in a separate field, and nothing keeps the pair
         * in step, so code that changes one should change the other.
         */
        private String good_category_1;
        private String good_category_2;
        private String good_category_1_name;
        private String good_category_2_name;
        /**
         * Returned as the same list object the bean holds; null until set.
         */
        private List<String> good_imgs;

        public String getGood_id() {
            return good_id;
        }

        public void setGood_id(String good_id) {
            this.good_id = good_id;
        }

        public String getGood_name() {
            return good_name;
        }

        public void setGood_name(String good_name) {
            this.good_name = good_name;
        }

        public String getGood_stock() {
            return good_stock;
        }

        public void setGood_stock(String good_stock) {
            this.good_stock = good_stock;
        }

        public String getGood_sell_count() {
            return good_sell_count;
        }

        public void setGood_sell_count(String good_sell_count) {
            this.good_sell_count = good_sell_count;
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

        public String getGood_updatetime() {
            return good_updatetime;
        }

        public void setGood_updatetime(String good_updatetime) {
            this.good_updatetime = good_updatetime;
        }

        public String getGood_status() {
            return good_status;
        }

        public void setGood_status(String good_status) {
            this.good_status = good_status;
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

        public String getGood_category_1_name() {
            return good_category_1_name;
        }

        public void setGood_category_1_name(String good_category_1_name) {
            this.good_category_1_name = good_category_1_name;
        }

        public String getGood_category_2_name() {
            return good_category_2_name;
        }

        public void setGood_category_2_name(String good_category_2_name) {
            this.good_category_2_name = good_category_2_name;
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
