/*
 * Holds a store's advertisement list. Each entry has an ads_id, picture, name, url, description,
 * ads_status and creation time, plus the cat_cid and cat_name of its category, all as strings.
 */
package com.solrario.encounter.bean.gson.merchants;

import com.solrario.encounter.bean.gson.JsonResult;

import java.util.List;

/**
 * Reply of mallCenter/ads_list: the store's advertisements.
 */
public class AdvertisingManagementBean extends JsonResult {
    /**
     * Returned uncopied by getInfo and null until filled.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String ads_id;
        private String ads_pic;
        private String ads_name;
        private String ads_url;
        private String ads_desc;
        /**
         * ads_status is text, not a number or enum; compare it as a string.
         */
        private String ads_status;
        /**
         * The creation time is passed through unparsed, in whatever format the reply uses.
         */
        private String ads_createtime;
        private String cat_cid;
        private String cat_name;

        public String getAds_id() {
            return ads_id;
        }

        public String getAds_pic() {
            return ads_pic;
        }

        public String getAds_name() {
            return ads_name;
        }

        public String getAds_url() {
            return ads_url;
        }

        public String getAds_desc() {
            return ads_desc;
        }

        public String getAds_status() {
            return ads_status;
        }

        public String getAds_createtime() {
            return ads_createtime;
        }

        public String getCat_cid() {
            return cat_cid;
        }

        public String getCat_name() {
            return cat_name;
        }
    }
}
