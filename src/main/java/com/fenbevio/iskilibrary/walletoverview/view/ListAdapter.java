/*
 * Top-level adapter of the wallet overview list, where each row is one collection of tickets of
 * one kind and the row's layout resource id serves as its view type. getItemViewType reads that id
 * from the item's type. onCreateViewHolder inflates the same id as the row layout and picks the
 * matching scroll collection holder. onBindViewHolder then casts the holder and the item to the
 * pair that belongs together. The click listener, font name and context given to the constructor
 * are handed to the holders it creates, and from there to the nested ticket lists.
 */
package com.fenbevio.iskilibrary.walletoverview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.walletoverview.model.ListItem;
import com.fenbevio.iskilibrary.walletoverview.model.ListItemClubcardScrollCollection;
import com.fenbevio.iskilibrary.walletoverview.model.ListItemDelphiTicketScrollCollection;
import com.fenbevio.iskilibrary.walletoverview.model.ListItemGuestMobilityTicketScrollCollection;
import com.fenbevio.iskilibrary.walletoverview.model.ListItemJokercardScrollCollection;
import com.fenbevio.iskilibrary.walletoverview.model.ListItemMobileFlowScrollCollection;
import com.fenbevio.iskilibrary.walletoverview.model.ListItemSalecardScrollCollection;

import java.util.List;

public class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept as passed, and getItemCount and binding read it directly, so changes to this list must
     * be reported to the adapter before they appear on screen.
     */
    private List<ListItem> items;
    private OnClickListener onClickListener;
    /**
     * Passed on to the holders, which turn it into typefaces; a null name leaves the layout's own
     * typefaces.
     */
    private String font;
    /**
     * Needed only by the clubcard and Delphi ticket holders, which receive it in their
     * constructors.
     */
    private Context context;

    public ListAdapter(List<ListItem> items, OnClickListener onClickListener, String font, Context context) {
        this.items = items;
        this.onClickListener = onClickListener;
        this.font = font;
        this.context = context;
    }

    /**
     * Because the view type is a layout id, that id is inflated directly and only decides which
     * holder class wraps it. For example, a row whose type resolves to
     * R.layout.list_item_salecard_scroll_collection becomes a SalecardScrollCollectionViewHolder
     * around that layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == R.layout.list_item_jokercard_scroll_collection) {
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            return new JokercardScrollCollectionViewHolder(view, onClickListener, font);
        } else if (viewType == R.layout.list_item_mobile_flow_scroll_collection) {
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            return new MobileFlowScrollCollectionViewHolder(view, onClickListener, font);
        } else if (viewType == R.layout.list_item_salecard_scroll_collection) {
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            return new SalecardScrollCollectionViewHolder(view, onClickListener, font);
        } else if (viewType == R.layout.list_item_guest_mobility_ticket_scroll_collection) {
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            return new GuestMobilityTicketScrollCollectionViewHolder(view, onClickListener, font);
        } else if (viewType == R.layout.list_item_clubcard_scroll_collection) {
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            return new ClubcardScrollCollectionViewHolder(view, onClickListener, font, context);
        }  else if (viewType == R.layout.list_item_clubcard_scroll_collection_stuhleck) {
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            return new ClubcardScrollCollectionViewHolderStuhleck(view, onClickListener, font, context);
        } else if (viewType == R.layout.list_item_delphi_ticket_scroll_collection) {
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            return new DelphiTicketScrollCollectionViewHolder(view, onClickListener, font, context);
        } else if (viewType == R.layout.list_item_delphi_ticket_scroll_collection_stuhleck) {
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            return new DelphiTicketScrollCollectionViewHolderStuhleck(view, onClickListener, font, context);
        } else {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
        }

    }

    /**
     * Dispatches on the holder class, so the item at the position must be of the model class
     * paired with that holder, or the cast throws ClassCastException. Both the plain and the
     * Stuhleck clubcard holders take ListItemClubcardScrollCollection, and both Delphi holders
     * take ListItemDelphiTicketScrollCollection.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof JokercardScrollCollectionViewHolder) {
            ((JokercardScrollCollectionViewHolder) holder).bindData((ListItemJokercardScrollCollection) items.get(position));
        } else if (holder instanceof MobileFlowScrollCollectionViewHolder) {
            ((MobileFlowScrollCollectionViewHolder) holder).bindData((ListItemMobileFlowScrollCollection) items.get(position));
        } else if (holder instanceof SalecardScrollCollectionViewHolder) {
            ((SalecardScrollCollectionViewHolder) holder).bindData((ListItemSalecardScrollCollection) items.get(position));
        } else if (holder instanceof GuestMobilityTicketScrollCollectionViewHolder) {
            ((GuestMobilityTicketScrollCollectionViewHolder) holder).bindData((ListItemGuestMobilityTicketScrollCollection) items.get(position));
        } else if (holder instanceof ClubcardScrollCollectionViewHolder) {
            ((ClubcardScrollCollectionViewHolder) holder).bindData((ListItemClubcardScrollCollection) items.get(position));
        } else if (holder instanceof ClubcardScrollCollectionViewHolderStuhleck) {
            ((ClubcardScrollCollectionViewHolderStuhleck) holder).bindData((ListItemClubcardScrollCollection) items.get(position));
        } else if (holder instanceof DelphiTicketScrollCollectionViewHolder) {
            ((DelphiTicketScrollCollectionViewHolder) holder).bindData((ListItemDelphiTicketScrollCollection) items.get(position));
        } else if (holder instanceof DelphiTicketScrollCollectionViewHolderStuhleck) {
            ((DelphiTicketScrollCollectionViewHolderStuhleck) holder).bindData((ListItemDelphiTicketScrollCollection) items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The item's type yields a layout resource id, which RecyclerView passes back to
     * onCreateViewHolder as viewType. Holders are reused only between rows with the same id.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType().getResourceId();
    }

}
