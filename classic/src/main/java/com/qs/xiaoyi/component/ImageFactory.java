package com.qs.xiaoyi.component;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.qs.xiaoyi.base.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Scales local images down and saves bitmaps as files for upload.
 */
public class ImageFactory {

    /**
     * Decodes the image at imgPath, sampled down so that it is not much larger than pixelW x pixelH.
     */
    public Bitmap ratio(String imgPath, float pixelW, float pixelH) {
        // The first pass sets inJustDecodeBounds, so the decoder fills only outWidth and outHeight
        // and allocates no pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgPath, options);
        int sample = 1;
        // Doubles while both halved sides still reach the target. For 4000x3000 with a 1000x1000
        // target this stops at 2, giving 2000x1500.
        while (options.outWidth / (sample * 2) >= pixelW && options.outHeight / (sample * 2) >= pixelH) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(imgPath, options);
    }

    /**
     * Writes the bitmap to the app's image folder under fileName (PNG when the name ends in .png,
     * else JPEG) and returns the file.
     */
    public File saveImage(Bitmap bitmap, String fileName) {
        File dir = new File(App.getInstance().getCacheDir(), "image");
        dir.mkdirs();
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The check is case-sensitive, so "a.PNG" is written as JPEG. Quality 90 matters only
            // for JPEG.
            Bitmap.CompressFormat format = fileName.endsWith(".png")
                    ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            bitmap.compress(format, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
