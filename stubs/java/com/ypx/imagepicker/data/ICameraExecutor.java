// Replaces the YImagePicker library's (com.ypx.imagepicker) camera executor: the picker takes a photo
// or a video, or receives one taken elsewhere.
package com.ypx.imagepicker.data;

import com.ypx.imagepicker.bean.ImageItem;

public interface ICameraExecutor {
    void takePhoto();

    void takeVideo();

    void onTakePhotoResult(ImageItem imageItem);
}
