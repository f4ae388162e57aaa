/*
 * Tests whether a string parses as a date under the given SimpleDateFormat pattern.
 */
package com.solrario.encounter.activity.mine_fragment.myRent.wheelview;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 判断字符串是否为指定格式的日期
 */
public class JudgeDate {

    public static boolean isDate(String str, String formatStr) {
        SimpleDateFormat format = new SimpleDateFormat(formatStr);
        // Strict parsing: "2017-02-30" with "yyyy-MM-dd" fails instead of rolling into March.
        // Trailing text after a valid date is still accepted.
        format.setLenient(false);
        try {
            format.parse(str);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }
}
