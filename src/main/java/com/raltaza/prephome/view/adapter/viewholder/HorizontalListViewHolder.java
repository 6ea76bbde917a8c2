/*
 * Shows one DocumentFile as a thumbnail cell in a horizontal list. The constructor keeps the
 * binding's image container and image view, and the Context is kept for Glide and resource
 * lookups. bindData(Object, int) first sets the cell's left padding from its position. It then
 * either loads the file name as an image source through Glide or shows the static file_img
 * drawable when there is no usable name or the name refers to a PDF.
 */
package com.raltaza.prephome.view.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.raltaza.prephome.R;
import com.raltaza.prephome.databinding.HorizontalLstItemBinding;
import com.raltaza.prephome.model.documentlist.DocumentFile;

public class HorizontalListViewHolder extends BaseViewHolder {

    private HorizontalLstItemBinding mHrzListItemBinding;
    private RelativeLayout mThumbImageContainer;
    private ImageView mThumbImage;
    private Context mContext;

    public HorizontalListViewHolder(HorizontalLstItemBinding itemBinding, Context context) {
        super(itemBinding.getRoot());
        mContext = context;
        mHrzListItemBinding = itemBinding;
        mThumbImageContainer = mHrzListItemBinding.thumbImgContainer;
        mThumbImage = mHrzListItemBinding.thumbImg;

    }

    /**
     * Binds nothing, because the padding depends on the position; this holder is filled only
     * through bindData(Object, int).
     */
    @Override
    public void bindData(Object data) {

    }

    @Override
    public void bindData(Object data, int pos) {
        // The cast fails with ClassCastException for any non-null object that is not a
        // DocumentFile; a null passes and reaches the placeholder branch below.
        DocumentFile file = (DocumentFile) data;
        // Only items after the first get a 20px left gap, so the first thumbnail sits flush with
        // the list edge, also when a recycled holder comes back to the first place.
        if(pos!=0) {
            mThumbImageContainer.setPadding(20, 0, 0, 0);
        } else {
            mThumbImageContainer.setPadding(0, 0, 0, 0);
        }
        // The file name itself is the load source. The ".pdf" test is a case-sensitive substring
        // match, so "a.pdf.png" gets the placeholder while "a.PDF" is handed to Glide.
        if (file != null && file.getFileName()!=null && !TextUtils.isEmpty(file.getFileName()) && !file.getFileName().contains(".pdf")) {
            // thumbnail(0.5f) first shows a half-size version of the image, and
            // DiskCacheStrategy.ALL stores both the source and the resized result on disk.
            Glide
                    .with(mContext)
                    .load(file.getFileName())
                    .thumbnail(0.5f)
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mThumbImage);
        } else {
            if (mThumbImage != null) {
                mThumbImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.file_img));
            }
        }
    }
}
