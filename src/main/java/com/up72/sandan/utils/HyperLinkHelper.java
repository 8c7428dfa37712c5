/*
 * Finds web addresses in a TextView's text with Android's WEB_URL pattern and wraps each in a
 * clickable, coloured UrlLinkSpan. Callers must set the returned Spannable on the view themselves.
 * setClickListener can then give every link one listener, which replaces the default of opening
 * BrowserActivity with the address and the optional CheckHostParams.
 */
package com.up72.sandan.utils;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import com.up72.sandan.model.CheckHostParams;
import com.up72.sandan.ui.act.BrowserActivity;

import java.util.regex.Matcher;

/** Turns the web addresses in a TextView's text into coloured links that open in the app's browser. */
public class HyperLinkHelper {

    public static Spannable transUrlSpan(TextView textView, int color) {
        return transUrlSpan(textView, color, null);
    }

    public static Spannable transUrlSpan(TextView textView, int color, CheckHostParams params) {
        // Works on a copy of the text, so the view is unchanged until the caller sets the result.
        SpannableString span = new SpannableString(textView.getText());
        Matcher m = Patterns.WEB_URL.matcher(span);
        // Each match gets its own span over exactly its characters; exclusive bounds keep text
        // inserted at either edge outside the link.
        while (m.find()) {
            span.setSpan(new UrlLinkSpan(m.group(), color, params), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    public static void setClickListener(Spannable span, UrlLinkSpan.OnClickListener listener) {
        for (UrlLinkSpan link : span.getSpans(0, span.length(), UrlLinkSpan.class)) {
            // Replaces any listener the span had; passing null restores the browser behaviour.
            link.listener = listener;
        }
    }

    /** A link: its listener if set, else BrowserActivity with the address and the params. */
    public static class UrlLinkSpan extends TouchableSpan {
        private final String url;
        private final CheckHostParams params;
        private OnClickListener listener;

        public UrlLinkSpan(String url, int color, CheckHostParams params) {
            super(color);
            this.url = url;
            this.params = params;
        }

        @Override
        public void onClick(View widget) {
            if (listener != null) {
                listener.onUrlClick(url);
            } else {
                // params may be null, and then the extra carries null.
                widget.getContext().startActivity(new Intent(widget.getContext(), BrowserActivity.class)
                        .putExtra("url", url).putExtra("params", params));
            }
        }

        public interface OnClickListener {
            void onUrlClick(String url);
        }
    }
}
