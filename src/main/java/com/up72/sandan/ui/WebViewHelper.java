/*
 * Keeps one static NestedScrollWebView, set up by instanceView with JavaScript, DOM storage,
 * database storage and an app cache, and offers static helpers for WebViews in general. The
 * clearing helpers wipe history, form data, cookies, the WebView databases, caches and web
 * storage. The getWebResource overloads build a WebResourceResponse from a URL's Content-Type
 * header and either a downloaded file or a given file. releseWebView detaches and destroys a view.
 * instanceView has to run before getWebView or the no-argument clearCache, since both read the
 * static fields it sets.
 */
package com.up72.sandan.ui;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.up72.sandan.UP72Application;
import com.up72.sandan.ui.act.sd_app;
import com.up72.sandan.ui.chat.model.manager.OkHttpManager;
import com.up72.sandan.utils.CacheUtils;
import com.up72.sandan.widget.NestedScrollWebView;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * webView初始化（单例模式）
 */
public class WebViewHelper {

    /**
     * Shared WebView, null until instanceView runs; getWebView and the no-argument clearCache read
     * it.
     */
    private static NestedScrollWebView mWebView;
    /**
     * Set only by instanceView; both clearCache overloads pass it to CacheUtils.cleanCustomCache.
     */
    private static String cacheDirPath;

    /**
     * 实例化webview
     */
    public static void instanceView(Context context){
        mWebView = new NestedScrollWebView(context);
        final WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);//支持JavaScript
        settings.setDomStorageEnabled(true);//开启DOM storage(HTML5 本地缓存)
        settings.setDatabaseEnabled(true);//开启database storage(HTML5 本地缓存)

        //设置缓存目录
        cacheDirPath = String.format("/data/data/%s/cache/webViewCache",
                "com.up72.sandan");
        // The app-cache path is fixed under the app's data directory rather than taken from the
        // context.
        settings.setAppCachePath(cacheDirPath);
        //开启APP cache(HTML5 本地缓存)
        settings.setAppCacheEnabled(true);
        //设置缓存模式
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    public static WebView getWebView() {
        return mWebView;
    }

    /**
     * 添加js与java交互数据（点击事件等）
     */
    private static void addJavascriptInterface() {
        mWebView.addJavascriptInterface(sd_app.getInstance(), "sd_app");
    }

    /**
     * 在关闭WebView时调用此方法-清除缓存
     */
    public static void clearCache(WebView webView) {
        // History, form data, cookies and the WebView databases are cleared first, then this
        // view's cache, all web storage and the custom cache directory.
        clearHistory(webView);
        webView.clearCache(true);
        WebStorage.getInstance().deleteAllData();
        CacheUtils.cleanCustomCache(cacheDirPath);
    }

    static void clearCache() {
        clearHistory(mWebView);
        mWebView.clearCache(true);
        WebStorage.getInstance().deleteAllData();
        CacheUtils.cleanCustomCache(cacheDirPath);
    }

    private static void clearHistory(WebView webView) {
        webView.clearHistory();
        webView.clearFormData();
        // createInstance has to run before CookieSyncManager.getInstance, which the pre-Lollipop
        // branch below calls.
        CookieSyncManager.createInstance(UP72Application.up72Application);
        CookieManager cookieManager = CookieManager.getInstance();
        // Lollipop and later remove cookies asynchronously with an empty callback and then flush
        // them to storage; older versions remove them synchronously and sync.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookies(value -> {
            });
            cookieManager.flush();
        } else {
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
        }
        UP72Application.up72Application.deleteDatabase("webview.db");
        UP72Application.up72Application.deleteDatabase("webviewCache.db");
    }

    public static WebResourceResponse getWebResource(String url) {
        InputStream inputStream;
        try {
            // The connection is opened only to read the Content-Type header and is then
            // disconnected; the body is fetched separately by OkHttpManager.
            URL connUrl = new URL(url);
            URLConnection conn = connUrl.openConnection();
            String mime = conn.getContentType();
            if (conn instanceof HttpURLConnection) {
                ((HttpURLConnection) conn).disconnect();
            }
            String encoding = "utf-8";
            if (mime != null && !mime.equals("")) {
                if (mime.contains(";")) {
                    String[] parts = mime.split(";");
                    mime = parts[0];
                    // A charset is taken only when the header has exactly one ";". For example,
                    // "video/mp4; charset=UTF-8" gives mime "video/mp4" and encoding "UTF-8",
                    // while a header with two parameters keeps utf-8.
                    String[] charsetPair = parts.length == 2 ? parts[1].trim().split("=") : new String[0];
                    if (parts.length == 2 && charsetPair[0].trim().toLowerCase().equals("charset")) {
                        encoding = charsetPair[1].trim();
                    }
                }
            } else {
                // With no Content-Type header, both mime and encoding become empty strings.
                mime = "";
                encoding = "";
            }
            String videoName = System.currentTimeMillis()+"";
            String type = mime.split("/")[1];
            // The file is named by the current time in milliseconds plus the MIME subtype, so
            // video/mp4 gives a name ending in ".mp4".
            String filePath = FileConstants.RECORD_DOWNLOAD_DIR + videoName + "." + type;
            File videoFile = OkHttpManager.getInstance().downloadSync(filePath, url);
            // A null download result, like any exception, ends in a null return.
            if (null != videoFile) {
                inputStream = new FileInputStream(videoFile);
                return new WebResourceResponse(mime, encoding, inputStream);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Parses the header the same way as the URL-only overload, but the response body is the given
     * file and nothing is downloaded.
     */
    public static WebResourceResponse getWebResource(File file, String url) {
        InputStream inputStream;
        try {
            URL connUrl = new URL(url);
            URLConnection conn = connUrl.openConnection();
            String mime = conn.getContentType();
            if (conn instanceof HttpURLConnection) {
                ((HttpURLConnection) conn).disconnect();
            }
            String encoding = "utf-8";
            if (mime != null && !mime.equals("")) {
                if (mime.contains(";")) {
                    String[] parts = mime.split(";");
                    mime = parts[0];
                    String[] charsetPair = parts.length == 2 ? parts[1].trim().split("=") : new String[0];
                    if (parts.length == 2 && charsetPair[0].trim().toLowerCase().equals("charset")) {
                        encoding = charsetPair[1].trim();
                    }
                }
            } else {
                mime = "";
                encoding = "";
            }
            inputStream = new FileInputStream(file);
            return new WebResourceResponse(mime, encoding, inputStream);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 释放WebView
     */
    public static void releseWebView(final WebView webView) {
        // The view is detached from its parent first, so destroy runs on a view that is no longer
        // part of a layout.
        ViewParent viewParent = webView.getParent();
        if (viewParent != null) {
            ViewGroup viewGroup = (ViewGroup) viewParent;
            viewGroup.removeView(webView);
        }
        webView.stopLoading();
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearHistory();
        webView.clearView();
        webView.removeAllViews();
        webView.destroy();
    }

}
