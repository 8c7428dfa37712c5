/*
 * Reads a whole asset file from the app package into one UTF-8 string, returning a fixed message
 * string instead when the asset cannot be opened or read.
 */
package com.tencent.qcloud.uikit.emoji;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class FileUtil {
    public static String readAssetsFile(Context context, String fileName) {
        try {
            InputStream is = context.getAssets().open(fileName);
            //创建字节数组，存储读取到的文件字节流
            byte[] buffer = new byte[is.available()];
            //将读取到的文件字节流存储到buffer数组
            is.read(buffer);
            //关闭输入流
            is.close();
            //返回将字节流转化为字符串后的内容
            return new String(buffer, "utf-8");
        } catch (IOException e) {
            // The error text is returned as an ordinary string, so callers cannot tell it apart
            // from file content without comparing it.
            e.printStackTrace();
            return "读取错误，请检查文件是否存在";

        }
    }
}
