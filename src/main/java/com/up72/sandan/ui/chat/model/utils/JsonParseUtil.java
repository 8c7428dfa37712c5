/*
 * Turns a JSON object's "emoji_list" array into EmojiEntity objects, keeping the name and unicode
 * of each entry in array order.
 */
package com.up72.sandan.ui.chat.model.utils;

import com.up72.sandan.ui.chat.model.bean.EmojiEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParseUtil {
    public static List<EmojiEntity> parseEmojiList(String json) {
        List<EmojiEntity> emojiEntityList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A missing or non-array "emoji_list" gives null here, so the method returns an empty
            // list.
            JSONArray emojiArray = jsonObject.optJSONArray("emoji_list");
            if (emojiArray != null) {
                for (int i = 0; i < emojiArray.length(); i++) {
                    JSONObject emojiObj = emojiArray.optJSONObject(i);
                    // Entries that are not JSON objects are skipped, so the result can be shorter
                    // than the array.
                    if (emojiObj != null) {
                        EmojiEntity emojiEntity = new EmojiEntity();
                        // Absent fields fall back to "" for the name and 0 for unicode.
                        emojiEntity.setName(emojiObj.optString("name", ""));
                        emojiEntity.setUnicode(emojiObj.optInt("unicode", 0));
                        emojiEntityList.add(emojiEntity);
                    }
                }
            }
        } catch (JSONException e) {
            // Only the JSONObject constructor can throw here, because the opt* readers do not, so
            // unparsable input logs the error and returns an empty list.
            e.printStackTrace();
        }
        return emojiEntityList;
    }
}
