/*
 * Horizontal list adapter for the clubcard tickets inside one wallet overview row. The app id read
 * from resources in the constructor decides which layout and holder onCreateViewHolder builds. It
 * also decides which holder class onBindViewHolder casts to, for the adapter's whole lifetime, so
 * the two always agree.
 */
package com.fenbevio.iskilibrary.walletoverview.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.clubcardwallet.ListItemTicket;

import java.util.List;

public class ListAdapterClubcardScrollCollection extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ListItemTicket> items;
    private OnClickListener onClickListener;
    private Typeface typeface;
    private Typeface typefaceBold;
    /**
     * Read once in the constructor and never changed afterwards, which keeps creating and binding
     * on the same holder class.
     */
    private int appId;

    public ListAdapterClubcardScrollCollection(List<ListItemTicket> items, OnClickListener onClickListener, Typeface typeface, Typeface typefaceBold, Context context) {
        this.items = items;
        this.onClickListener = onClickListener;
        this.typeface = typeface;
        this.typefaceBold = typefaceBold;
        appId = context.getResources().getInteger(R.integer.appId);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An app id of 2353 selects the Stuhleck layout and holder, and any other value selects
        // the plain ones. viewType is not used, since every item of this list is the same kind.
        if (appId == 2353) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_clubcard_stuhleck, parent, false);
            return new ClubcardViewHolderStuhleck(view, onClickListener, typeface, typefaceBold);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_clubcard, parent, false);
            return new ClubcardViewHolder(view, onClickListener, typeface, typefaceBold);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Same test as in onCreateViewHolder, so the cast matches the holder built there.
        if (appId == 2353) {
            ((ClubcardViewHolderStuhleck) holder).bindData(items.get(position));
        } else {
            ((ClubcardViewHolder) holder).bindData(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
