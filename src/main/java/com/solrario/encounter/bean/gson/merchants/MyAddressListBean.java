/*
 * Represents a reply extending JsonResult whose info field is a list of address records, one
 * InfoBean per element in reply order. Each record carries ids, contact values, coded address
 * parts and their _zh counterparts, all as Strings with no checks or conversion; the getters
 * return what was bound and the setters overwrite it.
 */
package com.solrario.encounter.bean.gson.merchants;

import com.solrario.encounter.bean.gson.JsonResult;

import java.util.List;

public class MyAddressListBean extends JsonResult {
    /**
     * Null when absent from the reply; the getter hands back this same list, so edits made by
     * callers change the bean.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public static class InfoBean {

        /**
         * Both ids are text; compare them with equals, since == on two Strings compares references
         * and can be false for equal values.
         */
        private String id;
        private String uid;
        private String user_name;
        private String user_phone;
        /**
         * Each coded part has a matching _zh field (province_zh, city_zh, distirct_zh); the two
         * are set independently, so changing one through its setter leaves the other as it was.
         */
        private String ads_province;
        private String ads_city;
        private String ads_distirct;
        private String ads_easy_address;
        private String ads_address;
        private String ads_code;
        /**
         * Held as a String, not a boolean: any check needs a string comparison against the value
         * the reply uses, and it is null when the key is absent.
         */
        private String is_default;
        private String province_zh;
        private String city_zh;
        private String distirct_zh;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public String getAds_province() {
            return ads_province;
        }

        public void setAds_province(String ads_province) {
            this.ads_province = ads_province;
        }

        public String getAds_city() {
            return ads_city;
        }

        public void setAds_city(String ads_city) {
            this.ads_city = ads_city;
        }

        public String getAds_distirct() {
            return ads_distirct;
        }

        public void setAds_distirct(String ads_distirct) {
            this.ads_distirct = ads_distirct;
        }

        public String getAds_easy_address() {
            return ads_easy_address;
        }

        public void setAds_easy_address(String ads_easy_address) {
            this.ads_easy_address = ads_easy_address;
        }

        public String getAds_address() {
            return ads_address;
        }

        public void setAds_address(String ads_address) {
            this.ads_address = ads_address;
        }

        public String getAds_code() {
            return ads_code;
        }

        public void setAds_code(String ads_code) {
            this.ads_code = ads_code;
        }

        public String getIs_default() {
            return is_default;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public String getProvince_zh() {
            return province_zh;
        }

        public void setProvince_zh(String province_zh) {
            this.province_zh = province_zh;
        }

        public String getCity_zh() {
            return city_zh;
        }

        public void setCity_zh(String city_zh) {
            this.city_zh = city_zh;
        }

        public String getDistirct_zh() {
            return distirct_zh;
        }

        public void setDistirct_zh(String distirct_zh) {
            this.distirct_zh = distirct_zh;
        }
    }
}
