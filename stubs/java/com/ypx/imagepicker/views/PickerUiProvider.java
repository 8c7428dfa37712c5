// Replaces the YImagePicker library's (com.ypx.imagepicker) UI provider: supplies custom picker parts;
// null means the picker's own.
package com.ypx.imagepicker.views;

import android.content.Context;

import com.ypx.imagepicker.views.base.SingleCropControllerView;

public class PickerUiProvider {
    public SingleCropControllerView getSingleCropControllerView(Context context) {
        return null;
    }
}
