package com.fenbevio.iskilibrary.weatherforecast.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.helper.PicassoModule;
import com.fenbevio.iskilibrary.weatherforecast.model.ListItem;

/**
 * The forecast diagram (an image from the server, e.g. a temperature and precipitation curve),
 * scaled to the list's width by its aspect ratio.
 */
public class DiagramViewHolder extends RecyclerView.ViewHolder {

    private View itemView;
    private ImageView imageView;

    public DiagramViewHolder(@NonNull View itemView) {
        super(itemView);
        this.itemView = itemView;

        imageView = itemView.findViewById(R.id.imageView);
    }

    /**
     * The item must carry a diagram; its URL and ratio are read without a null check.
     */
    public void bindData(ListItem item) {
        PicassoModule.getInstance(itemView.getContext())
                .getPicasso()
                .load(item.getDiagram().getUrl())
                .into(imageView);

        // Without an aspect ratio the image keeps the height of the layout.
        if (item.getDiagram().getAspectRatio() != 0) {
            // Height is width over ratio, truncated: a 1080 px display at 3 px per dp with ratio
            // 2.0 gives (1080 - 48) / 2.0 = 516 px.
            imageView.getLayoutParams().height = (int) ((HelperModule.getDisplayWidth() - HelperModule.getPxFromDp(16)) / item.getDiagram().getAspectRatio());
            imageView.requestLayout();
        }
    }
}
