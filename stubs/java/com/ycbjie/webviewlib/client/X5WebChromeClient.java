// Replaces the YCWebView library's (com.ycbjie.webviewlib) chrome client: passes progress and titles
// to the InterWebListener.
package com.ycbjie.webviewlib.client;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ycbjie.webviewlib.inter.InterWebListener;

/**
 * Extends Android's WebChromeClient here, where the library's client extends the X5 SDK's one.
 */
public class X5WebChromeClient extends WebChromeClient {
    public static final int ERROR_NETWORK = 1, ERROR_HTTP = 2;
    private InterWebListener webListener;

    public void setWebListener(InterWebListener webListener) {
        this.webListener = webListener;
    }

    InterWebListener getWebListener() {
        return webListener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (webListener == null) return;
        webListener.startProgress(newProgress);
        if (newProgress >= 100) webListener.hindProgressBar();
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (webListener != null) webListener.showTitle(title);
    }
}
