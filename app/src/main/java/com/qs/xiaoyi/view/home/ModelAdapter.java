/*
 * Turns a list of ModelBean into grid cells, each with an icon, a title and a red badge bound to
 * the icon. A cell is inflated and set up only when no recycled view is passed in. Its views and
 * badge are kept in a ViewHolder stored as the view's tag, and later binds only update text and
 * images. The list is the caller's own object, so changes to it appear after notifyDataSetChanged.
 */
package com.qs.xiaoyi.view.home;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.qs.xiaoyi.R;

import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class ModelAdapter extends BaseAdapter {
    private Context mContext;
    private List<ModelBean> data;

    ModelAdapter(Context context, List<ModelBean> list) {
        this.mContext = context;
        this.data = list;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports the same id of 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_model_home, null);
            holder = new ViewHolder();

            holder.base_img = convertView.findViewById(R.id.base_img);
            holder.base_tx = convertView.findViewById(R.id.base_tx);

            // The badge is built and styled once per inflated cell and attached to the icon, so
            // recycled cells keep their badge and only its text changes per bind.
            holder.badgeView = (QBadgeView) new QBadgeView(mContext).bindTarget(holder.base_img)
                    .setBadgeBackgroundColor(ContextCompat.getColor(mContext, R.color.red))
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setBadgePadding(3.5f, true)
                    .setBadgeTextSize(12f, true)
                    .stroke(ContextCompat.getColor(mContext, R.color.base_white), 1, true)
                    .setShowShadow(false);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ModelBean bean = data.get(position);

        // A null bean leaves the recycled cell showing whatever it last displayed.
        if (bean != null) {
            // 小红点
            holder.badgeView.setBadgeText(bean.getCount() == 0 ? null : Integer.toString(bean.getCount()));

            // 图片
            holder.base_img.setImageResource(bean.getIcon());

            // 标题
            holder.base_tx.setText(bean.getTitle());
        }

        return convertView;
    }

    class ViewHolder {
        ImageView base_img;
        TextView base_tx;
        QBadgeView badgeView;
    }
}
