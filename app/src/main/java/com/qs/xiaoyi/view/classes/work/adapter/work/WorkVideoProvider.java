/*
 * Fills a video row with a display name cut from the file path and the size with "MB" appended. A
 * click hands the full URL to another app through ACTION_VIEW. The MIME type is guessed from the
 * URL's extension.
 */
package com.qs.xiaoyi.view.classes.work.adapter.work;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.view.classes.work.adapter.MultipleItem;

/**
 * 视频列表的Provider
 */
public class WorkVideoProvider extends BaseItemProvider<MultipleItem, BaseViewHolder> {
    private Fragment fragment;

    WorkVideoProvider(Fragment fragment){
        this.fragment = fragment;
    }


    @Override
    public void convert(BaseViewHolder helper, MultipleItem data, int position) {

        String filePath = data.getWorkDetailData().getFilePath();
        TextView workName = helper.getView(R.id.tv_work_detail_video_name);
        // Sets the name view's width to 8 ems.
        workName.setEms(8);
        // Keeps what follows the first '/': "video/a.mp4" gives "a.mp4" and "x/y/a.mp4" gives
        // "y/a.mp4". With no slash, indexOf returns -1, so the whole path is kept.
        String substring = filePath.substring(filePath.indexOf("/")+1);
        helper.setText(R.id.tv_work_detail_video_name, substring )
            .setText(R.id.tv_work_detail_video_size,data.getWorkDetailData().getFileSize()+"MB");
    }

    @Override
    public int layout() {
        return R.layout.item_work_detail_video;
    }

    @Override
    public int viewType() {
        return 3;
    }

    @Override
    public void onClick(BaseViewHolder helper, MultipleItem data, int position) {

        super.onClick(helper, data, position);
        try {
            //设置文件名称与格式用于查找文件是用打开方式查找.
            String url = SPUtils.getInstance().getString("IMAGE_URL_PATH")+data.getWorkDetailData().getFilePath();

            // For "…/a.mp4" the extension is "mp4" and the type "video/mp4"; an unknown extension
            // yields a null type, so the intent carries only the URL.
            String extension = MimeTypeMap.getFileExtensionFromUrl(url);
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

            //跳转到第三方播放器中去播放
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            // Starts the activity in a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.parse(url), mimeType);
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            ex.getMessage();
        }


    }
}
