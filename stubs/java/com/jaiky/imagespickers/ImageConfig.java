// Replaces the jaiky ImageSelector library's (com.jaiky.imagespickers) picker config and its builder.
package com.jaiky.imagespickers;

public class ImageConfig {
    private final Builder b;

    private ImageConfig(Builder builder) {
        this.b = builder;
    }

    public ImageLoader getImageLoader() {
        return b.imageLoader;
    }

    public boolean isMutiSelect() {
        return b.mutiSelect;
    }

    public int getMaxSize() {
        return b.mutiSelect ? b.maxSize : 1;
    }

    public boolean isShowCamera() {
        return b.showCamera;
    }

    public boolean isPreview() {
        return b.preview;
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

    public String getFilePath() {
        return b.filePath;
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

    /** The request code under which the picker's result comes back. */
    public int getRequestCode() {
        return b.requestCode;
    }

    public static class Builder {
        private final ImageLoader imageLoader;
        private boolean mutiSelect = true;
        private int maxSize = 9;
        private boolean showCamera;
        private boolean crop;
        private boolean preview = true;
        private int aspectX = 1, aspectY = 1, outputX = 500, outputY = 500;
        private String filePath = "/temp/pictures";
        private int requestCode = 1002;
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

        public Builder singleSelect() {
            mutiSelect = false;
            return this;
        }

        public Builder mutiSelect() {
            mutiSelect = true;
            return this;
        }

        public Builder mutiSelectMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder showCamera() {
            showCamera = true;
            return this;
        }

        /** A folder under the app's external files folder where taken and cropped pictures go. */
        public Builder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Builder crop() {
            crop = true;
            return this;
        }

        public Builder closePreview() {
            preview = false;
            return this;
        }

        public ImageConfig build() {
            return new ImageConfig(this);
        }
    }
}
