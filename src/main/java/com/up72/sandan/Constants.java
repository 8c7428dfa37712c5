package com.up72.sandan;

/** Values the app shares between screens. */
public class Constants {
    /** Group chat on screen, "" when none: its messages raise no notification. */
    public static String CURRENT_CHAT_GROUP_ID = "";
    /** Private chat on screen, "" when none. */
    public static String CURRENT_CHAT_FRIEND_ID = "";
    /** Longest video a chat may send, in minutes. */
    public static final int MAX_VIDEO_DURATION = 5;
    /** Interest labels the user has chosen so far. */
    public static int label_max = 0;

    /** Whose item was long-pressed: the poster's own (LZ) or another's. */
    public enum LongClickType {
        LZ, OTHERS
    }

    public enum OperateType {
        COPY, STORE, SAVE_PIC, DEL_COMMENT, DEL_FLOOR, REPORT_COMMENT, REPORT_FLOOR
    }

    public enum CommentSort {
        CLIMBING_STAIRS, NEWEST, HOT, LZ
    }
}
