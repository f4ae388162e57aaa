package com.solrario.encounter.bean.gson.merchants;

import com.solrario.encounter.bean.gson.JsonResult;

import java.util.List;

/**
 * Reply of mallIndex/get_slide_top: the slides of the shop front page.
 */
public class SlideTopBean extends JsonResult {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String slide_pic;

        public String getSlide_pic() {
            return slide_pic;
        }
    }
}
