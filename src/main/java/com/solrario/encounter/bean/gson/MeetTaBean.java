/*
 * Holds another user's rent offer as one object with time range, price, phone, skill and
 * description.
 */
package com.solrario.encounter.bean.gson;

/**
 * Reply of space/other_rental: the rent offer of another user, a single object.
 */
public class MeetTaBean extends JsonResult {
    /**
     * A single InfoBean, not a list as in most replies here; null when the reply has no info key.
     */
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String starttime;
        private String endtime;
        private String price;
        private String phone;
        private String skill;
        private String description;

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getPrice() {
            return price;
        }

        public String getPhone() {
            return phone;
        }

        public String getSkill() {
            return skill;
        }

        public String getDescription() {
            return description;
        }
    }
}
