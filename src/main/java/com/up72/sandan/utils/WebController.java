package com.up72.sandan.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONArray;

import java.io.File;
import java.util.List;

/**
 * Drives the in-app web pages: loads them with JavaScript on, reports loading to the screen,
 * steps back through the page history before closing, and hands picked images to the page.
 */
public class WebController {
    public interface Callback {
        void loading(boolean isLoading);

        void onFinish();
    }

    private final WebView webView;
    private final Callback callback;
    private int type;

    public WebController(WebView webView, Callback callback, Activity activity) {
        this.webView = webView;
        this.callback = callback;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                callback.loading(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                callback.loading(false);
            }
        });
    }

    /** 1: a page inside a tab, 100: a page on its own screen. */
    public void setType(int type) {
        this.type = type;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            callback.onFinish();
        }
    }

    /** Gives the page the picked images as file URLs through its onImagesPicked function. */
    public void uploadImages(List<File> files) {
        JSONArray urls = new JSONArray();
        for (File file : files) {
            urls.put(Uri.fromFile(file).toString());
        }
        callback.loading(false);
        webView.evaluateJavascript("onImagesPicked(" + urls + ")", null);
    }
}
