/*
 * Provides a null-tolerant emptiness check and a join of strings with a separator.
 */
package com.solrario.encounter.utility.data;

import java.util.List;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * null或""为空
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 用分隔符连接各字符串，如 [a, b] 与 "," 得到 "a,b"
     */
    public static String concatStringsWSep(List<String> strings, String separator) {
        StringBuilder sb = new StringBuilder();
        // The separator goes only between elements: an empty list gives an empty string, and a
        // single element comes back unchanged. A null element is appended as the text "null".
        for (int i = 0; i < strings.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(strings.get(i));
        }
        return sb.toString();
    }
}
