/*
 * Plays one video file from external storage on a SurfaceView and closes the activity when
 * playback ends. onCreate builds the MediaPlayer, registers this activity as its completion,
 * error, info, prepared, seek and video-size listener, and sets the data source. surfaceCreated
 * attaches the surface and starts asynchronous preparation, and onPrepared shrinks the view to fit
 * the screen and starts playback. Most other callbacks only log, and the player is released in
 * onDestroy.
 */
package com.qs.xiaoyi.widget;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.LinearLayout;

import com.qs.xiaoyi.R;

import java.io.IOException;

public class VideoSurfaceActivity extends AppCompatActivity
        implements
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnVideoSizeChangedListener,
        SurfaceHolder.Callback {

    private MediaPlayer player;
    private SurfaceHolder holder;
    private SurfaceView surfaceView;
    private Display currDisplay;
    private int vWidth, vHeight;
    /**
     * True only after setDataSource has succeeded and before preparation starts. surfaceCreated
     * clears it, so prepareAsync runs at most once even if the surface is created again, because
     * preparing twice is an illegal state for MediaPlayer.
     */
    private boolean canPrepare;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_video_surface);
        surfaceView = (SurfaceView)findViewById(R.id.video_surface);
        holder = surfaceView.getHolder();
        holder.addCallback(this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // Create a new media player
        player = new MediaPlayer();
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        player.setOnInfoListener(this);
        player.setOnPreparedListener(this);
        player.setOnSeekCompleteListener(this);
        player.setOnVideoSizeChangedListener(this);
        Log.v("Begin:::", "surfaceDestroyed called");
        String SDCARD = Environment.getExternalStorageDirectory().getPath();
        // The video path is fixed to one file in the root of external storage; a missing file only
        // prints a stack trace and playback never starts.
        String pathName = SDCARD + "/" + "Test_Movie.m4v";
        try {
            player.setDataSource(pathName);
            canPrepare = true;
            Log.v("Next:::", "surfaceDestroyed called");
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        currDisplay = getWindowManager().getDefaultDisplay();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceholder, int i, int j, int k) {
        Log.v("Surface Change:::", "surfaceChanged called");
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The display is attached on every new surface, even when preparation has already started,
        // so video frames have a surface to render to.
        player.setDisplay(holder);
        if (canPrepare) {
            canPrepare = false;
            player.prepareAsync();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceholder) {
        Log.v("Surface Destory:::", "surfaceDestroyed called");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's native resources. player is assigned in onCreate, so it is not null
        // here.
        player.release();
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        Log.v("Video Size Change", "onVideoSizeChanged called");
    }

    @Override
    public void onSeekComplete(MediaPlayer arg0) {
        Log.v("Seek Completion", "onSeekComplete called");
    }

    @Override
    public void onPrepared(MediaPlayer mediaplayer) {
        vWidth = mediaplayer.getVideoWidth();
        vHeight = mediaplayer.getVideoHeight();
        // Only a video larger than the display in width or height is scaled. The larger of the two
        // ratios is used, so both sides fit and the aspect ratio is kept. Example: a 1000x2000
        // video on a 720x1280 display gives ratios 1.389 and 1.5625, so both sides are divided by
        // 1.5625, giving 640x1280. Smaller videos keep the layout's size.
        if (vWidth > currDisplay.getWidth() || vHeight > currDisplay.getHeight()) {
            float wr = (float) vWidth / (float) currDisplay.getWidth();
            float hr = (float) vHeight / (float) currDisplay.getHeight();
            float ar = Math.max(wr, hr);
            vWidth = (int) Math.ceil((float) vWidth / ar);
            vHeight = (int) Math.ceil((float) vHeight / ar);
            surfaceView.setLayoutParams(new LinearLayout.LayoutParams(vWidth, vHeight));
        }
        mediaplayer.start();
    }


    @Override
    public boolean onError(MediaPlayer mediaplayer, int i, int j) {
        Log.v("Play Error:::", "onError called");
        // MEDIA_ERROR_UNKNOWN falls through to default, and both simply leave the switch.
        switch (i) {
            case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                Log.v("Play Error:::", "MEDIA_ERROR_SERVER_DIED");
                break;
            case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                Log.v("Play Error:::", "MEDIA_ERROR_UNKNOWN");
            default:
                break;
        }
        // Returning false reports the error as unhandled, so MediaPlayer then calls onCompletion,
        // which finishes the activity.
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer arg0) {
        Log.v("Play Over:::", "onComletion called");
        // Closing the activity leads to onDestroy, where the player is released.
        this.finish();
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int whatInfo, int extra) {
        switch (whatInfo) {
            case MediaPlayer.MEDIA_INFO_BAD_INTERLEAVING:
                break;
            case MediaPlayer.MEDIA_INFO_METADATA_UPDATE:
                break;

            case MediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING:
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                break;
        }
        // None of the info codes is acted on, and returning false leaves each one to MediaPlayer's
        // default handling.
        return false;
    }
}
