/*
 * One shared instance holds at most one MediaPlayer and the callback of its play. All three
 * playRecord overloads end in the AudioPlayCallback one, which releases any running player first.
 * stopPlayRecord is the single exit for a natural end, a failure and an explicit stop, and it
 * fires the pending callback once.
 */
package com.up72.sandan.ui.chat.view.widget;

import android.media.MediaPlayer;

import com.up72.sandan.UP72Application;

import java.io.File;

/** Plays one voice message at a time (a local path or a URL) and names the file a recording goes to. */
public class UIKitAudioArmMachine {
    private static final UIKitAudioArmMachine INSTANCE = new UIKitAudioArmMachine();
    private MediaPlayer player;
    private AudioPlayCallback playCallback;

    public interface AudioPlayCallback {
        void playComplete();
    }

    public interface AudioRecordCallback {
        void recordComplete(long duration);
    }

    public static UIKitAudioArmMachine getInstance() {
        return INSTANCE;
    }

    /** Plays path; a play still running is stopped first (its callback hears playComplete). */
    public void playRecord(String path, AudioPlayCallback callback) {
        stopPlayRecord();
        playCallback = callback;
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            // A natural end releases the player and notifies through the same path as a stop.
            player.setOnCompletionListener(mp -> stopPlayRecord());
            player.prepare();
            player.start();
        } catch (Exception e) {
            // A bad path or a failed prepare also ends in playComplete, so callers cannot tell a
            // failure from a normal end.
            stopPlayRecord();
        }
    }

    public interface IPlayRecordCallback {
        void playRecordEnd();

        void playRecordPlaying(int currentPosition);
    }

    public interface PlayCompetitionListener {
        void playStart();

        void playCompletion();

        void playFailed(String s);
    }

    public void playRecord(String path, IPlayRecordCallback callback) {
        playRecord(path, (AudioPlayCallback) callback::playRecordEnd);
    }

    public void playRecord(String path, PlayCompetitionListener listener) {
        // playStart fires before the source is even tried; playFailed is not called by this class.
        listener.playStart();
        playRecord(path, (AudioPlayCallback) listener::playCompletion);
    }

    public boolean isPlayingRecord() {
        return player != null && player.isPlaying();
    }

    public void stopPlayRecord() {
        if (player != null) {
            player.release();
            player = null;
        }
        AudioPlayCallback callback = playCallback;
        // Cleared before invoking, so a callback that starts another play is not fired again by
        // that play's opening stop.
        playCallback = null;
        if (callback != null) {
            callback.playComplete();
        }
    }

    /** The file a voice recording is written to. */
    public String getRecordAudioPath() {
        // The name is fixed, so each recording overwrites the previous one.
        return new File(UP72Application.up72Application.getCacheDir(), "auto_record.mp3").getAbsolutePath();
    }
}
