package com.solrario.encounter.utility.util;

import java.util.Date;

/**
 * 
 * Description: 日期工具类 
 * 
 */
public class DateUtils {

    public DateUtils() {
    }

    /**
     * 获取当前时间戳
     *
     * @param isMillisecond 是否精确到毫秒  true：精确到毫秒 13位数    false : 精确到秒 10位
     */
    public static long getCurrentTimeStamp(boolean isMillisecond) {
        Date date = new Date();
        long time = date.getTime();
        if (!isMillisecond) {
            time = (int) (time / 1000);
        }
        return time;
    }

    /**
     * 获取当前精确到毫秒的时间戳
     */
    public static long getCurrentTimeStamp() {
        return getCurrentTimeStamp(true);
    }
}
