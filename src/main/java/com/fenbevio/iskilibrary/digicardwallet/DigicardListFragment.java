/*
 * Loads every stored digicard JSON file from the wallet folder into ListItemTicket rows once the
 * fragment is prepared. It lets the user toggle an edit mode that reveals the delete buttons of
 * all rows through one shared ObservableInt. A row's delete click arrives in onClick, which
 * removes the item from the list, the adapter and storage, and marks the fragment. That mark makes
 * back navigation return a result telling the caller to reload.
 */
package com.fenbevio.iskilibrary.digicardwallet;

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
import com.fenbevio.iskilibrary.databinding.FragmentDigicardListBinding;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the stored digicards. Deleting removes both the list entry and its stored file.
 */
public class DigicardListFragment extends BaseFragment implements OnClickListenerRow
{
    private static final String FOLDER_NAME = "digicardWallet";

    /**
     * Kept in a field so onCreateView inflates and styles the layout only once and returns the
     * same view tree whenever the view is requested again.
     */
    private FragmentDigicardListBinding fragmentTicketListBinding;
    private ListAdapterRow listAdapter;

    /**
     * Handed to the adapter and shared by every row, so one set() shows or hides all delete
     * buttons together; rows start with them hidden.
     */
    private ObservableInt deleteButtonVisibility = new ObservableInt(View.GONE);

    private boolean editMode = false;

    /**
     * The same list instance is given to the adapter, so removing from it in onClick changes what
     * the adapter reports before it is notified.
     */
    private List<ListItemTicket> tickets;
    /**
     * Set by the first deletion and never cleared; only the back callback reads it.
     */
    private boolean ticketDeleted = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        if (fragmentTicketListBinding == null)
        {
            fragmentTicketListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_digicard_list, container, false);

            BaseApplication application = (BaseApplication) getActivity().getApplication();
            HelperModule.styleLoadingView(fragmentTicketListBinding.frameLayoutLoading, application.getIconLoading(), application.getBackgroundColorLoading(), application.getIconLoadingWidth(), application.getIconLoadingHeight());
        }

        return fragmentTicketListBinding.getRoot();
    }

    @Override
    public void onPrepared()
    {
        getActivity().getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true)
        {
            @Override
            public void handleOnBackPressed()
            {
                // Once the fragment is detached, getActivity() may return null, so the callback
                // does nothing then.
                if (!isAdded())
                {
                    return;
                }

                // The result is set only after a deletion, so the wallet can reload its cards.
                if (ticketDeleted)
                {
                    Intent intent = new Intent();
                    intent.putExtra("ticketDeleted", true);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                }

                getActivity().finish();
            }
        });

        // Stays null without extras or without a "font" key; the value is also passed to
        // ListAdapterRow below.
        String font = null;

        if (extras != null)
        {
            font = extras.getString("font");

            if (font != null)
            {
                Typeface typeface = HelperModule.getTypeface(context, font);

                if (typeface != null)
                {
                    fragmentTicketListBinding.textViewNoTickets.setTypeface(typeface);
                }
            }
        }

        // Read with the same listing call as the wallet screen, so both screens show the cards in
        // the same order.
        String[] files = InternalStorageModule.listFilesByLastModified(context, FOLDER_NAME);
        tickets = new ArrayList<>();

        if (files != null)
        {
            for (int i = 0; i < files.length; i++)
            {
                String json = InternalStorageModule.openFile(context, FOLDER_NAME, files[i]);
                // Gson returns null for null or empty JSON text, and such files are skipped below.
                DigicardTicket digicardTicket = new Gson().fromJson(json, DigicardTicket.class);

                if (digicardTicket != null)
                {
                    tickets.add(new ListItemTicket(digicardTicket, resources.getString(R.string.morning), resources.getString(R.string.evening)));
                }
            }
        }

        // With no readable card, the adapter and the edit button's listener are never set up, and
        // listAdapter stays null. The edit button is hidden and the empty text shown.
        if (tickets.size() == 0)
        {
            fragmentTicketListBinding.imageButtonEdit.setVisibility(View.GONE);
            fragmentTicketListBinding.textViewNoTickets.setVisibility(View.VISIBLE);
            fragmentTicketListBinding.frameLayoutLoading.setVisibility(View.GONE);

            return;
        }

        listAdapter = new ListAdapterRow(tickets, font, context, deleteButtonVisibility, this);

        fragmentTicketListBinding.recyclerView.setHasFixedSize(true);
        fragmentTicketListBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        fragmentTicketListBinding.recyclerView.setAdapter(listAdapter);

        fragmentTicketListBinding.imageButtonEdit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Flipping the shared visibility updates every bound row's delete button at once;
                // the icon switches between the edit and done images to match.
                if (editMode)
                {
                    deleteButtonVisibility.set(View.GONE);
                    fragmentTicketListBinding.imageButtonEdit.setImageResource(R.drawable.favorites_edit);
                    editMode = false;
                }
                else
                {
                    deleteButtonVisibility.set(View.VISIBLE);
                    fragmentTicketListBinding.imageButtonEdit.setImageResource(R.drawable.favorites_done);
                    editMode = true;
                }
            }
        });

        // The loading view is hidden only after the list is in place, and it is also hidden on the
        // empty path above.
        fragmentTicketListBinding.frameLayoutLoading.setVisibility(View.GONE);
    }

    @Override
    public void onClick(ListItemTicket listItemTicket)
    {
        // Looks up the clicked item in the list the adapter shows. After the removal the count
        // drops by one before the adapter is told.
        int index = tickets.indexOf(listItemTicket);

        tickets.remove(index);
        listAdapter.notifyItemRemoved(index);
        // Rebinds the rows from the removed position onward, so the positions they hold stay
        // current for later clicks.
        listAdapter.notifyItemRangeChanged(index, tickets.size());

        // The stored file name is the card's qrcode.
        InternalStorageModule.delete(context, FOLDER_NAME + "/" + listItemTicket.getDigicardTicket().getQrcode());

        // Tells the back callback that it must report a deletion.
        ticketDeleted = true;

        // Deleting the last card leads to the same screen state that onPrepared sets up for an
        // empty folder.
        if (tickets.size() == 0)
        {
            fragmentTicketListBinding.imageButtonEdit.setVisibility(View.GONE);
            fragmentTicketListBinding.textViewNoTickets.setVisibility(View.VISIBLE);
        }
    }
}
