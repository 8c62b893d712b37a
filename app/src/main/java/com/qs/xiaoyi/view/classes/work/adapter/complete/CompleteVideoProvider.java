/*
 * Renders a video attachment as a row with a name and a size. On tap it asks the system to open
 * the file's full URL with a viewer that matches its MIME type. The name is the file path after
 * its first slash, and the size is the stored value with an MB suffix.
 */
package com.qs.xiaoyi.view.classes.work.adapter.complete;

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

public class CompleteVideoProvider extends BaseItemProvider<CompleteMultipleItem, BaseViewHolder> {

    private Fragment fragment;

    CompleteVideoProvider(Fragment mFragment) {
        fragment = mFragment;
    }

    @Override
    public int viewType() {
        return CompleteAdapter.TYPE_VIDEO;
    }

    @Override
    public int layout() {
        return R.layout.item_work_complete_video;
    }

    @Override
    public void convert(BaseViewHolder helper, CompleteMultipleItem item, int position) {
        String filePath = item.getStudentAttachmentsData().getFilePath();
        TextView view = helper.getView(R.id.tv_work_detail_video_name);
        view.setEms(8);
        // If the path has no slash, indexOf returns -1 and the whole path is shown; a/b.mp4 shows
        // b.mp4, and a/b/c.mp4 shows b/c.mp4.
        helper.setText(R.id.tv_work_detail_video_name, filePath.substring(filePath.indexOf("/") + 1))
                .setText(R.id.tv_work_detail_video_size,
                        item.getStudentAttachmentsData().getFileSize() + "MB");
    }

    @Override
    public void onClick(BaseViewHolder helper, CompleteMultipleItem item, int position) {
        super.onClick(helper, item, position);
        try {
            String elemPath = SPUtils.getInstance().getString("IMAGE_URL_PATH") + item.getStudentAttachmentsData().getFilePath();
            String url = elemPath;            //连接
            // The MIME type is looked up from the extension at the end of the URL, so a path
            // ending in .mp4 maps to video/mp4.
            String extension = MimeTypeMap.getFileExtensionFromUrl(url);		//扩展名
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);	//mimetype

            Intent mediaIntent = new Intent(Intent.ACTION_VIEW);
            mediaIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mediaIntent.setDataAndType(Uri.parse(url), mimeType);
            fragment.startActivity(mediaIntent);
        } catch (ActivityNotFoundException e) {
            e.getMessage();
        }

    }
}
