/*
 * Reformats the text after every edit. The watcher strips spaces and reinserts them before the
 * fourth and eighth characters. It writes the result back only when it differs, then notifies the
 * listener. getTextWithoutSpace hands back the bare digits.
 */
package com.up72.sandan.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** A phone number input that shows the digits grouped 3-4-4 with spaces ("138 1234 5678"). */
public class SpaceEditText extends AppCompatEditText {
    private OnAfterTextListener listener;
    /**
     * True while the watcher rewrites the text, so the afterTextChanged raised by its own replace
     * returns at once instead of recursing.
     */
    private boolean formatting;

    public SpaceEditText(Context context) {
        this(context, null);
    }

    public SpaceEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SpaceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                // Only spaces are removed; any other character stays and counts as a position.
                String digits = s.toString().replace(" ", "");
                StringBuilder grouped = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    // Example: "13812345678" becomes "138 1234 5678"; characters beyond the
                    // eleventh get no further space.
                    if (i == 3 || i == 7) {
                        grouped.append(' ');
                    }
                    grouped.append(digits.charAt(i));
                }
                // Skipping text that is already grouped avoids a needless replace and the nested
                // watcher pass it would cause.
                if (!grouped.toString().equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), grouped);
                    formatting = false;
                }
                // Reached only on the outer pass, after formatting, so the listener runs once per
                // edit and sees grouped text.
                if (listener != null) {
                    listener.afterText();
                }
            }
        });
    }

    public void setListener(OnAfterTextListener listener) {
        this.listener = listener;
    }

    public String getTextWithoutSpace() {
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }

    public interface OnAfterTextListener {
        void afterText();
    }
}
