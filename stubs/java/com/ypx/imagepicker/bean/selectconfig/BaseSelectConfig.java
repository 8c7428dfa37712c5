// Replaces the YImagePicker library's (com.ypx.imagepicker) selection config: what the builder chain set.
package com.ypx.imagepicker.bean.selectconfig;

import com.ypx.imagepicker.bean.MimeType;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Set;

public class BaseSelectConfig {
    public int maxCount = 9;
    public int columnCount = 4;
    /** 0: a tap selects (several up to maxCount); with maxCount 1 a tap picks at once. */
    public int selectMode;
    public boolean preview;
    public boolean original;
    public boolean showCamera;
    public Set<MimeType> mimeTypes = MimeType.ofAll();
    public Set<MimeType> filterMimeTypes = EnumSet.noneOf(MimeType.class);
    public ArrayList<String> lastImageList = new ArrayList<>();
    /** Longest video listed, in ms; 0 for no limit. */
    public long maxVideoDuration;
    public boolean crop;
    public int cropRectMinMargin;
    public int cropStyle;
    public boolean cropAsCircle;
    public int cropRatioX = 1;
    public int cropRatioY = 1;
    /** Where the picker writes cropped images; null for the app's cache folder. */
    public String cropSaveDir;
    /** Colours of the status bar, title bar and its text; 0 keeps the defaults. */
    public int statusBarColor, titleBarColor, titleTextColor, submitTextColor;

    /** Whether a file of this mime type is listed. */
    public boolean accepts(String mime) {
        MimeType type = MimeType.of(mime);
        return type != null && mimeTypes.contains(type) && !filterMimeTypes.contains(type);
    }
}
