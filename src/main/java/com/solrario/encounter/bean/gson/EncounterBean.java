/*
 * Holds the option lists for each search filter: age, district, phone status, height, income and
 * marriage. Each list entry wraps one String, but districts use area_name where the others use
 * name, so code that reads all filters alike must treat districts apart.
 */
package com.solrario.encounter.bean.gson;

import java.util.List;

/**
 * Reply of search/condition: the choices of each search filter.
 */
public class EncounterBean extends JsonResult {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private List<AgeBean> age;
        /**
         * The field keeps the spelling distirct, which must match the JSON key exactly for the
         * list to bind.
         */
        private List<DistirctBean> distirct;
        private List<PhoneStatusBean> phone_status;
        private List<HeightBean> height;
        private List<IncomeBean> income;
        private List<MarriageBean> marriage;

        public List<AgeBean> getAge() {
            return age;
        }

        public List<DistirctBean> getDistirct() {
            return distirct;
        }

        public List<PhoneStatusBean> getPhone_status() {
            return phone_status;
        }

        public List<HeightBean> getHeight() {
            return height;
        }

        public List<IncomeBean> getIncome() {
            return income;
        }

        public List<MarriageBean> getMarriage() {
            return marriage;
        }

        /**
         * AgeBean and DistirctBean are the only entry types here with setters, so entries of those
         * two lists can also be built or edited in code after binding.
         */
        public static class AgeBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class DistirctBean {
            private String area_name;

            public String getArea_name() {
                return area_name;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }
        }

        /**
         * This and the three entry types after it have no setters and are read-only once bound.
         */
        public static class PhoneStatusBean {
            private String name;

            public String getName() {
                return name;
            }
        }

        public static class HeightBean {
            private String name;

            public String getName() {
                return name;
            }
        }

        public static class IncomeBean {
            private String name;

            public String getName() {
                return name;
            }
        }

        public static class MarriageBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
