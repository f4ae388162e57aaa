/*
 * Holds one store's location. Each area level appears twice, as store_province, store_city and
 * store_distirct and again with a _zh suffix, followed by an easy address, the logo, lng and lat.
 * Everything is a string with a getter only.
 */
package com.solrario.encounter.bean.gson.merchants;

import com.solrario.encounter.bean.gson.JsonResult;

/**
 * Reply of mallStore/get_store_address: the area ids and names, address and
 * position of a store.
 */
public class GetStoreAddressBean extends JsonResult {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        /**
         * Each plain field has a _zh partner for the same level; read the two of a pair together.
         */
        private String store_province;
        private String store_city;
        private String store_distirct;
        private String store_province_zh;
        private String store_city_zh;
        private String store_distirct_zh;
        private String store_easy_address;
        private String store_logo;
        /**
         * lng and lat are strings; convert both to numbers before placing the store on a map.
         */
        private String lng;
        private String lat;

        public String getStore_province() {
            return store_province;
        }

        public String getStore_city() {
            return store_city;
        }

        public String getStore_distirct() {
            return store_distirct;
        }

        public String getStore_province_zh() {
            return store_province_zh;
        }

        public String getStore_city_zh() {
            return store_city_zh;
        }

        public String getStore_distirct_zh() {
            return store_distirct_zh;
        }

        public String getStore_easy_address() {
            return store_easy_address;
        }

        public String getStore_logo() {
            return store_logo;
        }

        public String getLng() {
            return lng;
        }

        public String getLat() {
            return lat;
        }
    }
}
