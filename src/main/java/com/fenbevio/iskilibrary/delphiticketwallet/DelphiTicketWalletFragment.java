/*
 * Loads, stores and shows the user's tickets as a horizontal, snapping carousel. Screen settings
 * come from a JSON file in internal storage, and both of its URLs must be present before any setup
 * happens. Tickets are fetched over HTTP and each is written as its own JSON file in one folder.
 * They are then read back in last-modified order to build the list, so the list shows what is in
 * storage, not the raw response. Stored files are shown without a request when present, the
 * refresh button repeats the fetch under a non-cancelable progress dialog, and an optional "id"
 * extra picks the ticket to scroll to on the first display.
 */
package com.fenbevio.iskilibrary.delphiticketwallet;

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
import androidx.recyclerview.widget.SnapHelper;

import com.google.gson.Gson;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseApplication;
import com.fenbevio.iskilibrary.base.BaseFragment;
import com.fenbevio.iskilibrary.custom.view.ProgressDialogFragment;
import com.fenbevio.iskilibrary.databinding.FragmentDelphiTicketWalletBinding;
import com.fenbevio.iskilibrary.delphiticketwallet.json.Root;
import com.fenbevio.iskilibrary.delphiticketwallet.json.Ticket;
import com.fenbevio.iskilibrary.dispatch.DispatchModule;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.ItemMenu;
import com.fenbevio.iskilibrary.network.HttpModule;
import com.fenbevio.iskilibrary.network.HttpModuleListener;
import com.fenbevio.iskilibrary.start.model.TicketWalletScreen;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;
import com.fenbevio.iskilibrary.tickettutorial.ItemTicketTutorial;
import com.fenbevio.iskilibrary.web.view.WebActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment showing the DELPHI ticket wallet.
 */
public class DelphiTicketWalletFragment extends BaseFragment {

    /**
     * Kept across view recreation; onCreateView inflates only while this is null and afterwards
     * returns the same root.
     */
    private FragmentDelphiTicketWalletBinding fragmentDelphiTicketWalletBinding;

    /**
     * Folder in internal storage holding one JSON file per ticket, each named by its ticket id.
     */
    private static final String FOLDER_NAME = "delphiTicketWallet";

    private String delphiTicketUrl;
    private String delphiWebsiteUrl;

    /**
     * Rebuilt from storage on every showTickets call and handed to a new adapter.
     */
    private List<ListItemTicket> tickets;
    private ListAdapter listAdapter;
    /**
     * Index, in last-modified order, of the stored ticket whose id matches id; only read while
     * scrollToTicket is set.
     */
    private int scrollPosition;
    /**
     * True only until the first showTickets, so later refreshes keep the user's scroll position.
     */
    private boolean scrollToTicket;
    private String id;

    private TicketWalletScreen ticketWalletScreen;

    private ProgressDialogFragment progressDialogFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (extras != null) {
            // This id is later compared case-insensitively against the ids of stored tickets in
            // showTickets.
            id = extras.getString("id");

            if (id != null) {
                scrollToTicket = true;
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {

        if (fragmentDelphiTicketWalletBinding == null) {
            fragmentDelphiTicketWalletBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_delphi_ticket_wallet, container, false);

            // Styles the loading overlay from application-wide settings; it is hidden only at the
            // end of onPrepared's setup branch.
            BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
            HelperModule.styleLoadingView(
                    fragmentDelphiTicketWalletBinding.frameLayoutLoading,
                    baseApplication.getIconLoading(),
                    baseApplication.getBackgroundColorLoading(),
                    baseApplication.getIconLoadingWidth(),
                    baseApplication.getIconLoadingHeight());
        }

        return fragmentDelphiTicketWalletBinding.getRoot();

    }

    @Override
    public void onPrepared() {

        // Must run first: it fills ticketWalletScreen and both URLs, which every listener and
        // request below relies on.
        setUrls();

        // Without both URLs nothing is wired up: the buttons get no listeners and no tickets are
        // requested or shown.
        if (delphiTicketUrl != null && delphiWebsiteUrl != null) {

            fragmentDelphiTicketWalletBinding.imageButtonAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the website in the in-app web view and asks it to pass login data and
                    // show its login screen.
                    Intent intent = new Intent(context, WebActivity.class);

                    intent.putExtra("url", delphiWebsiteUrl);
                    intent.putExtra("sendLoginData", true);
                    intent.putExtra("showLoginScreen", true);

                    startActivity(intent);
                }
            });

            List<ItemMenu> menuItems = ticketWalletScreen.getDispatch().getMenuItems();

            if (menuItems != null) {

                // The menu labels are copied out once, and dialog item i runs the dispatch of menu
                // item i, so both keep the same order.
                String[] texts = new String[menuItems.size()];

                for (int i = 0; i < menuItems.size(); i++) {
                    texts[i] = menuItems.get(i).getText();
                }

                fragmentDelphiTicketWalletBinding.imageButtonMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new AlertDialog.Builder(getActivity())
                            .setItems(texts, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int position) {
                                    // An item without a dispatch, or whose dispatch yields no
                                    // intent, just closes the dialog.
                                    Dispatch dispatch = menuItems.get(position).getDispatch();

                                    if (dispatch != null) {

                                        Intent intent = DispatchModule.getInstance(context).getIntent(dispatch, null);

                                        if (intent != null) {
                                            startActivity(intent);
                                        }

                                    }

                                }
                            })
                            .create()
                            .show();
                    }
                });

                // The more button only appears when the screen defines menu items.
                fragmentDelphiTicketWalletBinding.imageButtonMore.setVisibility(View.VISIBLE);

            }

            fragmentDelphiTicketWalletBinding.imageButtonRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog goes up before the request; hideProgressDialog or showErrorDialog
                    // takes it down when the response arrives.
                    DelphiTicketWalletFragment.this.showProgressDialog();
                    DelphiTicketWalletFragment.this.requestTickets();
                }
            });

            if (ticketWalletScreen != null) {

                // Fills the empty-state view that shows when no tickets are stored, with its check
                // frame hidden.
                ItemTicketTutorial itemTicketTutorial = ticketWalletScreen.getDispatch().getNoTicketConfiguration();

                fragmentDelphiTicketWalletBinding.noTicketConfiguration.setItem(itemTicketTutorial);
                fragmentDelphiTicketWalletBinding.noTicketConfiguration.getRoot().findViewById(R.id.frameLayoutCheck).setVisibility(View.GONE);

            }

            // Stored tickets are shown at once without a network call; only an empty or absent
            // folder triggers this initial request, which shows no progress dialog.
            if (!areTicketsStored()) {
                requestTickets();
            }
            else {
                showTickets();
            }

            fragmentDelphiTicketWalletBinding.frameLayoutLoading.setVisibility(View.GONE);

        }

    }

    private void setUrls() {

        // If the stored JSON parses to null, ticketWalletScreen stays null and both URLs stay
        // unset.
        String json = InternalStorageModule.openFile(context, "delphiTicketWalletScreen", "delphiTicketWalletScreen");

        Gson gson = new Gson();
        ticketWalletScreen = gson.fromJson(json, TicketWalletScreen.class);

        if (ticketWalletScreen != null) {
            delphiTicketUrl = ticketWalletScreen.getDelphiTicketUrl();
            delphiWebsiteUrl = ticketWalletScreen.getDelphiWebsiteUrl();
        }

    }

    private void requestTickets() {

        // Sets the activity result to OK with reload=true before any response arrives, so the
        // caller is told to reload even if the request then fails.
        setResult();

        HttpModule.getInstance(context).performHttpGet(delphiTicketUrl, new HttpModuleListener() {
            @Override
            public void onHttpResponse(String response, boolean withoutErrors, String requestUrl) {
                // The response can arrive after the fragment has left its activity; views and
                // dialogs must not be touched then, so the response is dropped.
                if (getActivity() == null) {
                    return;
                }

                if (withoutErrors) {

                    // Old files are deleted first, so tickets absent from the new response
                    // disappear; a successful response that fails to parse therefore leaves the
                    // wallet empty.
                    DelphiTicketWalletFragment.this.deleteTickets();

                    if (response != null) {

                        List<Ticket> tickets = DelphiTicketWalletFragment.this.parseResponse(response);

                        if (tickets != null) {

                            for (int i = 0; i < tickets.size(); i++) {

                                DelphiTicketWalletFragment.this.saveTicket(tickets.get(i));

                                try {
                                    // showTickets orders files by last modification time, and this
                                    // short pause between writes spaces those times apart so the
                                    // files keep the response order.
                                    Thread.sleep(10);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }

                            }

                        }

                    }

                    // Runs even when nothing was saved, so the empty-state view becomes visible.
                    DelphiTicketWalletFragment.this.showTickets();

                    DelphiTicketWalletFragment.this.hideProgressDialog();
                }
                else {
                    // On failure the stored tickets are left as they are and the list is not
                    // rebuilt.
                    DelphiTicketWalletFragment.this.showErrorDialog();
                }

            }

            @Override
            public void onAuthorizationFailed() {
                // Passes a rejected authorization on to BaseFragment's own handling.
                DelphiTicketWalletFragment.super.onAuthorizationFailed();
            }

            @Override
            public void onHttpResponse(Bitmap response, boolean withoutErrors) {

            }

            @Override
            public void onHttpResponse(byte[] response, boolean withoutErrors) {

            }
        }, false, true, null, null);

    }

    private List<Ticket> parseResponse(String response) {

        // Any exception is caught and turned into null, including the one raised when empty input
        // parses to a null root; the caller treats null as no tickets.
        try {
            Gson gson = new Gson();
            Root root = gson.fromJson(response, Root.class);
            return root.getTickets();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private void saveTicket(Ticket ticket) {

        Gson gson = new Gson();
        String json = gson.toJson(ticket);

        // The ticket id is the file name, so of two tickets with the same id only the one saved
        // later is kept.
        InternalStorageModule.saveFile(context, FOLDER_NAME, ticket.getId(), json);

    }

    private boolean areTicketsStored() {

        // A null listing counts the same as an empty folder: no tickets.
        String[] fileNames = InternalStorageModule.listFiles(context, FOLDER_NAME);

        if (fileNames == null) {
            return false;
        }

        return fileNames.length != 0;
    }

    private void deleteTickets() {

        String[] fileNames = InternalStorageModule.listFiles(context, FOLDER_NAME);

        if (fileNames != null && fileNames.length != 0) {

            for (int i = 0; i < fileNames.length; i++) {
                // Each file is deleted by its path inside the ticket folder.
                InternalStorageModule.delete(context, FOLDER_NAME + "/" + fileNames[i]);
            }

        }

    }

    private void showTickets() {

        // Files come back ordered by last modification, and that order sets both the carousel
        // order and scrollPosition.
        String[] filenames = InternalStorageModule.listFilesByLastModified(context, FOLDER_NAME);
        Ticket ticket;
        String json;

        tickets = new ArrayList<>();

        if (filenames != null) {

            for (int i = 0; i < filenames.length; i++) {
                json = InternalStorageModule.openFile(context, FOLDER_NAME, filenames[i]);

                Gson gson = new Gson();
                ticket = gson.fromJson(json, Ticket.class);

                // The comparison ignores case, and if several files match, the last one wins. For
                // example, id "AB" matches a stored "ab" at index 2, so scrollPosition becomes 2.
                if (id != null && ticket.getId().compareToIgnoreCase(id) == 0) {
                    scrollPosition = i;
                }

                tickets.add(new ListItemTicket(ticket));
            }

        }

        // A new adapter and layout manager are set on each call, so a refresh replaces the whole
        // list.
        listAdapter = new ListAdapter(tickets, ticketWalletScreen.getDispatch().getFont(), context);

        fragmentDelphiTicketWalletBinding.recyclerView.setHasFixedSize(true);
        fragmentDelphiTicketWalletBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        // A RecyclerView holds only one fling listener, and attaching a snap helper while one is
        // already set throws, so the helper is attached only on the first call.
        if (fragmentDelphiTicketWalletBinding.recyclerView.getOnFlingListener() == null) {
            SnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(fragmentDelphiTicketWalletBinding.recyclerView);
        }

        fragmentDelphiTicketWalletBinding.recyclerView.setAdapter(listAdapter);

        fragmentDelphiTicketWalletBinding.indicator.attachToRecyclerView(fragmentDelphiTicketWalletBinding.recyclerView);

        // The flag is cleared before scrolling so the jump happens once; later refreshes leave the
        // position alone.
        if (scrollToTicket) {
            scrollToTicket = false;
            fragmentDelphiTicketWalletBinding.recyclerView.getLayoutManager().scrollToPosition(scrollPosition);
        }

        // The empty-state view is shown only when the ticket folder holds no files.
        if (areTicketsStored()) {
            fragmentDelphiTicketWalletBinding.noTicketConfiguration.getRoot().setVisibility(View.GONE);
        }
        else {
            fragmentDelphiTicketWalletBinding.noTicketConfiguration.getRoot().setVisibility(View.VISIBLE);
        }

    }

    private void setResult() {

        Intent intent = new Intent();
        intent.putExtra("reload", true);
        getActivity().setResult(Activity.RESULT_OK, intent);

    }

    private void showProgressDialog() {
        progressDialogFragment = new ProgressDialogFragment();
        // Request code 2 links the dialog back to this fragment, and setCancelable(false) keeps
        // the user from dismissing it.
        progressDialogFragment.setTargetFragment(this, 2);
        progressDialogFragment.setCancelable(false);
        progressDialogFragment.show(getActivity().getSupportFragmentManager(), "");
    }

    private void hideProgressDialog() {
        // This is null when the request came from the initial load, which shows no progress
        // dialog.
        if (progressDialogFragment != null) {
            progressDialogFragment.dismiss();
        }
    }

    private void showErrorDialog() {

        // Closes any progress dialog first so the error is not hidden behind it.
        hideProgressDialog();

        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.pleaseNote)
                .setMessage(R.string.dataCouldNotBeLoaded)
                .setPositiveButton(android.R.string.ok, null)
                .create()
                .show();

    }
}
