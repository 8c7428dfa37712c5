package com.up72.sandan.utils.exception;

/**
 * The app's uncaught-exception handler: each crash is counted by CrashModel (which clears the data
 * and restarts at the splash after repeated crashes), then the handler that was in place ends the
 * process as before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler defaultHandler;
    private final CrashModel crashModel;

    private CrashHandler() {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        crashModel = new CrashModel();
    }

    /** Installs the handler; the app's start calls it once. */
    public static void init() {
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        crashModel.checkAndClearData();
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
