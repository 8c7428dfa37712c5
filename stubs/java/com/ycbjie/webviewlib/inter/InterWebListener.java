// Replaces the YCWebView library's (com.ycbjie.webviewlib) page listener: title, progress and errors.
package com.ycbjie.webviewlib.inter;

public interface InterWebListener {
    /** type: X5WebChromeClient.ERROR_* */
    void showErrorView(int type);

    void showTitle(String title);

    void hindProgressBar();

    void startProgress(int newProgress);
}
