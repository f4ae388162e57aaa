package com.solrario.encounter.bean.gson;

/**
 * Reply of istore/step5 with online payment: the order of the store fee.
 */
public class StoreInTypeTwoBean extends JsonResult {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String subject;
        private String id;

        public String getSubject() {
            return subject;
        }

        public String getId() {
            return id;
        }
    }
}
