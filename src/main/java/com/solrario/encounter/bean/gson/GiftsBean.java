/*
 * Holds the gifts of one category, each with id, image address, name and price kept as Strings.
 */
package com.solrario.encounter.bean.gson;

import java.util.List;

/**
 * Reply of utils/giftlist: the gifts of one category.
 */
public class GiftsBean extends JsonResult {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        /**
         * id is a String even if numeric, so compare ids with equals, not ==.
         */
        private String id;
        private String imgurl;
        private String name;
        private String price;

        public String getId() {
            return id;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
