// Stand-in for PictureSelector: lists the device's images or videos, or takes a photo, and returns the chosen media.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class PictureSelectorActivity extends Activity {
    private ListView list;
    private File shot;
    private boolean video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        // Any mimeType other than 2 lists only images here. In the library, ofAll() (0) lists
        // images and videos together.
        video = in.getIntExtra("mimeType", 1) == 2;
        if (in.getBooleanExtra("camera", false)) {
            if (savedInstanceState == null) capture();
            return;
        }
        int max = in.getIntExtra("max", 9);
        boolean single = in.getIntExtra("mode", PictureConfig.MULTIPLE) == PictureConfig.SINGLE;
        String types = video ? " mp4 3gp mkv webm avi mov mpeg mpg m4v " : in.getBooleanExtra("isGif", true)
                ? " jpg jpeg png bmp webp gif " : " jpg jpeg png bmp webp ";
        ArrayAdapter<File> adapter = new ArrayAdapter<>(this, single ? android.R.layout.simple_list_item_1
                : android.R.layout.simple_list_item_multiple_choice);
        list = new ListView(this);
        list.setChoiceMode(single ? ListView.CHOICE_MODE_NONE : ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(adapter);
        Button done = new Button(this);
        done.setText("确定");
        done.setEnabled(false);
        done.setOnClickListener(v -> {
            List<File> chosen = new ArrayList<>();
            for (int i = 0; i < adapter.getCount(); i++) if (list.isItemChecked(i)) chosen.add(adapter.getItem(i));
            finishWith(chosen);
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (single) finishWith(Collections.singletonList(adapter.getItem(position)));
            if (list.getCheckedItemCount() > max) {
                list.setItemChecked(position, false);
                Toast.makeText(this, "最多只能选择" + max + "个", Toast.LENGTH_SHORT).show();
            }
            done.setEnabled(list.getCheckedItemCount() > 0);
        });
        LinearLayout bar = new LinearLayout(this);
        if (in.getBooleanExtra("isCamera", true)) {
            Button camera = new Button(this);
            camera.setText("拍照");
            camera.setOnClickListener(v -> capture());
            bar.addView(camera);
        }
        if (!single) bar.addView(done);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(list);
        setContentView(root);
        new Thread(() -> {
            List<File> found = new ArrayList<>();
            // Media are found by walking external storage and are then sorted newest first by file
            // modification time. The library instead reads the MediaStore index, so the files
            // listed and their order can differ from it.
            walk(Environment.getExternalStorageDirectory(), 0, types, found);
            Collections.sort(found, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            runOnUiThread(() -> adapter.addAll(found));
        }).start();
    }

    /** Collects files with the listed extensions, skipping hidden folders and Android/. */
    private static void walk(File dir, int depth, String types, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null || depth > 6) return;
        for (File f : children) {
            String name = f.getName();
            if (name.startsWith(".") || depth == 0 && name.equals("Android")) continue;
            if (f.isDirectory()) walk(f, depth + 1, types, out);
            else if (types.contains(" " + name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US) + " ")) out.add(f);
        }
    }

    /** Lets the camera write a new file through the app's FileProvider (authority: package + ".FileProvider"). */
    private void capture() {
        Intent in = getIntent();
        String path = in.getStringExtra("cameraPath"), format = in.getStringExtra("format");
        File dir = path != null ? new File(path) : getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try {
            dir.mkdirs();
            shot = new File(dir, System.currentTimeMillis() + (video ? ".mp4" : format != null ? format : ".jpg"));
            startActivityForResult(new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".FileProvider", shot))
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), 1);
        } catch (RuntimeException e) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            if (list == null) finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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
