/*
 * Holds the order just created, with its id, price and subject as Strings.
 */
package com.solrario.encounter.bean.gson;

/**
 * Reply of order/createorder: the new platform order.
 */
public class OrderDetailsBean extends JsonResult {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String id;
        /**
         * price is text; parse it before arithmetic.
         */
        private String price;
        private String subject;

        public String getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getSubject() {
            return subject;
        }
    }
}
