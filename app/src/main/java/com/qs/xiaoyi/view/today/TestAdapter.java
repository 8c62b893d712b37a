/*
 * Feeds a classic ExpandableListView: group rows come from folders, and child rows come from
 * childData. childData.get(g) holds the children of folders.get(g), so both lists need matching
 * order and length. Group and child rows are recycled through view holders stored in each view's
 * tag. getGroupView records each group's icon view in mIndicators, keyed by group position, so
 * setIndicator can set its image afterwards. Group and child ids are plain positions.
 */
package com.qs.xiaoyi.view.today;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.qs.xiaoyi.R;

import java.util.List;

public class TestAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    private List<Bean> folders;
    /**
     * Indexed by group position; a group without children needs an empty inner list, because get
     * on a missing index throws.
     */
    private List<List<Bean>> childData;
    /**
     * Overwritten on every group bind, so the entry for a position is the ImageView most recently
     * bound there.
     */
    private SparseArray<ImageView> mIndicators;

    TestAdapter(Context mContext, List<Bean> folders, List<List<Bean>> childData) {
        this.mContext = mContext;
        this.folders = folders;
        this.childData = childData;
        mIndicators = new SparseArray<>();
    }

    @Override
    public int getGroupCount() {
        return folders.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childData.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return folders.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childData.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The id is the position itself, e.g. group 2 has id 2.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in every group, so only the pair of group and child positions
        // identifies a child.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // Inflate and build a holder only for a fresh row; a recycled convertView already carries
        // its holder in the tag.
        if (convertView == null) {
            //自定义的Group布局
            convertView = LayoutInflater.from(mContext).inflate(R.layout.include_base_item_line, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tv_title = convertView.findViewById(R.id.tv_left);
            groupViewHolder.iv_icon = convertView.findViewById(R.id.iv_icon);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        //设置文件夹名称
        groupViewHolder.tv_title.setText(folders.get(groupPosition).getName());
        //保存图标指示器的引用
        mIndicators.put(groupPosition, groupViewHolder.iv_icon);
        //设置当前被Expanded的Group的指示器图标
        setIndicator(groupPosition, isExpanded);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        // Same recycling as the group row: the holder with the title view is created once and read
        // back from the tag afterwards.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_expendlist_item, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.tvTitle = convertView.findViewById(R.id.tv_today_name);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        //设置图片名称
        childViewHolder.tvTitle.setText(childData.get(groupPosition).get(childPosition).getName());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Reporting children as selectable lets the list deliver child clicks.
        return true;
    }

    /**
     * Reads the icon that getGroupView stored for this position, so it must run after that put, or
     * the SparseArray lookup yields null.
     */
    private void setIndicator(int groupPosition, boolean isExpanded) {
        if (isExpanded) {
            mIndicators.get(groupPosition).setImageResource(R.drawable.list_class_icon);

        } else {
            mIndicators.get(groupPosition).setImageResource(R.drawable.list_class_icon);
        }
    }

    /**
     * Caches the child's title view, found once at inflation.
     */
    class ChildViewHolder {
        TextView tvTitle;
    }

    /**
     * Caches the group's icon and title views, found once at inflation.
     */
    class GroupViewHolder {
        ImageView iv_icon;
        TextView tv_title;
    }
}
