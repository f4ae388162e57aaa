/*
 * Models a response with a list of site entries, each holding four strings; the entries match
 * FenZhanListBean's without the VIP price field.
 */
package com.solrario.encounter.bean.gson;

import java.util.List;

public class HostListBean extends JsonResult {

    /**
     * Null until set; a missing list and an empty one are different cases for callers.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public static class InfoBean {


        private String prefix;
        private String siteid;
        private String site_cname;
        private String site_domain;



        public String getPrefix() {
            return prefix;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public String getSiteid() {
            return siteid;
        }

        public void setSiteid(String siteid) {
            this.siteid = siteid;
        }

        public String getSite_cname() {
            return site_cname;
        }

        public void setSite_cname(String site_cname) {
            this.site_cname = site_cname;
        }

        public String getSite_domain() {
            return site_domain;
        }

        public void setSite_domain(String site_domain) {
            this.site_domain = site_domain;
        }
    }
}
