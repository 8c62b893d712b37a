/*
 * sortSourceDatas is the entry point: it runs convert to set each entry's pinyin, then fillInexTag
 * to derive the tag from it, then sorts. The comparator depends on both steps having run.
 * getSortedIndexDatas then reads the sorted tags to build the letters an index bar shows.
 */
package com.qs.xiaoyi.ui.widget.indexbar;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.Collections;
import java.util.List;

/**
 * Gives each entry the pinyin of its text (pinyin4j, upper case, no tones; other characters kept),
 * tags it with the pinyin's initial (A-Z, else "#") and sorts by tag, then pinyin.
 */
public class IndexBarDataHelperImpl implements IIndexBarDataHelper {

    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    public IndexBarDataHelperImpl() {
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    @Override
    public IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> datas) {
        for (BaseIndexPinyinBean bean : datas) {
            // A null text is treated as empty, which later yields the tag #.
            String target = bean.getTarget() == null ? "" : bean.getTarget();
            bean.setBaseIndexPinyin(bean.isNeedToPinyin() ? pinyin(target) : target);
        }
        return this;
    }

    private String pinyin(String text) {
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] p = null;
            try {
                p = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // the format above is a valid one
            }
            // pinyin4j gives null for characters that are not Chinese, so those are kept
            // upper-cased (abc becomes ABC). For a character with several readings, only the first
            // is used.
            sb.append(p != null && p.length > 0 ? p[0] : String.valueOf(Character.toUpperCase(c)));
        }
        return sb.toString();
    }

    @Override
    public IIndexBarDataHelper fillInexTag(List<? extends BaseIndexPinyinBean> datas) {
        for (BaseIndexPinyinBean bean : datas) {
            String pinyin = bean.getBaseIndexPinyin();
            // ABC gives A, while 3D or an empty pinyin gives #. An entry whose isNeedToPinyin is
            // false keeps its raw text, so a lower-case start also gives #.
            char c = pinyin == null || pinyin.isEmpty() ? '#' : pinyin.charAt(0);
            bean.setBaseIndexTag(c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#");
        }
        return this;
    }

    @Override
    public IIndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        convert(datas);
        fillInexTag(datas);
        Collections.sort(datas, (a, b) -> {
            // Entries tagged # go after every letter; the rest compare by tag, then by full
            // pinyin.
            if ("#".equals(a.getBaseIndexTag()) != "#".equals(b.getBaseIndexTag())) {
                return "#".equals(a.getBaseIndexTag()) ? 1 : -1;
            }
            int c = a.getBaseIndexTag().compareTo(b.getBaseIndexTag());
            return c != 0 ? c : a.getBaseIndexPinyin().compareTo(b.getBaseIndexPinyin());
        });
        return this;
    }

    @Override
    public IIndexBarDataHelper getSortedIndexDatas(List<? extends BaseIndexPinyinBean> datas, List<String> indexDatas) {
        // Rebuilds indexDatas as the distinct tags in order of first appearance, which on a sorted
        // list is A to Z and then #. An empty list empties it.
        indexDatas.clear();
        for (BaseIndexPinyinBean bean : datas) {
            if (!indexDatas.contains(bean.getBaseIndexTag())) {
                indexDatas.add(bean.getBaseIndexTag());
            }
        }
        return this;
    }
}
