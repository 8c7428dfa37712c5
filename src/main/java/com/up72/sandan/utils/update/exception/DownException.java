package com.up72.sandan.utils.update.exception;

/** A failed download; its message is the url that failed, as DownloadFileService reads it. */
public class DownException extends Exception {
    public DownException(String url, Throwable cause) {
        super(url, cause);
    }
}
