/*
 * Records microphone audio into a new AMR file and hands the file's path and length in seconds on
 * through a sticky EventBus post. The first tap on the button starts a recording and the next tap
 * stops it, updates both labels and posts. recorder is non-null only while a recording runs, and
 * startTime is set by start and read by stop. Closing the view during a recording stops it without
 * posting.
 */
package com.qs.xiaoyi.view.classes.work;

import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.manager.ConstantManager;
import com.qs.xiaoyi.view.classes.work.model.VoiceEventBus;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

/**
 * Voice recorder: the first tap starts recording into RECORDER_PATH, the second stops it and posts
 * the file with its length.
 */
public class VoiceFragment extends Fragment {

    private MediaRecorder recorder;
    private String path;
    /**
     * Taken from elapsedRealtime, which keeps counting through sleep and ignores wall-clock
     * changes, so a clock change cannot distort the length.
     */
    private long startTime;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_voice, container, false);
        TextView time = view.findViewById(R.id.tv_voice_time);
        Button voice = view.findViewById(R.id.btn_voice);
        voice.setOnClickListener(v -> {
            if (recorder == null) {
                // Only a successful start changes the labels; on failure recorder is already null
                // again and the next tap retries.
                if (start()) {
                    voice.setText("停止");
                    time.setText("录音中...");
                }
            } else {
                int duration = stop();
                voice.setText("录音");
                time.setText(duration + "s");
                // The post is sticky, so a listener that registers later still gets the path and
                // the seconds.
                EventBus.getDefault().postSticky(new VoiceEventBus(path, duration));
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        if (recorder != null) {
            stop();
        }
        super.onDestroyView();
    }

    private boolean start() {
        FileUtils.createOrExistsDir(ConstantManager.RECORDER_PATH);
        // The .amr extension matches the AMR_NB output format set below.
        path = ConstantManager.RECORDER_PATH + System.currentTimeMillis() + ".amr";
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
            // Set only after start succeeded, so stop measures from the real beginning of the
            // file.
            startTime = SystemClock.elapsedRealtime();
            return true;
        } catch (IOException | RuntimeException e) {
            recorder.release();
            recorder = null;
            ToastUtils.showShort("录音失败");
            return false;
        }
    }

    private int stop() {
        try {
            recorder.stop();
        } catch (RuntimeException ignored) {
            // stopped right after starting: the file holds no audio
        }
        recorder.release();
        recorder = null;
        // Whole seconds, rounded down, never below one. For example, 2500 ms gives 2, and a stop
        // 400 ms after starting gives max(1, 0) = 1.
        return (int) Math.max(1, (SystemClock.elapsedRealtime() - startTime) / 1000);
    }
}
