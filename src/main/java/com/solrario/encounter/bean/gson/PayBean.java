/*
 * Holds the pay request fields of the reply, each kept verbatim as a String.
 */
package com.solrario.encounter.bean.gson;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of order/payorder and istore/payorder with WeChat: the fields of the pay request.
 */
public class PayBean extends JsonResult {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * package is a reserved word in Java, so the field is named packageX and the annotation
         * binds it to the reply's package key; without it the field would stay null.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        /**
         * timestamp stays a String as received; turning it into a number could change its text.
         */
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
