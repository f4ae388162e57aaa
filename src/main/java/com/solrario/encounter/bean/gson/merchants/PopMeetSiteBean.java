/*
 * Holds a two-level category tree: each top entry has a cat_id, a cat_name and a child_nav list
 * whose entries have their own cat_id and cat_name.
 */
package com.solrario.encounter.bean.gson.merchants;

import com.solrario.encounter.bean.gson.JsonResult;

import java.util.List;

/**
 * Reply of mallIndex/get_categorys: the categories with their sub-categories.
 */
public class PopMeetSiteBean extends JsonResult {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String cat_id;
        private String cat_name;
        /**
         * Stays null unless filled, so check it before iterating the sub-categories.
         */
        private List<ChildNavBean> child_nav;

        public String getCat_id() {
            return cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public List<ChildNavBean> getChild_nav() {
            return child_nav;
        }

        public static class ChildNavBean {
            /**
             * Same field names as the parent level, but a separate class with no child list, so
             * the tree stops at two levels.
             */
            private String cat_id;
            private String cat_name;

            public String getCat_id() {
                return cat_id;
            }

            public String getCat_name() {
                return cat_name;
            }
        }
    }
}
