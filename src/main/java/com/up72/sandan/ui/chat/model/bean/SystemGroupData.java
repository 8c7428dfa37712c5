/*
 * Holds one group system event as four plain fields with getters and setters and no logic.
 * Anything not set keeps Java's defaults: null for event_type and ban_position_type, and 0 for
 * timestamp and until.
 */
package com.up72.sandan.ui.chat.model.bean;

import java.util.List;

/** A group system notice from the IM (custom data), e.g. SDGroupEventGlobalBan. */
public class SystemGroupData {
    private String event_type;
    private long timestamp;
    private long until;
    private List<Integer> ban_position_type;

    public String getEvent_type() {
        return event_type;
    }

    public void setEvent_type(String event_type) {
        this.event_type = event_type;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getUntil() {
        return until;
    }

    public void setUntil(long until) {
        this.until = until;
    }

    public List<Integer> getBan_position_type() {
        return ban_position_type;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later changes to that list show
     * through getBan_position_type.
     */
    public void setBan_position_type(List<Integer> ban_position_type) {
        this.ban_position_type = ban_position_type;
    }
}
