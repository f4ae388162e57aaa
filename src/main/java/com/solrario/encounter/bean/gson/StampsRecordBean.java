/*
 * Holds a page of stamp records, each with logtime, content and price as strings and optype as a
 * boolean.
 */
package com.solrario.encounter.bean.gson;

import java.util.List;

/**
 * Reply of account/youpiaolist: one page of stamp records.
 */
public class StampsRecordBean extends JsonResult {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String logtime;
        private String content;
        private String price;
        /**
         * The only non-string field here; if never filled it reads false, so a missing value and a
         * false one look the same.
         */
        private boolean optype;

        public String getLogtime() {
            return logtime;
        }

        public String getContent() {
            return content;
        }

        public String getPrice() {
            return price;
        }

        public boolean isOptype() {
            return optype;
        }
    }
}
