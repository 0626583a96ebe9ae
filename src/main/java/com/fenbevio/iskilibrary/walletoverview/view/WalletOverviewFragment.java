/*
 * Shows a vertical list of wallet sections, one for each wallet entry in a screen description read
 * as JSON from internal storage, and each section holds the tickets stored for that wallet type.
 * onViewCreated drives the flow in a fixed order. fetchScreenData parses the screen,
 * fetchTicketData fills one ticket list field per wallet type, and showUI styles the toolbar and
 * texts and builds the rows from those fields. Ticket taps come back through the OnClickListener
 * methods, which open a wallet activity for a result; a result carrying reload restarts the
 * overview activity. When a login screen is requested and the user is not logged in,
 * onAuthorizationFailed shows a web login, either as its own activity or as a child fragment
 * depending on tab mode.
 */
package com.fenbevio.iskilibrary.walletoverview.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseApplication;
import com.fenbevio.iskilibrary.clubcardwallet.ClubcardWalletActivity;
import com.fenbevio.iskilibrary.clubcardwallet.ListItemTicket;
import com.fenbevio.iskilibrary.clubcardwallet.json.Card;
import com.fenbevio.iskilibrary.delphiticketwallet.DelphiTicketWalletActivity;
import com.fenbevio.iskilibrary.dispatch.DispatchModule;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.jokercardwallet.JokercardTicket;
import com.fenbevio.iskilibrary.jokercardwallet.JokercardWalletActivity;
import com.fenbevio.iskilibrary.salecardwallet.SalecardTicket;
import com.fenbevio.iskilibrary.salecardwallet.SalecardWalletActivity;
import com.fenbevio.iskilibrary.start.model.WalletOverviewScreen;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;
import com.fenbevio.iskilibrary.walletoverview.model.ListItem;
import com.fenbevio.iskilibrary.walletoverview.model.ListItemClubcardScrollCollection;
import com.fenbevio.iskilibrary.walletoverview.model.ListItemDelphiTicketScrollCollection;
import com.fenbevio.iskilibrary.walletoverview.model.ListItemGuestMobilityTicketScrollCollection;
import com.fenbevio.iskilibrary.walletoverview.model.ListItemJokercardScrollCollection;
import com.fenbevio.iskilibrary.walletoverview.model.ListItemMobileFlowScrollCollection;
import com.fenbevio.iskilibrary.walletoverview.model.ListItemSalecardScrollCollection;
import com.fenbevio.iskilibrary.walletoverview.model.Ticket;
import com.fenbevio.iskilibrary.walletoverview.model.Type;
import com.fenbevio.iskilibrary.web.view.WebActivity;
import com.fenbevio.iskilibrary.web.view.WebFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the listener that showUI hands to ListAdapter as this, so row taps arrive in the
 * onClick methods further down.
 */
public class WalletOverviewFragment extends Fragment implements OnClickListener {

    /**
     * Request codes let onActivityResult tell which launched screen returned. The six wallet codes
     * share the same reload handling, while REQUEST_CODE_LOGIN has its own branch.
     */
    private static final int REQUEST_CODE_JOKERCARD = 0;
    private static final int REQUEST_CODE_MOBILE_FLOW = 1;
    private static final int REQUEST_CODE_SALECARD = 2;
    private static final int REQUEST_CODE_GUEST_MOBILITY_TICKET = 3;
    private static final int REQUEST_CODE_CLUBCARD = 4;
    private static final int REQUEST_CODE_DELPHI = 5;
    private static final int REQUEST_CODE_LOGIN = 100;

    /**
     * Root of the inflated layout, kept so showUI can look up its views after onCreateView has
     * returned.
     */
    private View view;
    /**
     * The hosting activity's launching intent. The login result branch relaunches with this same
     * object, in tab mode after adding the active tab position to it.
     */
    private Intent intent;
    /**
     * Fragment arguments, or the activity's extras when no arguments were set.
     */
    private Bundle extras;
    /**
     * Set in onCreateOptionsMenu and null until then, which addMenuItem checks before touching it.
     */
    private Menu menu;
    private boolean isTabContent;
    private int tabPosition;
    /**
     * Assigned only by the tab-mode branch of onAuthorizationFailed.
     */
    private WebFragment webFragmentLoginScreen;

    private WalletOverviewScreen walletOverviewScreen;

    /**
     * One list per wallet type. Each is refilled by its fetch method and passed as is to the
     * matching row in showUI. A list stays null when its wallet type does not appear in the screen
     * data.
     */
    private List<com.fenbevio.iskilibrary.jokercardwallet.ListItemTicket> ticketsJokercard;
    private List<Ticket> ticketsMobileFlow;
    private List<com.fenbevio.iskilibrary.salecardwallet.ListItemTicket> ticketsSalecard;
    private List<com.fenbevio.iskilibrary.salecardwallet.ListItemTicket> ticketsGuestMobilityTicket;
    private List<ListItemTicket> ticketsClubcard;
    private List<com.fenbevio.iskilibrary.delphiticketwallet.ListItemTicket> ticketsDelphi;

    /**
     * Regular and bold faces of the screen font, each checked for null before it is applied.
     */
    private Typeface typeface;
    private Typeface typefaceBold;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps these fields, including the loaded ticket lists, across
        // configuration changes.
        setRetainInstance(true);
        setHasOptionsMenu(true);
        intent = getActivity().getIntent();
        // Arguments take precedence and the activity's extras are the fallback, so the same flags
        // work whether the fragment was created with a bundle or placed directly in the activity.
        extras = getArguments();
        if (extras == null) {
            extras = intent.getExtras();
        }
        // Without any extras the tab flags keep their defaults, false and 0, and no login check
        // takes place.
        if (extras != null) {
            isTabContent = extras.getBoolean("isTabContent");
            tabPosition = extras.getInt("tabPosition");
            // The login screen is shown only when the caller asked for it with showLoginScreen and
            // no user is logged in. This runs in onCreate, before the view or any ticket data
            // exists.
            if (extras.getBoolean("showLoginScreen") && !HelperModule.isUserLoggedIn(getContext())) {
                onAuthorizationFailed();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment framework adds the returned view to
        // container itself.
        view = inflater.inflate(R.layout.fragment_wallet_overview, container, false);
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        // The loading overlay takes its icon, size and colour from BaseApplication. It stays
        // visible until showUI hides it as its last step.
        HelperModule.styleLoadingView((FrameLayout) view.findViewById(R.id.viewLoading), application.getIconLoading(), application.getBackgroundColorLoading(), application.getIconLoadingWidth(), application.getIconLoadingHeight());
        HelperModule.styleErrorView((FrameLayout) view.findViewById(R.id.viewError));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without screen data there are no wallets to show, so loading tickets and building the UI
        // are both skipped.
        if (!fetchScreenData()) {
            return;
        }
        fetchTicketData();
        showUI();
    }

    private boolean fetchScreenData() {
        // Get json string of screen data
        String json = InternalStorageModule.openFile(getContext(), "walletOverviewScreen", "walletOverviewScreen");
        // A missing file gives null here, and the screen cannot be built.
        if (json == null) {
            return false;
        }
        // Create object out of json string
        try {
            // Malformed JSON throws JsonSyntaxException, which is caught below and reported as
            // failure.
            walletOverviewScreen = new Gson().fromJson(json, WalletOverviewScreen.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return false;
        }
        // fromJson can also return null without throwing, for example on empty input, so the
        // result is checked as well.
        if (walletOverviewScreen != null) {
            return true;
        } else {
            return false;
        }
    }

    private void fetchTicketData() {
        // Get list of all wallets
        List<WalletOverviewScreen.Wallet> wallets = walletOverviewScreen.getWallets();
        // Only wallet types named in the screen data are loaded. Matching ignores case, so
        // Jokercard and JOKERCARD both pick the jokercard branch, and unknown types are skipped.
        // These type strings have to match the ones in showUI, or a row would receive a list that
        // was never fetched.
        for (int i = 0; i < wallets.size(); i++) {
            WalletOverviewScreen.Wallet wallet = wallets.get(i);
            // Fetch jokercard tickets
            if (wallet.getType().compareToIgnoreCase("jokercard") == 0) {
                fetchTicketsJokercard();
            // Fetch mobile flow tickets
            } else if (wallet.getType().compareToIgnoreCase("ble") == 0) {
                fetchTicketsMobileFlow();
            // Fetch salecard tickets
            } else if (wallet.getType().compareToIgnoreCase("salecard") == 0) {
                fetchTicketsSalecard();
            // Fetch guest mobility tickets
            } else if (wallet.getType().compareToIgnoreCase("guestMobilityTicket") == 0) {
                fetchTicketsGuestMobilityTicket();
            // Fetch clubcard tickets
            } else if (wallet.getType().compareToIgnoreCase("clubcard") == 0) {
                fetchTicketsClubcard();
            // Fetch delphi tickets
            } else if (wallet.getType().compareToIgnoreCase("delphiTicket") == 0) {
                fetchTicketsDelphi();
            }
        }
    }

    /**
     * Builds the jokercard tickets from files in the jokercardWallet folder, in the order the
     * storage listing returns them. These tickets are read as stored objects and cast to
     * JokercardTicket instead of being parsed from JSON. Each list item also gets the morning,
     * evening and number resource strings for its labels.
     */
    private void fetchTicketsJokercard() {
        // Create new array for each time the tabs are called
        ticketsJokercard = new ArrayList<>();
        // Get all ticket indentifiers from internal storage
        String[] ids = InternalStorageModule.listFilesByLastModified(getContext(), "jokercardWallet");
        // With no stored files the list stays empty rather than null, so the jokercard row still
        // receives a list.
        if (ids == null || ids.length == 0) {
            return;
        }
        // Loop through tickets
        for (int i = 0; i < ids.length; i++) {
            // Get ticket from internal storage and parse it to ticket class
            JokercardTicket ticket = (JokercardTicket) InternalStorageModule.openFileObject(getContext(),"jokercardWallet", ids[i]);
            // Add list item to an array
            ticketsJokercard.add(new com.fenbevio.iskilibrary.jokercardwallet.ListItemTicket(ticket, getResources().getString(R.string.morning), getResources().getString(R.string.evening), getResources().getString(R.string.number)));
        }
    }

    /**
     * The ble wallet type is backed by the ticketWallet folder. Its parsed Ticket models go into
     * the list directly, with no list item wrapper.
     */
    private void fetchTicketsMobileFlow() {
        // Create new array for each time the tabs are called
        ticketsMobileFlow = new ArrayList<>();
        // Get all ticket indentifiers from internal storage
        String[] ids = InternalStorageModule.listFilesByLastModified(getContext(), "ticketWallet");
        if (ids == null || ids.length == 0) {
            return;
        }
        // Loop through tickets
        for (int i = 0; i < ids.length; i++) {
            // Get ticket from internal storage and parse it to ticket class
            Ticket ticket = null;
            // The try sits inside the loop, so a file with malformed JSON is skipped and the
            // remaining files still load.
            try {
                String json = InternalStorageModule.openFile(getContext(), "ticketWallet", ids[i]);
                ticket = new Gson().fromJson(json, Ticket.class);
                ticketsMobileFlow.add(ticket);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the salecardWallet folder. Each JSON file becomes a SalecardTicket wrapped in a list
     * item tagged with the type string salecard.
     */
    private void fetchTicketsSalecard() {
        // Create new array for each time the tabs are called
        ticketsSalecard = new ArrayList<>();
        // Get all ticket indentifiers from internal storage
        String[] ids = InternalStorageModule.listFilesByLastModified(getContext(), "salecardWallet");
        if (ids == null || ids.length == 0) {
            return;
        }
        // Loop through tickets
        for (int i = 0; i < ids.length; i++) {
            // Get ticket from internal storage and parse it to ticket class
            String json = InternalStorageModule.openFile(getContext(),"salecardWallet", ids[i]);
            SalecardTicket ticket = new Gson().fromJson(json, SalecardTicket.class);
            // Add list item to an array
            ticketsSalecard.add(new com.fenbevio.iskilibrary.salecardwallet.ListItemTicket(ticket, getResources().getString(R.string.morning), getResources().getString(R.string.evening), "salecard"));
        }
    }

    /**
     * Same steps as the salecard loader, but over the guestMobilityTicketWallet folder. The
     * tickets share the SalecardTicket model and list item class and differ only in the
     * guestMobilityTicket type string passed last.
     */
    private void fetchTicketsGuestMobilityTicket() {
        // Create new array for each time the tabs are called
        ticketsGuestMobilityTicket = new ArrayList<>();
        // Get all ticket indentifiers from internal storage
        String[] ids = InternalStorageModule.listFilesByLastModified(getContext(), "guestMobilityTicketWallet");
        if (ids == null || ids.length == 0) {
            return;
        }
        // Loop through tickets
        for (int i = 0; i < ids.length; i++) {
            // Get ticket from internal storage and parse it to ticket class
            String json = InternalStorageModule.openFile(getContext(),"guestMobilityTicketWallet", ids[i]);
            SalecardTicket ticket = new Gson().fromJson(json, SalecardTicket.class);
            // Add list item to an array
            ticketsGuestMobilityTicket.add(new com.fenbevio.iskilibrary.salecardwallet.ListItemTicket(ticket, getResources().getString(R.string.morning), getResources().getString(R.string.evening), "guestMobilityTicket"));
        }
    }

    /**
     * Reads clubcardWallet files as Card models, and each list item gets the since resource string
     * for its label.
     */
    private void fetchTicketsClubcard() {
        // Create new array for each time the tabs are called
        ticketsClubcard = new ArrayList<>();
        // Get all ticket indentifiers from internal storage
        String[] ids = InternalStorageModule.listFilesByLastModified(getContext(), "clubcardWallet");
        if (ids == null || ids.length == 0) {
            return;
        }
        // Loop through tickets
        for (int i = 0; i < ids.length; i++) {
            // Get ticket from internal storage and parse it to ticket class
            String json = InternalStorageModule.openFile(getContext(),"clubcardWallet", ids[i]);
            Card ticket = new Gson().fromJson(json, Card.class);
            // Add list item to an array
            ticketsClubcard.add(new ListItemTicket(ticket, getResources().getString(R.string.since)));
        }
    }

    /**
     * Reads delphiTicketWallet files into the delphi wallet's own JSON Ticket model; its list item
     * takes no resource strings.
     */
    private void fetchTicketsDelphi() {
        // Create new array for each time the tabs are called
        ticketsDelphi = new ArrayList<>();
        // Get all ticket indentifiers from internal storage
        String[] ids = InternalStorageModule.listFilesByLastModified(getContext(), "delphiTicketWallet");
        if (ids == null || ids.length == 0) {
            return;
        }
        // Loop through tickets
        for (int i = 0; i < ids.length; i++) {
            // Get ticket from internal storage and parse it to ticket class
            String json = InternalStorageModule.openFile(getContext(),"delphiTicketWallet", ids[i]);
            com.fenbevio.iskilibrary.delphiticketwallet.json.Ticket ticket = new Gson().fromJson(json, com.fenbevio.iskilibrary.delphiticketwallet.json.Ticket.class);
            // Add list item to an array
            ticketsDelphi.add(new com.fenbevio.iskilibrary.delphiticketwallet.ListItemTicket(ticket));
        }
    }

    /**
     * Runs only after fetchTicketData, because every row built below receives one of the ticket
     * list fields. It sets up the toolbar, the menu icon, the texts and fonts, and then the list.
     * Hiding the loading view last reveals the finished screen.
     */
    private void showUI() {
        // Styling toolbar (title, back button, icon)
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        ((WalletOverviewActivity)getActivity()).setSupportActionBar(view.findViewById(R.id.toolbar));
        // The toolbar has to be installed as the support action bar before getSupportActionBar can
        // return it. Both casts expect the host to be WalletOverviewActivity.
        ActionBar actionBar = ((WalletOverviewActivity)getActivity()).getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle(walletOverviewScreen.getNavigationBar().getTitle());
        // The up button is an ImageButton child of the toolbar. The first one found gets its icon
        // tinted with a fixed opaque colour; SRC_ATOP keeps the icon's shape and replaces its
        // colour.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                Drawable drawable = ((ImageButton)child).getDrawable();
                drawable.setColorFilter(0xffe22300, PorterDuff.Mode.SRC_ATOP);
                break;
            }
        }
        // Add menu item
        addMenuItem();
        toolbar.setVisibility(View.VISIBLE);
        // Styling screen
        if (walletOverviewScreen.getFont() != null) {
            typeface = HelperModule.getTypeface(getContext(), walletOverviewScreen.getFont());
            typefaceBold = HelperModule.getTypeface(getContext(), walletOverviewScreen.getFont() + "Bold");
            if (typeface != null) {
                ((TextView)view.findViewById(R.id.textViewDescription)).setTypeface(typeface);
            }
            if (typefaceBold != null) {
                ((TextView)view.findViewById(R.id.textViewTitle)).setTypeface(typefaceBold);
            }
        }
        ((TextView)view.findViewById(R.id.textViewTitle)).setText(walletOverviewScreen.getTitle());
        ((TextView)view.findViewById(R.id.textViewDescription)).setText(walletOverviewScreen.getDescription());
        // Get the list of all wallets
        List<ListItem> items = new ArrayList();
        // One row per wallet, in the order of the screen data. Title and empty-wallet text come
        // from the wallet entry, and the tickets come from the matching list field.
        List<WalletOverviewScreen.Wallet> wallets = walletOverviewScreen.getWallets();
        for (int i = 0; i < wallets.size(); i++) {
            WalletOverviewScreen.Wallet wallet = wallets.get(i);
            // Create jokercard scroll collection
            if (wallet.getType().compareToIgnoreCase("jokercard") == 0) {
                ListItemJokercardScrollCollection listItem = new ListItemJokercardScrollCollection();
                listItem.setType(Type.JOKERCARD_SCROLL_COLLECTION);
                listItem.setTitle(wallet.getTitle());
                listItem.setEmptyWalletText(wallet.getEmptyWalletText());
                listItem.setItems(ticketsJokercard);
                items.add(listItem);
            // Create mobile flow scroll collection
            } else if (wallet.getType().compareToIgnoreCase("ble") == 0) {
                ListItemMobileFlowScrollCollection listItem = new ListItemMobileFlowScrollCollection();
                listItem.setType(Type.MOBILE_FLOW_SCROLL_COLLECTION);
                listItem.setTitle(wallet.getTitle());
                listItem.setEmptyWalletText(wallet.getEmptyWalletText());
                listItem.setItems(ticketsMobileFlow);
                items.add(listItem);
            // Create salecard scroll collection
            } else if (wallet.getType().compareToIgnoreCase("salecard") == 0) {
                ListItemSalecardScrollCollection listItem = new ListItemSalecardScrollCollection();
                listItem.setType(Type.SALECARD_SCROLL_COLLECTION);
                listItem.setTitle(wallet.getTitle());
                listItem.setEmptyWalletText(wallet.getEmptyWalletText());
                listItem.setItems(ticketsSalecard);
                items.add(listItem);
            }// Create guest mobility ticket scroll collection
            else if (wallet.getType().compareToIgnoreCase("guestMobilityTicket") == 0) {
                ListItemGuestMobilityTicketScrollCollection listItem = new ListItemGuestMobilityTicketScrollCollection();
                listItem.setType(Type.GUEST_MOBILITY_TICKET_SCROLL_COLLECTION);
                listItem.setTitle(wallet.getTitle());
                listItem.setEmptyWalletText(wallet.getEmptyWalletText());
                listItem.setItems(ticketsGuestMobilityTicket);
                items.add(listItem);
            // Create clubcard scroll collection
            } else if (wallet.getType().compareToIgnoreCase("clubcard") == 0) {
                ListItemClubcardScrollCollection listItem = new ListItemClubcardScrollCollection();
                // When the integer resource appId equals 2353, the clubcard row uses its STUHLECK
                // type instead of the default one. The delphi branch below makes the same choice.
                if (getResources().getInteger(R.integer.appId) == 2353) {
                    listItem.setType(Type.CLUBCARD_SCROLL_COLLECTION_STUHLECK);
                } else {
                    listItem.setType(Type.CLUBCARD_SCROLL_COLLECTION);
                }
                listItem.setTitle(wallet.getTitle());
                listItem.setEmptyWalletText(wallet.getEmptyWalletText());
                listItem.setItems(ticketsClubcard);
                items.add(listItem);
            // Create delphi ticket scroll collection
            } else if (wallet.getType().compareToIgnoreCase("delphiTicket") == 0) {
                ListItemDelphiTicketScrollCollection listItem = new ListItemDelphiTicketScrollCollection();
                if (getResources().getInteger(R.integer.appId) == 2353) {
                    listItem.setType(Type.DELPHI_TICKET_SCROLL_COLLECTION_STUHLECK);
                } else {
                    listItem.setType(Type.DELPHI_TICKET_SCROLL_COLLECTION);
                }
                listItem.setTitle(wallet.getTitle());
                listItem.setEmptyWalletText(wallet.getEmptyWalletText());
                listItem.setItems(ticketsDelphi);
                items.add(listItem);
            }
        }
        // Add list adapter to list view
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // A vertical LinearLayoutManager stacks the wallet rows one above another.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        ((LinearLayoutManager)layoutManager).setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives this fragment as click listener, so ticket taps call the onClick
        // methods below. It also receives the screen font name, which may be null.
        recyclerView.setAdapter(new ListAdapter(items, this, walletOverviewScreen.getFont(), getContext()));
        view.findViewById(R.id.viewLoading).setVisibility(View.GONE);
    }

    /**
     * Called from both onCreateOptionsMenu and showUI because either may run first. The null guard
     * makes each call do nothing until both the menu and the screen data exist. Without a
     * configured navigation item, the right-hand item is removed; otherwise its icon is resolved
     * from the item's icon name and tinted opaque black.
     */
    private void addMenuItem() {
        // Add header menu item
        if (menu != null && walletOverviewScreen != null) {
            WalletOverviewScreen.NavigationBar.Item item = walletOverviewScreen.getNavigationBar().getItem();
            if (item == null) {
                menu.removeItem(R.id.itemRight);
            } else {
                MenuItem menuItem = menu.findItem(R.id.itemRight);
                if (menuItem != null) {
                    menuItem.setIcon(HelperModule.getColoredDrawable(HelperModule.getResourceId(item.getIcon()), 0xff000000, getResources()));
                }
            }
        }
    }

    /**
     * The home arrow finishes the activity. The right item passes the navigation item's dispatch
     * to DispatchModule and starts the intent it returns, or does nothing when that intent is
     * null. In every case the superclass result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getActivity().finish();
        } else if (item.getItemId() == R.id.itemRight) {
            Intent intent = DispatchModule.getInstance(getContext()).getIntent(walletOverviewScreen.getNavigationBar().getItem().getDispatch(), null);
            if (intent != null) {
                startActivity(intent);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each ticket tap opens that wallet's activity for a result under its own request code and
     * passes the tapped ticket's key as an extra. onActivityResult uses the code to decide whether
     * to reload.
     */
    @Override
    public void onClickJokercard(String barcode) {
        Intent intent = new Intent(getContext(), JokercardWalletActivity.class);
        intent.putExtra("barcode", barcode);
        startActivityForResult(intent, REQUEST_CODE_JOKERCARD);
    }

    /**
     * The ticket wallet activity is looked up by class name at run time. When that class is
     * absent, the ClassNotFoundException is caught and no screen opens.
     */
    @Override
    public void onClickMobileFlow(String psnr) {
        Intent intent = null;
        try {
            intent = new Intent(getContext(), Class.forName("com.fenbevio.iskilibrary.ticketwallet.TicketWalletActivity"));
            intent.putExtra("psnr", psnr);
            startActivityForResult(intent, REQUEST_CODE_MOBILE_FLOW);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClickSalecard(String cardNumber) {
        Intent intent = new Intent(getContext(), SalecardWalletActivity.class);
        intent.putExtra("cardNumber", cardNumber);
        startActivityForResult(intent, REQUEST_CODE_SALECARD);
    }

    /**
     * Guest mobility tickets also open the salecard wallet activity. The type extra marks the
     * kind, and a separate request code keeps their results apart.
     */
    @Override
    public void onClickGuestMobilityTicket(String cardNumber) {
        Intent intent = new Intent(getContext(), SalecardWalletActivity.class);
        intent.putExtra("cardNumber", cardNumber);
        intent.putExtra("type", "guestMobilityTicket");
        startActivityForResult(intent, REQUEST_CODE_GUEST_MOBILITY_TICKET);
    }

    @Override
    public void onClickClubcard(String clubId) {
        Intent intent = new Intent(getContext(), ClubcardWalletActivity.class);
        intent.putExtra("clubId", clubId);
        startActivityForResult(intent, REQUEST_CODE_CLUBCARD);
    }

    @Override
    public void onClickDelphi(String id) {
        Intent intent = new Intent(getContext(), DelphiTicketWalletActivity.class);
        intent.putExtra("id", id);
        startActivityForResult(intent, REQUEST_CODE_DELPHI);
    }

    /**
     * For each wallet request code, a RESULT_OK whose extras have reload set to true starts a
     * fresh WalletOverviewActivity and finishes this one, so the new instance reads every ticket
     * from storage again. Any other result leaves the screen unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_JOKERCARD) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getExtras() != null && data.getExtras().getBoolean("reload")) {
                    startActivity(new Intent(getContext(), WalletOverviewActivity.class));
                    getActivity().finish();
                }
            }
        } else if (requestCode == REQUEST_CODE_MOBILE_FLOW) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getExtras() != null && data.getExtras().getBoolean("reload")) {
                    startActivity(new Intent(getContext(), WalletOverviewActivity.class));
                    getActivity().finish();
                }
            }
        } else if (requestCode == REQUEST_CODE_SALECARD) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getExtras() != null && data.getExtras().getBoolean("reload")) {
                    startActivity(new Intent(getContext(), WalletOverviewActivity.class));
                    getActivity().finish();
                }
            }
        } else if (requestCode == REQUEST_CODE_GUEST_MOBILITY_TICKET) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getExtras() != null && data.getExtras().getBoolean("reload")) {
                    startActivity(new Intent(getContext(), WalletOverviewActivity.class));
                    getActivity().finish();
                }
            }
        } else if (requestCode == REQUEST_CODE_CLUBCARD) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getExtras() != null && data.getExtras().getBoolean("reload")) {
                    startActivity(new Intent(getContext(), WalletOverviewActivity.class));
                    getActivity().finish();
                }
            }
        } else if (requestCode == REQUEST_CODE_DELPHI) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getExtras() != null && data.getExtras().getBoolean("reload")) {
                    startActivity(new Intent(getContext(), WalletOverviewActivity.class));
                    getActivity().finish();
                }
            }
        } else if (requestCode == REQUEST_CODE_LOGIN) {
            if (!isTabContent) {
                if (resultCode == Activity.RESULT_OK) {
                    startActivity(intent);
                }
                if (isAdded()) {
                    getActivity().finish();
                }
            } else {
                // In tab mode the relaunch intent also carries activeTabPosition, holding the tab
                // position this fragment was given in its extras.
                if (resultCode == Activity.RESULT_OK) {
                    intent.putExtra("activeTabPosition", tabPosition);
                    startActivity(intent);
                }
                if (isAdded()) {
                    getActivity().finish();
                }
            }
        }
    }

    /**
     * Keeps the inflated menu so that the addMenuItem call from showUI can reach it if the screen
     * data is loaded later.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.wallet_overview_menu, menu);
        this.menu = menu;
        addMenuItem();
    }

    /**
     * Outside tabs, the login page opens as a WebActivity for a result under REQUEST_CODE_LOGIN.
     * Inside a tab, it replaces the child container's content with a WebFragment flagged as login
     * screen and tab content, and keeps a reference to that fragment.
     */
    public void onAuthorizationFailed() {
        if (!isTabContent) {
            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.putExtra("usedAsLoginScreen", true);
            startActivityForResult(intent, REQUEST_CODE_LOGIN);
        } else {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            Fragment fragment = new WebFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("usedAsLoginScreen", true);
            bundle.putBoolean("isTabContent", true);
            fragment.setArguments(bundle);
            transaction.replace(R.id.fragment_container_view, fragment);
            transaction.commit();
            webFragmentLoginScreen = ((WebFragment)fragment);
        }
    }

    /**
     * Returns the login fragment created in tab mode, or null when onAuthorizationFailed has not
     * run in tab mode.
     */
    public WebFragment getWebFragmentLoginScreen() {
        return webFragmentLoginScreen;
    }
}
