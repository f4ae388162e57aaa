/*
 * Holds one reply whose info object gives a user's province, city, distirct, address,
 * easy_address, age, sex, xuanyan and follows, all as strings. The class has getters only and
 * never assigns a field itself, so each value stays null unless filled from the reply.
 */
package com.solrario.encounter.bean.gson;

/**
 * Reply of member/index: the own place and profile summary.
 */
public class PersonalCenterBean extends JsonResult {
    /**
     * Stays null unless the reply fills it, so check it before calling any getter below.
     */
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String province;
        private String city;
        private String distirct;
        private String address;
        private String easy_address;
        /**
         * Age comes as a string; parse it before any arithmetic or comparison.
         */
        private String age;
        private String sex;
        private String xuanyan;
        private String follows;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistirct() {
            return distirct;
        }

        public String getAddress() {
            return address;
        }

        public String getEasy_address() {
            return easy_address;
        }

        public String getAge() {
            return age;
        }

        public String getSex() {
            return sex;
        }

        public String getXuanyan() {
            return xuanyan;
        }

        public String getFollows() {
            return follows;
        }
    }
}
