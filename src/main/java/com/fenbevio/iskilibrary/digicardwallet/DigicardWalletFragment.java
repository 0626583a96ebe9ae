/*
 * Builds the wallet screen from the wallet-screen JSON kept in internal storage. onPrepared reads
 * its ticket URL and stops early without one; otherwise it wires the optional menu and the add
 * button, shows the stored cards and requests a linked ticket if one came in. requestTickets
 * fetches cards, saveTicket writes each one as a file named by its qrcode, and showTickets always
 * rebuilds the list from those files. Changes are reported to the calling activity through
 * setResult, and a deletion result from the list screen triggers a reload here as well.
 */
package com.fenbevio.iskilibrary.digicardwallet;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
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
import com.fenbevio.iskilibrary.databinding.FragmentDigicardWalletBinding;
import com.fenbevio.iskilibrary.dispatch.DispatchModule;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.ItemMenu;
import com.fenbevio.iskilibrary.network.HttpModule;
import com.fenbevio.iskilibrary.network.HttpModuleListener;
import com.fenbevio.iskilibrary.start.model.TicketWalletScreen;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;
import com.fenbevio.iskilibrary.tickettutorial.ItemTicketTutorial;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the stored digicards as a horizontal, snapping list of cards with QR codes. A card is
 * added from a ticket link (the "digicardTicketUrl" extra of a deep link) or from a code typed in
 * after tapping the add button; both are sent as the "ticket" parameter to the ticket URL of the
 * stored wallet screen JSON, which answers with a JSON array of digicards.
 */
public class DigicardWalletFragment extends BaseFragment implements OnClickListener
{
    private static final String FOLDER_NAME = "digicardWallet";
    /**
     * Request code used when opening DigicardListActivity; onActivityResult uses it to pick out
     * that screen's deletion result.
     */
    private static final int REQUEST_CODE_TICKET_LIST = 1;

    private FragmentDigicardWalletBinding fragmentDigicardWalletBinding;
    private ProgressDialogFragment progressDialogFragment;
    /**
     * Parsed in setUrls. When it is null, ticketUrl stays null and onPrepared returns before
     * anything reads it.
     */
    private TicketWalletScreen ticketWalletScreen;
    private ListAdapter listAdapter;
    /**
     * A new list is built by every showTickets call, and the current ListAdapter holds the same
     * instance.
     */
    private List<ListItemTicket> tickets;
    /**
     * Base URL from the wallet screen; each request appends the ticket parameter to it.
     */
    private String ticketUrl;
    private String digicardTicketUrl;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (extras != null)
        {
            // Set when the wallet was opened from a ticket link; the ticket is added once.
            digicardTicketUrl = extras.getString("digicardTicketUrl");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState)
    {
        if (fragmentDigicardWalletBinding == null)
        {
            fragmentDigicardWalletBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_digicard_wallet, container, false);

            BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
            HelperModule.styleLoadingView(fragmentDigicardWalletBinding.frameLayoutLoading, baseApplication.getIconLoading(), baseApplication.getBackgroundColorLoading(), baseApplication.getIconLoadingWidth(), baseApplication.getIconLoadingHeight());
        }

        return fragmentDigicardWalletBinding.getRoot();
    }

    @Override
    public void onPrepared()
    {
        setUrls();

        // Without a ticket URL nothing below runs: no button is wired, no list is built and the
        // loading view stays.
        if (ticketUrl == null)
        {
            return;
        }

        // Precondition: a wallet screen that has a ticket URL also carries a dispatch, which is
        // read here and in showTickets without a null check.
        final List<ItemMenu> menuItems = ticketWalletScreen.getDispatch().getMenuItems();

        if (menuItems != null)
        {
            // The labels are built index for index with menuItems, so the tapped index "which"
            // selects the matching item's dispatch.
            String[] texts = new String[menuItems.size()];

            for (int i = 0; i < menuItems.size(); i++)
            {
                texts[i] = menuItems.get(i).getText();
            }

            fragmentDigicardWalletBinding.imageButtonMore.setOnClickListener(new View.OnClickListener()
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
                            // A menu item without a dispatch closes the dialog and does nothing.
                            Dispatch dispatch = menuItems.get(which).getDispatch();

                            if (dispatch != null)
                            {
                                // "ticketList" opens the editable list of the stored cards.
                                if (dispatch.getType().compareToIgnoreCase("ticketList") == 0)
                                {
                                    Intent intent = new Intent(context, DigicardListActivity.class);
                                    intent.putExtra("font", ticketWalletScreen.getDispatch().getFont());
                                    // Started for a result, so a deletion made in the list screen
                                    // comes back to onActivityResult.
                                    startActivityForResult(intent, REQUEST_CODE_TICKET_LIST);
                                }
                                else
                                {
                                    // Other dispatch types are resolved by DispatchModule; a null
                                    // intent opens nothing.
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

            // The more button becomes visible only when the screen defines menu items.
            fragmentDigicardWalletBinding.imageButtonMore.setVisibility(View.VISIBLE);
        }

        fragmentDigicardWalletBinding.imageButtonAdd.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                showAddDialog();
            }
        });

        // Stored cards are shown before any linked ticket is requested, so the list is in place
        // while the request runs.
        showTickets();
        fragmentDigicardWalletBinding.frameLayoutLoading.setVisibility(View.GONE);

        // The link is cleared first, so a recreated view does not add the same ticket again.
        if (digicardTicketUrl != null)
        {
            String link = digicardTicketUrl;
            digicardTicketUrl = null;

            showProgressDialog();
            requestTickets(link);
        }
    }

    private void setUrls()
    {
        // The folder and the file name are both "digicardWalletScreen".
        String json = InternalStorageModule.openFile(context, "digicardWalletScreen", "digicardWalletScreen");
        // Gson gives null for null or empty JSON, which leaves ticketUrl null.
        ticketWalletScreen = new Gson().fromJson(json, TicketWalletScreen.class);

        if (ticketWalletScreen != null)
        {
            ticketUrl = ticketWalletScreen.getTicketUrl();
        }
    }

    private void showAddDialog()
    {
        // A single-line field; its text is trimmed before use.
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

                // Blank input, for example only spaces, trims to length 0 and sends no request.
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
     * Asks the ticket server for the cards of a ticket link or code. Received cards are saved
     * under their qrcode, so a card that is added again replaces the stored one.
     */
    private void requestTickets(String ticket)
    {
        // appendQueryParameter encodes the value, so a full link can be sent as the ticket; for
        // example, "a b" goes out as ticket=a%20b.
        String requestUrl = Uri.parse(ticketUrl).buildUpon().appendQueryParameter("ticket", ticket).build().toString();

        HttpModuleListener httpModuleListener = new HttpModuleListener()
        {
            @Override
            public void onHttpResponse(String response, boolean success, String error)
            {
                // The response can arrive after the fragment is detached; nothing is touched then.
                if (getActivity() == null)
                {
                    return;
                }

                // A failed request shows the error dialog, which also closes the progress dialog.
                if (!success || response == null)
                {
                    showErrorDialog();
                    return;
                }

                List<DigicardTicket> digicardTickets = parseResponse(response);

                // An empty array, or one whose cards all lack a qrcode, is treated like a parse
                // error.
                if (digicardTickets == null || digicardTickets.size() == 0)
                {
                    showErrorDialog();
                    return;
                }

                // The cards are written one by one in response order, and each write is followed
                // by the pause in saveTicket.
                for (int i = 0; i < digicardTickets.size(); i++)
                {
                    saveTicket(digicardTickets.get(i));
                }

                // The result is set before the list reloads, so the caller reloads even if the
                // user leaves right away.
                setResult();
                showTickets();
                // Scrolls the rebuilt list to its first position.
                fragmentDigicardWalletBinding.recyclerView.scrollToPosition(0);
                // The progress dialog is closed only after the list has been rebuilt.
                hideProgressDialog();
            }

            @Override
            public void onAuthorizationFailed()
            {
                // Authorization failures are passed to BaseFragment's own handling.
                DigicardWalletFragment.super.onAuthorizationFailed();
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
     * Returns null on any parse failure; cards without a qrcode cannot be stored and are left
     * out.
     */
    private List<DigicardTicket> parseResponse(String response)
    {
        try
        {
            // The anonymous TypeToken subclass keeps the generic type List<DigicardTicket>, which
            // erasure would otherwise lose, so Gson builds DigicardTicket objects.
            Type type = new TypeToken<List<DigicardTicket>>() {}.getType();
            List<DigicardTicket> list = new Gson().fromJson(response, type);

            // Null JSON text, for example an empty body, gives a null list.
            if (list == null)
            {
                return null;
            }

            List<DigicardTicket> digicardTickets = new ArrayList<>();

            for (int i = 0; i < list.size(); i++)
            {
                // Null entries in the array, such as a literal null, are dropped along with cards
                // that have no qrcode.
                if (list.get(i) != null && list.get(i).getQrcode() != null)
                {
                    digicardTickets.add(list.get(i));
                }
            }

            return digicardTickets;
        }
        catch (Exception e)
        {
            // A body that is not a JSON array of cards, for example a single object, throws during
            // parsing and ends here, returning null.
            e.printStackTrace();
        }

        return null;
    }

    private void saveTicket(DigicardTicket digicardTicket)
    {
        // The qrcode is non-null here because parseResponse drops cards without one; the card's
        // full JSON is written.
        InternalStorageModule.saveFile(context, FOLDER_NAME, digicardTicket.getQrcode(), new Gson().toJson(digicardTicket));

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
        // A fresh list and, below, a fresh adapter replace the previous ones on each call.
        tickets = new ArrayList<>();

        if (files != null)
        {
            for (int i = 0; i < files.length; i++)
            {
                String json = InternalStorageModule.openFile(context, FOLDER_NAME, files[i]);
                DigicardTicket digicardTicket = new Gson().fromJson(json, DigicardTicket.class);

                if (digicardTicket != null)
                {
                    tickets.add(new ListItemTicket(digicardTicket, resources.getString(R.string.morning), resources.getString(R.string.evening)));
                }
            }
        }

        // The font may be null, in which case ListAdapter loads no typefaces.
        listAdapter = new ListAdapter(tickets, ticketWalletScreen.getDispatch().getFont(), this, context);
        fragmentDigicardWalletBinding.recyclerView.setHasFixedSize(true);
        fragmentDigicardWalletBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        // attachToRecyclerView throws when the RecyclerView already has a fling listener, so the
        // snap helper is attached only on the first call, and later calls find it already set.
        if (fragmentDigicardWalletBinding.recyclerView.getOnFlingListener() == null)
        {
            new LinearSnapHelper().attachToRecyclerView(fragmentDigicardWalletBinding.recyclerView);
        }

        fragmentDigicardWalletBinding.recyclerView.setAdapter(listAdapter);
        // The indicator is attached again after each new adapter is set.
        fragmentDigicardWalletBinding.indicator.attachToRecyclerView(fragmentDigicardWalletBinding.recyclerView);

        // With no stored card, the configured empty-state page is shown instead of the list.
        if (tickets.size() == 0)
        {
            ItemTicketTutorial itemTicketTutorial = ticketWalletScreen.getDispatch().getNoTicketConfiguration();

            // Without a configured empty page, an empty wallet shows just the empty list.
            if (itemTicketTutorial != null)
            {
                fragmentDigicardWalletBinding.noTicketConfiguration.setItem(itemTicketTutorial);
                // The empty page reuses the tutorial item layout, and its check frame is hidden
                // here.
                fragmentDigicardWalletBinding.noTicketConfiguration.getRoot().findViewById(R.id.frameLayoutCheck).setVisibility(View.GONE);
                fragmentDigicardWalletBinding.noTicketConfiguration.getRoot().setVisibility(View.VISIBLE);
            }
        }
        else
        {
            // Hides the empty page once cards exist, for example after the first card is added.
            fragmentDigicardWalletBinding.noTicketConfiguration.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (requestCode == REQUEST_CODE_TICKET_LIST)
        {
            // Only a result carrying ticketDeleted reloads. Backing out of the list without
            // deleting returns no result and keeps the current list.
            if (resultCode == Activity.RESULT_OK && data != null && data.getBooleanExtra("ticketDeleted", false))
            {
                showTickets();
                // Passes the change on to this activity's own caller.
                setResult();
            }
        }
        else
        {
            // Any other request code is left to the base class.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Tells the host activity that the stored cards changed, so its caller reloads.
     */
    private void setResult()
    {
        Intent intent = new Intent();
        intent.putExtra("reload", true);
        // Called after cards are added and after a deletion in the list screen; the result stays
        // set until the activity finishes.
        getActivity().setResult(Activity.RESULT_OK, intent);
    }

    private void showProgressDialog()
    {
        // Each call creates a new dialog and replaces the reference. Because it is not cancelable,
        // only hideProgressDialog or showErrorDialog closes it.
        progressDialogFragment = new ProgressDialogFragment();
        progressDialogFragment.setTargetFragment(this, 2);
        progressDialogFragment.setCancelable(false);
        progressDialogFragment.show(getActivity().getSupportFragmentManager(), "");
    }

    private void hideProgressDialog()
    {
        // Guards the case where no progress dialog was ever shown.
        if (progressDialogFragment != null)
        {
            progressDialogFragment.dismiss();
        }
    }

    private void showErrorDialog()
    {
        // The progress dialog is closed before the error is shown, so the two dialogs do not
        // stack.
        hideProgressDialog();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.pleaseNote);
        builder.setMessage(R.string.ticketCouldNotBeAdded);
        builder.setPositiveButton(android.R.string.ok, null);
        builder.create().show();
    }

    @Override
    public void onClickShare(View view, String code)
    {
        share(view, code);
    }

    /**
     * Shares a picture of the tapped card; the share row is hidden while the picture is taken.
     */
    private void share(View view, String code)
    {
        View card = view;

        // Climbs from the tapped share view to its enclosing CardView. If there is none, it stops
        // at the topmost View ancestor, and that whole view is captured.
        while (!(card instanceof CardView) && card.getParent() instanceof View)
        {
            card = (View) card.getParent();
        }

        // INVISIBLE keeps the share view's space in the layout, so the card's size and arrangement
        // stay the same in the picture.
        view.setVisibility(View.INVISIBLE);

        // The bitmap matches the card's current size; the card is drawn into it through a canvas.
        Bitmap shareBitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
        card.draw(new Canvas(shareBitmap));

        view.setVisibility(View.VISIBLE);

        // The 16 dp radius is converted to pixels for the screen density before the corners are
        // rounded.
        Bitmap shareBitmapRound = getRoundedCornerBitmap(shareBitmap, HelperModule.getPxFromDp(16));

        // Saves the picture to the shared media store with the code as its title; a null return
        // means the insert failed, and then nothing is shared.
        String imagePath = MediaStore.Images.Media.insertImage(context.getContentResolver(), shareBitmapRound, code, null);

        if (imagePath == null)
        {
            return;
        }

        Uri bmpUri = Uri.parse(imagePath);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The MIME type announces PNG to the apps offered in the chooser.
        shareIntent.setType("image/png");
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        startActivity(Intent.createChooser(shareIntent, resources.getString(R.string.share)));
    }

    private Bitmap getRoundedCornerBitmap(Bitmap bitmap, float radius)
    {
        // Starts fully transparent, so everything outside the rounded rect stays clear.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);

        // The rounded rect masks the bitmap through SRC_IN, so only pixels inside the rounded
        // corners survive.
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        // With SRC_IN only this shape's alpha matters, since the result keeps the bitmap's own
        // colors inside the shape; the grey itself never shows.
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectF, radius, radius, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Source and destination rects are equal, so the bitmap is copied without scaling.
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }
}
