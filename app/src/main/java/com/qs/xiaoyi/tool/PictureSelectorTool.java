package com.qs.xiaoyi.tool;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.qs.xiaoyi.manager.ConstantManager;

/**
 * description ：图片选择器 公共方法
 */
public class PictureSelectorTool {

    /**
     * 选择单张图片
     */
    public static void singlePicture(Activity activity) {
        // All three image methods return on request code 188, so the result handler cannot tell
        // single from multiple selection by the code alone.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//图片或视频或音频,PictureMimeType.ofAll、ofImage 、 ofVideo、ofAudio
                .maxSelectNum(1)//最大选择数量
                .imageSpanCount(4)//每行显示个数
                .selectionMode(PictureConfig.SINGLE)//PictureConfig.SINGLE(1) 单选 PictureConfig.MULTIPLE(2) 多选
                .previewImage(true)//是否可预览图片
                .isCamera(false)//是否显示拍照按钮
                .isZoomAnim(true)//图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .setOutputCameraPath(ConstantManager.CAMERA_PATH)//自定义拍照保存路径
                .enableCrop(false)//是否裁剪
                .compress(true)//是否压缩(默认是false)
                .isGif(true)//是否显示GIF
                .compressSavePath(ConstantManager.CAMERA_COMPRESS)//压缩保存地址
                .openClickSound(false)//是否开启点击声音
                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(100)//小于100kb的图片不压缩
                .synOrAsy(true)//同步或异步
                .forResult(188);
    }

    /**
     * 选择单张图片
     */
    public static void singlePicture(Fragment fragment) {
        // This is the same configuration as the Activity overload, so results come back to the
        // Fragment on code 188.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())//图片或视频或音频,PictureMimeType.ofAll、ofImage 、 ofVideo、ofAudio
                .maxSelectNum(1)//最大选择数量
                .imageSpanCount(4)//每行显示个数
                .selectionMode(PictureConfig.SINGLE)//PictureConfig.SINGLE(1) 单选 PictureConfig.MULTIPLE(2) 多选
                .previewImage(true)//是否可预览图片
                .isCamera(false)//是否显示拍照按钮
                .isZoomAnim(true)//图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .setOutputCameraPath(ConstantManager.CAMERA_PATH)//自定义拍照保存路径
                .enableCrop(false)//是否裁剪
                .compress(true)//是否压缩
                .isGif(true)//是否显示GIF
                .compressSavePath(ConstantManager.CAMERA_COMPRESS)//压缩保存地址
                .openClickSound(false)//是否开启点击声音
                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(100)//小于100kb的图片不压缩
                .synOrAsy(true)//同步或异步
                .forResult(188);
    }

    /**
     * 多选 图片、拍照
     */
    public static void multiplePicture(Fragment fragment, int maxNum) {
        // maxNum caps the selection. Compression is off here, so compressSavePath and
        // minimumCompressSize have no effect.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())//图片或视频或音频,PictureMimeType.ofAll、ofImage 、 ofVideo、ofAudio
                .maxSelectNum(maxNum)//最大选择数量
                .imageSpanCount(4)//每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)//PictureConfig.SINGLE(1) 单选 PictureConfig.MULTIPLE(2) 多选
                .previewImage(true)//是否可预览图片
                .isCamera(true)//是否显示拍照按钮
                .imageFormat(".png")//拍照保存图片格式后缀,默认jpeg
                .isZoomAnim(true)//图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .setOutputCameraPath(ConstantManager.CAMERA_PATH)//自定义拍照保存路径
                .enableCrop(false)//是否裁剪
                .compress(false)//是否压缩
                .isGif(true)//是否显示GIF
                .compressSavePath(ConstantManager.CAMERA_COMPRESS)//压缩保存地址
                .openClickSound(false)//是否开启点击声音
                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(100)//小于100kb的图片不压缩
                .synOrAsy(false)//同步或异步
                .forResult(188);
    }

    /**
     * 单选视频
     */
    public static void singleVideo(Fragment fragment) {
        // Video results return on request code 300, separate from the 188 used for images.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofVideo())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)
                .imageSpanCount(4)
                .isCamera(false)//视频选择不拍照
                .previewVideo(true)//视频预览
                .selectionMode(PictureConfig.SINGLE)// 单选 or 多选
                .isZoomAnim(true)//图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .compress(true)// 是否压缩
                .openClickSound(false)// 是否开启点击声音
                .previewEggs(false) //预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .synOrAsy(false) //同步或异步
                .forResult(300);
    }
}
