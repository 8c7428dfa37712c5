/*
 * An unchecked exception that carries only a message and can be constructed only inside this
 * package.
 */
package com.tencent.qcloud.uikit.task;

class ResultException extends RuntimeException {
    ResultException(String msg) {
        super(msg);
    }
}
