/*
 * Binds a homework detail list with several row kinds. Each MultipleItem's item type is mapped to
 * a view type, and the library's provider delegate hands the row to the registered provider whose
 * viewType() returns the same number; that provider inflates and fills it. The fragment given to
 * the constructor is passed on to the picture, video and student providers, which use it to load
 * images and start activities.
 */
package com.qs.xiaoyi.view.classes.work.adapter.work;

import android.support.v4.app.Fragment;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.qs.xiaoyi.view.classes.work.adapter.MultipleItem;

import java.util.List;

public class WorkDetailAdapter extends MultipleItemRvAdapter<MultipleItem, BaseViewHolder> {
    public static final int TYPE_PICTURE = 1;
    public static final int TYPE_VOICE = 2;
    public static final int TYPE_VIDEO = 3;
    public static final int TYPE_STUDENT  = 4;
    public static final int TYPE_PICTURE_VIDEO_SEPARATION = 5;
    public static final int TYPE_VIDEO_STUDENT_SEPARATION = 6;
    /**
     * Read by registerItemProvider(), so it is assigned before finishInitialize() is called.
     */
    private Fragment fragment;


    public WorkDetailAdapter(List<MultipleItem> data , Fragment fragment) {
        super(data);
        this.fragment = fragment;
        finishInitialize();
    }


    @Override
    protected int getViewType(MultipleItem multipleItem) {
        // Item types 1 to 6 map to the constants with the same values.
        switch (multipleItem.getItemType()){
            case 1:
                return TYPE_PICTURE;
            case 2:
                return TYPE_VOICE;
            case 3:
                return TYPE_VIDEO;
            case 4:
                return TYPE_STUDENT;
            case 5:
                return TYPE_PICTURE_VIDEO_SEPARATION;
            case 6:
                return TYPE_VIDEO_STUDENT_SEPARATION;
        }
        // Any other item type, for example 0 or 7, falls back to 5 and is drawn as the plain
        // divider row.
        return TYPE_PICTURE_VIDEO_SEPARATION;
    }

    @Override
    public void registerItemProvider() {
        // The picture, voice, video, student and two separator providers return view types 1 to 6
        // in that order, matching the constants above; only the voice and separator providers take
        // no fragment.
        mProviderDelegate.registerProvider(new WorkPictureProvider(fragment));
        mProviderDelegate.registerProvider(new WorkVoiceProvider());
        mProviderDelegate.registerProvider(new WorkVideoProvider(fragment));
        mProviderDelegate.registerProvider(new WorkStudentProvider(fragment));
        mProviderDelegate.registerProvider(new WorkPictureVideoSeparationProvider());
        mProviderDelegate.registerProvider(new WorkVideoStudentSeparationProvider());

    }


}
