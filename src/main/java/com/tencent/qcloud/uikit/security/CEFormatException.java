/*
 * A checked IOException subtype that is built only with a message.
 */
package com.tencent.qcloud.uikit.security;

import java.io.IOException;

/**
 * 格式异常
 */
public class CEFormatException extends IOException {
    private static final long serialVersionUID = 1L;

    public CEFormatException(String message) {
        super(message);
    }
}
