package com.up72.sandan.ui.chat.model.bean;

/** An emoji of the panel: its name and its code point. */
public class EmojiEntity {
    private String name;
    private int unicode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getUnicode() {
        return unicode;
    }

    public void setUnicode(int unicode) {
        this.unicode = unicode;
    }
}
