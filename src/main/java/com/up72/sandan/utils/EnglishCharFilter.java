/*
 * InputFilter that caps text by a weighted length, counting chars up to 255 as 1 and others as 2,
 * and cuts an insertion at the first char that passes maxLen.
 */
package com.up72.sandan.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class EnglishCharFilter implements InputFilter {
    private int maxLen = 0;

    public EnglishCharFilter(int maxLen) {
        this.maxLen = maxLen;
    }

    /**
     * 计算分配字符串的长度 中文算1个，英文算0.5个
     */
    public static int calculateLength(CharSequence c, boolean unit /*true:1个字算两个， 默认false：1个字算一个*/) {
        double len = 0;
        for (int i = 0; i < c.length(); i++) {
            int tmp = (int) c.charAt(i);
            if (tmp <= 255) {
                len += 0.5;
            } else {
                len++;
            }
        }

        // Math.round rounds halves up: "ab中" gives 0.5 + 0.5 + 1 = 2, or 4 with unit true, and a
        // single "a" gives 1.
        return (int) Math.round(unit ? (len * 2) : len);// 四舍五入
    }

    /**
     * 过滤字符串的具体逻辑实现：单字节字符算1，其余算2，超过 maxLen 时截断
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end,
            Spanned dest, int dstart, int dend) {
        // 原始文本
        int destCount = 0;

        int i = 0;
        for (; destCount <= maxLen && i < dest.length(); i++) {
            int tmp = (int) dest.charAt(i);
            if (tmp <= 255) {
                destCount += 1;
            } else {
                destCount += 2;
            }
        }

        // If the existing text alone passes maxLen, every insertion is refused.
        if (destCount > maxLen) {
            return "";

        } else {

            int j = 0;
            for (; destCount <= maxLen && j < source.length(); j++) {
                int tmp = (int) source.charAt(j);
                if (tmp <= 255) {
                    destCount += 1;
                } else {
                    destCount += 2;
                }
            }

            if (destCount > maxLen) {
                // j − 1 drops the char that crossed the limit. With maxLen 4 and existing text
                // "ab" (2), inserting "中文" reaches 4 and then 6, so only "中" is kept; the null
                // below keeps the whole insertion.
                return source.subSequence(0, j - 1);
            }
        }
        return null;
    }
}
