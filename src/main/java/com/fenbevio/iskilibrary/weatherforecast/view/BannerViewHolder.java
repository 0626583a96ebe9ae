/*
 * Binds one banner row of the list. It loads the banner image with Picasso and sizes the row so
 * its height follows the banner's aspect ratio at full display width. The row is clickable only
 * when the banner carries a dispatch value, which it then passes to the adapter's OnClickListener.
 */
package com.fenbevio.iskilibrary.weatherforecast.view;

import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.helper.PicassoModule;
import com.fenbevio.iskilibrary.weatherforecast.model.ListItem;

public class BannerViewHolder extends RecyclerView.ViewHolder {

    private View itemView;
    private ImageView imageView;
    private OnClickListener onClickListener;

    public BannerViewHolder(@NonNull View itemView, OnClickListener onClickListener) {
        super(itemView);
        this.itemView = itemView;
        this.onClickListener = onClickListener;

        imageView = itemView.findViewById(R.id.imageView);
    }

    /**
     * The row height is the display width divided by the aspect ratio. For example, a 1080 px wide
     * display and a ratio of 2.0 give a 540 px tall row.
     */
    public void bindData(ListItem item) {
        PicassoModule.getInstance(itemView.getContext())
                .getPicasso()
                .load(item.getBanner().getUrl())
                .into(imageView);

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        layoutParams.height = (int) (HelperModule.getDisplayWidth() / item.getBanner().getAspectRatio());
        itemView.setLayoutParams(layoutParams);

        // Holders are reused, so the else branch clears the ripple and click listener that a
        // previous clickable banner may have left on this view.
        if (item.getBanner().getDispatch() != null) {
            int [] attrs = new int [] {R.attr.selectableItemBackground};
            TypedArray typedArray = itemView.getContext().obtainStyledAttributes(attrs);
            itemView.setForeground(typedArray.getDrawable(0));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.onClick(item.getBanner().getDispatch());
                }
            });
        } else {
            itemView.setForeground(null);
            itemView.setOnClickListener(null);
        }
    }
}
