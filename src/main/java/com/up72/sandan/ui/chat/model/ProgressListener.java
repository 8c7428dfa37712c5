/*
 * Callback receiving a progress value and a byte size, both as floats.
 */
package com.up72.sandan.ui.chat.model;

public interface ProgressListener {
    void onProgress(float progress, float byteSize);
}
