/*
 * Holds a user's photo list from the reply, each entry just an image address.
 */
package com.solrario.encounter.bean;

import com.solrario.encounter.bean.gson.JsonResult;

import java.util.List;

/**
 * Reply of space/gallery: a user's photos.
 */
public class SpaceGalleryBean extends JsonResult {
    /**
     * Null when the reply has no info list.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String imgurl;

        public String getImgurl() {
            return imgurl;
        }
    }
}
