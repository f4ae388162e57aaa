/*
 * Holds the single order object returned for a new meet: subject, oid, id, price and userbalance,
 * all strings read through getters only.
 */
package com.solrario.encounter.bean.gson;

/**
 * Reply of member/dateing_issue: the order of the new meet.
 */
public class ReleaseMeetDetailsBean extends JsonResult {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String subject;
        private String oid;
        private String id;
        /**
         * price and userbalance are both text, so any check of the balance against the price needs
         * both parsed first.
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
