/*
 * Media controller that ignores its first show() request and places a white fullscreen icon, 48 dp
 * square with 8 dp padding and margins, in its top right corner once an anchor view is set.
 * Callers reach the icon through getImageView() to attach their own behaviour.
 */
package com.fenbevio.iskilibrary.helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;

import com.fenbevio.iskilibrary.R;

public class MediaControllerCustom extends MediaController {
    private FrameLayout.LayoutParams params;
    private ImageView imageView;
    private boolean firstTime = true;

    public MediaControllerCustom(Context context) {
        super(context);
    }

    @Override
    public void show() {
        // The first call only clears the flag, so the controller stays hidden until show() is
        // called a second time.
        if (!firstTime) {
            super.show();
        } else
            firstTime = false;

    }

    @Override
    public void setAnchorView(View view) {
        super.setAnchorView(view);

        // The icon and its layout parameters are built once and stored; later calls add the same
        // view again with the stored params.
        if (imageView == null) {
            int padding = HelperModule.getPxFromDp(8);
            imageView = new ImageView(view.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setImageResource(R.drawable.icon_fullscreen);
            imageView.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            imageView.setPadding(padding, padding, padding, padding);
            imageView.setTag(R.drawable.icon_fullscreen);
            // Adds the imageView to the top right
            LayoutParams params = new LayoutParams(
                    HelperModule.getPxFromDp(48), HelperModule.getPxFromDp(48));
            params.topMargin = padding;
            params.rightMargin = padding;
            params.gravity = Gravity.TOP | Gravity.RIGHT;
            this.params = params;
        }
        addView(imageView, params);

    }

    public ImageView getImageView() {
        return imageView;
    }
}
