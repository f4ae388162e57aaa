/*
 * Holds one page of coin entries, each with a text, an amount string, a time string and an optype
 * flag.
 */
package com.solrario.encounter.bean.gson;

import java.util.List;

/**
 * Reply of account/jinbilist: one page of coin records.
 */
public class CoinsRecordBean extends JsonResult {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String content;
        private String price;
        private String logtime;
        /**
         * Primitive boolean, so a record whose reply omits optype reads as false rather than null.
         */
        private boolean optype;

        public String getContent() {
            return content;
        }

        public String getPrice() {
            return price;
        }

        public String getLogtime() {
            return logtime;
        }

        public boolean isOptype() {
            return optype;
        }
    }
}
