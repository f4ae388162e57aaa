/*
 * Holds a page of a store's orders, each giving id, good_logo, subject, pay_price, good_price,
 * username, quantity and status_zh as strings through getters only.
 */
package com.solrario.encounter.bean.gson.merchants;

import com.solrario.encounter.bean.gson.JsonResult;

import java.util.List;

/**
 * Reply of mallCenter/orders_list: one page of the store's orders.
 */
public class OrderManagementBean extends JsonResult {
    /**
     * Null until filled; getInfo returns this list itself.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String id;
        private String good_logo;
        private String subject;
        /**
         * pay_price and good_price are separate strings, and nothing here relates them to
         * quantity, so any total must be parsed and worked out by the caller.
         */
        private String pay_price;
        private String good_price;
        private String username;
        private String quantity;
        private String status_zh;

        public String getId() {
            return id;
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

        public String getUsername() {
            return username;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getStatus_zh() {
            return status_zh;
        }
    }
}
