// Stand-in for Matisse (com.zhihu.matisse.ui): lists the device's images or videos in a grid and returns the chosen ones.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.BaseAdapter;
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
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MatisseActivity extends Activity {
    private static final int REQUEST_CAPTURE = 1;
    private final List<File> files = new ArrayList<>();
    private final List<File> selected = new ArrayList<>();
    private SelectionSpec spec;
    private BaseAdapter adapter;
    private Button done;
    private File captured;
    private int cellSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        spec = SelectionSpec.getInstance();
        if (spec.themeId != 0) setTheme(spec.themeId);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(spec.orientation);
        cellSize = spec.gridExpectedSize > 0 ? spec.gridExpectedSize : (int) (110 * getResources().getDisplayMetrics().density);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        if (spec.capture && spec.captureStrategy != null) bar.addView(button("拍照", v -> capture()));
        if (spec.originalable) {
            CheckBox original = new CheckBox(this);
            original.setText("原图");
            original.setOnCheckedChangeListener((box, on) -> {
                if (spec.onCheckedListener != null) spec.onCheckedListener.onCheck(on);
            });
            bar.addView(original);
        }
        bar.addView(done = button("", v -> finishWith(selected)));
        GridView grid = new GridView(this);
        grid.setColumnWidth(cellSize);
        grid.setNumColumns(GridView.AUTO_FIT);
        grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        grid.setAdapter(adapter = new Cells());
        grid.setOnItemClickListener((parent, view, position, id) -> toggle(files.get(position)));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateDone();
        new Thread(() -> {
            List<File> found = new ArrayList<>();
            walk(Environment.getExternalStorageDirectory(), 0, found);
            Collections.sort(found, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            runOnUiThread(() -> {
                files.addAll(found);
                adapter.notifyDataSetChanged();
            });
        }, "matisse-scan").start();
    }

    /** Collects the files of the chosen types, skipping hidden folders and Android/. */
    private void walk(File dir, int depth, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null || depth > 6) return;
        for (File f : children) {
            if (f.getName().startsWith(".")) continue;
            if (f.isDirectory()) {
                if (depth > 0 || !f.getName().equals("Android")) walk(f, depth + 1, out);
            } else {
                for (MimeType type : spec.mimeTypes) {
                    if (type.matches(f.getName())) {
                        out.add(f);
                        break;
                    }
                }
            }
        }
    }

    private Button button(String text, View.OnClickListener listener) {
        Button b = new Button(this);
        b.setText(text);
        b.setOnClickListener(listener);
        return b;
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
        updateDone();
    }

    private void updateDone() {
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
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris(chosen))
                .putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths(chosen)));
        finish();
    }

    /** Takes a photo into a file handed to the camera through the strategy's FileProvider. */
    private void capture() {
        File dir = spec.captureStrategy.isPublic
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try {
            dir.mkdirs();
            captured = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            Uri output = FileProvider.getUriForFile(this, spec.captureStrategy.authority, captured);
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), REQUEST_CAPTURE);
        } catch (RuntimeException e) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK && captured != null && captured.length() > 0) {
            finishWith(Collections.singletonList(captured));
        }
    }

    /** A square thumbnail with the file name and a check box showing the selection. */
    private class Cells extends BaseAdapter {
        @Override
        public int getCount() {
            return files.size();
        }

        @Override
        public Object getItem(int position) {
            return files.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(MatisseActivity.this);
                cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellSize));
                ImageView image = new ImageView(MatisseActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                TextView name = new TextView(MatisseActivity.this);
                name.setSingleLine();
                name.setTextColor(Color.WHITE);
                name.setBackgroundColor(0x88000000);
                cell.addView(name, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
                CheckBox check = new CheckBox(MatisseActivity.this);
                check.setClickable(false);
                check.setFocusable(false);
                cell.addView(check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END));
            }
            File file = files.get(position);
            ImageView image = (ImageView) cell.getChildAt(0);
            if (spec.imageEngine != null) {
                spec.imageEngine.loadThumbnail(MatisseActivity.this, (int) (cellSize * spec.thumbnailScale),
                        new ColorDrawable(Color.DKGRAY), image, Uri.fromFile(file));
            }
            ((TextView) cell.getChildAt(1)).setText(file.getName());
            int index = selected.indexOf(file);
            CheckBox check = (CheckBox) cell.getChildAt(2);
            check.setChecked(index >= 0);
            check.setText(spec.countable && index >= 0 ? String.valueOf(index + 1) : "");
            return cell;
        }
    }
}
