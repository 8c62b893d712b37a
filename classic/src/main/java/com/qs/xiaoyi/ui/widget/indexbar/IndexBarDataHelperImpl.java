package com.qs.xiaoyi.ui.widget.indexbar;

import java.text.Collator;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Tags each entry with the initial (A-Z, else "#") of its text's pinyin, found by comparing the
 * first character with the first hanzi of each initial under the Chinese collation, and sorts by
 * it.
 */
public class IndexBarDataHelperImpl implements IIndexBarDataHelper {

    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    private static final String[] FIRST_HANZI = {"阿", "芭", "擦", "搭", "蛾", "发", "噶", "哈", "击",
            "喀", "垃", "妈", "拿", "哦", "啪", "期", "然", "撒", "塌", "挖", "昔", "压", "匝"};

    private final Collator collator = Collator.getInstance(Locale.CHINA);

    @Override
    public IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> datas) {
        for (BaseIndexPinyinBean bean : datas) {
            String target = bean.getTarget() == null ? "" : bean.getTarget();
            bean.setBaseIndexPinyin(bean.isNeedToPinyin() ? initial(target) + target : target);
        }
        return this;
    }

    private String initial(String text) {
        if (text.isEmpty()) {
            return "#";
        }
        char c = Character.toUpperCase(text.charAt(0));
        if (c >= 'A' && c <= 'Z') {
            return String.valueOf(c);
        }
        String first = text.substring(0, 1);
        if (collator.compare(first, FIRST_HANZI[0]) < 0 || !Character.isIdeographic(first.codePointAt(0))) {
            return "#";
        }
        int i = FIRST_HANZI.length - 1;
        while (i > 0 && collator.compare(first, FIRST_HANZI[i]) < 0) {
            i--;
        }
        return String.valueOf(LETTERS.charAt(i));
    }

    @Override
    public IIndexBarDataHelper fillInexTag(List<? extends BaseIndexPinyinBean> datas) {
        for (BaseIndexPinyinBean bean : datas) {
            String pinyin = bean.getBaseIndexPinyin();
            bean.setBaseIndexTag(pinyin == null || pinyin.isEmpty() ? "#" : pinyin.substring(0, 1));
        }
        return this;
    }

    @Override
    public IIndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        convert(datas);
        fillInexTag(datas);
        Collections.sort(datas, (a, b) -> {
            if ("#".equals(a.getBaseIndexTag()) != "#".equals(b.getBaseIndexTag())) {
                return "#".equals(a.getBaseIndexTag()) ? 1 : -1;
            }
            int c = a.getBaseIndexTag().compareTo(b.getBaseIndexTag());
            return c != 0 ? c : collator.compare(a.getTarget(), b.getTarget());
        });
        return this;
    }

    @Override
    public IIndexBarDataHelper getSortedIndexDatas(List<? extends BaseIndexPinyinBean> datas, List<String> indexDatas) {
        indexDatas.clear();
        for (BaseIndexPinyinBean bean : datas) {
            if (!indexDatas.contains(bean.getBaseIndexTag())) {
                indexDatas.add(bean.getBaseIndexTag());
            }
        }
        return this;
    }
}
