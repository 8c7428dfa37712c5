/*
 * Compares two doubles by their exact binary values via BigDecimal, giving -1, 0 or 1; NaN or
 * infinity throws NumberFormatException.
 */
package com.up72.sandan.utils;

import java.math.BigDecimal;

/**
 * 把double类型的double数比较大小
 */
public class CompareToDoubleUtil {

    public static int compare(double first, double second) {
        BigDecimal bd2 =new BigDecimal(first);
        BigDecimal bd3 =new BigDecimal(second);
        return bd2.compareTo(bd3);
    }
}
