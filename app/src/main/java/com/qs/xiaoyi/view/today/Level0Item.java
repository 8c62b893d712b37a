/*
 * Parent row of the expandable attendance list, holding a class id, class name and lesson number;
 * as an AbstractExpandableItem it keeps the Level1Item children added through addSubItem.
 */
package com.qs.xiaoyi.view.today;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Level0Item extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {
    private int classId;
    private String className;
    private int lesson;

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getLesson() {
        return lesson;
    }

    public void setLesson(int lesson) {
        this.lesson = lesson;
    }

    /**
     * Package-private, so only this package builds rows; TodayActivity makes one per
     * TodayResponse.
     */
    Level0Item(int classId, String className, int lesson) {
        this.classId = classId;
        this.className = className;
        this.lesson = lesson;
    }

    @Override
    public int getItemType() {
        // Type 0 matches TYPE_LEVEL_0 in TodayAdapter, which maps it to the parent layout.
        return 0;
    }

    @Override
    public int getLevel() {
        // Level 0 marks the top of the expand hierarchy.
        return 0;
    }
}
