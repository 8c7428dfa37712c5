package com.up72.sandan.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

public class TextStyleUtil {

    /**
     * 设置字体颜色（文字内）
     * @param allText 全部文字
     * @param start 变色字符串的开始位置
     * @param end 变色字符串截至位置
     * @param color 变色字符串的颜色
     * @return
     */
    public static SpannableStringBuilder translerTextColor(String allText, int start, int end, int color) {
        SpannableStringBuilder style = new SpannableStringBuilder(allText);
        // start and end are character offsets into allText, with end exclusive.
        // EXCLUSIVE_INCLUSIVE means text inserted right at end also takes the color.
        style.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//设置子串颜色
        return style;
    }

}
