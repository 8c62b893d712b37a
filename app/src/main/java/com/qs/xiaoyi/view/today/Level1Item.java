/*
 * List entry for one student under a class row. It is built from the same five fields as a leave
 * student in TodayResponse, but only the avatar and name can be read back.
 */
package com.qs.xiaoyi.view.today;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A student on leave, shown under the class of today's list.
 */
public class Level1Item implements MultiItemEntity {
    private String avatar;
    private String classDate;
    private int classId;
    private int studentId;
    private String studentName;

    /**
     * Package-private, so only code in this package can create items.
     */
    Level1Item(String avatar, String classDate, int classId, int studentId, String studentName) {
        this.avatar = avatar;
        this.classDate = classDate;
        this.classId = classId;
        this.studentId = studentId;
        this.studentName = studentName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getStudentName() {
        return studentName;
    }

    /**
     * Must stay equal to TodayAdapter.TYPE_LEVEL_1.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
