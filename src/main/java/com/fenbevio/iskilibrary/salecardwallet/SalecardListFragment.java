/*
 * Shows the stored tickets of one wallet folder as a list and lets the user delete them in edit
 * mode. The type extra selects the folder, with salecard as the default. onPrepared reads every
 * stored file through Gson into ticket items, builds the row adapter and wires the edit toggle.
 * Row taps arrive in onClick, which removes the item, deletes its file and records that a deletion
 * happened. On back press that flag decides whether the hosting activity returns an OK result
 * carrying it.
 */
package com.fenbevio.iskilibrary.salecardwallet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseApplication;
import com.fenbevio.iskilibrary.base.BaseFragment;
import com.fenbevio.iskilibrary.databinding.FragmentSalecardListBinding;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;

import java.util.ArrayList;
import java.util.List;

public class SalecardListFragment extends BaseFragment implements OnClickListenerRow {
    private static final String FOLDER_NAME = "salecardWallet";
    private static final String FOLDER_NAME_GMT = "guestMobilityTicketWallet";

    private FragmentSalecardListBinding fragmentTicketListBinding;
    private ListAdapterRow listAdapter;

    /**
     * Shared with every row through the adapter, so toggling it shows or hides all delete buttons
     * at once.
     */
    private ObservableInt deleteButtonVisibility = new ObservableInt(View.GONE);

    private boolean editMode = false;

    private List<ListItemTicket> tickets;
    private boolean ticketDeleted = false;

    private String type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view recreation, so the layout is inflated and the loading
        // view styled only once per fragment instance.
        if(fragmentTicketListBinding == null){
            // Set layout for the fragment
            fragmentTicketListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_salecard_list, container, false);

            BaseApplication application = (BaseApplication) getActivity().getApplication();

            HelperModule.styleLoadingView(fragmentTicketListBinding.frameLayoutLoading, application.getIconLoading(), application.getBackgroundColorLoading(), application.getIconLoadingWidth(), application.getIconLoadingHeight());
        }

        return fragmentTicketListBinding.getRoot();
    }

    @Override
    public void onPrepared() {
        getActivity().getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The callback is registered without a lifecycle owner and stays active after
                // detachment, so it does nothing once the fragment is no longer added.
                if(!isAdded()){
                    return;
                }

                // Without a deletion the activity just finishes. After one, the caller receives
                // RESULT_OK with ticketDeleted set to true.
                if(!ticketDeleted){
                    getActivity().finish();
                }else{
                    Intent intent = new Intent();
                    intent.putExtra("ticketDeleted", ticketDeleted);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }
        });

        String font = null;

        if(extras != null){
            font = extras.getString("font");

            if(font != null){
                Typeface typeface = HelperModule.getTypeface(context, font);

                if(typeface != null){
                    fragmentTicketListBinding.textViewNoTickets.setTypeface(typeface);
                }
            }

            // Any type other than "salecard" ignoring case reads from the guest mobility folder. A
            // missing type or missing extras mean salecard.
            if(extras.getString("type") != null){
                this.type = extras.getString("type");
            }else{
                this.type = "salecard";
            }
        }else{
            this.type = "salecard";
        }

        String folderName;
        if(this.type.compareToIgnoreCase("salecard") == 0){
            folderName = "salecardWallet";
        }else{
            folderName = "guestMobilityTicketWallet";
        }

        String[] files = InternalStorageModule.listFilesByLastModified(context, folderName);
        // Empty state: hides the edit button and the loader and shows the no-tickets text.
        if (files == null || files.length == 0) {
            fragmentTicketListBinding.imageButtonEdit.setVisibility(View.GONE);
            fragmentTicketListBinding.textViewNoTickets.setVisibility(View.VISIBLE);
            fragmentTicketListBinding.frameLayoutLoading.setVisibility(View.GONE);
        }else{
            this.tickets = new ArrayList<>();

            for (int i = 0; i < files.length; i++) {
                String content = InternalStorageModule.openFile(context, folderName, files[i]);
                SalecardTicket salecardTicket = new Gson().fromJson(content, SalecardTicket.class);

                // Every ticket gets the morning and evening texts that are appended to its
                // validity dates.
                ListItemTicket listItemTicket = new ListItemTicket(salecardTicket, resources.getString(R.string.morning), resources.getString(R.string.evening), this.type);
                this.tickets.add(listItemTicket);
            }

            if(tickets.size() == 0){
                fragmentTicketListBinding.imageButtonEdit.setVisibility(View.GONE);
                fragmentTicketListBinding.textViewNoTickets.setVisibility(View.VISIBLE);
                fragmentTicketListBinding.frameLayoutLoading.setVisibility(View.GONE);

                return;
            }

            this.listAdapter = new ListAdapterRow(this.tickets, font, context, this.deleteButtonVisibility, this);

            // A fixed size tells RecyclerView that item changes never resize the list view itself,
            // so it can skip a full layout pass.
            fragmentTicketListBinding.recyclerView.setHasFixedSize(true);
            fragmentTicketListBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            fragmentTicketListBinding.recyclerView.setAdapter(this.listAdapter);

            fragmentTicketListBinding.imageButtonEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap flips edit mode and switches the button icon and the shared delete
                    // visibility together.
                    if(editMode){
                        deleteButtonVisibility.set(View.GONE);

                        fragmentTicketListBinding.imageButtonEdit.setImageResource(R.drawable.favorites_edit);

                        editMode = false;
                    }else{
                        deleteButtonVisibility.set(View.VISIBLE);

                        fragmentTicketListBinding.imageButtonEdit.setImageResource(R.drawable.favorites_done);

                        editMode = true;
                    }
                }
            });

            fragmentTicketListBinding.frameLayoutLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(ListItemTicket listItemTicket) {
        // Finds the item by reference, because the list holds the same instances the rows were
        // bound with.
        int index = this.tickets.indexOf(listItemTicket);

        this.tickets.remove(index);
        this.listAdapter.notifyItemRemoved(index);
        // Rows after the removed one shift up by one, so they are rebound from the removed index
        // onward to refresh their positions. For example, removing index 1 of 4 rebinds from index
        // 1.
        this.listAdapter.notifyItemRangeChanged(index, this.tickets.size());

        // Deletes the file at the path folder, slash, card number, so this relies on each stored
        // ticket file being named by its card number.
        if(this.type.compareToIgnoreCase("salecard") == 0){
            InternalStorageModule.delete(context, FOLDER_NAME + "/" + listItemTicket.getCardNumber());
        }else{
            InternalStorageModule.delete(context, FOLDER_NAME_GMT + "/" + listItemTicket.getCardNumber());
        }

        this.ticketDeleted = true;

        // Deleting the last row switches to the empty state; the loader was already hidden when
        // the list was built.
        if(this.tickets.size() == 0){
            fragmentTicketListBinding.imageButtonEdit.setVisibility(View.GONE);
            fragmentTicketListBinding.textViewNoTickets.setVisibility(View.VISIBLE);
        }
    }
}
