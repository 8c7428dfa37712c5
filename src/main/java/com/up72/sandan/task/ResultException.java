/*
 * Unchecked exception carrying only a message, usable only within its package.
 */
package com.up72.sandan.task;

/**
 * 自定义异常
 */

class ResultException extends RuntimeException{
    ResultException(String message) {
        super(message);
    }
}
