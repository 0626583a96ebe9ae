/*
 * Horizontal list adapter for the Delphi tickets inside one wallet overview row. The constructor
 * reads the app id from resources once. onCreateViewHolder and onBindViewHolder both branch on it,
 * so the holder that is built and the holder that is cast to are of the same class.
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
import com.fenbevio.iskilibrary.delphiticketwallet.ListItemTicket;

import java.util.List;

public class ListAdapterDelphiTicketScrollCollection extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ListItemTicket> items;
    private OnClickListener onClickListener;
    private Typeface typeface;
    private Typeface typefaceBold;
    /**
     * Fixed after construction, because a value that changed between creating and binding would
     * make the cast in onBindViewHolder fail.
     */
    private int appId;

    public ListAdapterDelphiTicketScrollCollection(List<ListItemTicket> items, OnClickListener onClickListener, Typeface typeface, Typeface typefaceBold, Context context) {
        this.items = items;
        this.onClickListener = onClickListener;
        this.typeface = typeface;
        this.typefaceBold = typefaceBold;
        appId = context.getResources().getInteger(R.integer.appId);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 2353 picks the Stuhleck layout and holder, and any other id picks the plain ones.
        // viewType is ignored because the list holds a single kind of item.
        if (appId == 2353) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_delphi_ticket_stuhleck, parent, false);
            return new DelphiTicketViewHolderStuhleck(view, onClickListener, typeface, typefaceBold);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_delphi_ticket, parent, false);
            return new DelphiTicketViewHolder(view, onClickListener, typeface, typefaceBold);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Same test as in onCreateViewHolder, so the cast matches the holder built there.
        if (appId == 2353) {
            ((DelphiTicketViewHolderStuhleck) holder).bindData(items.get(position));
        } else {
            ((DelphiTicketViewHolder) holder).bindData(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
