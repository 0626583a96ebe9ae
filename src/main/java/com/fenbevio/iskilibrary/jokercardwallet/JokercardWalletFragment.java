package com.fenbevio.iskilibrary.jokercardwallet;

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
import com.fenbevio.iskilibrary.databinding.FragmentJokercardWalletBinding;
import com.fenbevio.iskilibrary.dispatch.DispatchModule;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.ItemMenu;
import com.fenbevio.iskilibrary.network.HttpModule;
import com.fenbevio.iskilibrary.network.HttpModuleListener;
import com.fenbevio.iskilibrary.start.model.TicketWalletScreen;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;
import com.fenbevio.iskilibrary.tickettutorial.ItemTicketTutorial;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the stored joker and team cards as a horizontal, snapping list of cards with QR codes.
 * The refresh button loads the cards of the logged-in user: the email from the Delphi user info
 * (settings key userInfoUrl) is sent as the "email" parameter to the ticket URL of the stored
 * wallet screen JSON. The add button sends a typed-in barcode as the "barcode" parameter instead.
 * Both answers are JSON arrays of cards; the cards are stored as objects under their barcode.
 */
public class JokercardWalletFragment extends BaseFragment implements OnClickListener
{
    private static final String FOLDER_NAME = "jokercardWallet";
    private static final int REQUEST_CODE_TICKET_LIST = 1;

    private FragmentJokercardWalletBinding fragmentJokercardWalletBinding;
    private ProgressDialogFragment progressDialogFragment;
    private TicketWalletScreen ticketWalletScreen;
    private ListAdapter listAdapter;
    private List<ListItemTicket> tickets;
    private String ticketUrl;
    private String userInfoUrl;
    private String barcode;
    private boolean scrollToTicket;
    private int scrollPosition;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // extras holds the arguments BaseFragment received and may be null when the fragment was
        // opened without them.
        if (extras != null)
        {
            // Set when the wallet overview opened this card; the list scrolls to it once.
            barcode = extras.getString("barcode");

            if (barcode != null)
            {
                // The scroll happens once, on the first showTickets that finds any stored card.
                scrollToTicket = true;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The binding is kept across view recreation, so inflating and styling the loading view
        // happens only once per fragment instance.
        if (fragmentJokercardWalletBinding == null)
        {
            fragmentJokercardWalletBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_jokercard_wallet, container, false);

            BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
            HelperModule.styleLoadingView(fragmentJokercardWalletBinding.frameLayoutLoading, baseApplication.getIconLoading(), baseApplication.getBackgroundColorLoading(), baseApplication.getIconLoadingWidth(), baseApplication.getIconLoadingHeight());
        }

        return fragmentJokercardWalletBinding.getRoot();
    }

    @Override
    public void onPrepared()
    {
        setUrls();

        // Without a stored screen config or URL nothing is set up and the loading view stays
        // visible.
        if (ticketUrl == null)
        {
            return;
        }

        final List<ItemMenu> menuItems = ticketWalletScreen.getDispatch().getMenuItems();

        if (menuItems != null)
        {
            // Menu labels are copied into an array in list order so the dialog's "which" index
            // maps straight back into menuItems.
            String[] texts = new String[menuItems.size()];

            for (int i = 0; i < menuItems.size(); i++)
            {
                texts[i] = menuItems.get(i).getText();
            }

            fragmentJokercardWalletBinding.imageButtonMore.setOnClickListener(new View.OnClickListener()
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
                                // "ticketList" opens the editable list of the stored cards.
                                if (dispatch.getType().compareToIgnoreCase("ticketList") == 0)
                                {
                                    Intent intent = new Intent(context, JokercardListActivity.class);
                                    intent.putExtra("font", ticketWalletScreen.getDispatch().getFont());
                                    // The result comes back in onActivityResult under
                                    // REQUEST_CODE_TICKET_LIST.
                                    startActivityForResult(intent, REQUEST_CODE_TICKET_LIST);
                                }
                                else
                                {
                                    // All other dispatch types go through DispatchModule. A null
                                    // intent means the item does nothing.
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

            fragmentJokercardWalletBinding.imageButtonMore.setVisibility(View.VISIBLE);
        }

        fragmentJokercardWalletBinding.imageButtonAdd.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                showAddDialog();
            }
        });

        fragmentJokercardWalletBinding.frameLayoutRefresh.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                showProgressDialog();
                getEmailFromDelphi();
            }
        });

        showTickets();

        // Stored cards are shown as they are; the user's cards are only requested when none are
        // stored or on refresh.
        if (tickets.size() == 0 && userInfoUrl != null && HelperModule.isUserLoggedIn(context))
        {
            getEmailFromDelphi();
        }
        else
        {
            fragmentJokercardWalletBinding.frameLayoutLoading.setVisibility(View.GONE);
        }
    }

    private void setUrls()
    {
        // Gson returns null for null or empty JSON. In that case ticketUrl is not set and
        // onPrepared stops early.
        String json = InternalStorageModule.openFile(context, "jokercardWalletScreen", "jokercardWalletScreen");
        ticketWalletScreen = new Gson().fromJson(json, TicketWalletScreen.class);

        if (ticketWalletScreen != null)
        {
            ticketUrl = ticketWalletScreen.getTicketUrl();
        }

        // This may be null. Then no automatic load happens, and refresh shows the error dialog.
        userInfoUrl = SharedPreferencesModule.getString(context, "sharedPreferencesAppSettings", "userInfoUrl");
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
                // Surrounding spaces are removed, and blank input closes the dialog without a
                // request.
                String barcode = editText.getText().toString().trim();

                if (barcode.length() != 0)
                {
                    showProgressDialog();
                    requestTickets("barcode", barcode, false);
                }
            }
        });
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.create().show();
    }

    /**
     * Reads the email of the logged-in user from the Delphi user info and then requests that
     * user's cards. Without a login the stored cards are shown as they are.
     */
    private void getEmailFromDelphi()
    {
        // A null URL can arrive here only from the refresh button, because the first load checks
        // userInfoUrl before calling. showErrorDialog also closes the progress dialog.
        if (userInfoUrl == null)
        {
            showErrorDialog();
            fragmentJokercardWalletBinding.frameLayoutLoading.setVisibility(View.GONE);
            return;
        }

        HttpModuleListener httpModuleListener = new HttpModuleListener()
        {
            @Override
            public void onHttpResponse(String json, boolean success, String redirectUrl)
            {
                // Same detach check as for the ticket request, since the answer can arrive after
                // the fragment is gone.
                if (getActivity() == null)
                {
                    return;
                }

                UserInfo userInfo = null;

                if (success && json != null)
                {
                    try
                    {
                        userInfo = new Gson().fromJson(json, UserInfo.class);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }

                // A user info answer without an email is handled like a failed request.
                if (userInfo != null && userInfo.getEmail() != null)
                {
                    requestTickets("email", userInfo.getEmail(), true);
                }
                else
                {
                    showErrorDialog();
                    fragmentJokercardWalletBinding.frameLayoutLoading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onHttpResponse(Bitmap response, boolean success)
            {

            }

            @Override
            public void onHttpResponse(byte[] response, boolean success)
            {

            }

            // The progress and loading views are closed before the base handler runs, so neither
            // stays on screen.
            @Override
            public void onAuthorizationFailed()
            {
                hideProgressDialog();
                fragmentJokercardWalletBinding.frameLayoutLoading.setVisibility(View.GONE);
                JokercardWalletFragment.super.onAuthorizationFailed();
            }
        };

        HttpModule.getInstance(context).performHttpGet(userInfoUrl, httpModuleListener, true);
    }

    /**
     * Asks the ticket server for cards by one parameter (email or barcode). With replace set, the
     * answer is the user's whole set of cards and takes the place of the stored ones; otherwise
     * the received cards are added, and a card that is added again replaces the stored one.
     */
    private void requestTickets(String parameter, String value, final boolean replace)
    {
        String requestUrl = Uri.parse(ticketUrl).buildUpon().appendQueryParameter(parameter, value).build().toString();

        HttpModuleListener httpModuleListener = new HttpModuleListener()
        {
            @Override
            public void onHttpResponse(String response, boolean success, String error)
            {
                // The fragment may have been detached while the request ran. Its views and dialogs
                // must not be touched then.
                if (getActivity() == null)
                {
                    return;
                }

                // The loading view is hidden before the outcome is checked, so every answer
                // removes it, including errors.
                fragmentJokercardWalletBinding.frameLayoutLoading.setVisibility(View.GONE);

                if (!success || response == null)
                {
                    showErrorDialog();
                    return;
                }

                List<JokercardTicket> jokercardTickets = parseResponse(response);

                // Stored cards are only replaced after a successful parse, so a failed or
                // malformed response keeps the old cards on disk.
                if (jokercardTickets == null || (!replace && jokercardTickets.size() == 0))
                {
                    showErrorDialog();
                    return;
                }

                // With replace set, an empty array is a valid answer. It deletes every stored
                // card, and the empty-state page follows. For a barcode request, an empty array
                // was already treated as an error above.
                if (replace)
                {
                    deleteTickets();
                }

                for (int i = 0; i < jokercardTickets.size(); i++)
                {
                    saveTicket(jokercardTickets.get(i));
                }

                setResult();
                showTickets();
                // The cards saved last have the newest modification times and so come first.
                // Scrolling to 0 shows them, and after a replace the last card of the answer is at
                // the front.
                fragmentJokercardWalletBinding.recyclerView.scrollToPosition(0);
                hideProgressDialog();
            }

            // Same cleanup as for the user info request before the base handler runs.
            @Override
            public void onAuthorizationFailed()
            {
                hideProgressDialog();
                fragmentJokercardWalletBinding.frameLayoutLoading.setVisibility(View.GONE);
                JokercardWalletFragment.super.onAuthorizationFailed();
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
     * Returns null on any parse failure; cards without a barcode cannot be stored and are left
     * out.
     */
    private List<JokercardTicket> parseResponse(String response)
    {
        try
        {
            Type type = new TypeToken<List<JokercardTicket>>() {}.getType();
            // A JSON "null" gives a null list. Input that is not a JSON array throws, and the
            // exception is caught below.
            List<JokercardTicket> list = new Gson().fromJson(response, type);

            if (list == null)
            {
                return null;
            }

            List<JokercardTicket> jokercardTickets = new ArrayList<>();

            for (int i = 0; i < list.size(); i++)
            {
                // Gson yields null elements for JSON nulls in the array, so they are skipped
                // together with cards that have no barcode.
                if (list.get(i) != null && list.get(i).getBarcode() != null)
                {
                    jokercardTickets.add(list.get(i));
                }
            }

            return jokercardTickets;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The barcode is also the file name. Saving a card with a known barcode overwrites the file,
     * and its new modification time moves it to the front.
     */
    private void saveTicket(JokercardTicket jokercardTicket)
    {
        // The wallet overview reads these files back with openFileObject.
        InternalStorageModule.saveFileObject(context, FOLDER_NAME, jokercardTicket.getBarcode(), jokercardTicket);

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

    private void deleteTickets()
    {
        String[] files = InternalStorageModule.listFiles(context, FOLDER_NAME);

        if (files != null)
        {
            for (int i = 0; i < files.length; i++)
            {
                // Files are deleted by their path below the folder.
                InternalStorageModule.delete(context, FOLDER_NAME + "/" + files[i]);
            }
        }
    }

    private void showTickets()
    {
        // Newest first: the files are listed by modification time.
        String[] files = InternalStorageModule.listFilesByLastModified(context, FOLDER_NAME);
        // The list and the adapter are rebuilt from storage on every call, so the view always
        // mirrors the stored files.
        tickets = new ArrayList<>();

        if (files != null)
        {
            for (int i = 0; i < files.length; i++)
            {
                JokercardTicket jokercardTicket = (JokercardTicket) InternalStorageModule.openFileObject(context, FOLDER_NAME, files[i]);

                if (jokercardTicket != null)
                {
                    // The index of a card that matches the requested barcode is remembered for
                    // the scroll below.
                    if (barcode != null && barcode.equals(jokercardTicket.getBarcode()))
                    {
                        // If no stored card matches the barcode, scrollPosition keeps its default
                        // of 0 and the scroll goes to the first card.
                        scrollPosition = tickets.size();
                    }

                    tickets.add(new ListItemTicket(jokercardTicket, resources.getString(R.string.morning), resources.getString(R.string.evening), resources.getString(R.string.number)));
                }
            }
        }

        listAdapter = new ListAdapter(tickets, ticketWalletScreen.getDispatch().getFont(), this, context);
        fragmentJokercardWalletBinding.recyclerView.setHasFixedSize(true);
        fragmentJokercardWalletBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        // A RecyclerView accepts only one fling listener, so a snap helper is attached only when
        // none is attached yet.
        if (fragmentJokercardWalletBinding.recyclerView.getOnFlingListener() == null)
        {
            new LinearSnapHelper().attachToRecyclerView(fragmentJokercardWalletBinding.recyclerView);
        }

        fragmentJokercardWalletBinding.recyclerView.setAdapter(listAdapter);
        // The indicator is re-attached so it follows the adapter that was just set.
        fragmentJokercardWalletBinding.indicator.attachToRecyclerView(fragmentJokercardWalletBinding.recyclerView);

        // With no stored card, the configured empty-state page is shown instead of the list.
        if (tickets.size() == 0)
        {
            ItemTicketTutorial itemTicketTutorial = ticketWalletScreen.getDispatch().getNoTicketConfiguration();

            // Without a configured empty-state page, an empty wallet leaves that view's visibility
            // unchanged.
            if (itemTicketTutorial != null)
            {
                fragmentJokercardWalletBinding.noTicketConfiguration.setItem(itemTicketTutorial);
                // The check row of the tutorial layout has no use on this page, so it is hidden.
                fragmentJokercardWalletBinding.noTicketConfiguration.getRoot().findViewById(R.id.frameLayoutCheck).setVisibility(View.GONE);
                fragmentJokercardWalletBinding.noTicketConfiguration.getRoot().setVisibility(View.VISIBLE);
            }
        }
        else
        {
            fragmentJokercardWalletBinding.noTicketConfiguration.getRoot().setVisibility(View.GONE);

            // The flag is cleared first so later reloads keep the user's position.
            if (scrollToTicket)
            {
                scrollToTicket = false;
                fragmentJokercardWalletBinding.recyclerView.getLayoutManager().scrollToPosition(scrollPosition);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (requestCode == REQUEST_CODE_TICKET_LIST)
        {
            // The list is reloaded from storage only when the list screen reports a deletion.
            if (resultCode == Activity.RESULT_OK && data != null && data.getBooleanExtra("ticketDeleted", false))
            {
                // Storage is reloaded first and then the host activity is told, so both reflect
                // the deletion.
                showTickets();
                setResult();
            }
        }
        else
        {
            // Other request codes, including 2 used by the progress dialog, are passed on
            // unchanged.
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
        // The "reload" extra goes with RESULT_OK on the host activity, and the latest call wins.
        getActivity().setResult(Activity.RESULT_OK, intent);
    }

    private void showProgressDialog()
    {
        progressDialogFragment = new ProgressDialogFragment();
        // Request code 2 is kept apart from REQUEST_CODE_TICKET_LIST so the two never mix in
        // onActivityResult.
        progressDialogFragment.setTargetFragment(this, 2);
        // Because the dialog cannot be cancelled, only hideProgressDialog or showErrorDialog
        // closes it.
        progressDialogFragment.setCancelable(false);
        progressDialogFragment.show(getActivity().getSupportFragmentManager(), "");
    }

    private void hideProgressDialog()
    {
        // This is also called when no progress dialog was ever shown, for example on the first
        // automatic load.
        if (progressDialogFragment != null)
        {
            progressDialogFragment.dismiss();
        }
    }

    private void showErrorDialog()
    {
        // Closes any progress dialog first so the error dialog is not left beneath it.
        hideProgressDialog();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.pleaseNote);
        builder.setMessage(R.string.dataCouldNotBeLoaded);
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

        // This walks up from the tapped view to the enclosing CardView. If none is found, the loop
        // stops at the top of the hierarchy, where the parent is no longer a View, and that whole
        // root is captured.
        while (!(card instanceof CardView) && card.getParent() instanceof View)
        {
            card = (View) card.getParent();
        }

        // The view is hidden only around the synchronous draw call and shown again right after, so
        // no frame is rendered without it.
        view.setVisibility(View.INVISIBLE);

        // The card must already be laid out, because Bitmap.createBitmap rejects a width or height
        // of zero.
        Bitmap shareBitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
        card.draw(new Canvas(shareBitmap));

        view.setVisibility(View.VISIBLE);

        // 16 dp is converted to pixels for the current screen density before it is used as the
        // corner radius.
        Bitmap shareBitmapRound = getRoundedCornerBitmap(shareBitmap, HelperModule.getPxFromDp(16));

        // insertImage stores the rounded picture in the shared image collection with the code as
        // its title. It returns null when the write fails, and the share is then dropped without a
        // message.
        String imagePath = MediaStore.Images.Media.insertImage(context.getContentResolver(), shareBitmapRound, code, null);

        if (imagePath == null)
        {
            return;
        }

        Uri bmpUri = Uri.parse(imagePath);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/png");
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        startActivity(Intent.createChooser(shareIntent, resources.getString(R.string.share)));
    }

    private Bitmap getRoundedCornerBitmap(Bitmap bitmap, float radius)
    {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);

        // The rounded rect masks the bitmap through SRC_IN, so only pixels inside the rounded
        // corners survive.
        paint.setAntiAlias(true);
        // Clearing to fully transparent makes the cut-off corners transparent.
        canvas.drawARGB(0, 0, 0, 0);
        // Only the alpha of this colour matters. SRC_IN keeps the source bitmap's own colours
        // wherever the mask is opaque.
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectF, radius, radius, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }
}
