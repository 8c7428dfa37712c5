package com.up72.sandan.utils;

import java.math.BigDecimal;

/**
 * 把double类型的double数比较大小
 */
public class CompareToDoubleUtil {

    /**
     * Exact binary values are compared; NaN or infinity throws NumberFormatException.
     */
    public static int compare(double str1, double str2) {
        BigDecimal bd2 =new BigDecimal(str1);
        BigDecimal bd3 =new BigDecimal(str2);
        return bd2.compareTo(bd3);
    }
}
