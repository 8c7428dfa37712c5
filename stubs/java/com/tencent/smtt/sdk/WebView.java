// Replaces the TBS (X5) SDK's WebView (com.tencent.smtt.sdk), which loads its engine at run time:
// here it is Android's own WebView.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

public class WebView extends android.webkit.WebView {
    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
