// Replaces the YImagePicker library's (com.ypx.imagepicker) reload executor: the type of the picker
// screen passed to IPickerPresenter.interceptItemClick.
package com.ypx.imagepicker.data;

public interface IReloadExecutor {
}
