// Replaces the YCWebView library's (com.ycbjie.webviewlib) web view: a WebView with JavaScript and DOM
// storage on and its own chrome client.
package com.ycbjie.webviewlib.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;
import com.ycbjie.webviewlib.client.X5WebChromeClient;

public class X5WebView extends WebView {
    private final X5WebChromeClient chromeClient = new X5WebChromeClient();

    public X5WebView(Context context) {
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebChromeClient(chromeClient);
    }

    public X5WebChromeClient getX5WebChromeClient() {
        return chromeClient;
    }

    public boolean pageCanGoBack() {
        return canGoBack();
    }

    public boolean pageGoBack() {
        if (!canGoBack()) return false;
        goBack();
        return true;
    }
}
