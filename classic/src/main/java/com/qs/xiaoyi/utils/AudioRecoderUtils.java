/*
 * startRecord writes a timestamp-named AMR file under the app's record folder and starts a 100ms
 * loop on the main looper that reports loudness and elapsed time. stopRecord ends the loop and
 * hands the file and duration to the listener. Playback keeps at most one MediaPlayer: each start
 * releases the previous one, and completion or error releases the current one. One listener
 * receives both recording and playback events.
 */
package com.qs.xiaoyi.utils;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.qs.xiaoyi.base.App;

import java.io.File;
import java.io.IOException;

/**
 * Records voice (AMR) into the app's files and plays recordings or URLs.
 */
public class AudioRecoderUtils {

    public interface OnAudioStatusUpdateListener {
        void onUpdate(double db, long time);

        void onStop(String filePath, long duration);

        void onPlayComplete();

        void onPlayError();
    }

    /**
     * Polling interval of the level loop, in milliseconds.
     */
    private static final int SPACE = 100;

    private OnAudioStatusUpdateListener audioStatusUpdateListener;
    private MediaRecorder mMediaRecorder;
    private MediaPlayer mMediaPlayer;
    private String filePath;
    private long startTime;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable instance, so removeCallbacks in stopRecord can cancel the pending poll by
     * identity.
     */
    private final Runnable mUpdateMicStatusTimer = this::updateMicStatus;

    public void setOnAudioStatusUpdateListener(OnAudioStatusUpdateListener listener) {
        this.audioStatusUpdateListener = listener;
    }

    public void startRecord() {
        File dir = new File(App.getInstance().getFilesDir(), "record");
        dir.mkdirs();
        filePath = new File(dir, System.currentTimeMillis() + ".amr").getAbsolutePath();
        mMediaRecorder = new MediaRecorder();
        try {
            // MediaRecorder requires this order: source, format, encoder, file, prepare, start.
            // Out of order it throws IllegalStateException, which the catch handles.
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mMediaRecorder.setOutputFile(filePath);
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            startTime = System.currentTimeMillis();
            updateMicStatus();
        } catch (IOException | IllegalStateException e) {
            // Clearing the recorder makes stopRecord return 0 and ends the level loop; the
            // listener is not told of the failure.
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    /**
     * Stops recording and reports the file and its duration (ms) to the listener before returning
     * the duration.
     */
    public long stopRecord() {
        if (mMediaRecorder == null) {
            return 0L;
        }
        long duration = System.currentTimeMillis() - startTime;
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            // stopped right after start: no audio
        }
        mMediaRecorder.release();
        mMediaRecorder = null;
        // Removes a poll already queued; the null check in updateMicStatus would also end the loop
        // now that the recorder is gone.
        mHandler.removeCallbacks(mUpdateMicStatusTimer);
        if (audioStatusUpdateListener != null) {
            audioStatusUpdateListener.onStop(filePath, duration);
        }
        return duration;
    }

    private void updateMicStatus() {
        if (mMediaRecorder != null) {
            double ratio = (double) mMediaRecorder.getMaxAmplitude();
            // getMaxAmplitude gives the peak since the previous call, up to 32767. An amplitude of
            // 1000 gives 20*log10(1000) = 60, and 32767 gives about 90.3; 0 or 1 gives 0.
            double db = ratio > 1 ? 20 * Math.log10(ratio) : 0;
            if (audioStatusUpdateListener != null) {
                audioStatusUpdateListener.onUpdate(db, System.currentTimeMillis() - startTime);
            }
            mHandler.postDelayed(mUpdateMicStatusTimer, SPACE);
        }
    }

    public void startPlay(String path) {
        // Releases any current player so two never play at once.
        stopPlay();
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(path);
            mMediaPlayer.setOnCompletionListener(mp -> {
                // Releasing on completion makes getPlayState false afterwards.
                stopPlay();
                if (audioStatusUpdateListener != null) {
                    audioStatusUpdateListener.onPlayComplete();
                }
            });
            mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                stopPlay();
                if (audioStatusUpdateListener != null) {
                    audioStatusUpdateListener.onPlayError();
                }
                // Returning true marks the error as handled, so MediaPlayer does not also fire the
                // completion listener.
                return true;
            });
            // prepareAsync keeps the caller's thread free while a URL loads; playback starts once
            // preparation finishes.
            mMediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mMediaPlayer.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            stopPlay();
            if (audioStatusUpdateListener != null) {
                audioStatusUpdateListener.onPlayError();
            }
        }
    }

    public void pausePlay() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    public void stopPlay() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    public boolean getPlayState() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    /**
     * The duration (ms) of the audio at path or URL, 0 when it cannot be read.
     */
    public long getDuration(String url) {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(url);
            player.prepare();
            // prepare() is synchronous, so for a URL this blocks the calling thread while the
            // stream is opened. The finally block releases the player on every path, including
            // after this return.
            return player.getDuration();
        } catch (IOException | IllegalStateException e) {
            return 0L;
        } finally {
            player.release();
        }
    }
}
