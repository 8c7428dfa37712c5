// Replaces the voice recorder library's (cn.qssq666.voiceutil) recorder interface.
package cn.qssq666.voiceutil.record;

import java.io.File;
import java.io.IOException;

public interface RecordManagerI {
    /** Starts recording into a new file; it stops by itself after maxSeconds. */
    void startRecordCreateFile(int maxSeconds) throws IOException;

    /** Stops a running recording (then OnTimeOutStopListener.onStop runs); nothing when idle. */
    void stopRecord();

    boolean isRecordIng();

    /** The file of the last recording, or null before the first. */
    File getFile();

    void setOnTimeSecondChange(OnTimeSecondChange listener);

    void setOnTimeOutStopListener(OnTimeOutStopListener listener);

    interface OnTimeSecondChange {
        /** The time recorded so far, in milliseconds, about every 100 ms (main thread). */
        void onSecondChange(int second);
    }

    interface OnTimeOutStopListener {
        /** A recording ended, stopped or timed out (main thread). */
        void onStop();
    }
}
