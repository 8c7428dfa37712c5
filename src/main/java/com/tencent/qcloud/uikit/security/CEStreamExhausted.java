/*
 * A message-less IOException subtype, so callers must declare or catch it.
 */
package com.tencent.qcloud.uikit.security;

import java.io.IOException;

/**
 * 流结束异常
 */
public class CEStreamExhausted extends IOException {
    private static final long serialVersionUID = 1L;
}
