/*
 * Adds a fixed gap below every list row, and optionally a different gap below the last row.
 */
package com.fenbevio.iskilibrary.weatherforecast.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int verticalSpaceHeight;
    /**
     * Zero is the default until the setter is called, and it means the last row uses the normal
     * gap.
     */
    private int verticalSpaceHeightLastItem;

    public VerticalSpaceItemDecoration(int verticalSpaceHeight) {
        this.verticalSpaceHeight = verticalSpaceHeight;
    }

    public void setVerticalSpaceHeightLastItem(int verticalSpaceHeightLastItem) {
        this.verticalSpaceHeightLastItem = verticalSpaceHeightLastItem;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Example: with gaps of 16 and 48, each row gets 16 px below it and the final row gets 48
        // px. With the last-row value at 0, the final row also gets 16.
        if (verticalSpaceHeightLastItem != 0 && parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = verticalSpaceHeightLastItem;
        } else {
            outRect.bottom = verticalSpaceHeight;
        }
    }
}
