/*
 * Holds one object grouping three parts of a store: store_info with its name, logo, creation time,
 * address, telephone, mobile and qq; store_detail with a store_desc and store_pics; and
 * store_slides, a list whose entries carry one ads_pic each. Readers go through getInfo, then one
 * of the three getters, then the nested getters.
 */
package com.solrario.encounter.bean.gson.merchants;

import com.solrario.encounter.bean.gson.JsonResult;

import java.util.List;

/**
 * Reply of mallStore/get_store_info: a store, its introduction and slides.
 */
public class StoreInformationBean extends JsonResult {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        /**
         * Each of the three parts stays null unless filled, so check each one on its own before
         * use.
         */
        private StoreInfoBean store_info;
        private StoreDetailBean store_detail;
        private List<StoreSlidesBean> store_slides;

        public StoreInfoBean getStore_info() {
            return store_info;
        }

        public StoreDetailBean getStore_detail() {
            return store_detail;
        }

        public List<StoreSlidesBean> getStore_slides() {
            return store_slides;
        }

        public static class StoreInfoBean {
            private String store_name;
            private String store_logo;
            /**
             * Creation time is text in the reply's own format and is not parsed here.
             */
            private String store_createtime;
            private String store_address;
            /**
             * Telephone and mobile are separate strings; either may be null.
             */
            private String store_telephone;
            private String store_mobile;
            private String store_qq;

            public String getStore_name() {
                return store_name;
            }

            public String getStore_logo() {
                return store_logo;
            }

            public String getStore_createtime() {
                return store_createtime;
            }

            public String getStore_address() {
                return store_address;
            }

            public String getStore_telephone() {
                return store_telephone;
            }

            public String getStore_mobile() {
                return store_mobile;
            }

            public String getStore_qq() {
                return store_qq;
            }
        }

        public static class StoreDetailBean {
            private String store_desc;
            /**
             * store_pics is a single string, not a list like store_slides; any splitting is left
             * to the caller.
             */
            private String store_pics;

            public String getStore_desc() {
                return store_desc;
            }

            public String getStore_pics() {
                return store_pics;
            }
        }

        public static class StoreSlidesBean {
            private String ads_pic;

            public String getAds_pic() {
                return ads_pic;
            }
        }
    }
}
