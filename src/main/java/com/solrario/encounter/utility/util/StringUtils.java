/*
 * Joins strings with commas and no spaces; an empty list gives an empty string.
 */
package com.solrario.encounter.utility.util;

import java.util.List;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * 列表转为逗号分隔的字符串，如 [a, b] 得到 "a,b"
     */
    public static String listToString(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            // A null element is appended as the text null.
            sb.append(s);
        }
        return sb.toString();
    }
}
