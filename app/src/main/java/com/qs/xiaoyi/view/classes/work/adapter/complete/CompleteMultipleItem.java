/*
 * Wraps a StudentAttachmentsData with an item type from 1 to 6 for CompleteAdapter, which reads
 * getItemType to choose the provider that renders it. The constants mirror those of MultipleItem,
 * and both fields are set once in the constructor.
 */
package com.qs.xiaoyi.view.classes.work.adapter.complete;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qs.xiaoyi.view.classes.work.model.StudentAttachmentsData;

public class CompleteMultipleItem implements MultiItemEntity {
    public static final int PICTURE = 1;
    public static final int VOICE = 2;
    public static final int VIDEO = 3;
    public static final int STUDENT = 4;
    public static final int PICTURE_VIDEO_SEPARATION = 5;
    public static final int VIDEO_STUDENT_SEPARATION = 6;

    private int itemType;
    private StudentAttachmentsData studentAttachmentsData;

    public StudentAttachmentsData getStudentAttachmentsData() {
        return studentAttachmentsData;
    }

    public CompleteMultipleItem(int itemType, StudentAttachmentsData studentAttachmentsData) {
        this.itemType = itemType;
        this.studentAttachmentsData = studentAttachmentsData;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
