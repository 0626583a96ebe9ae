package com.fenbevio.iskilibrary.dispatch;

import android.view.View;

import com.fenbevio.iskilibrary.custom.model.Item;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.NavigationDispatch;

/**
 * Click callbacks that the bindings pass on with the clicked element's dispatch.
 */
public interface OnClickListener {
    /**
     * Used when only the dispatch and its navigation dispatch are needed.
     */
    void onClick(Dispatch dispatch, NavigationDispatch navigationDispatch);

    /**
     * Also passes on the clicked view and the element's item.
     */
    void onClick(Dispatch dispatch, NavigationDispatch navigationDispatch, View view, Item item);

    void onClick(Item item);
}
