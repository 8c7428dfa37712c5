// Replaces the voice recorder library's (cn.qssq666.voiceutil) recorder factory, on Android's
// MediaRecorder. MediaRecorder has no MP3 or WAV encoder: the MP3, WAV and WAV-to-MP3 recorders
// write AAC in an MPEG-4 file (.m4a), the AAC one an ADTS stream (.aac), the AMR one AMR-NB (.amr).
package cn.qssq666.voiceutil.record;

import android.media.MediaRecorder;

public class RecordFactory {
    public static RecordManagerI getMp3RecordInstance() {
        return m4a();
    }

    public static RecordManagerI getWavRecordInstance() {
        return m4a();
    }

    public static RecordManagerI getWavRecordMp3OutInstance() {
        return m4a();
    }

    public static RecordManagerI getAAcRocrdInstance() {
        return new MediaRecordManager(MediaRecorder.OutputFormat.AAC_ADTS, MediaRecorder.AudioEncoder.AAC, ".aac");
    }

    public static RecordManagerI getAmrRocrdInstance() {
        return new MediaRecordManager(MediaRecorder.OutputFormat.AMR_NB, MediaRecorder.AudioEncoder.AMR_NB, ".amr");
    }

    private static RecordManagerI m4a() {
        return new MediaRecordManager(MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.AudioEncoder.AAC, ".m4a");
    }
}
