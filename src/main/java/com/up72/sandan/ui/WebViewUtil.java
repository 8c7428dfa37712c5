/*
 * A single shared instance pushes native state into the page of one registered WebView by calling
 * named JavaScript functions. setmWebView must be called before any method that uses mWebView,
 * because those methods dereference it; only setIsLoading(WebView, boolean) takes its own view.
 * String arguments become JavaScript string literals through JSONObject.quote. The dynamic-data
 * methods, h5AddComment and h5AddReply first pass their text through getEncodeString. Every call
 * ignores the value the script returns.
 */
package com.up72.sandan.ui;

import android.webkit.WebView;

import com.up72.library.utils.SystemUtils;
import com.up72.sandan.UP72Application;
import com.up72.sandan.utils.SystemUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * WebView操作
 */
public class WebViewUtil {
    /**
     * The one target view; each setmWebView call replaces it, and the singleton keeps it until it
     * is replaced.
     */
    private WebView mWebView;
    private WebViewUtil() {}

    /**
     * The instance is created the first time getInstance touches SingleHolder, and class loading
     * makes that creation happen only once.
     */
    public static WebViewUtil getInstance() {
        return SingleHolder.mInstance;
    }


    /**
     * 传递一个WebView
     * @param webView
     */
    public void setmWebView(WebView webView) {
        mWebView = webView;
    }

    /**
     * 滚动位置传给H5
     * @param position
     */
    public void setH5Scroll(String position) {
        // JSONObject.quote adds double quotes and escapes quotes, backslashes and control
        // characters, so position "12" gives h5SetScroll("12").
        mWebView.evaluateJavascript("javascript:h5SetScroll(" + JSONObject.quote(position) + ")", value -> {
        });
    }

    /**
     * 设置主题
     */
    public void setTheme() {
        // The theme follows SystemUtil.isNightMode(), and the only values ever sent are 'night'
        // and 'default'.
        if (SystemUtil.isNightMode()) {
            mWebView.evaluateJavascript("javascript:h5SetTheme('night')", value -> {
            });
        } else {
            mWebView.evaluateJavascript("javascript:h5SetTheme('default')", value -> {
            });
        }
    }

    /**
     * 将Device传给H5
     */
    public void setDevice() {
        int versionCode = SystemUtils.getVersionCode(UP72Application.up72Application);
        String versionName = SystemUtils.getVersionName(UP72Application.up72Application);
        StringBuilder stringBuilder = new StringBuilder();
        // Builds h5SetDevice(2,code,'name'); version code 15 and name 1.2.0 give
        // javascript:h5SetDevice(2,15,'1.2.0'), and the name is placed between single quotes as it
        // is.
        stringBuilder.append("javascript:h5SetDevice(");
        stringBuilder.append(2);
        stringBuilder.append(",");
        stringBuilder.append(versionCode);
        stringBuilder.append(",");
        stringBuilder.append("'");
        stringBuilder.append(versionName);
        stringBuilder.append("'");
        stringBuilder.append(")");
        mWebView.evaluateJavascript(stringBuilder.toString(), value -> {
        });
    }

    /**
     * 设置主题
     * @param isNight
     */
    public void setTheme(boolean isNight) {
        // Sends the same two values as setTheme(), but the caller picks the mode instead of
        // reading the system setting.
        if (isNight) {
            mWebView.evaluateJavascript("javascript:h5SetTheme('night')", value -> {
            });
        } else {
            mWebView.evaluateJavascript("javascript:h5SetTheme('default')", value -> {
            });
        }
    }

    /**
     * 播放状态同步到H5
     * @param isPlaying
     */
    public void setIsPlaying(boolean isPlaying) {
        if (isPlaying) {
            mWebView.evaluateJavascript("javascript:setIsPlaying(true)", value -> {
            });
        } else {
            mWebView.evaluateJavascript("javascript:setIsPlaying(false)", value -> {
            });
        }
    }

    /**
     * 是否已经关注
     * @param isFollow
     */
    public void setIsFollow(boolean isFollow) {
        if (isFollow) {
            mWebView.evaluateJavascript("javascript:h5SetIsFollow(true)", value -> {
            });
        } else {
            mWebView.evaluateJavascript("javascript:h5SetIsFollow(false)", value -> {
            });
        }
    }

    /**
     * 预设动态数据，编码后传给H5
     * @param result
     */
    public void setPresetDynamic(String result) {
        // Text with non-ASCII characters reaches the page percent-encoded, and ASCII text reaches
        // it unchanged.
        String encodedString = getEncodeString(result);
        mWebView.evaluateJavascript("javascript:h5PresetDynamic(" + JSONObject.quote(encodedString) + ")", value -> {
        });
    }

    /**
     * 设置动态数据，编码后传给H5
     * @param result
     */
    public void setDynamic(String result) {
        String encodedString = getEncodeString(result);
        mWebView.evaluateJavascript("javascript:h5SetDynamic(" + JSONObject.quote(encodedString) + ")", value -> {
        });
    }

    /**
     * 设置token
     * @param result
     */
    public void setAccessToken(String result) {
        mWebView.evaluateJavascript("javascript:h5SetAccessToken(" + JSONObject.quote(result) + ")", value -> {
        });
    }

    /**
     * 设置UID
     * @param result
     */
    public void setUid(String result) {
        mWebView.evaluateJavascript("javascript:h5SetUid(" + JSONObject.quote(result) + ")", value -> {
        });
    }

    /**
     * 设置是否正在加载动画
     * @param isLoading
     */
    public void setIsLoading(boolean isLoading) {
        if (isLoading) {
            mWebView.evaluateJavascript("javascript:h5SetIsLoading(true)", value -> {
            });
        } else {
            mWebView.evaluateJavascript("javascript:h5SetIsLoading(false)", value -> {
            });
        }
    }

    /**
     * 设置H5是否在加载动画
     * @param webView
     * @param isLoading
     */
    public void setIsLoading(WebView webView, boolean isLoading) {
        // Makes the same calls as setIsLoading(boolean) but on the given view, so it does not need
        // setmWebView.
        if (isLoading) {
            webView.evaluateJavascript("javascript:h5SetIsLoading(true)", value -> {
            });
        } else {
            webView.evaluateJavascript("javascript:h5SetIsLoading(false)", value -> {
            });
        }
    }

    /**
     * 追加动态数据，编码后传给H5
     * @param dynamic
     */
    public void appendDynamic(String dynamic) {
        String encodedString = getEncodeString(dynamic);
        mWebView.evaluateJavascript("javascript:h5AppendDynamic(" + JSONObject.quote(encodedString) + ")", value -> {
        });
    }

    /**
     * 添加评论，通知H5
     * @param id
     * @param position
     */
    public void h5AddComment(String id, int position) {
        // Only the id is encoded; the position is added as a bare number, so id "c1" at position 3
        // gives h5AddComment("c1",3).
        String encodedString = getEncodeString(id);
        mWebView.evaluateJavascript("javascript:h5AddComment(" + JSONObject.quote(encodedString) + "," + position +  ")", value -> {
        });
    }

    /**
     * 删除评论，通知H5
     * @param id
     */
    public void h5DeleteComment(String id) {
        // Unlike h5AddComment, this id is quoted without being encoded.
        mWebView.evaluateJavascript("javascript:h5DeleteComment(" + JSONObject.quote(id) + ")", value -> {
        });
    }

    /**
     * 回复通知H5
     * @param id
     */
    public void h5AddReply(String id) {
        String encodedString = getEncodeString(id);
        mWebView.evaluateJavascript("javascript:h5AddReply(" + JSONObject.quote(encodedString) + ")", value -> {
        });
    }

    /**
     * 删除回复，通知H5
     * @param commentId
     * @param replyID
     */
    public void h5DeleteReply(String commentId, String replyID) {
        // Each id is quoted on its own, so ids 7 and 21 give h5DeleteReply("7","21").
        mWebView.evaluateJavascript("javascript:h5DeleteReply(" + JSONObject.quote(commentId) + "," + JSONObject.quote(replyID) + ")", value -> {
        });
    }

    /**
     * 提交点赞评论id
     * @param id
     * @param position
     */
    public void h5LikeComment(String id, int position) {
        mWebView.evaluateJavascript("javascript:h5LikeComment(" + JSONObject.quote(id) + "," + position +  ")", value -> {
        });
    }

    /**
     * 取消点赞评论id
     * @param id
     * @param position
     */
    public void h5UnlikeComment(String id, int position) {
        mWebView.evaluateJavascript("javascript:h5UnlikeComment(" + JSONObject.quote(id) + "," + position +  ")", value -> {
        });
    }

    /**
     * 排序传给H5
     * @param position
     */
    public void h5SetDynamicSort(String position) {
        mWebView.evaluateJavascript("javascript:h5SetDynamicSort(" + JSONObject.quote(position) + ")", value -> {
        });
    }

    /**
     * H5中文乱码
     * @param result
     */
    private String getEncodeString(String result) {
        try {
            // getBytes uses the default charset, which is UTF-8 on Android, so the byte count is
            // larger than the character count only when some character needs more than one byte.
            // "abc" gives 3 bytes and 3 characters and stays unchanged, while "好" gives 3 bytes
            // and 1 character and is encoded.
            if (result.getBytes().length != result.length()) {
                // URLEncoder writes spaces as '+', and these are replaced with %20, so "好 a"
                // becomes "%E5%A5%BD%20a".
                result = URLEncoder.encode(result, "utf-8").replaceAll("\\+", "%20");
            }

        } catch (UnsupportedEncodingException e) {
            // If encoding fails, the original text is returned unencoded.
            e.printStackTrace();
        }
        return result;
    }

    private static class SingleHolder {
        private static final WebViewUtil mInstance = new WebViewUtil();
    }

}
