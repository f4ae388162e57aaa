/*
 * Holds the gifts shown in another user's space: each entry has an image address and a username,
 * both as text.
 */
package com.solrario.encounter.bean;

import com.solrario.encounter.bean.gson.JsonResult;

import java.util.List;

/**
 * Reply of space/gift as read by another user's space.
 */
public class SpaceGiftBean extends JsonResult {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    /**
     * Fields are set only by parsing; a missing key leaves null.
     */
    public static class InfoBean {
        private String imgurl;
        private String username;

        public String getImgurl() {
            return imgurl;
        }

        public String getUsername() {
            return username;
        }
    }
}
