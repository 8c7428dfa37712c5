/*
 * Holds the picker's settings by wrapping a Builder. The Builder's chained setters overwrite
 * defaults: multi-select up to 9, a 1:1 crop aspect, 500×500 output and request code 1002. build()
 * then hands that same Builder to the config, and each getter reads straight from it. Because only
 * a reference is kept, setter calls on the Builder after build() still change what the config
 * reports.
 */
package com.up72.sandan.imagespickers;

import java.util.ArrayList;

/**
 * Settings of the picker (ImageSelector, ImageSelectorFragment), made with the Builder.
 */
public class ImageConfig {
    private final Builder b;

    /**
     * Keeps the Builder itself rather than copying its fields.
     */
    private ImageConfig(Builder builder) {
        this.b = builder;
    }

    public ImageLoader getImageLoader() {
        return b.imageLoader;
    }

    /** Null unless one was set. */
    public ContainerAdapter getContainerAdapter() {
        return b.containerAdapter;
    }

    public boolean isMutiSelect() {
        return b.mutiSelect;
    }

    public int getMaxSize() {
        // With single-select the cap is 1 whatever maxSize holds. With multi-select the default
        // gives 9.
        return b.mutiSelect ? b.maxSize : 1;
    }

    public boolean isShowCamera() {
        return b.showCamera;
    }

    public boolean isCrop() {
        return b.crop;
    }

    public int getAspectX() {
        return b.aspectX;
    }

    public int getAspectY() {
        return b.aspectY;
    }

    public int getOutputX() {
        return b.outputX;
    }

    public int getOutputY() {
        return b.outputY;
    }

    /** The images picked before; the caller's own list, not copied. */
    public ArrayList<Image> getPathList() {
        return b.pathList;
    }

    /** A folder under external storage for taken and cropped pictures, e.g. "/temp". */
    public String getFilePath() {
        return b.filePath;
    }

    public int getRequestCode() {
        return b.requestCode;
    }

    public int getSteepToolBarColor() {
        return b.steepToolBarColor;
    }

    public int getTitleBgColor() {
        return b.titleBgColor;
    }

    public int getTitleTextColor() {
        return b.titleTextColor;
    }

    public int getTitleSubmitTextColor() {
        return b.titleSubmitTextColor;
    }

    public static class Builder {
        private final ImageLoader imageLoader;
        private ContainerAdapter containerAdapter;
        private boolean mutiSelect = true;
        /**
         * The fragment refuses a new pick once its count of picks reaches this value.
         */
        private int maxSize = 9;
        private boolean showCamera;
        private boolean crop;
        private int aspectX = 1, aspectY = 1, outputX = 500, outputY = 500;
        /**
         * Starts empty, so nothing is preselected unless pathList() is called. The fragment
         * matches these entries by path against the media it loads, and drops paths it cannot
         * find.
         */
        private ArrayList<Image> pathList = new ArrayList<>();
        private String filePath = "/temp/pictures";
        private int requestCode = 1002;
        /**
         * All four colors default to 0, and ImageSelectorActivity applies a color only when it is
         * non-zero.
         */
        private int steepToolBarColor, titleBgColor, titleSubmitTextColor, titleTextColor;

        public Builder(ImageLoader imageLoader) {
            this.imageLoader = imageLoader;
        }

        public Builder steepToolBarColor(int color) {
            steepToolBarColor = color;
            return this;
        }

        public Builder titleBgColor(int color) {
            titleBgColor = color;
            return this;
        }

        public Builder titleSubmitTextColor(int color) {
            titleSubmitTextColor = color;
            return this;
        }

        public Builder titleTextColor(int color) {
            titleTextColor = color;
            return this;
        }

        public Builder mutiSelect() {
            mutiSelect = true;
            return this;
        }

        /**
         * No range check is made. With 0 the fragment's test 0 >= 0 holds at once, so every new
         * pick is refused.
         */
        public Builder mutiSelectMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder pathList(ArrayList<Image> pathList) {
            this.pathList = pathList;
            return this;
        }

        public Builder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Builder showCamera() {
            showCamera = true;
            return this;
        }

        public Builder crop() {
            crop = true;
            return this;
        }

        public Builder requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public ImageConfig build() {
            return new ImageConfig(this);
        }
    }
}
