/*
 * Wraps either a section title or one MediaResourcesBean as a SectionEntity, so a sectioned list
 * adapter can mix header rows and media rows.
 */
package com.qs.xiaoyi.view.classes.assess.adapter;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.qs.xiaoyi.view.classes.assess.model.MediaResourcesBean;

public class AssessMultiple extends SectionEntity<MediaResourcesBean> {
    public AssessMultiple(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public AssessMultiple(MediaResourcesBean valueBean) {
        super(valueBean);
    }

}
