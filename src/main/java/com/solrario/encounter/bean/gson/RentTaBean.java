/*
 * Holds another user's meets as a list whose entries carry datetime, subject, price, app_num,
 * province, description and status_zh, all read-only strings.
 */
package com.solrario.encounter.bean.gson;

import java.util.List;

/**
 * Reply of space/other_dateing: the meets another user published.
 */
public class RentTaBean extends JsonResult {
    /**
     * Null until filled and handed out uncopied by getInfo.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String datetime;
        private String subject;
        private String price;
        private String app_num;
        /**
         * Place is given only as province here, while ReleaseMeetBean carries a full address
         * field.
         */
        private String province;
        private String description;
        private String status_zh;

        public String getDatetime() {
            return datetime;
        }

        public String getSubject() {
            return subject;
        }

        public String getPrice() {
            return price;
        }

        public String getApp_num() {
            return app_num;
        }

        public String getProvince() {
            return province;
        }

        public String getDescription() {
            return description;
        }

        public String getStatus_zh() {
            return status_zh;
        }
    }
}
