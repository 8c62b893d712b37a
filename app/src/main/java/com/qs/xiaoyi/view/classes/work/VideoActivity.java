/*
 * Records camera video with microphone sound into a new MP4 file and hands the file's path to the
 * rest of the app through a sticky EventBus post. A single button drives it. While recorder is
 * null, a tap starts a recording. Otherwise a tap stops and releases the recorder, posts the path
 * and closes the screen. The recorder field doubles as the recording flag, so every way out of a
 * recording sets it back to null.
 */
package com.qs.xiaoyi.view.classes.work;

import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseActivity;
import com.qs.xiaoyi.manager.ConstantManager;
import com.qs.xiaoyi.view.classes.work.model.VideoEventBus;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

/**
 * Video recorder: the first tap records from the camera into CAMERA_PATH, the second stops, posts
 * the file and closes.
 */
public class VideoActivity extends BaseActivity {

    /**
     * Non-null exactly while a recording runs; start sets it back to null when setup fails, so the
     * button stays a start button.
     */
    private MediaRecorder recorder;
    private String path;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        SurfaceView surface = findViewById(R.id.sv_video);
        Button record = findViewById(R.id.btn_record);
        record.setOnClickListener(v -> {
            if (recorder == null) {
                start(surface);
                // start reports failure only by leaving recorder null, so the label changes only
                // once a recording is really under way.
                if (recorder != null) {
                    record.setText("停止");
                }
            } else {
                try {
                    recorder.stop();
                } catch (RuntimeException ignored) {
                    // stopped right after starting: the file holds no frames
                }
                recorder.release();
                recorder = null;
                VideoEventBus bus = new VideoEventBus();
                bus.setUrl(path);
                // The post is sticky, so a subscriber that registers after this screen has
                // finished still receives the path.
                EventBus.getDefault().postSticky(bus);
                finish();
            }
        });
    }

    private void start(SurfaceView surface) {
        FileUtils.createOrExistsDir(ConstantManager.CAMERA_PATH);
        // A millisecond timestamp names each recording, so recordings made in different
        // milliseconds never share a file.
        path = ConstantManager.CAMERA_PATH + System.currentTimeMillis() + ".mp4";
        recorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order: sources, then output format, then encoders, then
            // preview surface and output file, all before prepare and start. A call out of order
            // throws IllegalStateException, which the catch below turns into a toast.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setPreviewDisplay(surface.getHolder().getSurface());
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            recorder.release();
            recorder = null;
            ToastUtils.showShort("录像失败");
        }
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // Leaving the screen during a recording releases the recorder without posting, so that
        // file is never handed on.
        if (recorder != null) {
            recorder.release();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_video;
    }

    @Override
    public boolean isNeedEventBus() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }
}
