// Replaces the YCWebView library's (com.ycbjie.webviewlib) web client, on Android's WebViewClient:
// links go to shouldOverrideUrlLoading(smtt WebView, String); load errors reach the page's listener.
package com.ycbjie.webviewlib.client;

import android.content.Context;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;

import com.tencent.smtt.sdk.WebView;
import com.ycbjie.webviewlib.inter.InterWebListener;
import com.ycbjie.webviewlib.view.X5WebView;

/**
 * In this stub the client extends Android's WebViewClient, unlike the YCWebView library, whose
 * client extends the Tencent X5 SDK's WebViewClient.
 */
public class JsX5WebViewClient extends WebViewClient {
    private final X5WebView webView;
    protected final Context context;

    public JsX5WebViewClient(X5WebView webView, Context context) {
        this.webView = webView;
        this.context = context;
    }

    /** True when the app handled the url itself; false lets the page load it. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        return shouldOverrideUrlLoading((WebView) view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading((WebView) view, request.getUrl().toString());
    }

    @Override
    public void onReceivedError(android.webkit.WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (request.isForMainFrame()) showError(X5WebChromeClient.ERROR_NETWORK);
    }

    @Override
    public void onReceivedHttpError(android.webkit.WebView view, WebResourceRequest request, WebResourceResponse response) {
        super.onReceivedHttpError(view, request, response);
        if (request.isForMainFrame()) showError(X5WebChromeClient.ERROR_HTTP);
    }

    private void showError(int type) {
        InterWebListener listener = webView.getX5WebChromeClient().getWebListener();
        if (listener != null) listener.showErrorView(type);
    }
}
