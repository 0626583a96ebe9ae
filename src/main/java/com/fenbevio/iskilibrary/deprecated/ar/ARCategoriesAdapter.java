/*
 * Feeds a list view with the given categories. For each position it inflates or reuses a row, then
 * fills the row's icon and name from that category.
 */
package com.fenbevio.iskilibrary.deprecated.ar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenbevio.iskilibrary.R;

import java.util.List;

/**
 * The categories of the AR screen, each with its icon and name.
 */
public class ARCategoriesAdapter extends BaseAdapter {
    private Context context;
    private List<Category> listCategories;

    public ARCategoriesAdapter(Context context, List<Category> listCategories) {
        this.context = context;
        this.listCategories = listCategories;
    }

    @Override
    public int getCount() {
        // A null list throws here. The list is kept rather than copied, so changes the caller
        // makes show only after notifyDataSetChanged.
        return listCategories.size();
    }

    @Override
    public Category getItem(int position) {
        return listCategories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Rows have no stable id of their own, so the position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when there is no recycled view. Passing false leaves it to
            // the list view to add the row.
            convertView = LayoutInflater.from(context).inflate(R.layout.deprecated_list_item_category, parent, false);
        }

        Category category = getItem(position);
        ((ImageView) convertView.findViewById(R.id.imageViewIcon)).setImageDrawable(category.getIcon());
        ((TextView) convertView.findViewById(R.id.textViewName)).setText(category.getName());

        return convertView;
    }
}
