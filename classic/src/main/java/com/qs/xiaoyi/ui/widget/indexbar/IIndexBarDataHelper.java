/*
 * Declares the steps that prepare pinyin-indexed list data for an index bar: converting source
 * items, sorting them, filling their index tags and collecting the sorted index strings. Each step
 * returns the helper, so calls can be chained.
 */
package com.qs.xiaoyi.ui.widget.indexbar;

import java.util.List;

/*****************
 * 设置数据有关操作接口类
 ************************/
public interface IIndexBarDataHelper {


    IIndexBarDataHelper getSortedIndexDatas(List<? extends BaseIndexPinyinBean> sourceDatas, List<String> mIndexDatas);

    IIndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas);

    IIndexBarDataHelper fillInexTag(List<? extends BaseIndexPinyinBean> sourceDatas);

    IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> sourceDatas);


}
