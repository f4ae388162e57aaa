/*
 * Date text helpers for the wheel picker. Both methods use a fresh SimpleDateFormat in the default
 * locale and time zone.
 */
package com.solrario.encounter.activity.mine_fragment.myRent.wheelview;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 滚轮日期选择用到的日期工具
 */
public class DateUtils {

    /**
     * 当前年月，如 "2017-06"
     */
    public static String currentMonth() {
        return new SimpleDateFormat("yyyy-MM").format(new Date());
    }

    /**
     * 按 format 解析后再按 format 输出，规整日期文字（如 "2017-6-5 9:05" 变为 "2017-06-05 09:05"）；解析不了时原样返回
     */
    public static String formateStringH(String time, String format) {
        // The formatter is lenient, so out-of-range fields roll over instead of failing; e.g.
        // "2017-13-01 00:00" comes back as "2018-01-01 00:00".
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            return sdf.format(sdf.parse(time));
        } catch (ParseException e) {
            return time;
        }
    }
}
