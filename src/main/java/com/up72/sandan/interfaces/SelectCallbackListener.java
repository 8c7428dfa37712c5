/*
 * Reports the selected Constants.CommentSort choice, or cancellation through onCancel.
 */
package com.up72.sandan.interfaces;

import com.up72.sandan.Constants;

public interface SelectCallbackListener {

    void onSelectSuccess(Constants.CommentSort type);

    void onCancel();
}
