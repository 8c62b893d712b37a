/*
 * Plays one audio source at a time through a single MediaPlayer kept in a field; startPlaying
 * prepares a fresh player asynchronously and starts it when ready, and stopPlaying releases it and
 * clears the field.
 */
package com.qs.xiaoyi.tool;

import android.media.MediaPlayer;

import java.io.IOException;

public class AudioPlay {

    private MediaPlayer mPlayer;

    public interface IAudioPlay{
        void startPlay();
        void stopPlaying();
    }

    /**
     * Each call replaces the current player with a new one; a player built by an earlier call is
     * released here.
     */
    public void startPlaying(String path) {
        if (mPlayer != null) {
            mPlayer.release();
        }
        mPlayer = new MediaPlayer();
        try {
            mPlayer.setDataSource(path);
            mPlayer.prepareAsync();
            mPlayer.setOnPreparedListener(mp -> mPlayer.start());
        } catch (IOException e) {
        }
    }

    /**
     * Resets and synchronously re-prepares the given path before stopping, so stop() runs on a
     * prepared player; if that throws IOException, the player is neither released nor cleared and
     * the next startPlaying releases it.
     */
    public void stopPlaying(String path) {
        if(mPlayer != null){
            try {
                mPlayer.reset();
                mPlayer.setDataSource(path);
                mPlayer.prepare();
                mPlayer.stop();
                mPlayer.release();
                mPlayer = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
