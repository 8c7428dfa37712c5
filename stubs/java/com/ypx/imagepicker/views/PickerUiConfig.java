// Replaces the YImagePicker library's (com.ypx.imagepicker) UI config: holds the UI provider.
package com.ypx.imagepicker.views;

public class PickerUiConfig {
    private PickerUiProvider pickerUiProvider = new PickerUiProvider();

    public PickerUiProvider getPickerUiProvider() {
        return pickerUiProvider;
    }

    public void setPickerUiProvider(PickerUiProvider pickerUiProvider) {
        this.pickerUiProvider = pickerUiProvider;
    }
}
