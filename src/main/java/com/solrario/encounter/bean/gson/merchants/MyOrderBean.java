/*
 * Holds a list of orders, each with id, quantity and pay_price strings plus two nested objects:
 * storeinfo with the store's logo and name, and goodinfo with the good's logo, name, now, ori and
 * shipment prices. Readers reach the good's data through getGoodinfo, then its own getters.
 */
package com.solrario.encounter.bean.gson.merchants;

import com.solrario.encounter.bean.gson.JsonResult;

import java.util.List;

/**
 * Reply of mallGood/gorders: the user's shop orders.
 */
public class MyOrderBean extends JsonResult {
    /**
     * Null until filled and returned without copying.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String id;
        private String quantity;
        /**
         * pay_price, quantity and the good prices are separate strings; nothing here checks that
         * they add up.
         */
        private String pay_price;
        /**
         * Either nested object stays null unless filled, so check it before calling its getters.
         */
        private StoreinfoBean storeinfo;
        private GoodinfoBean goodinfo;

        public String getId() {
            return id;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getPay_price() {
            return pay_price;
        }

        public StoreinfoBean getStoreinfo() {
            return storeinfo;
        }

        public GoodinfoBean getGoodinfo() {
            return goodinfo;
        }

        public static class StoreinfoBean {
            private String store_logo;
            private String store_name;

            public String getStore_logo() {
                return store_logo;
            }

            public String getStore_name() {
                return store_name;
            }
        }

        public static class GoodinfoBean {
            private String good_logo;
            private String good_name;
            /**
             * The now and ori prices sit side by side as text; parse both before comparing them.
             */
            private String good_now_price;
            private String good_ori_price;
            private String good_shipment_price;

            public String getGood_logo() {
                return good_logo;
            }

            public String getGood_name() {
                return good_name;
            }

            public String getGood_now_price() {
                return good_now_price;
            }

            public String getGood_ori_price() {
                return good_ori_price;
            }

            public String getGood_shipment_price() {
                return good_shipment_price;
            }
        }
    }
}
