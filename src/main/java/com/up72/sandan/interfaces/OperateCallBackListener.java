/*
 * Reports a successful operation along with its long-click and operation types.
 */
package com.up72.sandan.interfaces;

import com.up72.sandan.Constants;

public interface OperateCallBackListener {

    void onOperateSuccess(Constants.LongClickType type, Constants.OperateType operateType);

}
