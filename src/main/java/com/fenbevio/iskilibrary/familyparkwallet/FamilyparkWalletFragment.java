/*
 * Runs the family park wallet: it shows the stored tickets, adds new ones from the ticket server
 * and offers a menu of further actions. Setup in onPrepared reads the dispatch extras, wires the
 * more and add buttons, shows the stored tickets and then handles a pending ticket link. Both the
 * link and a typed code go through requestTickets, whose reply is parsed, saved file by file and
 * shown again via showTickets. The activity result is set whenever tickets are added here or
 * deleted in the list screen, so the caller reloads. showProgressDialog and hideProgressDialog
 * frame each request, and showErrorDialog ends the failed ones.
 */
package com.fenbevio.iskilibrary.familyparkwallet;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseApplication;
import com.fenbevio.iskilibrary.base.BaseFragment;
import com.fenbevio.iskilibrary.custom.view.ProgressDialogFragment;
import com.fenbevio.iskilibrary.databinding.FragmentFamilyparkWalletBinding;
import com.fenbevio.iskilibrary.dispatch.DispatchModule;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.ItemMenu;
import com.fenbevio.iskilibrary.network.HttpModule;
import com.fenbevio.iskilibrary.network.HttpModuleListener;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;
import com.fenbevio.iskilibrary.tickettutorial.ItemTicketTutorial;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the stored family park tickets as a horizontal, snapping list of cards with logo and QR
 * code. A ticket is added from a ticket link (the "familyparkTicketUrl" extra of a deep link) or
 * from a code typed in after tapping the add button; both are sent as the "ticket" parameter to
 * the dispatch URL, which answers with a JSON array of tickets.
 */
public class FamilyparkWalletFragment extends BaseFragment
{
    /**
     * Shared with the list fragment, which reads and deletes the files written here.
     */
    private static final String FOLDER_NAME = "familyparkWallet";
    /**
     * Lets onActivityResult tell the list screen's result apart from the ones passed to the base
     * class.
     */
    private static final int REQUEST_CODE_TICKET_LIST = 1;

    private FragmentFamilyparkWalletBinding fragmentFamilyparkWalletBinding;
    /**
     * Kept, so hideProgressDialog can dismiss the dialog after the request returns.
     */
    private ProgressDialogFragment progressDialogFragment;
    private String font;
    private List<ItemMenu> menuItems;
    private ItemTicketTutorial noTicketConfiguration;
    private ListAdapter listAdapter;
    private List<ListItemTicket> tickets;
    /**
     * Base address of the ticket server, copied from the base class's url in setUrls.
     */
    private String ticketUrl;
    private String familyparkTicketUrl;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (extras != null)
        {
            // Set when the wallet was opened from a ticket link; the ticket is added once.
            familyparkTicketUrl = extras.getString("familyparkTicketUrl");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState)
    {
        if (fragmentFamilyparkWalletBinding == null)
        {
            fragmentFamilyparkWalletBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_familypark_wallet, container, false);

            BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
            HelperModule.styleLoadingView(fragmentFamilyparkWalletBinding.frameLayoutLoading, baseApplication.getIconLoading(), baseApplication.getBackgroundColorLoading(), baseApplication.getIconLoadingWidth(), baseApplication.getIconLoadingHeight());
        }

        return fragmentFamilyparkWalletBinding.getRoot();
    }

    @Override
    public void onPrepared()
    {
        setUrls();

        // Without a ticket URL no request can be built, so no button, list or link is set up.
        if (ticketUrl == null)
        {
            return;
        }


        if (menuItems != null)
        {
            // Entry i of the dialog matches menu item i, so the tapped index selects the dispatch
            // directly.
            String[] texts = new String[menuItems.size()];

            for (int i = 0; i < menuItems.size(); i++)
            {
                texts[i] = menuItems.get(i).getText();
            }

            fragmentFamilyparkWalletBinding.imageButtonMore.setOnClickListener(new View.OnClickListener()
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

                            if (dispatch != null)
                            {
                                // "ticketList" opens the editable list of the stored tickets.
                                if (dispatch.getType().compareToIgnoreCase("ticketList") == 0)
                                {
                                    Intent intent = new Intent(context, FamilyparkListActivity.class);
                                    intent.putExtra("font", font);
                                    // Started for a result, so a deletion made there reaches
                                    // onActivityResult and the cards are reloaded.
                                    startActivityForResult(intent, REQUEST_CODE_TICKET_LIST);
                                }
                                else
                                {
                                    // Every other dispatch type is turned into an intent by the
                                    // dispatch module, and the tap does nothing when none is
                                    // returned.
                                    Intent intent = DispatchModule.getInstance(context).getIntent(dispatch, null);

                                    if (intent != null)
                                    {
                                        startActivity(intent);
                                    }
                                }
                            }
                        }
                    });
                    builder.create().show();
                }
            });

            fragmentFamilyparkWalletBinding.imageButtonMore.setVisibility(View.VISIBLE);
        }

        fragmentFamilyparkWalletBinding.imageButtonAdd.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                showAddDialog();
            }
        });

        showTickets();
        // The loading overlay is hidden only after the stored tickets are in place.
        fragmentFamilyparkWalletBinding.frameLayoutLoading.setVisibility(View.GONE);

        // The link is cleared first, so a recreated view does not add the same ticket again.
        if (familyparkTicketUrl != null)
        {
            String link = familyparkTicketUrl;
            familyparkTicketUrl = null;

            // The progress dialog is closed by the response handler, by hideProgressDialog on
            // success or by showErrorDialog on failure.
            showProgressDialog();
            requestTickets(link);
        }
    }

    /**
     * The family park wallet screen is not stored at start, so everything comes with the dispatch
     * extras: the ticket URL ("url"), the font, the menu items and the empty-state page.
     */
    private void setUrls()
    {
        ticketUrl = url;

        if (extras != null)
        {
            font = extras.getString("font");

            String menuItemsJson = extras.getString("menuItems");

            if (menuItemsJson != null)
            {
                Type type = new TypeToken<List<ItemMenu>>() {}.getType();
                menuItems = new Gson().fromJson(menuItemsJson, type);
            }

            String noTicketConfigurationJson = extras.getString("noTicketConfiguration");

            if (noTicketConfigurationJson != null)
            {
                noTicketConfiguration = new Gson().fromJson(noTicketConfigurationJson, ItemTicketTutorial.class);
            }
        }
    }

    private void showAddDialog()
    {
        final EditText editText = new EditText(getActivity());
        editText.setSingleLine(true);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.addTicket);
        builder.setView(editText);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                String ticket = editText.getText().toString().trim();

                // Blank input, including input of spaces only, sends no request.
                if (ticket.length() != 0)
                {
                    showProgressDialog();
                    requestTickets(ticket);
                }
            }
        });
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.create().show();
    }

    /**
     * Asks the ticket server for the tickets of a ticket link or code. Received tickets are saved
     * under their id, so a ticket that is added again replaces the stored one.
     */
    private void requestTickets(String ticket)
    {
        // The code is added as the query parameter "ticket" and is encoded on the way, so "AB 12"
        // is sent as ticket=AB%2012 and any query already in the base URL is kept.
        String requestUrl = Uri.parse(ticketUrl).buildUpon().appendQueryParameter("ticket", ticket).build().toString();

        HttpModuleListener httpModuleListener = new HttpModuleListener()
        {
            @Override
            public void onHttpResponse(String response, boolean success, String error)
            {
                // The response can arrive after the fragment has left its activity, and then
                // nothing may be shown.
                if (getActivity() == null)
                {
                    return;
                }

                if (!success || response == null)
                {
                    showErrorDialog();
                    return;
                }

                List<FamilyparkTicket> familyparkTickets = parseResponse(response);

                // An empty list also counts as failure, including a reply whose tickets all lacked
                // an id.
                if (familyparkTickets == null || familyparkTickets.size() == 0)
                {
                    showErrorDialog();
                    return;
                }

                for (int i = 0; i < familyparkTickets.size(); i++)
                {
                    saveTicket(familyparkTickets.get(i));
                }

                // The result is set before the list is refreshed, so the caller reloads even if
                // the user leaves at once.
                setResult();
                showTickets();
                // The new tickets are the newest files and so come first, and scrolling to 0 shows
                // them.
                fragmentFamilyparkWalletBinding.recyclerView.scrollToPosition(0);
                hideProgressDialog();
            }

            @Override
            public void onAuthorizationFailed()
            {
                FamilyparkWalletFragment.super.onAuthorizationFailed();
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

        HttpModule.getInstance(context).performHttpGet(requestUrl, httpModuleListener, false, true, null, null);
    }

    /**
     * Returns null on any parse failure; tickets without an id cannot be stored and are left
     * out.
     */
    private List<FamilyparkTicket> parseResponse(String response)
    {
        try
        {
            // Gson needs the TypeToken's full generic type to build FamilyparkTicket items; a bare
            // List type would give maps.
            Type type = new TypeToken<List<FamilyparkTicket>>() {}.getType();
            List<FamilyparkTicket> list = new Gson().fromJson(response, type);

            if (list == null)
            {
                return null;
            }

            List<FamilyparkTicket> familyparkTickets = new ArrayList<>();

            for (int i = 0; i < list.size(); i++)
            {
                // Entries that are null, for example from a null inside the JSON array, are
                // dropped along with those without an id.
                if (list.get(i) != null && list.get(i).getId() != null)
                {
                    familyparkTickets.add(list.get(i));
                }
            }

            return familyparkTickets;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    private void saveTicket(FamilyparkTicket familyparkTicket)
    {
        // The id is the file name, so saving a ticket with the same id again writes over its file.
        InternalStorageModule.saveFile(context, FOLDER_NAME, familyparkTicket.getId(), new Gson().toJson(familyparkTicket));

        try
        {
            // The short pause spaces out file modification times, which give the list order.
            Thread.sleep(10);
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
    }

    private void showTickets()
    {
        // Newest first: the files are listed by modification time.
        String[] files = InternalStorageModule.listFilesByLastModified(context, FOLDER_NAME);
        tickets = new ArrayList<>();

        if (files != null)
        {
            for (int i = 0; i < files.length; i++)
            {
                String json = InternalStorageModule.openFile(context, FOLDER_NAME, files[i]);
                // Each stored file holds one ticket as JSON written by saveTicket.
                FamilyparkTicket familyparkTicket = new Gson().fromJson(json, FamilyparkTicket.class);

                if (familyparkTicket != null)
                {
                    tickets.add(new ListItemTicket(familyparkTicket, resources.getString(R.string.validTo)));
                }
            }
        }

        // A new adapter is built on every call, so the list always matches the files as they are
        // right now.
        listAdapter = new ListAdapter(tickets, font, context);
        fragmentFamilyparkWalletBinding.recyclerView.setHasFixedSize(true);
        fragmentFamilyparkWalletBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        // LinearSnapHelper registers itself as the fling listener and throws if one is already
        // set, so later calls skip attaching it again.
        if (fragmentFamilyparkWalletBinding.recyclerView.getOnFlingListener() == null)
        {
            new LinearSnapHelper().attachToRecyclerView(fragmentFamilyparkWalletBinding.recyclerView);
        }

        fragmentFamilyparkWalletBinding.recyclerView.setAdapter(listAdapter);
        fragmentFamilyparkWalletBinding.indicator.attachToRecyclerView(fragmentFamilyparkWalletBinding.recyclerView);

        // With no stored ticket, the configured empty-state page is shown instead of the list.
        if (tickets.size() == 0)
        {
            // With no configuration nothing special is shown, and the empty list stays on screen.
            if (noTicketConfiguration != null)
            {
                fragmentFamilyparkWalletBinding.noTicketConfiguration.setItem(noTicketConfiguration);
                fragmentFamilyparkWalletBinding.noTicketConfiguration.getRoot().findViewById(R.id.frameLayoutCheck).setVisibility(View.GONE);
                fragmentFamilyparkWalletBinding.noTicketConfiguration.getRoot().setVisibility(View.VISIBLE);
            }
        }
        else
        {
            fragmentFamilyparkWalletBinding.noTicketConfiguration.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (requestCode == REQUEST_CODE_TICKET_LIST)
        {
            if (resultCode == Activity.RESULT_OK && data != null && data.getBooleanExtra("ticketDeleted", false))
            {
                // The list is reloaded from storage and the change is passed up to the caller, as
                // after an addition.
                showTickets();
                setResult();
            }
        }
        else
        {
            // Other request codes go to the base class.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Tells the host activity that the stored tickets changed, so its caller reloads.
     */
    private void setResult()
    {
        Intent intent = new Intent();
        intent.putExtra("reload", true);
        getActivity().setResult(Activity.RESULT_OK, intent);
    }

    private void showProgressDialog()
    {
        progressDialogFragment = new ProgressDialogFragment();
        progressDialogFragment.setTargetFragment(this, 2);
        // The dialog cannot be dismissed by the user while a request is running, only by the code.
        progressDialogFragment.setCancelable(false);
        progressDialogFragment.show(getActivity().getSupportFragmentManager(), "");
    }

    private void hideProgressDialog()
    {
        // Covers the case where no dialog was ever shown.
        if (progressDialogFragment != null)
        {
            progressDialogFragment.dismiss();
        }
    }

    private void showErrorDialog()
    {
        // The progress dialog closes first, so the error dialog is not shown beneath it.
        hideProgressDialog();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.pleaseNote);
        builder.setMessage(R.string.ticketCouldNotBeAdded);
        builder.setPositiveButton(android.R.string.ok, null);
        builder.create().show();
    }
}
