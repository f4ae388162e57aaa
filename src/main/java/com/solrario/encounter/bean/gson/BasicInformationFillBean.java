/*
 * Maps the profile-fill reply onto nested plain holders: InfoBean groups the saved profile, the
 * offered choices per tag group, suggested labels, the own label string and the privacy settings.
 * No class here has a setter or constructor, so values only arrive when the JSON is bound
 * reflectively by field name, and renaming any field silently leaves it null. Every scalar,
 * numbers such as height and weight included, is kept as a String, so readers parse and null-check
 * values themselves. The one piece of logic is PrivacyArrBean.toString, which flattens the four
 * switches into a single text.
 */
package com.solrario.encounter.bean.gson;

import java.util.List;

/**
 * Reply of member/get_profile_info: the own profile (selected), the choices of each tag group
 * (tagArr), the recommended and own labels and the privacy switches.
 */
public class BasicInformationFillBean extends JsonResult {
    /**
     * Null when the reply has no info key, so getInfo().getX() needs a null check first.
     */
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    /**
     * Holder of the whole reply body; its parts are independent, so one missing key leaves only
     * its own field null.
     */
    public static class InfoBean {
        /**
         * The values already saved; its tag groups use the same keys as tagArr, so a group's
         * choices and its saved names can be paired by key, e.g. tagArr.xingge with
         * selected.xingge.
         */
        private SelectedBean selected;
        /**
         * Offered choices per group; a group missing from the reply gives a null list, not an
         * empty one.
         */
        private TagArrBean tagArr;
        /**
         * Suggested labels; only each entry's name is kept, and any other key in an entry is
         * dropped during binding.
         */
        private List<RecTagBean> recTag;
        /**
         * The user's own labels as one string, unlike recTag's list; nothing here splits or checks
         * it.
         */
        private String userTag;
        /**
         * Describes each privacy option with a name, a detail text and a sign, while privacyArr
         * holds the current state of the four switches.
         */
        private List<PrivacyTypeBean> privacyType;
        /**
         * Current switch states; toString() on it gives the joined text form.
         */
        private PrivacyArrBean privacyArr;

        public SelectedBean getSelected() {
            return selected;
        }

        public TagArrBean getTagArr() {
            return tagArr;
        }

        public List<RecTagBean> getRecTag() {
            return recTag;
        }

        public String getUserTag() {
            return userTag;
        }

        public List<PrivacyTypeBean> getPrivacyType() {
            return privacyType;
        }

        public PrivacyArrBean getPrivacyArr() {
            return privacyArr;
        }

        /**
         * The saved values; each tag group is a comma-separated list of tag names.
         */
        public static class SelectedBean {
            /**
             * All 25 fields are Strings, including birthday, height and weight, so a date or
             * number must be parsed by the reader and may be empty or null.
             */
            private String user_nicename;
            private String sex;
            private String birthday;
            private String height;
            private String weight;
            private String marriage;
            private String education;
            private String industry;
            private String income;
            private String phone;
            private String weixin;
            private String qq;
            private String user_email;
            /**
             * From here on come the 12 tag groups, each with the same key as a list in TagArrBean;
             * each holds names joined by commas, e.g. "a,b" means the choices named a and b are
             * saved.
             */
            private String xuyao;
            private String tigong;
            private String xingge;
            private String waimao;
            private String xingqu;
            private String jjgn;
            private String zhufang;
            private String yhhd;
            private String qmgx;
            private String yhmd;
            private String yhsj;
            private String yhqw;

            public String getUser_nicename() {
                return user_nicename;
            }

            public String getSex() {
                return sex;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getHeight() {
                return height;
            }

            public String getWeight() {
                return weight;
            }

            public String getMarriage() {
                return marriage;
            }

            public String getEducation() {
                return education;
            }

            public String getIndustry() {
                return industry;
            }

            public String getIncome() {
                return income;
            }

            public String getPhone() {
                return phone;
            }

            public String getWeixin() {
                return weixin;
            }

            public String getQq() {
                return qq;
            }

            public String getUser_email() {
                return user_email;
            }

            public String getXuyao() {
                return xuyao;
            }

            public String getTigong() {
                return tigong;
            }

            public String getXingge() {
                return xingge;
            }

            public String getWaimao() {
                return waimao;
            }

            public String getXingqu() {
                return xingqu;
            }

            public String getJjgn() {
                return jjgn;
            }

            public String getZhufang() {
                return zhufang;
            }

            public String getYhhd() {
                return yhhd;
            }

            public String getQmgx() {
                return qmgx;
            }

            public String getYhmd() {
                return yhmd;
            }

            public String getYhsj() {
                return yhsj;
            }

            public String getYhqw() {
                return yhqw;
            }
        }

        /**
         * Choice lists per group, keyed exactly like SelectedBean's tag groups; each typed list
         * has its own one-field entry class even though all 12 share the shape {name}.
         */
        public static class TagArrBean {
            /**
             * education, income and industry are only tested for presence; their entries are not
             * read.
             */
            private List<Object> education;
            private List<Object> income;
            private List<Object> industry;
            /**
             * Each entry of these 12 lists carries just its name, the same text the matching
             * SelectedBean field joins with commas.
             */
            private List<XuyaoBean> xuyao;
            private List<TigongBean> tigong;
            private List<XinggeBean> xingge;
            private List<WaimaoBean> waimao;
            private List<XingquBean> xingqu;
            private List<JjgnBean> jjgn;
            private List<ZhufangBean> zhufang;
            private List<YhhdBean> yhhd;
            private List<QmgxBean> qmgx;
            private List<YhmdBean> yhmd;
            private List<YhsjBean> yhsj;
            private List<YhqwBean> yhqw;

            public List<Object> getEducation() {
                return education;
            }

            public List<Object> getIncome() {
                return income;
            }

            public List<Object> getIndustry() {
                return industry;
            }

            public List<XuyaoBean> getXuyao() {
                return xuyao;
            }

            public List<TigongBean> getTigong() {
                return tigong;
            }

            public List<XinggeBean> getXingge() {
                return xingge;
            }

            public List<WaimaoBean> getWaimao() {
                return waimao;
            }

            public List<XingquBean> getXingqu() {
                return xingqu;
            }

            public List<JjgnBean> getJjgn() {
                return jjgn;
            }

            public List<ZhufangBean> getZhufang() {
                return zhufang;
            }

            public List<YhhdBean> getYhhd() {
                return yhhd;
            }

            public List<QmgxBean> getQmgx() {
                return qmgx;
            }

            public List<YhmdBean> getYhmd() {
                return yhmd;
            }

            public List<YhsjBean> getYhsj() {
                return yhsj;
            }

            public List<YhqwBean> getYhqw() {
                return yhqw;
            }

            /**
             * One choice of the xuyao group; the eleven classes after it have the same single name
             * field and differ only in type, so a change to one entry shape must be repeated in
             * each.
             */
            public static class XuyaoBean {
                private String name;

                public String getName() {
                    return name;
                }
            }

            public static class TigongBean {
                private String name;

                public String getName() {
                    return name;
                }
            }

            public static class XinggeBean {
                private String name;

                public String getName() {
                    return name;
                }
            }

            public static class WaimaoBean {
                private String name;

                public String getName() {
                    return name;
                }
            }

            public static class XingquBean {
                private String name;

                public String getName() {
                    return name;
                }
            }

            public static class JjgnBean {
                private String name;

                public String getName() {
                    return name;
                }
            }

            public static class ZhufangBean {
                private String name;

                public String getName() {
                    return name;
                }
            }

            public static class YhhdBean {
                private String name;

                public String getName() {
                    return name;
                }
            }

            public static class QmgxBean {
                private String name;

                public String getName() {
                    return name;
                }
            }

            public static class YhmdBean {
                private String name;

                public String getName() {
                    return name;
                }
            }

            public static class YhsjBean {
                private String name;

                public String getName() {
                    return name;
                }
            }

            public static class YhqwBean {
                private String name;

                public String getName() {
                    return name;
                }
            }
        }

        /**
         * A suggested label; like the tag entries it keeps only name.
         */
        public static class RecTagBean {
            private String name;

            public String getName() {
                return name;
            }
        }

        /**
         * One privacy option as described by the reply; all three fields are plain text taken as
         * given.
         */
        public static class PrivacyTypeBean {
            private String name;
            private String detail;
            /**
             * sign is kept as received; nothing here checks that it matches any of
             * PrivacyArrBean's four field names.
             */
            private String sign;

            public String getName() {
                return name;
            }

            public String getDetail() {
                return detail;
            }

            public String getSign() {
                return sign;
            }
        }

        /**
         * Each switch is "on" or "off".
         */
        public static class PrivacyArrBean {
            /**
             * The four fields bind to keys named exactly hide_essay, hide_phone, hide_photo and
             * hide_search; toString hard-codes the same names, so renaming a field means changing
             * both.
             */
            private String hide_essay;
            private String hide_phone;
            private String hide_photo;
            private String hide_search;

            /**
             * The switches as "sign-state" entries joined by "|", the form that
             * PrivacyProtectionListAdapter parses, e.g. "hide_essay-on|hide_phone-off|...".
             */
            @Override
            public String toString() {
                // Entries always come in this fixed order, and a missing switch prints as the text
                // null, e.g. with only hide_essay bound to "on" the result is
                // "hide_essay-on|hide_phone-null|hide_photo-null|hide_search-null".
                return "hide_essay-" + hide_essay + "|hide_phone-" + hide_phone
                        + "|hide_photo-" + hide_photo + "|hide_search-" + hide_search;
            }
        }
    }
}
