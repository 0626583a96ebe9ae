/*
 * Binds a full-width banner row: loads the banner image with Picasso, sizes the row height from
 * the display width and the banner's aspect ratio, and makes the row clickable only when the
 * banner has a dispatch.
 */
package com.fenbevio.iskilibrary.snowreport.view;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.helper.PicassoModule;
import com.fenbevio.iskilibrary.snowreport.model.ListItem;

public class BannerViewHolder extends RecyclerView.ViewHolder {

    private View itemView;
    private OnClickListener onClickListener;
    private ImageView imageView;

    public BannerViewHolder(View itemView, OnClickListener onClickListener) {
        super(itemView);

        this.itemView = itemView;
        this.onClickListener = onClickListener;

        imageView = itemView.findViewById(R.id.imageView);
    }

    public void bindData(final ListItem item) {
        // This requires a non-null banner; the activity builds BANNER items only when the report
        // has one.
        PicassoModule.getInstance(itemView.getContext()).getPicasso()
                .load(item.getBanner().getUrl())
                .into(imageView);

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // Height is the display width divided by the aspect ratio, truncated to int; for example,
        // a 1080 px wide display with ratio 2.5 gives 432 px.
        layoutParams.height = (int) (HelperModule.getDisplayWidth() / item.getBanner().getAspectRatio());
        itemView.setLayoutParams(layoutParams);

        if (item.getBanner().getDispatch() != null) {
            int[] attributes = new int[] { R.attr.selectableItemBackground };
            TypedArray typedArray = itemView.getContext().obtainStyledAttributes(attributes);
            Drawable drawable = typedArray.getDrawable(0);
            itemView.setForeground(drawable);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.onClick(item.getBanner().getDispatch());
                }
            });
        } else {
            // Cleared so a recycled holder does not keep an earlier banner's ripple or click.
            itemView.setForeground(null);
            itemView.setOnClickListener(null);
        }
    }
}
