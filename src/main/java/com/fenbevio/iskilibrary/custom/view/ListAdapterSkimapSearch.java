package com.fenbevio.iskilibrary.custom.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.custom.model.SkimapSearchItem;
import com.fenbevio.iskilibrary.custom.viewmodel.SkimapSearchOnClickListener;
import com.fenbevio.iskilibrary.databinding.ListItemSkimapSearchBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for skimap search results that shows only the items matching the last filter constraint,
 * binding each one to a search list item layout.
 */
public class ListAdapterSkimapSearch extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements Filterable {

    /**
     * Both fields start as the same list; after any filter run the filtered list is a new list and
     * the full list is never modified.
     */
    private List<SkimapSearchItem> skimapSearchItems, filteredSkimapSearchItems;
    private FilterCustom filterCustom;
    private SkimapSearchOnClickListener skimapSearchOnClickListener;

    /**
     * Constructor.
     *
     * @param skimapSearchItems the list of skimapSearch items
     */
    public ListAdapterSkimapSearch(List<SkimapSearchItem> skimapSearchItems,
                                   SkimapSearchOnClickListener skimapSearchOnClickListener) {

        this.skimapSearchItems = skimapSearchItems;
        // Until a filter runs every item is shown; once a filter publishes, an empty or null
        // constraint shows nothing rather than the full list.
        this.filteredSkimapSearchItems = skimapSearchItems;
        this.skimapSearchOnClickListener = skimapSearchOnClickListener;
    }

    /**
     * Called when RecyclerView needs a new {@link RecyclerView.ViewHolder} of the given type to represent
     * an item.
     *
     * @param parent   the parent view group
     * @param viewType the view type of the new view
     * @return the view holder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ListItemSkimapSearchBinding listItemSkimapSearchBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_skimap_search, parent, false);
        return new SkimapSearchViewHolder(listItemSkimapSearchBinding);
    }

    /**
     * Called by RecyclerView to display the data at the specified position.
     *
     * @param holder   the view holder
     * @param position the position of the item within the adapter's data set
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        SkimapSearchViewHolder skimapSearchViewHolder = (SkimapSearchViewHolder) holder;
        // Positions index the filtered list, so they stay valid only between one publishResults
        // and the next notifyDataSetChanged.
        skimapSearchViewHolder.getListItemSkimapSearchBinding().setItem(filteredSkimapSearchItems.get(position));
        skimapSearchViewHolder.getListItemSkimapSearchBinding().setOnClickListener(skimapSearchOnClickListener);
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return the total number of items in this adapter
     */
    @Override
    public int getItemCount() {

        return filteredSkimapSearchItems.size();
    }

    /**
     * Gets the {@link android.widget.Filter} of this adapter.
     *
     * @return the {@link android.widget.Filter} of this adapter
     */
    @Override
    public Filter getFilter() {

        // One filter instance is created lazily and reused for the adapter's lifetime.
        if (filterCustom == null) {
            filterCustom = new FilterCustom();
        }
        return filterCustom;
    }

    /**
     * Filter to filter the list adapter.
     */
    private class FilterCustom extends Filter {

        /**
         * Creates a {@link android.widget.Filter.FilterResults} object that will contain the potential results computed
         * from the filter constraint.
         *
         * @param constraint the constraint passed to {@link android.widget.Filter#filter(CharSequence)}
         * @return the filter results
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults filterResults = new FilterResults();
            // An empty constraint yields an empty result, not all items.
            if (constraint != null && constraint.length() != 0) {

                List<SkimapSearchItem> list = new ArrayList<>();
                for (SkimapSearchItem skimapSearchItem : skimapSearchItems) {
                    // Matching is a case-insensitive substring test, so "ALP" matches keyword
                    // "Alpine"; a null keyword would throw here.
                    if (skimapSearchItem.getKeyword().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        list.add(skimapSearchItem);
                    }
                }
                filterResults.values = list;
                filterResults.count = list.size();
            } else {
                filterResults.values = new ArrayList<>();
                filterResults.count = 0;
            }
            return filterResults;
        }

        /**
         * Notifies the adapter with the new filtered items.
         *
         * @param constraint the constraint used to filter the items
         * @param results    the filtered results
         */
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // Runs on the UI thread, so swapping the list and notifying together keeps
            // getItemCount and binding consistent.
            filteredSkimapSearchItems = (List<SkimapSearchItem>) results.values;
            notifyDataSetChanged();
        }
    }
}
