package com.qs.xiaoyi.ui.widget.indexbar;

import com.qs.xiaoyi.ui.widget.suspension.ISuspensionInterface;

/**
 * An entry of an index-bar list: its text (getTarget) is sorted and grouped by the initial of its
 * pinyin (the index tag).
 */
public abstract class BaseIndexPinyinBean implements ISuspensionInterface {

    private String baseIndexTag;
    private String baseIndexPinyin;

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }

    public abstract String getTarget();

    /**
     * Return false to use the text unchanged as the pinyin. A lowercase first letter then gets the
     * "#" tag.
     */
    public boolean isNeedToPinyin() {
        return true;
    }

    @Override
    public boolean isShowSuspension() {
        // Every entry can start a section header.
        return true;
    }

    @Override
    public String getSuspensionTag() {
        // Headers use the index tag, so they follow the same groups as the index bar.
        return baseIndexTag;
    }
}
