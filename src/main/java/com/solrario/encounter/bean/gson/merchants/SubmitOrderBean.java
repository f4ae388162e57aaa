/*
 * Models a reply extending JsonResult whose info field is one order record with a nested set of
 * payment-method flags. Gson binds fields by name directly, not through the getters and setters,
 * so renaming a field changes which JSON key is read unless @SerializedName pins the key, as it
 * does for statusX. Values are stored unconverted apart from the int and boolean fields, which
 * Gson reads as numbers and booleans.
 */
package com.solrario.encounter.bean.gson.merchants;

import com.google.gson.annotations.SerializedName;
import com.solrario.encounter.bean.gson.JsonResult;

public class SubmitOrderBean extends JsonResult{

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {
        private String ordertype;
        /**
         * An int, so the reply must give a whole number: 1200 binds, while 12.5 makes Gson's int
         * reading fail and the parse stops with an exception; an absent key leaves 0.
         */
        private int pay_price;
        private String subject;
        private String uid;
        private String oid;
        private String store_id;
        private String username;
        private String submitdate;
        /**
         * Maps the JSON key status onto statusX; the annotation replaces the field name as the
         * key, so a reply key named statusX is not read.
         */
        @SerializedName("status")
        private int statusX;
        private String id;

        /**
         * Null when the reply omits can_paytype; when it is present, each of its flags defaults to
         * false if its own key is missing.
         */
        private CanPaytypeBean can_paytype;
        private String confirmdate;
        private String paytype;
        private String bank_type;
        /**
         * Text, unlike the int pay_price, so comparing the two needs parsing: new
         * BigDecimal("15.00").compareTo(BigDecimal.valueOf(12)) is positive.
         */
        private String userbalance;

        public String getOrdertype() {
            return ordertype;
        }

        public void setOrdertype(String ordertype) {
            this.ordertype = ordertype;
        }

        public int getPay_price() {
            return pay_price;
        }

        public void setPay_price(int pay_price) {
            this.pay_price = pay_price;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getSubmitdate() {
            return submitdate;
        }

        public void setSubmitdate(String submitdate) {
            this.submitdate = submitdate;
        }

        public int getStatusX() {
            return statusX;
        }

        public void setStatusX(int statusX) {
            this.statusX = statusX;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public CanPaytypeBean getCan_paytype() {
            return can_paytype;
        }

        public void setCan_paytype(CanPaytypeBean can_paytype) {
            this.can_paytype = can_paytype;
        }

        public String getConfirmdate() {
            return confirmdate;
        }

        public void setConfirmdate(String confirmdate) {
            this.confirmdate = confirmdate;
        }

        public String getPaytype() {
            return paytype;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        public String getBank_type() {
            return bank_type;
        }

        public void setBank_type(String bank_type) {
            this.bank_type = bank_type;
        }

        public String getUserbalance() {
            return userbalance;
        }

        public void setUserbalance(String userbalance) {
            this.userbalance = userbalance;
        }

        /**
         * Three booleans with is-prefixed getters; Gson ignores those getters and reads the
         * balance, alipay and wxpay keys straight into the fields.
         */
        public static class CanPaytypeBean {
            private boolean balance;
            private boolean alipay;
            private boolean wxpay;

            public boolean isBalance() {
                return balance;
            }

            public void setBalance(boolean balance) {
                this.balance = balance;
            }

            public boolean isAlipay() {
                return alipay;
            }

            public void setAlipay(boolean alipay) {
                this.alipay = alipay;
            }

            public boolean isWxpay() {
                return wxpay;
            }

            public void setWxpay(boolean wxpay) {
                this.wxpay = wxpay;
            }
        }
    }
}
