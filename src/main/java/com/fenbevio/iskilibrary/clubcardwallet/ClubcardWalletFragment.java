/*
 * Shows the user's club cards as a horizontally snapping list, with data downloaded from a URL
 * held in a locally stored wallet screen JSON. onCreate reads an optional clubId extra that
 * decides whether to scroll to one card. onPrepared then loads the config, wires the menu and
 * refresh buttons, and either downloads the cards or shows the cached ones. Cards persist as one
 * JSON file per club ID under FOLDER_NAME. A successful download replaces the whole folder, after
 * which showTickets rebuilds the adapter from those files, so the screen always renders from
 * storage rather than from the response.
 */
package com.fenbevio.iskilibrary.clubcardwallet;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.google.gson.Gson;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseApplication;
import com.fenbevio.iskilibrary.base.BaseFragment;
import com.fenbevio.iskilibrary.clubcardwallet.json.Card;
import com.fenbevio.iskilibrary.clubcardwallet.json.Root;
import com.fenbevio.iskilibrary.custom.view.ProgressDialogFragment;
import com.fenbevio.iskilibrary.databinding.FragmentClubcardWalletBinding;
import com.fenbevio.iskilibrary.dispatch.DispatchModule;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.ItemMenu;
import com.fenbevio.iskilibrary.network.HttpModule;
import com.fenbevio.iskilibrary.network.HttpModuleListener;
import com.fenbevio.iskilibrary.start.model.TicketWalletScreen;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;

import java.util.ArrayList;
import java.util.List;

public class ClubcardWalletFragment extends BaseFragment
{
    private static final String FOLDER_NAME = "clubcardWallet";

    /**
     * Index in the stored file listing of the card whose club ID matches clubId, set by
     * showTickets and used for the initial scroll.
     */
    private int scrollPosition;
    /**
     * True only when a clubId extra arrived; showTickets clears it after the first scroll so later
     * refreshes keep the user's position.
     */
    private boolean scrollToTicket;

    private FragmentClubcardWalletBinding fragmentClubcardWalletBinding;
    private ProgressDialogFragment progressDialogFragment;
    private TicketWalletScreen ticketWalletScreen;
    private ListAdapter listAdapter;
    private List<ListItemTicket> tickets;
    private String clubId;
    private String clubcardUrl;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (extras != null)
        {
            clubId = extras.getString("clubId");

            if(clubId != null)
            {
                scrollToTicket = true;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The binding survives view recreation, so inflation and loading-view styling run once per
        // fragment instance and later calls return the same root.
        if (fragmentClubcardWalletBinding == null)
        {
            fragmentClubcardWalletBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_clubcard_wallet, container, false);

            BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
            HelperModule.styleLoadingView(fragmentClubcardWalletBinding.frameLayoutLoading, baseApplication.getIconLoading(), baseApplication.getBackgroundColorLoading(), baseApplication.getIconLoadingWidth(), baseApplication.getIconLoadingHeight());
        }

        return fragmentClubcardWalletBinding.getRoot();
    }

    @Override
    public void onPrepared()
    {
        // setUrls must run first because ticketWalletScreen and clubcardUrl both come from it;
        // without a URL this returns before any listener is set or the loading view is hidden.
        setUrls();

        if(clubcardUrl == null)
        {
            return;
        }

        // clubcardUrl is only assigned when ticketWalletScreen parsed, so ticketWalletScreen is
        // non-null here.
        List<ItemMenu> menuItems = ticketWalletScreen.getDispatch().getMenuItems();

        if(menuItems != null)
        {
            // texts is built in the same order as menuItems, so the dialog's which index picks the
            // matching item; with three entries, tapping the third gives which 2 and
            // menuItems.get(2).
            String[] texts = new String[menuItems.size()];

            for(int i=0; i<menuItems.size(); i++)
            {
                ItemMenu itemMenu =  menuItems.get(i);
                texts[i] = itemMenu.getText();
            }

            fragmentClubcardWalletBinding.imageButtonMore.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setItems(texts, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            Dispatch dispatch = menuItems.get(which).getDispatch();

                            if(dispatch != null)
                            {
                                // The dispatch may not resolve to an intent, in which case the tap
                                // does nothing.
                                Intent intent = DispatchModule.getInstance(context).getIntent(dispatch, null);

                                if(intent != null)
                                {
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    builder.create().show();
                }
            });

            fragmentClubcardWalletBinding.imageButtonMore.setVisibility(View.VISIBLE);
        }

        // Only the refresh button shows the blocking progress dialog; the first automatic download
        // runs without it, and hideProgressDialog then finds no dialog to dismiss.
        fragmentClubcardWalletBinding.imageButtonRefresh.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                showProgressDialog();
                requestCards();
            }
        });

        // The network is hit only when the folder is missing or empty; otherwise cached cards are
        // shown, and a refresh tap is the way to fetch new ones.
        if(!areTicketsStored())
        {
            requestCards();
        }
        else
        {
            showTickets();
        }

        // Hidden right after the request is started, not when it completes, so the list fills in
        // later once showTickets runs.
        fragmentClubcardWalletBinding.frameLayoutLoading.setVisibility(View.GONE);
    }

    private void setUrls()
    {
        // Folder and file name are both "clubcardWalletScreen"; Gson returns null for a null or
        // empty string, which leaves clubcardUrl null and stops onPrepared.
        String storedTickets = InternalStorageModule.openFile(context, "clubcardWalletScreen", "clubcardWalletScreen");
        ticketWalletScreen = new Gson().fromJson(storedTickets, TicketWalletScreen.class);

        if(ticketWalletScreen != null)
        {
            clubcardUrl = ticketWalletScreen.getClubcardUrl();
        }
    }

    private void requestCards()
    {
        // The reload result is set before the request goes out, so the calling activity sees
        // reload=true even if the download later fails.
        setResult();

        HttpModuleListener httpModuleListener = new HttpModuleListener()
        {
            @Override
            public void onHttpResponse(String response, boolean success, String error)
            {
                if(getActivity() == null)
                {
                    return;
                }

                if(success)
                {
                    // A null body or an unparseable one shows the error dialog and leaves the
                    // stored cards untouched.
                    if(response == null)
                    {
                        showErrorDialog();
                        return;
                    }

                    List<Card> cards = parseResponse(response);

                    if(cards == null)
                    {
                        showErrorDialog();
                        return;
                    }

                    // All old files go first so cards missing from the new response disappear;
                    // since files are named by club ID, two cards with the same ID leave only the
                    // later one.
                    deleteTickets();

                    for(int i=0; i<cards.size(); i++)
                    {
                        saveTicket(cards.get(i));
                    }

                    showTickets();
                    hideProgressDialog();
                }
                else
                {
                    showErrorDialog();
                }
            }

            @Override
            public void onAuthorizationFailed()
            {
                // The qualified super call routes the failure to BaseFragment's own handling
                // rather than to this anonymous listener.
                ClubcardWalletFragment.super.onAuthorizationFailed();
            }

            @Override
            public void onHttpResponse(Bitmap response, boolean success)
            {

            }

            @Override
            public void onHttpResponse(byte[] response, boolean success)
            {

            }
        };

        // Callbacks from this request may arrive after the fragment has left its activity; the
        // string response is then ignored, as handling it uses getActivity and context directly.
        HttpModule.getInstance(context).performHttpGet(clubcardUrl, httpModuleListener, false, true, null, null);
    }

    /**
     * Any exception yields null, including the NullPointerException from a null Root when the body
     * parses to nothing, so callers only need a null check.
     */
    private List<Card> parseResponse(String response)
    {
        try
        {
            Root root = new Gson().fromJson(response, Root.class);
            return root.getCards();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The club ID is the file name, so saving a card with an existing ID overwrites that file.
     */
    private void saveTicket(Card card)
    {
        InternalStorageModule.saveFile(context, FOLDER_NAME, card.getClubId(), new Gson().toJson(card));
    }

    /**
     * A missing folder (null listing) and an empty one both count as no cache.
     */
    private boolean areTicketsStored()
    {
        String[] files = InternalStorageModule.listFiles(context, FOLDER_NAME);

        if(files == null)
        {
            return false;
        }
        else if(files.length == 0)
        {
            return false;
        }

        return true;
    }

    private void deleteTickets()
    {
        String[] files = InternalStorageModule.listFiles(context, FOLDER_NAME);

        if(files != null && files.length != 0)
        {
            for(int i=0; i<files.length; i++)
            {
                // delete takes a path relative to storage, hence the folder prefix.
                InternalStorageModule.delete(context, FOLDER_NAME + "/" + files[i]);
            }
        }
    }

    private void showTickets()
    {
        // The file order from listFilesByLastModified sets both the display order and the index
        // stored in scrollPosition.
        String[] files = InternalStorageModule.listFilesByLastModified(context, FOLDER_NAME);
        tickets = new ArrayList<>();

        if(files != null)
        {
            for (int i = 0; i < files.length; i++)
            {
                String storedCard = InternalStorageModule.openFile(context, FOLDER_NAME, files[i]);
                Card card = new Gson().fromJson(storedCard, Card.class);

                // Case-insensitive match; if several cards match, the last one's index wins.
                if(clubId != null && card.getClubId().compareToIgnoreCase(clubId) == 0)
                {
                    scrollPosition = i;
                }

                // The localized since text is passed to each item, which prefixes it to the
                // formatted registration date.
                ListItemTicket listItemTicket = new ListItemTicket(card, resources.getString(R.string.since));
                tickets.add(listItemTicket);
            }
        }

        listAdapter = new ListAdapter(tickets, ticketWalletScreen.getDispatch().getFont(), context);
        fragmentClubcardWalletBinding.recyclerView.setHasFixedSize(true);
        fragmentClubcardWalletBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        // showTickets runs again on every refresh, and attaching a SnapHelper sets an
        // OnFlingListener; attaching a second one would throw IllegalStateException, so the
        // existing listener is taken as proof that snapping is in place.
        if (fragmentClubcardWalletBinding.recyclerView.getOnFlingListener() == null)
        {
            new LinearSnapHelper().attachToRecyclerView(fragmentClubcardWalletBinding.recyclerView);
        }

        fragmentClubcardWalletBinding.recyclerView.setAdapter(listAdapter);
        fragmentClubcardWalletBinding.indicator.attachToRecyclerView(fragmentClubcardWalletBinding.recyclerView);
        fragmentClubcardWalletBinding.imageButtonRefresh.setVisibility(View.VISIBLE);

        // Done once, after the adapter is set, so later refreshes don't jump back to the requested
        // card.
        if(scrollToTicket)
        {
            scrollToTicket = false;
            fragmentClubcardWalletBinding.recyclerView.getLayoutManager().scrollToPosition(scrollPosition);
        }
    }

    private void setResult()
    {
        Intent intent = new Intent();
        intent.putExtra("reload", true);
        // Requires the fragment to be attached; the reload extra tells the starting activity to
        // refresh.
        getActivity().setResult(Activity.RESULT_OK, intent);
    }

    private void showProgressDialog()
    {
        progressDialogFragment = new ProgressDialogFragment();
        // Not cancelable, so the only way it closes is hideProgressDialog on success or via
        // showErrorDialog.
        progressDialogFragment.setTargetFragment(this, 2);
        progressDialogFragment.setCancelable(false);
        progressDialogFragment.show(getActivity().getSupportFragmentManager(), "");
    }

    private void hideProgressDialog()
    {
        if(progressDialogFragment != null)
        {
            progressDialogFragment.dismiss();
        }
    }

    private void showErrorDialog()
    {
        // The progress dialog is removed first so the alert is not left behind a dialog the user
        // cannot dismiss.
        hideProgressDialog();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.pleaseNote);
        builder.setMessage(R.string.dataCouldNotBeLoaded);
        builder.setPositiveButton(android.R.string.ok, null);
        builder.create().show();
    }
}
