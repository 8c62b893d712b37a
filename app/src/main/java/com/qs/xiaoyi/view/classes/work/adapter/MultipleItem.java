/*
 * Pairs a WorkDetailData with one of six item type constants so a multi-type list adapter can
 * choose a layout for it through getItemType. The type is fixed at construction, and
 * CompleteMultipleItem uses the same numbers 1 to 6 for the same names.
 */
package com.qs.xiaoyi.view.classes.work.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qs.xiaoyi.view.classes.work.model.WorkDetailData;

public class MultipleItem implements MultiItemEntity {
    public static final int PICTURE = 1;
    public static final int VOICE = 2;
    public static final int VIDEO = 3;
    public static final int STUDENT = 4;
    public static final int PICTURE_VIDEO_SEPARATION = 5;
    public static final int VIDEO_STUDENT_SEPARATION = 6;

    private int itemType;
    private WorkDetailData workDetailData;

    public WorkDetailData getWorkDetailData() {
        return workDetailData;
    }

    public MultipleItem(int itemType, WorkDetailData workDetailData) {
        this.itemType = itemType;
        this.workDetailData = workDetailData;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
