// Replaces the YImagePicker library's (com.ypx.imagepicker) progress scenes: what a progress dialog
// is shown for.
package com.ypx.imagepicker.data;

public enum ProgressSceneEnum {
    loadMediaItem, crop
}
