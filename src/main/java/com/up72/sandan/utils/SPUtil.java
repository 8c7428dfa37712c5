/*
 * Stores danmaku data locally in two forms. writeArray and readArray keep a list of nested maps as
 * a JSON array string in a SharedPreferences file, and the given key is both the file name and the
 * entry key, so the two calls must use the same key. The barrage methods write and read whole
 * lists with Java object serialization, in files named by FileConstants.BARRAGE_DIR plus the given
 * file name. saveLocalBarrage pairs with getLocalBarrage for per-second lists, saveLocalBarrages
 * pairs with getLocalBarrages for model lists, and deleteFile removes such a file. The file
 * methods print failures and return false or an empty list instead of throwing.
 */
package com.up72.sandan.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.up72.sandan.modeltest.DanmakuModel;
import com.up72.sandan.modeltest.DanmakuSecond;
import com.up72.sandan.ui.FileConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class SPUtil {
    /**
     * 存入list
     */
    public static void writeArray(Context context, String key, List<Map<String, Map<Boolean, DanmakuModel>>> listFriends) {
        // Because the key names both the preferences file and the entry inside it, lists saved
        // under different keys never share a file. commit writes synchronously, so the data is
        // stored when the method returns.
        SharedPreferences sp = context.getSharedPreferences(key, Context.MODE_PRIVATE);

        // Each map goes in as its JSON text, which readArray parses back.
        JSONArray jsonArray = new JSONArray();
        // Each element is stored as a JSON string, not as a nested JSON object, so a list of two
        // maps becomes an array of two strings.
        for (Map<String, Map<Boolean, DanmakuModel>> map : listFriends)
            jsonArray.put(new Gson().toJson(map));
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(key, jsonArray.toString());
        edit.commit();
    }


    /**
     * 获取list
     */
    public static List<Map<String, Map<Boolean, DanmakuModel>>> readArray(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        List<Map<String, Map<Boolean, DanmakuModel>>> listFriends = new ArrayList<>();
        try {
            // A missing entry falls back to "[]", so a key that was never written yields an empty
            // list rather than an exception.
            JSONArray jsonArray = new JSONArray(preferences.getString(key, "[]"));
            if (jsonArray.length() > 0) {
                // Each string is parsed with a TypeToken so that Gson rebuilds the full generic
                // map type, including the inner Boolean-keyed maps; a plain Class cannot carry
                // that nested type.
                for (int i = 0; i < jsonArray.length(); i++)
                    listFriends.add(new Gson().fromJson(jsonArray.getString(i), new TypeToken<Map<String, Map<Boolean, DanmakuModel>>>() {
                    }.getType()));
            }
        } catch (Exception e) {
            // A parse failure is only logged, and the caller gets the entries added before
            // the failure.
            e.printStackTrace();
        }
        return listFriends;
    }


    /**
     * 按秒保存弹幕
     */
    public static boolean saveLocalBarrage(List<DanmakuSecond> obj, String filename) {
        // Both streams start as null, so the cleanup below can tell how far the open got.
        FileOutputStream fileOutputStream = null;
        ObjectOutputStream objectOutputStream = null;
        boolean written = false;
        try {
            // Unlike saveLocalBarrages, this method does not create the parent directory, so
            // BARRAGE_DIR must already exist. Otherwise opening the stream throws, the exception
            // is caught, and the method returns false. An existing file of the same name is
            // overwritten.
            File file = new File(FileConstants.BARRAGE_DIR + filename);
            fileOutputStream = new FileOutputStream(file.toString());
            objectOutputStream = new ObjectOutputStream(fileOutputStream);
            // The whole list is written as one object, which getLocalBarrage reads back with a
            // single readObject. The list and its elements must be Serializable, or writeObject
            // throws and the result is false.
            objectOutputStream.writeObject(obj);
            written = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // true means the object was written and the object stream closed without throwing. Closing
        // it also closes the file stream, so the second block runs only when that close fails or
        // the object stream was never created.
        if (objectOutputStream != null) {
            try {
                objectOutputStream.close();
                return written;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (fileOutputStream != null) {
            try {
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 获取到本地弹幕
     */
    public static List<DanmakuSecond> getLocalBarrage(String filename) {
        // Every path returns this new list, so callers get an empty list, never null, when nothing
        // can be read.
        List<DanmakuSecond> obj = new ArrayList<DanmakuSecond>();
        FileInputStream fileInputStream = null;
        ObjectInputStream objectInputStream;
        try {
            File file = new File(FileConstants.BARRAGE_DIR + filename);
            if (!file.exists()) {
                return obj;
            }
            fileInputStream = new FileInputStream(file.toString());
            // An empty file counts as no data. Without this check, the ObjectInputStream
            // constructor would fail while reading its stream header, and the empty result would
            // only come through the exception path.
            if (file.length() == 0) {
                fileInputStream.close();
                return obj;
            }
            objectInputStream = new ObjectInputStream(fileInputStream);
            // The cast is unchecked. A file holding some other type throws ClassCastException
            // here, the catch handles it, and the list stays empty.
            obj.addAll((List<DanmakuSecond>) objectInputStream.readObject());
            fileInputStream.close();
            objectInputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Only the file stream is closed on failure, because it holds the underlying
            // descriptor that the object stream wraps.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return obj;
    }


    /**
     * 保存弹幕
     */
    public static boolean saveLocalBarrages(List<DanmakuModel> obj, String filename) {
        FileOutputStream fileOutputStream = null;
        ObjectOutputStream objectOutputStream = null;
        boolean written = false;
        try {
            File file = new File(FileConstants.BARRAGE_DIR + filename);
            // Missing parent directories are created first, so this save works even when
            // BARRAGE_DIR does not exist yet.
            file.getParentFile().mkdirs();
            fileOutputStream = new FileOutputStream(file.toString());
            objectOutputStream = new ObjectOutputStream(fileOutputStream);
            objectOutputStream.writeObject(obj);
            written = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The close order and result rule are the same as in saveLocalBarrage: the result is true
        // only if both the write and the object-stream close succeed.
        if (objectOutputStream != null) {
            try {
                objectOutputStream.close();
                return written;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (fileOutputStream != null) {
            try {
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 获取到本地弹幕
     */
    public static List<DanmakuModel> getLocalBarrages(String filename) {
        List<DanmakuModel> obj = new ArrayList<DanmakuModel>();
        FileInputStream fileInputStream = null;
        ObjectInputStream objectInputStream;
        try {
            // Reads the format written by saveLocalBarrages, with the same rules as
            // getLocalBarrage: a missing or empty file gives an empty list, and so does a file
            // holding the wrong type.
            File file = new File(FileConstants.BARRAGE_DIR + filename);
            if (!file.exists()) {
                return obj;
            }
            fileInputStream = new FileInputStream(file.toString());
            if (file.length() == 0) {
                fileInputStream.close();
                return obj;
            }
            objectInputStream = new ObjectInputStream(fileInputStream);
            obj.addAll((List<DanmakuModel>) objectInputStream.readObject());
            fileInputStream.close();
            objectInputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return obj;
    }


    /**
     * 删除弹幕文件
     */
    public static boolean deleteFile(String filename) {
        boolean isSuccess = false;
        try {
            File file = new File(FileConstants.BARRAGE_DIR + filename);
            // delete returns false when the file is missing or cannot be removed, and that false
            // is passed back as is.
            isSuccess = file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSuccess;
    }
}
