// Replaces the voice recorder library's (cn.qssq666.voiceutil) recording formats.
package cn.qssq666.voiceutil.record;

public enum MediaType {
    MP3, WAV, AAC, WAV_TO_MP3, AMR
}
