package com.up72.sandan.ui.chat.model.manager;

import android.widget.TextView;

/**
 * Emoji in chat text. The panel sends emoji as their Unicode characters (ImConstant), which the
 * TextView draws itself, so the text is shown as it is.
 */
public class FaceManager {
    public static void handlerEmojiText(TextView textView, String content) {
        textView.setText(content == null ? "" : content);
    }
}
