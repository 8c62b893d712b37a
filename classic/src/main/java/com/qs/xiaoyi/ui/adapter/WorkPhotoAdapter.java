package com.qs.xiaoyi.ui.adapter;

import android.content.Context;

import java.util.List;

/**
 * Grid of the photos chosen for a new homework, with an add cell: the same grid as PhotoAdapter.
 */
public class WorkPhotoAdapter extends PhotoAdapter {

    /**
     * Adds nothing. The grid, the add cell and the limit of nine photos are PhotoAdapter's.
     */
    public WorkPhotoAdapter(Context context, List<String> list) {
        super(context, list);
    }
}
