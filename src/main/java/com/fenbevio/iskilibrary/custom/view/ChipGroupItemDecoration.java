/*
 * Spaces chips in a horizontal RecyclerView. Every chip gets `size` pixels on its left, and only
 * the last one also gets them on its right.
 */
package com.fenbevio.iskilibrary.custom.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChipGroupItemDecoration extends RecyclerView.ItemDecoration {
    private int size;

    public ChipGroupItemDecoration(int size) {
        this.size = size;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = size;
        // With size 8, the gaps between chips are 8 and each end of the row is 8. Only the
        // adapter's last position gets the right inset.
        if(parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.right = size;
        }
    }
}
