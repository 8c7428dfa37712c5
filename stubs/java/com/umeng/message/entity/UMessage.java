// Replaces com.umeng.message.entity.UMessage of the Umeng push SDK (its served AAR loads native
// code): a push message with its display type, title, text and the extra key/value pairs.
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {
    public static final String DISPLAY_TYPE_CUSTOM = "custom";
    public String display_type = "notification";
    public String title;
    public String text;
    public Map<String, String> extra = new HashMap<>();
}
