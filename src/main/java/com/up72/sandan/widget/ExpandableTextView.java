package com.up72.sandan.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

/**
 * The app's expandable text: the library's view (the item_act_* layouts read it as both), plus a
 * colour for its clickable links and a listener told whether the text was expanded or contracted.
 */
public class ExpandableTextView extends com.ctetin.expandabletextviewlibrary.ExpandableTextView {
    private int linkTextColor;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Colours the clickable parts (links, mentions, the expand/contract toggle). */
    public void setExpandableLinkTextColor(int color) {
        linkTextColor = color;
        setText(getText());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (linkTextColor != 0 && text instanceof Spanned) {
            Spannable colored = new SpannableString(text);
            for (ClickableSpan span : colored.getSpans(0, colored.length(), ClickableSpan.class)) {
                colored.setSpan(new ForegroundColorSpan(linkTextColor), colored.getSpanStart(span),
                        colored.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            text = colored;
        }
        super.setText(text, type);
    }

    /** Told on each tap of the toggle: implement expandOrContractClick, or onClick itself. */
    public interface OnExpandOrContractClickListener
            extends com.ctetin.expandabletextviewlibrary.ExpandableTextView.OnExpandOrContractClickListener {
        default void expandOrContractClick(StatusType type) {
        }

        @Override
        default void onClick(StatusType type) {
            expandOrContractClick(type);
        }
    }

    /** Told of a tap on a link, a mention or the text's own part (the library's listener). */
    public interface OnLinkClickListener
            extends com.ctetin.expandabletextviewlibrary.ExpandableTextView.OnLinkClickListener {
    }
}
