/*
 * Holds a list of album images, each with an imgurl and an id, both read-only strings.
 */
package com.solrario.encounter.bean.gson;

import java.util.List;

/**
 * Reply of space/gallery as read by the album screen.
 */
public class PhotoAlbumBean extends JsonResult {
    /**
     * getInfo hands out this list itself, not a copy, and it stays null unless filled.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String imgurl;
        private String id;

        public String getImgurl() {
            return imgurl;
        }

        public String getId() {
            return id;
        }
    }
}
