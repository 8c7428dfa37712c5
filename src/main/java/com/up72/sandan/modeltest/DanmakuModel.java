package com.up72.sandan.modeltest;

import java.io.Serializable;

/** A bullet comment as cached on disk: its text, when it shows and how it is drawn. */
public class DanmakuModel implements Serializable {
    public String text;
    public long time;
    public long barrage_playtime;
    public String comment_id;
    public int padding;
    public float textSize;
    public int textColor;
    public int priority;
}
