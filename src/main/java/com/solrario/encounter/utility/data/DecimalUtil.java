/*
 * Multiplies two decimal strings with BigDecimal and returns plain notation without an exponent.
 */
package com.solrario.encounter.utility.data;

import java.math.BigDecimal;

/**
 * 精确的十进制运算
 */
public class DecimalUtil {

    /**
     * 两数相乘，如 "12.5" × "3" = "37.5"
     */
    public static String multiply(String v1, String v2) {
        // Non-numeric input throws NumberFormatException.
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).toPlainString();
    }
}
