/*
 * Serves as the footer view of a load-more list. The list calls onLoading, onNoMore and
 * onComplete, and each maps to one visibility state through show. The hint strings and progress
 * style are read when each call happens, so they must be set first. The constructor places a
 * spinner and a text side by side and starts hidden.
 */
package com.up72.sandan.widget.refresh;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.jdsjlzx.interfaces.ILoadMoreFooter;

/**
 * The load-more footer of the comment lists: a spinner while loading, the no-more hint at the end,
 * and the no-network hint when a load starts without a connection.
 */
public class CustLoadingFooter extends LinearLayout implements ILoadMoreFooter {
    private final ProgressBar progressBar;
    private final TextView hintView;
    /**
     * Empty until set, so onNoMore then shows a visible but empty hint line.
     */
    private String noMoreHint = "";
    private String noNetWorkHint = "";
    private int progressStyle;

    public CustLoadingFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        hintView = new TextView(context);
        addView(progressBar);
        addView(hintView);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Starts hidden; the footer appears only once loading or the end is reported.
        onComplete();
    }

    public void setViewBackgroundColor(int colorRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setHintTextColor(int colorRes) {
        hintView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setNoMoreHint(String hint) {
        noMoreHint = hint;
    }

    public void setNoNetWorkHint(String hint) {
        noNetWorkHint = hint;
    }

    /** 0 shows the default spinner; any other style hides it and shows only the hints. */
    public void setProgressStyle(int style) {
        progressStyle = style;
    }

    @Override
    public View getFootView() {
        return this;
    }

    @Override
    public void onLoading() {
        // Connectivity is checked as each load starts; offline shows the no-network hint with no
        // spinner.
        if (!isConnected()) {
            show(false, noNetWorkHint);
            return;
        }
        // A null hint hides the text line. With a non-zero progressStyle nothing inside is
        // visible, though the footer itself is.
        show(progressStyle == 0, null);
    }

    @Override
    public void onComplete() {
        setVisibility(GONE);
    }

    @Override
    public void onNoMore() {
        show(false, noMoreHint);
    }

    private void show(boolean spinning, String hint) {
        setVisibility(VISIBLE);
        progressBar.setVisibility(spinning ? VISIBLE : GONE);
        // Only null hides the text line; an empty string leaves it visible.
        hintView.setVisibility(hint == null ? GONE : VISIBLE);
        hintView.setText(hint);
    }

    private boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
