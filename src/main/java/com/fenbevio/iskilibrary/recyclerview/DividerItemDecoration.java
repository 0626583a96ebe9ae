/*
 * Draws a horizontal divider drawable under each visible RecyclerView row whose adapter position
 * falls inside a configured band, skipping leading header rows and anything after the band. The
 * constructor fixes the drawable, the band and the thickness, and onDrawOver then positions and
 * paints that one drawable once per matching child on every frame.
 */
package com.fenbevio.iskilibrary.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;
    private int headerItemCount;
    private int itemCount;
    private int size;

    public DividerItemDecoration(Context context, int resId, int headerItemCount, int itemCount, int size) {
        divider = ContextCompat.getDrawable(context, resId);
        this.headerItemCount = headerItemCount;
        this.itemCount = itemCount;
        // A size of zero means the drawable's own intrinsic height is used as the thickness.
        if(size == 0){
            this.size = divider.getIntrinsicHeight();
        }else{
            this.size = size;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            // The band is half-open: with headerItemCount 1 and itemCount 3, positions 1, 2 and 3
            // get a divider and position 4 does not.
            if(parent.getChildAdapterPosition(child) >= headerItemCount && parent.getChildAdapterPosition(child) < headerItemCount+itemCount){
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + size;

                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }
}
