/*
 * Models a reply extending JsonResult whose info field is a single object carrying store details
 * together with several counters, all exposed through plain getters and setters. Values are held
 * exactly as received: every field is a String except store_status, which is an int, so only that
 * one is converted during binding. Nothing here validates or derives values.
 */
package com.solrario.encounter.bean.gson.merchants;

import com.solrario.encounter.bean.gson.JsonResult;

/**
 * 商家中心
 */

public class MerchantsCenterBean extends JsonResult {
    /**
     * Null until set or bound, so callers must check it before reading any nested field.
     */
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {
        /**
         * Counts are kept as text; to add or compare them, parse first: Integer.parseInt("12")
         * gives 12, while an empty string makes parseInt throw NumberFormatException.
         */
        private String order_count;
        private String page_view;

        /**
         * Refers to store_domain before its declaration further down, which Java allows because
         * fields are visible throughout the class body.
         */
        public String getStore_domain() {
            return store_domain;
        }

        public void setStore_domain(String store_domain) {
            this.store_domain = store_domain;
        }

        public String getStore_address() {
            return store_address;
        }

        public void setStore_address(String store_address) {
            this.store_address = store_address;
        }

        private String jinbi;
        private String youpiao;
        /**
         * A single String, so a reply that sends menus as a JSON array or object would not fit
         * this field without a custom adapter.
         */
        private String menus;
        private String store_id;
        private String store_name;
        private String store_telephone;
        private String store_mobile;
        private String store_logo;
        /**
         * The only primitive here: an absent key leaves it at 0 rather than null, so 0 cannot be
         * told apart from a missing value; ObtainStoreBean declares a field of the same name as
         * String.
         */
        private int store_status;
        private String store_domain;
        private String store_address;
        private String store_domain_zh;

        public String getOrder_count() {
            return order_count;
        }

        public void setOrder_count(String order_count) {
            this.order_count = order_count;
        }

        public String getPage_view() {
            return page_view;
        }

        public void setPage_view(String page_view) {
            this.page_view = page_view;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getStore_mobile() {
            return store_mobile;
        }

        public void setStore_mobile(String store_mobile) {
            this.store_mobile = store_mobile;
        }

        public String getStore_telephone() {
            return store_telephone;
        }

        public void setStore_telephone(String store_telephone) {
            this.store_telephone = store_telephone;
        }

        public String getStore_logo() {
            return store_logo;
        }

        public void setStore_logo(String store_logo) {
            this.store_logo = store_logo;
        }

        public int getStore_status() {
            return store_status;
        }

        public void setStore_status(int store_status) {
            this.store_status = store_status;
        }

        public String getStore_domain_zh() {
            return store_domain_zh;
        }

        public void setStore_domain_zh(String store_domain_zh) {
            this.store_domain_zh = store_domain_zh;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getJinbi() {
            return jinbi;
        }

        public void setJinbi(String jinbi) {
            this.jinbi = jinbi;
        }

        public String getYoupiao() {
            return youpiao;
        }

        public void setYoupiao(String youpiao) {
            this.youpiao = youpiao;
        }

        public String getMenus() {
            return menus;
        }

        public void setMenus(String menus) {
            this.menus = menus;
        }
    }
}
