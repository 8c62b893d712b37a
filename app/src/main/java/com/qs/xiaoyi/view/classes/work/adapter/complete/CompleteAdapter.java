/*
 * Shows one student's submitted attachments as a multi-type list. Each CompleteMultipleItem
 * carries a type that getViewType maps to a view type, and the registered item provider for that
 * view type supplies the layout and the binding. Providers for pictures, voice, video and the
 * picture-video divider are created here. The picture and video providers get the hosting Fragment
 * for Glide loading and for starting activities.
 */
package com.qs.xiaoyi.view.classes.work.adapter.complete;

import android.support.v4.app.Fragment;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;

import java.util.List;

public class CompleteAdapter extends MultipleItemRvAdapter<CompleteMultipleItem, BaseViewHolder> {

    public static final int TYPE_PICTURE = CompleteMultipleItem.PICTURE;
    public static final int TYPE_VOICE = CompleteMultipleItem.VOICE;
    public static final int TYPE_VIDEO = CompleteMultipleItem.VIDEO;
    public static final int TYPE_STUDENT = CompleteMultipleItem.STUDENT;
    public static final int TYPE_PICTURE_VIDEO_SEPARATION = CompleteMultipleItem.PICTURE_VIDEO_SEPARATION;
    public static final int TYPE_VIDEO_STUDENT_SEPARATION = CompleteMultipleItem.VIDEO_STUDENT_SEPARATION;

    private Fragment fragment;

    public CompleteAdapter(List<CompleteMultipleItem> data, Fragment mFragment) {
        super(data);
        fragment = mFragment;
        // fragment has to be assigned first, because finishInitialize runs registerItemProvider,
        // which hands this field to the providers.
        finishInitialize();
    }

    @Override
    protected int getViewType(CompleteMultipleItem item) {
        int itemType = item.getItemType();
        switch (itemType) {
            case CompleteMultipleItem.PICTURE:
                return TYPE_PICTURE;
            case CompleteMultipleItem.VOICE:
                return TYPE_VOICE;
            case CompleteMultipleItem.VIDEO:
                return TYPE_VIDEO;
            case CompleteMultipleItem.PICTURE_VIDEO_SEPARATION:
                return TYPE_PICTURE_VIDEO_SEPARATION;
            // Types with no case here, such as STUDENT, return 0.
            default:
                return 0;
        }
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new CompletePictureProvider(fragment));
        mProviderDelegate.registerProvider(new CompleteVoiceProvider());
        mProviderDelegate.registerProvider(new CompleteVideoProvider(fragment));
        mProviderDelegate.registerProvider(new CompletePictureVideoSeparationProvider());
    }
}
