// Replaces com.ctetin.expandabletextviewlibrary.ExpandableTextView (no registry serves it): a
// TextView that shows setContent's text cut to ep_max_line lines with an expand toggle (and a
// contract toggle once expanded); web links and @mentions in it are clickable spans.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.ctetin.expandabletextviewlibrary.app.LinkType;
import com.ctetin.expandabletextviewlibrary.app.StatusType;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExpandableTextView extends AppCompatTextView {
    private static final Pattern MENTION = Pattern.compile("@[^\\s@:：,，]+");
    private String content = "";
    private boolean expanded;
    private int maxLine = 4;
    private boolean needContract = true;
    private boolean needRealExpandOrContract = true;
    private String expandText = "展开";
    private String contractText = "收起";
    private int expandColor = Color.parseColor("#999999");
    private int linkColor = Color.parseColor("#FF6200");
    private OnExpandOrContractClickListener expandListener;
    private View.OnClickListener expandViewListener;
    private OnLinkClickListener linkClickListener;

    public interface OnExpandOrContractClickListener {
        default void onClick(StatusType type) {
            onClick(com.ctetin.expandabletextviewlibrary.model.StatusType.valueOf(type.name()));
        }

        default void onClick(com.ctetin.expandabletextviewlibrary.model.StatusType type) {
        }
    }

    public interface OnLinkClickListener {
        void onLinkClickListener(LinkType type, String content, String selfContent);
    }

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs == null) return;
        maxLine = readInt(attrs, "ep_max_line", maxLine, 0);
        needContract = readInt(attrs, "ep_need_contract", 1, 1) != 0;
        needRealExpandOrContract = readInt(attrs, "ep_need_real_expand_or_contract", 1, 1) != 0;
        expandColor = readInt(attrs, "ep_expand_color", expandColor, 2);
        linkColor = readInt(attrs, "ep_link_color", linkColor, 2);
        String s = readString(attrs, "ep_expand_text");
        if (s != null) expandText = s;
        s = readString(attrs, "ep_contract_text");
        if (s != null) contractText = s;
    }

    private TypedArray attr(AttributeSet attrs, String name) {
        int id = getResources().getIdentifier(name, "attr", getContext().getPackageName());
        return id == 0 ? null : getContext().obtainStyledAttributes(attrs, new int[]{id});
    }

    private int readInt(AttributeSet attrs, String name, int def, int kind) {
        TypedArray a = attr(attrs, name);
        if (a == null) return def;
        int v = kind == 0 ? a.getInt(0, def) : kind == 1 ? (a.getBoolean(0, def != 0) ? 1 : 0) : a.getColor(0, def);
        a.recycle();
        return v;
    }

    private String readString(AttributeSet attrs, String name) {
        TypedArray a = attr(attrs, name);
        if (a == null) return null;
        String v = a.getString(0);
        a.recycle();
        return v;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        expanded = false;
        render();
    }

    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener, boolean needRealExpandOrContract) {
        this.expandListener = listener;
        this.needRealExpandOrContract = needRealExpandOrContract;
    }

    public void setExpandOrContractClickListener(View.OnClickListener listener, boolean needRealExpandOrContract) {
        this.expandViewListener = listener;
        this.needRealExpandOrContract = needRealExpandOrContract;
    }

    public void setLinkClickListener(OnLinkClickListener listener) {
        this.linkClickListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) post(this::render);
    }

    private void render() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder full = linkify(content);
        if (width <= 0) {
            setText(full);
            return;
        }
        Layout layout = new StaticLayout(full, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        if (layout.getLineCount() <= maxLine) {
            setText(full);
        } else if (expanded) {
            if (needContract) appendToggle(full.append(' '), contractText);
            setText(full);
        } else {
            int end = Math.max(0, layout.getLineEnd(maxLine - 1) - expandText.length() - 4);
            SpannableStringBuilder cut = linkify(content.substring(0, end).replaceAll("\\s+$", ""));
            appendToggle(cut.append("... "), expandText);
            setText(cut);
        }
    }

    private void appendToggle(SpannableStringBuilder text, String label) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (needRealExpandOrContract) {
                    expanded = !expanded;
                    render();
                }
                if (expandListener != null) {
                    expandListener.onClick(expanded ? StatusType.STATUS_EXPAND : StatusType.STATUS_CONTRACT);
                }
                if (expandViewListener != null) expandViewListener.onClick(ExpandableTextView.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(expandColor);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private SpannableStringBuilder linkify(String text) {
        SpannableStringBuilder out = new SpannableStringBuilder(text);
        span(out, Patterns.WEB_URL.matcher(text), LinkType.LINK_TYPE);
        span(out, MENTION.matcher(text), LinkType.MENTION_TYPE);
        return out;
    }

    private void span(SpannableStringBuilder out, Matcher m, final LinkType type) {
        while (m.find()) {
            final String target = type == LinkType.MENTION_TYPE ? m.group().substring(1) : m.group();
            if (out.getSpans(m.start(), m.end(), ClickableSpan.class).length > 0) continue;
            out.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (linkClickListener != null) linkClickListener.onLinkClickListener(type, target, null);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(linkColor);
                }
            }, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
