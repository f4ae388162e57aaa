/*
 * Holds the single order object of a new rent: subject, oid, id, price and userbalance, all
 * strings with getters only; its fields match ReleaseMeetDetailsBean one for one.
 */
package com.solrario.encounter.bean.gson;

/**
 * Reply of rental/to_rental: the order of the new rent.
 */
public class RentTaActivityBean extends JsonResult {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String subject;
        private String oid;
        private String id;
        /**
         * Both amounts are strings; parse them before comparing.
         */
        private String price;
        private String userbalance;

        public String getSubject() {
            return subject;
        }

        public String getOid() {
            return oid;
        }

        public String getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getUserbalance() {
            return userbalance;
        }
    }
}
