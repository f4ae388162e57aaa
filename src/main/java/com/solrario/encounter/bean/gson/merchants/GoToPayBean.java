/*
 * Holds the order to be paid as an id, pay_price and subject, all read-only strings.
 */
package com.solrario.encounter.bean.gson.merchants;

import com.solrario.encounter.bean.gson.JsonResult;

/**
 * Reply of mallGood/get_order_info: the order to pay.
 */
public class GoToPayBean extends JsonResult {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String id;
        /**
         * pay_price is text; parse it before passing it on as an amount.
         */
        private String pay_price;
        private String subject;

        public String getId() {
            return id;
        }

        public String getPay_price() {
            return pay_price;
        }

        public String getSubject() {
            return subject;
        }
    }
}
