// Stand-in for the PhotoPicker library (me.iwf.photopicker): lists the device's images and returns the chosen paths.
package me.iwf.photopicker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A 3-column grid of the image files on external storage (the media store's list, or a walk of
 * the storage folder when the store has none). A tap toggles a photo, up to the maximum; "完成"
 * returns the chosen paths in tap order, pre-selected ones first.
 */
public class PhotoPickerActivity extends Activity {
    static final int ACCENT = 0xFF1E9E74;
    private final List<String> mPhotos = new ArrayList<>();
    private ArrayList<String> mSelected;
    private int mMax;
    private TextView mDone;
    private BaseAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMax = getIntent().getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 9);
        ArrayList<String> selected = getIntent().getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
        mSelected = selected != null ? new ArrayList<>(selected) : new ArrayList<>();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = bar(this, "取消", v -> finish());
        TextView title = barText(this, "选择图片", null);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mDone = barText(this, "", v -> {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, mSelected));
            finish();
        });
        bar.addView(mDone);
        root.addView(bar);

        final int cell = getResources().getDisplayMetrics().widthPixels / 3;
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        mAdapter = new BaseAdapter() {
            @Override public int getCount() { return mPhotos.size(); }
            @Override public Object getItem(int position) { return mPhotos.get(position); }
            @Override public long getItemId(int position) { return position; }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                FrameLayout frame = (FrameLayout) convertView;
                if (frame == null) {
                    frame = new FrameLayout(PhotoPickerActivity.this);
                    frame.setLayoutParams(new AbsListView.LayoutParams(cell, cell));
                    frame.setPadding(6, 6, 6, 6);
                    ImageView iv = new ImageView(PhotoPickerActivity.this);
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    iv.setBackgroundColor(0xFFDDDDDD);
                    frame.addView(iv, new FrameLayout.LayoutParams(-1, -1));
                    TextView badge = new TextView(PhotoPickerActivity.this);
                    badge.setTextColor(Color.WHITE);
                    badge.setBackgroundColor(ACCENT);
                    badge.setPadding(12, 2, 12, 2);
                    frame.addView(badge, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.RIGHT));
                }
                String path = mPhotos.get(position);
                Glide.with(PhotoPickerActivity.this).load(new File(path)).centerCrop().into((ImageView) frame.getChildAt(0));
                int order = mSelected.indexOf(path);
                frame.setBackgroundColor(order >= 0 ? ACCENT : Color.TRANSPARENT);
                TextView badge = (TextView) frame.getChildAt(1);
                badge.setVisibility(order >= 0 ? View.VISIBLE : View.GONE);
                badge.setText(String.valueOf(order + 1));
                return frame;
            }
        };
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener((parent, view, position, id) -> toggle(mPhotos.get(position)));
        TextView empty = new TextView(this);
        empty.setText("没有找到图片");
        empty.setGravity(Gravity.CENTER);
        FrameLayout content = new FrameLayout(this);
        content.addView(grid);
        content.addView(empty);
        grid.setEmptyView(empty);
        root.addView(content, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
        updateDone();

        if (Build.VERSION.SDK_INT >= 23
                && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        } else {
            load();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        load();
    }

    private void toggle(String path) {
        if (!mSelected.remove(path)) {
            if (mSelected.size() >= mMax) {
                Toast.makeText(this, "最多只能选择" + mMax + "张", Toast.LENGTH_SHORT).show();
                return;
            }
            mSelected.add(path);
        }
        updateDone();
        mAdapter.notifyDataSetChanged();
    }

    private void updateDone() {
        mDone.setText("完成(" + mSelected.size() + "/" + mMax + ")");
    }

    private void load() {
        mPhotos.clear();
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            while (c != null && c.moveToNext()) {
                String path = c.getString(0);
                if (path != null && new File(path).isFile()) mPhotos.add(path);
            }
        } catch (RuntimeException e) {
            // no media store (or no access): fall back to the folder walk below
        }
        if (mPhotos.isEmpty()) {
            List<File> files = new ArrayList<>();
            walk(Environment.getExternalStorageDirectory(), 0, files);
            Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File f : files) mPhotos.add(f.getAbsolutePath());
        }
        mAdapter.notifyDataSetChanged();
    }

    private static void walk(File dir, int depth, List<File> out) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            String name = f.getName().toLowerCase(Locale.ROOT);
            if (name.startsWith(".")) continue;
            if (f.isDirectory()) {
                if (depth < 5) walk(f, depth + 1, out);
            } else if (name.matches(".*\\.(jpe?g|png|gif|webp|bmp)")) {
                out.add(f);
            }
        }
    }

    /** A dark title bar with a first button; shared with the preview. */
    static LinearLayout bar(Activity a, String first, View.OnClickListener click) {
        LinearLayout bar = new LinearLayout(a);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFF333333);
        bar.setMinimumHeight((int) (48 * a.getResources().getDisplayMetrics().density));
        bar.addView(barText(a, first, click));
        return bar;
    }

    static TextView barText(Activity a, String text, View.OnClickListener click) {
        TextView tv = new TextView(a);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(30, 20, 30, 20);
        if (click != null) tv.setOnClickListener(click);
        return tv;
    }
}
