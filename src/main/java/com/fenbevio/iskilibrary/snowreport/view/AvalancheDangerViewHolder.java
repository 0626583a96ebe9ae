/*
 * Binds one avalanche danger row: an icon from a local resource or a remote URL, a bold label,
 * and, when the item has a dispatch, a ripple foreground and a click that forwards that dispatch
 * to the shared listener. Every bind sets or clears the image, the foreground and the listener,
 * because RecyclerView reuses holders for other rows.
 */
package com.fenbevio.iskilibrary.snowreport.view;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.helper.PicassoModule;
import com.fenbevio.iskilibrary.snowreport.model.ListItem;

public class AvalancheDangerViewHolder extends RecyclerView.ViewHolder {

    private View itemView;
    private OnClickListener onClickListener;
    private ImageView imageView;
    private TextView textView;
    private Typeface typefaceBold;

    public AvalancheDangerViewHolder(View itemView, OnClickListener onClickListener) {
        super(itemView);

        this.itemView = itemView;
        this.onClickListener = onClickListener;

        imageView = itemView.findViewById(R.id.imageView);
        textView = itemView.findViewById(R.id.textView);

        // The bold face is applied once in the constructor; if the lookup returns null, the
        // layout's default font stays.
        typefaceBold = HelperModule.getTypeface(itemView.getContext(), "BrandonGrotesque-Bold");
        if (typefaceBold != null) {
            textView.setTypeface(typefaceBold);
        }
    }

    public void bindData(final ListItem item) {
        // -1 marks "no local resource"; the remote URL is the fallback. With neither, the image
        // is cleared so a recycled holder does not keep an earlier row's icon.
        if (item.getAvalancheDangerIcon() != -1) {
            imageView.setImageResource(item.getAvalancheDangerIcon());
        } else if (item.getAvalancheDangerIconUrl() != null) {
            PicassoModule.getInstance(itemView.getContext()).getPicasso()
                    .load(item.getAvalancheDangerIconUrl())
                    .into(imageView);
        } else {
            PicassoModule.getInstance(itemView.getContext()).getPicasso().cancelRequest(imageView);
            imageView.setImageDrawable(null);
        }

        textView.setText(item.getAvalancheDangerText());

        if (item.getAvalancheDangerDispatch() != null) {
            int[] attributes = new int[] { R.attr.selectableItemBackground };
            // Reads the theme's selectableItemBackground drawable so the clickable row shows touch
            // feedback.
            TypedArray typedArray = itemView.getContext().obtainStyledAttributes(attributes);
            Drawable drawable = typedArray.getDrawable(0);
            itemView.setForeground(drawable);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // item is final so the anonymous listener can capture the row bound at this
                    // call.
                    onClickListener.onClick(item.getAvalancheDangerDispatch());
                }
            });
        } else {
            // Both must be cleared, because a holder reused from a row with a dispatch would
            // otherwise keep its ripple and stay clickable.
            itemView.setForeground(null);
            itemView.setOnClickListener(null);
        }
    }
}
