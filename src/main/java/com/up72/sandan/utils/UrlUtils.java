package com.up72.sandan.utils;

import android.text.TextUtils;

public class UrlUtils {

    private static final String IMAGE_TYPE_THUMB_END = "?x-oss-process=style/thumbnail";
    private static final String IMAGE_TYPE_BLUR_END = "?x-oss-process=style/blur";

    /**
     * 获取到oss上的文件名
     *
     * @param thumbImageUrl 图片地址
     * @return 文件名
     */
    public static String getFileName(String thumbImageUrl) {
        thumbImageUrl = removeThumbEnd(thumbImageUrl);
        // Takes the last path segment. For example, ".../a/b.jpg?x-oss-process=style/thumbnail"
        // becomes "b.jpg" once the suffix is removed. split drops trailing empty strings, so a
        // trailing "/" returns the segment before it.
        String[] strTemp = thumbImageUrl.split("/");
        return strTemp[strTemp.length - 1];
    }

    /**
     * 路径后面添加IMAGE_TYPE_BLUR_END
     *
     * @param imgUrl imgUrl
     * @return String
     */
    public static String addBlurEnd(String imgUrl) {
        return imgUrl.endsWith(IMAGE_TYPE_BLUR_END) ? imgUrl : imgUrl + IMAGE_TYPE_BLUR_END;
    }


    /**
     * 路径后面添加IMAGE_TYPE_THUMB_END
     *
     * @param imgUrl imgUrl
     * @return String
     */
    public static String addThumbEnd(String imgUrl) {
        return imgUrl.endsWith(IMAGE_TYPE_THUMB_END) ? imgUrl : imgUrl + IMAGE_TYPE_THUMB_END;
    }

    /**
     * 路径后面移除IMAGE_TYPE_THUMB_END
     *
     * @param imgUrl 图片地址
     * @return String
     */
    public static String removeThumbEnd(String imgUrl) {
        // endsWith guarantees the suffix is present. indexOf then cuts at its first occurrence.
        return imgUrl.endsWith(IMAGE_TYPE_THUMB_END) ?
                imgUrl.substring(0, imgUrl.indexOf(IMAGE_TYPE_THUMB_END)) : imgUrl;
    }

    /**
     * 获取到完整url
     */
    public static String getOssFullUrl(String path) {
        String url;
        // Only relative paths get the file store's prefix (OSSUtils.getFullUrl, at the backend's
        // host). Null, empty, and anything starting with "http" (https included) pass through unchanged.
        if (!TextUtils.isEmpty(path) && !path.startsWith("http")) {
            url = OSSUtils.getFullUrl(path);
        } else {
            url = path;
        }
        return url;
    }

    /**
     * 是否为本地文件
     */
    public static boolean isLocalPath(String path) {
        // Only absolute paths under /storage count as local; other paths such as /data return
        // false.
        return path != null && path.startsWith("/storage");
    }

    /**
     * 获取完整oss url
     */
    public static String getFullUrl(String path) {
        return path == null ? "" : path;
    }
}
