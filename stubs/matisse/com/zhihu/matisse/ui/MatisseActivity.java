// Stand-in for Matisse: a grid of the device's images or videos; returns the chosen ones.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MatisseActivity extends Activity {
    private final List<File> selected = new ArrayList<>();
    private final SelectionCreator spec = SelectionCreator.current;
    private ArrayAdapter<File> adapter;
    private Button done;
    private File captured;
    private int cell;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (spec.themeId != 0) setTheme(spec.themeId);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(spec.orientation);
        cell = spec.gridExpectedSize > 0 ? spec.gridExpectedSize : 300;
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.END);
        if (spec.capture && spec.captureStrategy != null) bar.addView(button("拍照", v -> capture()));
        if (spec.originalEnable) {
            CheckBox original = new CheckBox(this);
            original.setText("原图");
            original.setOnCheckedChangeListener((box, on) -> {
                if (spec.onCheckedListener != null) spec.onCheckedListener.onCheck(on);
            });
            bar.addView(original);
        }
        bar.addView(done = button("", v -> finishWith(selected)));
        GridView grid = new GridView(this);
        grid.setColumnWidth(cell);
        grid.setNumColumns(GridView.AUTO_FIT);
        grid.setAdapter(adapter = new ArrayAdapter<File>(this, 0) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return bind(getItem(position), (FrameLayout) convertView);
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> toggle(adapter.getItem(position)));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(grid, -1, -1);
        setContentView(root);
        update();
        new Thread(() -> {
            List<File> found = new ArrayList<>();
            // Files are found by walking external storage down to depth 6, not by querying
            // MediaStore as the library does, so unindexed files appear and media in skipped
            // folders does not.
            walk(Environment.getExternalStorageDirectory(), 0, found);
            Collections.sort(found, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            runOnUiThread(() -> adapter.addAll(found));
        }).start();
    }

    /** Collects files of the chosen types, skipping hidden folders and Android/. */
    private void walk(File dir, int depth, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null || depth > 6) return;
        for (File f : children) {
            if (f.getName().startsWith(".") || depth == 0 && f.getName().equals("Android")) continue;
            if (f.isDirectory()) walk(f, depth + 1, out);
            else for (MimeType type : spec.mimeTypes) if (type.matches(f.getName()) && out.add(f)) break;
        }
    }

    private Button button(String text, View.OnClickListener listener) {
        Button b = new Button(this);
        b.setText(text);
        b.setOnClickListener(listener);
        return b;
    }

    /** A square thumbnail with the file name, marked when chosen. */
    private View bind(File file, FrameLayout view) {
        if (view == null) {
            view = new FrameLayout(this);
            view.setLayoutParams(new AbsListView.LayoutParams(-1, cell));
            ImageView image = new ImageView(this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.addView(image, -1, -1);
            TextView name = new TextView(this);
            name.setSingleLine();
            name.setBackgroundColor(0xAA000000);
            name.setTextColor(-1);
            view.addView(name, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        }
        ImageView image = (ImageView) view.getChildAt(0);
        if (spec.imageEngine != null) {
            // GIFs also go through loadThumbnail here; the library uses loadGifThumbnail for them.
            spec.imageEngine.loadThumbnail(this, (int) (cell * spec.thumbnailScale), new ColorDrawable(0xFF444444), image, Uri.fromFile(file));
        }
        int index = selected.indexOf(file);
        image.setAlpha(index < 0 ? 1f : 0.5f);
        ((TextView) view.getChildAt(1)).setText((index < 0 ? "" : spec.countable ? (index + 1) + " " : "✓ ") + file.getName());
        return view;
    }

    private void toggle(File file) {
        if (!selected.remove(file)) {
            if (selected.size() >= spec.maxSelectable) {
                Toast.makeText(this, "最多只能选择" + spec.maxSelectable + "个", Toast.LENGTH_SHORT).show();
                return;
            }
            selected.add(file);
        }
        if (spec.onSelectedListener != null) spec.onSelectedListener.onSelected(uris(selected), paths(selected));
        adapter.notifyDataSetChanged();
        update();
    }

    private void update() {
        done.setText("确定(" + selected.size() + "/" + spec.maxSelectable + ")");
        done.setEnabled(!selected.isEmpty());
    }

    private static ArrayList<Uri> uris(List<File> files) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (File f : files) uris.add(Uri.fromFile(f));
        return uris;
    }

    private static ArrayList<String> paths(List<File> files) {
        ArrayList<String> paths = new ArrayList<>();
        for (File f : files) paths.add(f.getAbsolutePath());
        return paths;
    }

    private void finishWith(List<File> chosen) {
        // Only the URIs are returned here; the library's result also carries the file paths and
        // the original-image switch state.
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris(chosen)));
        finish();
    }

    /** Lets the camera write a new file through the strategy's FileProvider. */
    private void capture() {
        File dir = spec.captureStrategy.isPublic ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try {
            dir.mkdirs();
            captured = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, spec.captureStrategy.authority, captured)), 1);
        } catch (RuntimeException e) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && captured != null && captured.length() > 0) finishWith(Collections.singletonList(captured));
    }
}
