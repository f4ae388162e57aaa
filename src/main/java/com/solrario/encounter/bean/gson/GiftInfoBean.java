/*
 * Holds a list of gift records, each with image address, price, a username and a time, all as
 * Strings.
 */
package com.solrario.encounter.bean.gson;

import java.util.List;

/**
 * Reply of space/gift: the gifts sent or received.
 */
public class GiftInfoBean extends JsonResult {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String imgurl;
        /**
         * price is text; convert it before any arithmetic.
         */
        private String price;
        private String username;
        private String createtime;

        public String getImgurl() {
            return imgurl;
        }

        public String getPrice() {
            return price;
        }

        public String getUsername() {
            return username;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
