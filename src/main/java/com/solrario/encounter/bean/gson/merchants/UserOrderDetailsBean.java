/*
 * Holds one order as a set of strings (good_logo, subject, pay_price, good_price, quantity,
 * status_zh, submitdate, oid, good_shipment_price) plus a nested storeinfo with the store's logo
 * and name. Unlike MyOrderBean, the good's data sits directly on the order rather than in a nested
 * object, and the store part uses its own StoreinfoBean class.
 */
package com.solrario.encounter.bean.gson.merchants;

import com.solrario.encounter.bean.gson.JsonResult;

/**
 * Reply of mallCenter/get_order_info: one order of the store.
 */
public class UserOrderDetailsBean extends JsonResult {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        /**
         * Stays null unless filled; check it before reading the store logo or name.
         */
        private StoreinfoBean storeinfo;
        private String good_logo;
        private String subject;
        /**
         * The three amounts, pay_price, good_price and good_shipment_price, are all strings; parse
         * each one before adding or comparing them.
         */
        private String pay_price;
        private String good_price;
        private String quantity;
        private String status_zh;
        private String submitdate;
        private String oid;
        private String good_shipment_price;

        public StoreinfoBean getStoreinfo() {
            return storeinfo;
        }

        public String getGood_logo() {
            return good_logo;
        }

        public String getSubject() {
            return subject;
        }

        public String getPay_price() {
            return pay_price;
        }

        public String getGood_price() {
            return good_price;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getStatus_zh() {
            return status_zh;
        }

        public String getSubmitdate() {
            return submitdate;
        }

        public String getOid() {
            return oid;
        }

        public String getGood_shipment_price() {
            return good_shipment_price;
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
    }
}
