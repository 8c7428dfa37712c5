/*
 * Caps how much can be typed into one EditText, with Chinese characters counting double. After
 * each change, onTextChanged measures the whole field as GBK bytes. Over the limit, it replaces
 * the text with a prefix from cutString and puts the cursor back inside the shorter text. The
 * watcher ignores the callback arguments and reads the EditText given to the constructor, so it
 * must be added to that same view. The two static methods compute a similar weighted length for
 * any string without touching a view.
 */
package com.up72.sandan.utils;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

import java.io.UnsupportedEncodingException;
import java.util.regex.Pattern;

/**
 * 自定EditText限制最多可输入多少个字符
 *
 */
public class MaxLengthWatcher implements TextWatcher
{
    private EditText editText;
    private int maxLen = 0;

    public MaxLengthWatcher(int maxLen, EditText v) {
        this.maxLen = maxLen;
        editText = v;
    }

    @Override
    public void afterTextChanged(Editable arg0) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Editable editable = editText.getText();
        String s1 = editable + "";
        // The character count stays as the length only if the GBK encoding is unavailable.
        int len = editable.length();
        try {
            len = s1.getBytes("gbk").length;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (len > maxLen) { // 超过最大字数后更新一下EditText
            // 记住光标位置，截断后重新设置，selection不能超过string的length
            int selEndIndex = Selection.getSelectionEnd(editable);
            String str = cutString(editable.toString(), maxLen);
            editText.setText(str);
            editable = editText.getText();
            int newLen = editable.length(); // 截断后的长度，光标不能超过它
            // Example: with maxLen 4, "ab中文" measures 6 GBK bytes and is cut to "ab中", and a
            // cursor at 4 is clamped to 3.
            if (selEndIndex > newLen)
                selEndIndex = newLen;
            // 设置新光标所在的位置
            Selection.setSelection(editable, selEndIndex);
        }
    }

    /**
     * Builds the longest prefix whose weight fits within length. A char weighs 1 if it encodes to
     * one UTF-8 byte and 2 otherwise, so "ab中文" with length 4 sums to 1, 2, 4, then 6, and "ab中"
     * is returned.
     */
    private String cutString(String s, int length) {
        StringBuffer sb = new StringBuffer();
        int n = 0;
        String tmp;
        for (int i = 0, len = s.length(); i < len; i++) {
            tmp = s.substring(i, i + 1);
            try {
                n += tmp.getBytes("utf-8").length == 1 ? 1
                        : tmp.getBytes("utf-8").length > 1 ? 2 : 0;
                if (n > length)
                    break;
                sb.append(tmp);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                break;
            }
        }
        return sb.toString();
    }

    /**
     * 判断输入的字符长度，中文算两个字符
     */
    public static int stringLength(String s) {
        String tmp;
        int length = 0;
        for (int i = 0, len = s.length(); i < len; i++) {
            tmp = s.substring(i, i + 1);
            try {
                // Uses the same 1-or-2 weighting as cutString but with no limit, so "a中" gives 3.
                length += tmp.getBytes("utf-8").length == 1 ? 1
                        : tmp.getBytes("utf-8").length > 1 ? 2 : 0;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                break;
            }
        }
        return length;
    }


    /**
     * 计算字符长度，英文、数字、符号和空白算一个，其余算两个
     */
    public static int getCELength(String text) {
        // Each char is matched alone against this set of ASCII letters, digits, symbols and
        // whitespace. A match adds 1 and anything else adds 2, so "a 中" gives 4.
        Pattern pattern = Pattern.compile("[a-zA-Z0-9`~!@#$%^&*()_\\-+=<>?:\"{}|,.\\/;'\\[\\]·~@#%&*——\\-+={}|']|[\\s]");
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            if ( pattern.matcher(text.charAt(i)+"").matches()) {
                length = length + 1;
            } else {
                length = length + 2;
            }
        }
        return length;
    }
}
