// Stand-in for PictureSelector (com.luck.picture.lib): lists the device's images or videos, or takes a photo, and returns the chosen media.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class PictureSelectorActivity extends Activity {
    static final String MIME_TYPE = "mimeType", CAMERA = "camera", MAX = "maxSelectNum", MODE = "selectionMode",
            SHOW_CAMERA = "isCamera", GIF = "isGif", CAMERA_PATH = "outputCameraPath", FORMAT = "imageFormat";
    private static final int REQUEST_CAMERA = 1;
    private final List<File> files = new ArrayList<>();
    private List<String> extensions;
    private ListView list;
    private Button done;
    private File shot;
    private boolean video;
    private boolean single;
    private int max;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        video = in.getIntExtra(MIME_TYPE, 1) == 2;
        max = in.getIntExtra(MAX, 9);
        single = in.getIntExtra(MODE, PictureConfig.MULTIPLE) == PictureConfig.SINGLE;
        if (in.getBooleanExtra(CAMERA, false)) {
            if (savedInstanceState == null) capture();
            return;
        }
        extensions = new ArrayList<>(video ? Arrays.asList("mp4", "3gp", "mkv", "webm", "avi", "mov", "mpeg", "mpg", "m4v")
                : Arrays.asList("jpg", "jpeg", "png", "bmp", "webp"));
        if (!video && in.getBooleanExtra(GIF, true)) extensions.add("gif");
        LinearLayout bar = new LinearLayout(this);
        if (in.getBooleanExtra(SHOW_CAMERA, true)) bar.addView(button("拍照", v -> capture()));
        bar.addView(done = button("确定", v -> {
            List<File> chosen = new ArrayList<>();
            for (int i = 0; i < files.size(); i++) if (list.isItemChecked(i)) chosen.add(files.get(i));
            finishWith(chosen);
        }));
        list = new ListView(this);
        list.setChoiceMode(single ? ListView.CHOICE_MODE_NONE : ListView.CHOICE_MODE_MULTIPLE);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, single ? android.R.layout.simple_list_item_1
                : android.R.layout.simple_list_item_multiple_choice, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (single) {
                finishWith(Collections.singletonList(files.get(position)));
            } else if (list.getCheckedItemCount() > max) {
                list.setItemChecked(position, false);
                Toast.makeText(this, "最多只能选择" + max + "个", Toast.LENGTH_SHORT).show();
            }
            done.setEnabled(list.getCheckedItemCount() > 0);
        });
        done.setEnabled(false);
        done.setVisibility(single ? View.GONE : View.VISIBLE);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        new Thread(() -> {
            List<File> found = new ArrayList<>();
            walk(Environment.getExternalStorageDirectory(), 0, found);
            Collections.sort(found, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            runOnUiThread(() -> {
                files.addAll(found);
                for (File f : found) adapter.add(f.getName());
            });
        }, "picture-scan").start();
    }

    private Button button(String text, View.OnClickListener listener) {
        Button b = new Button(this);
        b.setText(text);
        b.setOnClickListener(listener);
        return b;
    }

    /** Collects the files of the listed extensions, skipping hidden folders and Android/. */
    private void walk(File dir, int depth, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null || depth > 6) return;
        for (File f : children) {
            String name = f.getName();
            if (name.startsWith(".")) continue;
            if (f.isDirectory()) {
                if (depth > 0 || !name.equals("Android")) walk(f, depth + 1, out);
            } else if (extensions.contains(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US))) {
                out.add(f);
            }
        }
    }

    /** Hands the camera a file in the output folder through the app's FileProvider (authority: package + ".FileProvider"). */
    private void capture() {
        Intent in = getIntent();
        String path = in.getStringExtra(CAMERA_PATH);
        File dir = path != null ? new File(path) : getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String suffix = video ? ".mp4" : in.getStringExtra(FORMAT) != null ? in.getStringExtra(FORMAT) : ".jpg";
        try {
            dir.mkdirs();
            shot = new File(dir, (video ? "VID_" : "IMG_") + System.currentTimeMillis() + suffix);
            startActivityForResult(new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".FileProvider", shot))
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), REQUEST_CAMERA);
        } catch (RuntimeException e) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            if (list == null) finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) return;
        if (resultCode == RESULT_OK && shot != null && shot.length() > 0) finishWith(Collections.singletonList(shot));
        else if (list == null) finish();
    }

    private void finishWith(List<File> chosen) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (File f : chosen) result.add(new LocalMedia(f.getAbsolutePath()));
        setResult(RESULT_OK, new Intent().putExtra(PictureSelector.EXTRA_RESULT, result));
        finish();
    }
}
