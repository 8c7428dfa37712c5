// Replaces the CJT camera library's (com.cjt2325.cameralibrary) click listener (the close button).
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
