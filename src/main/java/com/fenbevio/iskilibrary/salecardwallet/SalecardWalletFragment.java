/*
 * Shows a horizontally scrolling wallet of guest cards kept as JSON files in internal storage, in
 * one of two modes, "salecard" or "guestMobilityTicket", chosen in onCreate. onPrepared loads the
 * screen configuration through setUrls, wires the menu and refresh buttons and shows the stored
 * tickets; when none are stored it starts a chain of callbacks. In that chain getEmailFromDelphi
 * fetches the user's email, authorize gets an access token with a password grant, and requestCard
 * fetches the cards for that email and then one registration form at a time. Each parsed ticket is
 * saved to a file, and showTickets then rebuilds the list from the folder. Fields such as
 * accessToken, registrationFormIds and cards carry state between these asynchronous callbacks, so
 * each step starts the next one only from inside its own response handler.
 */
package com.fenbevio.iskilibrary.salecardwallet;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseApplication;
import com.fenbevio.iskilibrary.base.BaseFragment;
import com.fenbevio.iskilibrary.custom.view.ProgressDialogFragment;
import com.fenbevio.iskilibrary.databinding.FragmentSalecardWalletBinding;
import com.fenbevio.iskilibrary.dispatch.DispatchModule;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.jokercardwallet.UserInfo;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.ItemMenu;
import com.fenbevio.iskilibrary.network.HttpModule;
import com.fenbevio.iskilibrary.network.HttpModuleListener;
import com.fenbevio.iskilibrary.salecardwallet.json.AuthResponse;
import com.fenbevio.iskilibrary.salecardwallet.json.Root;
import com.fenbevio.iskilibrary.start.model.TicketWalletScreen;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;
import com.fenbevio.iskilibrary.tickettutorial.ItemTicketTutorial;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

/**
 * Implements the adapter's share callbacks (onClickShare); showTickets passes this fragment to
 * every new ListAdapter.
 */
public class SalecardWalletFragment extends BaseFragment implements OnClickListener {
    /**
     * Each ticket is one JSON file named after its card number, kept in this folder in salecard
     * mode or in FOLDER_NAME_GMT in guest-mobility mode, so saving the same card again overwrites
     * its file.
     */
    private static final String FOLDER_NAME = "salecardWallet";
    private static final String FOLDER_NAME_GMT = "guestMobilityTicketWallet";

    private ProgressDialogFragment progressDialogFragment;
    /**
     * Besides being checked in onActivityResult, this code is also the target request code of the
     * progress dialog.
     */
    private static final int REQUEST_CODE_INPUT_FORM = 2;
    private static final int REQUEST_CODE_TICKET_LIST = 1;
    private FragmentSalecardWalletBinding fragmentSalecardWalletBinding;
    private TicketWalletScreen ticketWalletScreen;
    private ListAdapter listAdapter;
    /**
     * Backs the adapter; showTickets replaces it with a new list read from storage on every call.
     */
    private List<ListItemTicket> tickets;
    /**
     * True only when a cardNumber extra arrived; showTickets clears it after the first scroll, so
     * later reloads keep the user's position.
     */
    private boolean scrollToTicket;
    private String accessToken;
    /**
     * Epoch milliseconds after which accessToken is treated as stale; it starts at 0, so the first
     * authorize or authorizeSimple call always requests a token.
     */
    private long accessTokenExpirationTime;
    /**
     * Either "salecard" or "guestMobilityTicket"; it selects the storage folders, the screen
     * configuration file and the URL fields that are used.
     */
    private String type;

    //SALECARD
    private String feratelAuthUrl;
    private String userInfoUrl;
    private String feratelCardUrl;
    private AlertDialog alertDialog;
    private String feratelRegistrationFormUrl;
    /**
     * Queue of registration-form ids. requestCard recreates it for every email request,
     * parseResponse fills it, and each later requestCard call takes one id from the front.
     */
    private List<String> registrationFormIds;
    private String cardNumber;
    /**
     * Index of the card named by the cardNumber extra, counted in the order the files are listed.
     */
    private int scrollPosition;
    /**
     * Parallel to feratelRegistrationFormUrls: index i in both lists belongs to the same system,
     * because setUrls fills them in one loop over the same keys.
     */
    private List<String> feratelCardUrls;
    private List<String> feratelRegistrationFormUrls;
    /**
     * Pairs of card number and pin. updateCards fills it, and the simple request chain removes one
     * pair from the front per response.
     */
    private List<int[]> cards;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no extras the fragment runs in salecard mode and does not scroll to any card.
        if (extras != null) {
            if ((cardNumber = extras.getString("cardNumber")) != null) {
                scrollToTicket = true;
            }
            // Any non-null "type" extra selects guest-mobility mode; the extra's value is never
            // compared.
            if (extras.getString("type") != null) {
                type = "guestMobilityTicket";
            } else {
                type = "salecard";
            }
        } else
            type = "salecard";
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated only once and kept in a field, so a recreated view returns the
        // same root and keeps its styled loading view.
        if (fragmentSalecardWalletBinding == null) {
            fragmentSalecardWalletBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_salecard_wallet, container, false);

            BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
            HelperModule.styleLoadingView(fragmentSalecardWalletBinding.frameLayoutLoading, baseApplication.getIconLoading(), baseApplication.getBackgroundColorLoading(), baseApplication.getIconLoadingWidth(), baseApplication.getIconLoadingHeight());
        }
        return fragmentSalecardWalletBinding.getRoot();
    }

    @Override
    public void onPrepared() {
        //SET URLS
        setUrls();

        // Salecard mode needs the single card and form URLs, and guest-mobility mode needs the URL
        // lists built by setUrls; if any is missing, onPrepared returns before any button or list
        // is set up.
        if (type.compareToIgnoreCase("salecard") == 0) {
            if (userInfoUrl == null || feratelAuthUrl == null || feratelCardUrl == null || feratelRegistrationFormUrl == null)
                return;
        } else {
            if (userInfoUrl == null || feratelAuthUrl == null || feratelCardUrls == null || feratelRegistrationFormUrls == null)
                return;
        }

        //CHECK IF MENU BUTTON SHOULD BE HIDDEN OR SHOWN
        final List<ItemMenu> menuItems = ticketWalletScreen.getDispatch().getMenuItems();
        if (menuItems != null) {
            // Titles are stored by menu index, so the dialog's which argument indexes straight
            // back into menuItems.
            String[] arr = new String[menuItems.size()];
            for (int i = 0; i < menuItems.size(); i++) {
                arr[i] = menuItems.get(i).getText();
            }

            fragmentSalecardWalletBinding.imageButtonMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog b = new AlertDialog.Builder(getActivity())
                            .setItems(arr, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Dispatch dispatch = menuItems.get(which).getDispatch();
                                    if (dispatch != null) {
                                        // A ticketList dispatch opens the list screen for a
                                        // result; when a ticket is deleted there, onActivityResult
                                        // reloads the wallet from storage.
                                        if (dispatch.getType().compareToIgnoreCase("ticketList") == 0) {
                                            Intent intent = new Intent(context, SalecardListActivity.class);
                                            intent.putExtra("font", ticketWalletScreen.getDispatch().getFont());
                                            intent.putExtra("type", type);
                                            startActivityForResult(intent, REQUEST_CODE_TICKET_LIST);
                                        } else {
                                            Intent intent = DispatchModule.getInstance(context).getIntent(dispatch, null);
                                            if (intent != null) {
                                                startActivity(intent);
                                            }
                                        }
                                    }
                                }
                            }).create();
                    b.show();
                }
            });
            fragmentSalecardWalletBinding.imageButtonMore.setVisibility(View.VISIBLE);
        }

        // Refresh first tells the host activity to reload, then runs the whole network chain
        // again, starting with the email lookup.
        fragmentSalecardWalletBinding.frameLayoutRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult();
                getEmailFromDelphi();
            }
        });
        showTickets();

        // The network chain runs on its own only while the mode's folder is empty; with tickets
        // stored, the cached cards are shown and the user has to tap refresh to update them.
        if (!areTicketsStored()) {
            getEmailFromDelphi();
        } else {
            fragmentSalecardWalletBinding.frameLayoutLoading.setVisibility(View.GONE);
        }
    }

    /**
     * The configuration JSON is read from a file whose folder and name depend on the mode; a null
     * ticketWalletScreen leaves every URL field unset, which makes onPrepared stop early.
     */
    private void setUrls() {
        userInfoUrl = SharedPreferencesModule.getString(context, "sharedPreferencesAppSettings", "userInfoUrl");
        String jsonString;
        if (type.compareToIgnoreCase("salecard") == 0) {
            jsonString = InternalStorageModule.openFile(context, "salecardWalletScreen", "salecardWalletScreen");
        } else {
            jsonString = InternalStorageModule.openFile(context, "guestMobilityTicketWalletScreen", "guestMobilityTicketWalletScreen");
        }
        ticketWalletScreen = new Gson().fromJson(jsonString, TicketWalletScreen.class);
        if (ticketWalletScreen != null) {
            feratelAuthUrl = ticketWalletScreen.getFeratelAuthUrl();
            if (type.compareToIgnoreCase("salecard") == 0) {
                feratelCardUrl = ticketWalletScreen.getFeratelCardUrl();
                feratelRegistrationFormUrl = ticketWalletScreen.getFeratelRegistrationFormUrl();
            } else {
                // Both maps are keyed by system, and if either one is null or empty, the URL lists
                // stay null and guest-mobility mode does nothing.
                HashMap<String, String> feratelCardUrls = ticketWalletScreen.getFeratelTicketUrls();
                HashMap<String, String> feratelRegistrationUrls = ticketWalletScreen.getFeratelRegistrationFormUrls();

                if (feratelCardUrls == null || feratelCardUrls.isEmpty() || feratelRegistrationUrls == null || feratelRegistrationUrls.isEmpty())
                    return;

                this.feratelCardUrls = new ArrayList<>();
                feratelRegistrationFormUrls = new ArrayList<>();

                // The HashMap's iteration order decides which system comes first and is tried
                // first by the chain; the form URL is looked up by the same key, so a key missing
                // from the form map adds null at that index.
                for (HashMap.Entry<String, String> entry : feratelCardUrls.entrySet()) {
                    this.feratelCardUrls.add(entry.getValue());
                    feratelRegistrationFormUrls.add(feratelRegistrationUrls.get(entry.getKey()));
                }
            }
        }
    }

    /**
     * Shows the progress dialog, gets a token if needed, and passes the email to requestCard for
     * the given card URL.
     */
    private void authorize(final String email, final String requestUrl) {
        showProgressDialog();

        // A cached token is reused only in salecard mode; in guest-mobility mode every call
        // fetches a new token, because the client credentials depend on the request URL.
        if (type.compareToIgnoreCase("salecard") == 0 && accessTokenExpirationTime > System.currentTimeMillis()) {
            requestCard(email, null, accessToken, requestUrl);
            return;
        }

        HashMap<String, String> body = new HashMap<>();
        if (type.compareToIgnoreCase("salecard") == 0) {
            body.put("client_id", "YOUR_CLIENT_ID");
            body.put("client_secret", "YOUR_CLIENT_SECRET");
        } else {
            // In guest-mobility mode the client credentials are chosen by whether the request URL
            // contains "lac01".
            if (requestUrl.contains("lac01")) {
                body.put("client_id", "YOUR_CLIENT_ID");
                body.put("client_secret", "YOUR_CLIENT_SECRET");
            } else {
                body.put("client_id", "YOUR_CLIENT_ID_2");
                body.put("client_secret", "YOUR_CLIENT_SECRET_2");
            }
        }
        body.put("username", "YOUR_USERNAME");
        body.put("password", "YOUR_PASSWORD");
        body.put("grant_type", "password");


        HttpModule.getInstance(context).performHttpPost(feratelAuthUrl, body, new HttpModuleListener() {
            @Override
            public void onHttpResponse(String response, boolean success, String redirectUrl) {
                // A response that arrives after the fragment has detached is dropped, because the
                // UI and context are no longer usable.
                if (getActivity() == null) {
                    return;
                }
                if (success) {
                    // A null body, unparsable JSON or a null parse result all end the chain
                    // quietly, hiding both loading indicators without an error dialog.
                    if (response == null) {
                        hideProgressDialog();
                        fragmentSalecardWalletBinding.frameLayoutLoading.setVisibility(View.GONE);
                        return;
                    }
                    Gson gson = new Gson();
                    AuthResponse authResponse = null;
                    try {
                        authResponse = gson.fromJson(response, AuthResponse.class);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        hideProgressDialog();
                        fragmentSalecardWalletBinding.frameLayoutLoading.setVisibility(View.GONE);
                        return;
                    }
                    if (authResponse == null) {
                        hideProgressDialog();
                        fragmentSalecardWalletBinding.frameLayoutLoading.setVisibility(View.GONE);
                        return;
                    }
                    accessToken = authResponse.getAccess_token();
                    // A response with no token is shown as an error; showErrorDialog hides the
                    // progress dialog but leaves the full-screen loading view as it is.
                    if (accessToken == null) {
                        showErrorDialog();
                        return;
                    }
                    // expires_in is in seconds and is turned into milliseconds less a 10 s margin;
                    // for example, expires_in 3600 makes the token count as expired 3,590,000 ms
                    // from now.
                    accessTokenExpirationTime = System.currentTimeMillis() + authResponse.getExpires_in() * 1000 - 10000;
                    requestCard(email, null, accessToken, requestUrl);
                } else {
                    hideProgressDialog();
                    fragmentSalecardWalletBinding.frameLayoutLoading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onHttpResponse(Bitmap bitmap, boolean success) {

            }

            @Override
            public void onHttpResponse(byte[] response, boolean success) {

            }

            @Override
            public void onAuthorizationFailed() {

            }
        }, false);
    }

    /**
     * Makes one GET request: with an email it asks for the cards of that address, and with email
     * null it asks for one registration form by id. Each response then decides the next request.
     */
    private void requestCard(final String email, final String registrationFormId, final String accessToken, final String requestUrl) {
        StringBuilder sb = new StringBuilder();
        sb.append(requestUrl);
        // The parameter is joined with "&" when the URL already has a query and with "?"
        // otherwise, so a URL ending in "?lang=de" becomes "?lang=de&email=…".
        if (email != null) {
            // The queue is reset only for email requests, so registration requests keep working
            // through the ids that the email response collected.
            registrationFormIds = new ArrayList<>();
            if (requestUrl.contains("?")) {
                sb.append("&email=");
            } else {
                sb.append("?email=");
            }
            sb.append(email);
        } else {
            if (requestUrl.contains("?")) {
                sb.append("&registrationId=");
            } else {
                sb.append("?registrationId=");
            }
            sb.append(registrationFormId);
        }

        HttpModuleListener httpModuleListener = new HttpModuleListener() {
            @Override
            public void onHttpResponse(String response, boolean success, String redirectUrl) {
                if (getActivity() == null) {
                    return;
                }
                if (success) {
                    if (response == null) {
                        hideProgressDialog();
                        return;
                    }
                    // parseResponse returns null only when parsing threw, which is treated like a
                    // failed request.
                    List<SalecardTicket> list = parseResponse(response, email);
                    if (list == null) {
                        fragmentSalecardWalletBinding.frameLayoutLoading.setVisibility(View.GONE);
                        showErrorDialog();
                        return;
                    }

                    //FIRST TICKETS ASSOCIATED WITH EMAIL LOADED --> DELETE STORED TICKETS
                    if (type.compareToIgnoreCase("salecard") == 0) {
                        if (email != null) {
                            deleteTickets();
                        }
                    } else {
                        if (requestUrl.compareToIgnoreCase(feratelCardUrls.get(0)) == 0) {
                            deleteTickets();
                        }
                    }

                    for (int i = 0; i < list.size(); i++) {
                        saveTicket(list.get(i));
                    }

                    // Any ticket saved means the host activity should reload when this screen
                    // closes.
                    if (list.size() > 0) {
                        setResult();
                    }

                    // While ids are queued, each response starts the next form request; the
                    // loading views are hidden only when the queue is empty.
                    if (registrationFormIds != null && registrationFormIds.size() > 0) {
                        String id = registrationFormIds.get(0);
                        registrationFormIds.remove(0);
                        if (type.compareToIgnoreCase("salecard") == 0) {
                            requestCard(null, id, accessToken, feratelRegistrationFormUrl);
                        } else {
                            // Finds the position of the current URL among the card URLs to pick
                            // the matching system's form URL. A form request's own URL matches no
                            // card URL, so index stays -1 and the same form URL is reused for the
                            // remaining ids.
                            int index = -1;
                            for (int i = 0; i < feratelCardUrls.size(); i++) {
                                if (requestUrl.compareToIgnoreCase(feratelCardUrls.get(i)) == 0) {
                                    index = i;
                                    break;
                                }
                            }

                            String url = index != -1 ? feratelRegistrationFormUrls.get(index) : requestUrl;
                            requestCard(null, id, accessToken, url);
                        }
                    } else {
                        if (type.compareToIgnoreCase("salecard") == 0) {
                            showTickets();
                        } else {
                            //CHECK IF TICKET LIST IS EMPTY (NO ERROR) --> TRY NEXT SYSTEM - IF THERE IS ANOTHER ONE
                            if (list.size() == 0 && email != null) {
                                int index = 0;
                                for (int i = 0; i < feratelCardUrls.size(); i++) {
                                    if (requestUrl.compareToIgnoreCase(feratelCardUrls.get(i)) == 0) {
                                        index = i;
                                    }
                                }
                                // The last match wins in the search above; the chain stops at the
                                // last system, or when the URL matched nothing and index stayed 0
                                // in a list of one.
                                if (index < feratelCardUrls.size() - 1) {
                                    authorize(email, feratelCardUrls.get(index + 1));
                                    return;
                                }
                            }
                            showTickets();
                        }
                        // Reached only at the end of the chain, so the full-screen loading view
                        // stays up while further requests are pending.
                        fragmentSalecardWalletBinding.frameLayoutLoading.setVisibility(View.GONE);
                        hideProgressDialog();
                    }
                } else {
                    // A failed request stops the chain; tickets already saved stay on disk but are
                    // not shown until showTickets runs again.
                    fragmentSalecardWalletBinding.frameLayoutLoading.setVisibility(View.GONE);
                    showErrorDialog();
                }
            }

            @Override
            public void onHttpResponse(Bitmap bitmap, boolean success) {

            }

            @Override
            public void onHttpResponse(byte[] response, boolean success) {

            }

            @Override
            public void onAuthorizationFailed() {

            }
        };
        HttpModule.getInstance(context).performHttpGet(sb.toString(), httpModuleListener, false, false, null, accessToken);
    }

    /**
     * Turns a JSON array of card entries into tickets, building at most one ticket per entry.
     * Entries are read from last to first, so the returned list is in reverse response order.
     */
    private List<SalecardTicket> parseResponse(String json, String email) {
        List<SalecardTicket> tickets = new ArrayList<>();

        Type listType = new TypeToken<ArrayList<Root>>() {
        }.getType();
        List<Root> roots = null;
        try {
            roots = new Gson().fromJson(json, listType);
            //LOOP FOR EACH ENTRY
            for (int j = roots.size() - 1; j >= 0; j--) {
                Root root = roots.get(j);

                //LOOP FOR EACH IDENTIFICATION --> JUST TAKE IT, IF ACTIVE
                List<Root.Identification> identifications = root.getIdentifications();
                // The first identification whose status is ACTIVE or INACTIVE is used, and the
                // break after tickets.add stops the search for that entry; other statuses are
                // skipped.
                for (int i = 0; i < identifications.size(); i++) {
                    Root.Identification identification = identifications.get(i);
                    if (identification.getStatus().compareToIgnoreCase("ACTIVE") == 0 || identification.getStatus().compareToIgnoreCase("INACTIVE") == 0) {
                        List<Root.Translation> translations = root.getAgeGroup().getTranslations();
                        String category = null, categoryEng = null;
                        // The device-language translation ends the loop and wins; otherwise the
                        // English code is used. For example, on a "de" device, [en:"Adult",
                        // de:"Erwachsener"] gives "Erwachsener", while [en:"Adult"] alone gives
                        // "Adult". With neither, the category stays null.
                        for (int i1 = 0; i1 < translations.size(); i1++) {
                            Root.Translation translation = translations.get(i1);
                            if (translation.getLanguage().compareToIgnoreCase(Locale.getDefault().getLanguage()) == 0) {
                                category = translation.getCode();
                                break;
                            }
                            if (translation.getLanguage().compareToIgnoreCase("en") == 0) {
                                categoryEng = translation.getCode();
                            }
                        }
                        if (category != null) {
                            categoryEng = category;
                        }

                        //CREATE SALECARD TICKET
                        SalecardTicket ticket = new SalecardTicket();
                        ticket.setFromDate(identification.getFromDate());
                        ticket.setToDate(identification.getToDate());
                        ticket.setFirstName(root.getFirstName());
                        ticket.setLastName(root.getLastName());
                        ticket.setBirthDate(root.getBirthDate());
                        ticket.setCategory(categoryEng);

                        if (identification.getIssuingAccommodation() != null) {
                            ticket.setAccommodation(identification.getIssuingAccommodation().getName());

                            // Registration ids are collected only during an email request, which
                            // is also when requestCard has created the list; forms marked as
                            // travel groups and ids already queued are skipped.
                            if (email != null && identification.getIssuingAccommodation().getRegistrationForm() != null && !identification.getIssuingAccommodation().getRegistrationForm().getTravelGroup()) {
                                if (!registrationFormIds.contains(identification.getIssuingAccommodation().getRegistrationForm().getId())) {
                                    registrationFormIds.add(identification.getIssuingAccommodation().getRegistrationForm().getId());
                                }
                            }
                        } else {
                            ticket.setAccommodation("");
                        }
                        ticket.setQrCode(identification.getImage());
                        ticket.setCardNumber(identification.getIdNumber());

                        //CHECK IF GMT TICKET IS VALID
                        if (type.compareToIgnoreCase("guestMobilityTicket") == 0) {
                            List<Root.ExternalIdentification> externalIdentifications = root.getExternalIdentifications();
                            if (externalIdentifications == null)
                                break;
                            boolean ticketValid = false;
                            for (int i1 = 0; i1 < externalIdentifications.size(); i1++) {
                                Root.ExternalIdentification externalIdentification = externalIdentifications.get(i1);
                                if (identification.getIdCode().compareToIgnoreCase(externalIdentification.getReferenceCode()) == 0 && externalIdentification.getState().compareToIgnoreCase("ACTIVE") == 0) {
                                    ticket.setTicketId(externalIdentification.getExternalContext().getDetails().getTicketId());
                                    ticket.setQrCode(externalIdentification.getExternalImage());
                                    ticketValid = true;
                                }
                            }
                            if (!ticketValid) {
                                break;
                            }
                        }

                        tickets.add(ticket);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return tickets;
    }

    /**
     * Writes the ticket to the mode's folder under its card number, and in salecard mode also
     * schedules its start reminder.
     */
    private ListItemTicket saveTicket(SalecardTicket ticket) {
        if (type.compareToIgnoreCase("salecard") == 0) {
            InternalStorageModule.saveFile(context, FOLDER_NAME, String.valueOf(ticket.getCardNumber()), new Gson().toJson(ticket));

            //CREATE REMINDER
            try {
                // A start date that cannot be parsed skips only the reminder; the ticket file has
                // already been written.
                createReminder(ticket);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else {
            InternalStorageModule.saveFile(context, FOLDER_NAME_GMT, String.valueOf(ticket.getCardNumber()), new Gson().toJson(ticket));
        }
        try {
            // Every save is followed by a 10 ms pause on the calling thread, which spaces out the
            // write times of files saved back to back.
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return new ListItemTicket(ticket, resources.getString(R.string.morning), resources.getString(R.string.evening), type);
    }


    /**
     * Merges new tickets into the shown list: it first removes every shown ticket whose card
     * number matches an incoming one, then puts the incoming ones at the front.
     */
    private void showTicketsInList(List<ListItemTicket> tmpTickets) {
        //REMOVE TICKETS WITH SAME ID (THEY WILL BE REPLACED)
        if (tickets.size() == 0) {
            fragmentSalecardWalletBinding.noTicketConfiguration.getRoot().setVisibility(View.GONE);
            fragmentSalecardWalletBinding.frameLayoutRefresh.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < tmpTickets.size(); i++) {
            ListIterator<ListItemTicket> iterator = tickets.listIterator();
            while (iterator.hasNext()) {
                ListItemTicket listItemTicket = iterator.next();
                if (tmpTickets.get(i).getSalecardTicket().getCardNumber() == listItemTicket.getSalecardTicket().getCardNumber()) {
                    iterator.remove();
                }
            }
        }
        // Inserting each item at index 0 reverses the incoming order, so [A, B] ends up as [B, A,
        // …].
        for (int i = 0; i < tmpTickets.size(); i++) {
            tickets.add(0, tmpTickets.get(i));
        }
        listAdapter.notifyDataSetChanged();
        fragmentSalecardWalletBinding.recyclerView.scrollToPosition(0);

        setResult();
    }

    /**
     * Rebuilds the list, adapter and indicator from the mode's folder, then shows either the cards
     * or the configured empty-wallet panel.
     */
    private void showTickets() {
        String folder;
        if (type.compareToIgnoreCase("guestMobilityTicket") == 0) {
            folder = FOLDER_NAME_GMT;
        } else {
            folder = FOLDER_NAME;
        }
        String[] files = InternalStorageModule.listFilesByLastModified(context, folder);
        tickets = new ArrayList<>();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                String jsonString = InternalStorageModule.openFile(context, folder, files[i]);
                SalecardTicket ticket = new Gson().fromJson(jsonString, SalecardTicket.class);
                // scrollPosition is the index in file-list order, which matches the adapter
                // position because tickets are added in that same order.
                if (cardNumber != null && ticket.getCardNumber() == Integer.valueOf(cardNumber)) {
                    scrollPosition = i;
                }
                tickets.add(new ListItemTicket(ticket, resources.getString(R.string.morning), resources.getString(R.string.evening), type));
            }
        }
        listAdapter = new ListAdapter(tickets, ticketWalletScreen.getDispatch().getFont(), this, context);

        fragmentSalecardWalletBinding.recyclerView.setHasFixedSize(true);
        fragmentSalecardWalletBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        // A RecyclerView accepts only one fling listener, and attaching a second SnapHelper
        // throws; the check makes repeated showTickets calls reuse the first one.
        if (fragmentSalecardWalletBinding.recyclerView.getOnFlingListener() == null) {
            SnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(fragmentSalecardWalletBinding.recyclerView);
        }

        fragmentSalecardWalletBinding.recyclerView.setAdapter(listAdapter);
        fragmentSalecardWalletBinding.indicator.attachToRecyclerView(fragmentSalecardWalletBinding.recyclerView);

        // With no tickets, the configuration is read again from storage to fill the empty-wallet
        // panel, whose check frame is hidden. Refresh is hidden too, leaving no way to refresh
        // from this screen.
        if (tickets.size() == 0) {
            String jsonString;
            if (type.compareToIgnoreCase("salecard") == 0) {
                jsonString = InternalStorageModule.openFile(context, "salecardWalletScreen", "salecardWalletScreen");
            } else {
                jsonString = InternalStorageModule.openFile(context, "guestMobilityTicketWalletScreen", "guestMobilityTicketWalletScreen");
            }
            TicketWalletScreen ticketWalletScreen = new Gson().fromJson(jsonString, TicketWalletScreen.class);
            if (ticketWalletScreen != null) {
                ItemTicketTutorial itemTicketTutorial = ticketWalletScreen.getDispatch().getNoTicketConfiguration();

                fragmentSalecardWalletBinding.noTicketConfiguration.setItem(itemTicketTutorial);
                fragmentSalecardWalletBinding.noTicketConfiguration.getRoot().findViewById(R.id.frameLayoutCheck).setVisibility(View.GONE);
                fragmentSalecardWalletBinding.noTicketConfiguration.getRoot().setVisibility(View.VISIBLE);
            }
            fragmentSalecardWalletBinding.frameLayoutRefresh.setVisibility(View.GONE);
        } else {
            fragmentSalecardWalletBinding.frameLayoutRefresh.setVisibility(View.VISIBLE);
            // The jump to the requested card happens only once, on the first non-empty load.
            if (scrollToTicket) {
                scrollToTicket = false;
                fragmentSalecardWalletBinding.recyclerView.getLayoutManager().scrollToPosition(scrollPosition);
            }
            fragmentSalecardWalletBinding.noTicketConfiguration.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The login result goes to the base class and is not handled here.
        if (requestCode == REQUEST_CODE_LOGIN) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        if (requestCode == REQUEST_CODE_INPUT_FORM) {
            if (resultCode == Activity.RESULT_OK) {
            }
        } else if (requestCode == REQUEST_CODE_TICKET_LIST) {
            if (resultCode == Activity.RESULT_OK) {
                // Only a reported deletion reloads from disk; the loading view is shown and hidden
                // around a call that runs on the same thread.
                if (data.getBooleanExtra("ticketDeleted", false)) {
                    fragmentSalecardWalletBinding.frameLayoutLoading.setVisibility(View.VISIBLE);
                    showTickets();
                    fragmentSalecardWalletBinding.frameLayoutLoading.setVisibility(View.GONE);
                    setResult();
                }
            }
        }
    }

    /**
     * Marks the host activity's result with "reload" = true; nothing happens while the fragment is
     * detached.
     */
    private void setResult() {
        Intent intent = new Intent();
        intent.putExtra("reload", true);
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.setResult(Activity.RESULT_OK, intent);
    }

    private void showProgressDialog() {
        // No dialog is added over the full-screen loading view, and none is stacked on one already
        // showing; the dialog cannot be cancelled, so only hideProgressDialog closes it.
        if (fragmentSalecardWalletBinding.frameLayoutLoading.getVisibility() == View.VISIBLE) {
            return;
        }
        if (progressDialogFragment != null && progressDialogFragment.getDialog() != null && progressDialogFragment.getDialog().isShowing()) {
            return;
        }
        progressDialogFragment = new ProgressDialogFragment();
        progressDialogFragment.setTargetFragment(this, REQUEST_CODE_INPUT_FORM);
        progressDialogFragment.setCancelable(false);
        progressDialogFragment.show(getActivity().getSupportFragmentManager(), "");
    }

    private void hideProgressDialog() {
        if (progressDialogFragment != null) {
            progressDialogFragment.dismiss();
        }
    }

    /**
     * Every error path goes through here, so the progress dialog is always closed before the alert
     * appears.
     */
    private void showErrorDialog() {
        hideProgressDialog();
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.pleaseNote)
                .setMessage(R.string.dataCouldNotBeLoaded)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        alertDialog.show();
    }

    @Override
    public void onClickShare(View v, long id) {
        share(v, String.valueOf(id));
    }


    @Override
    public void onClickShare(View v, int id) {
        share(v, String.valueOf(id));
    }

    /**
     * Captures the enclosing card view as an image and offers it through the system share chooser.
     */
    private void share(View v, String id) {
        // The share button is hidden only while the drawing cache is captured, so it does not
        // appear in the shared image.
        v.setVisibility(View.INVISIBLE);

        //CONVERT VIEW TO BITMAP
        View view = (View) v.getParent().getParent().getParent().getParent();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap shareBitmap = Bitmap.createBitmap(view.getDrawingCache());

        v.setVisibility(View.VISIBLE);

        //ADD ROUNDING
        Bitmap shareBitmapRound = getRoundedCornerBitmap(shareBitmap, HelperModule.getPxFromDp(16));

        //CONVERT BITMAP TO URI THAT CAN BE PASSED WITH INTENT
        String imagePath = MediaStore.Images.Media.insertImage(context.getContentResolver(), shareBitmapRound, id, null);
        if (imagePath == null) {
            return;
        }
        Uri bmpUri = Uri.parse(imagePath);

        //START SHARE ACTIVITY WITH INTENT
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/png");
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        startActivity(Intent.createChooser(shareIntent, "Share"));
    }

    /**
     * Returns a copy with transparent rounded corners; a null input returns null.
     */
    private Bitmap getRoundedCornerBitmap(Bitmap bitmap, float radius) {
        if (bitmap == null) {
            return null;
        }

        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        // The rounded rectangle is drawn opaque, so only its alpha matters; the colour never
        // shows.
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // SRC_IN keeps the source bitmap only where the rounded rectangle was drawn, which leaves
        // the corners transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    /**
     * Sets a wake-up alarm at the ticket's start time, but only when more than an hour is left.
     * With a 10:00 start, a save at 08:30 sets the alarm and a save at 09:15 does not. fromDate is
     * parsed in the device's default time zone.
     */
    private void createReminder(SalecardTicket ticket) throws ParseException {
        long currentTime = System.currentTimeMillis();
        long startTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(ticket.getFromDate()).getTime();
        if (currentTime < startTime - 1 * 60 * 60 * 1000) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, AlarmReceiver.class);
            intent.putExtra("cardNumber", String.valueOf(ticket.getCardNumber()));
            // A persisted counter gives each reminder its own request code; reusing one code with
            // FLAG_UPDATE_CURRENT would replace the earlier pending intent, so only one alarm
            // would fire.
            int reminderRequestCode = SharedPreferencesModule.getInt(context, "sharedPreferencesGeneral", "reminderRequestCodeSalecard") + 1;
            SharedPreferencesModule.putInt(context, "sharedPreferencesGeneral", "reminderRequestCodeSalecard", reminderRequestCode);
            PendingIntent pendingIntent;

            pendingIntent = PendingIntent.getBroadcast(context, reminderRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            alarmManager.set(AlarmManager.RTC_WAKEUP, startTime, pendingIntent);
        }
    }

    /**
     * Rebuilds the card and pin queue from the shown tickets in reverse list order and starts the
     * chain. The tickets list must not be empty, because the chain reads cards.get(0) straight
     * away.
     */
    private void updateCards() {
        showProgressDialog();
        cards = new ArrayList<>();
        for (int i = tickets.size() - 1; i >= 0; i--) {
            int[] card = new int[2];
            SalecardTicket ticket = tickets.get(i).getSalecardTicket();
            card[0] = ticket.getCardNumber();
            card[1] = ticket.getPin();
            cards.add(card);
        }

        authorizeSimple();
    }

    private void authorizeSimple() {
        // Unlike authorize, a valid cached token is reused in both modes, so the chain authorizes
        // at most once while the token lasts.
        if (accessTokenExpirationTime > System.currentTimeMillis()) {
            requestCardSimple(cards.get(0)[0], cards.get(0)[1], accessToken);
            return;
        }

        final HashMap<String, String> body = new HashMap<>();

        body.put("client_id", "YOUR_CLIENT_ID");
        body.put("client_secret", "YOUR_CLIENT_SECRET");
        body.put("username", "YOUR_USERNAME");
        body.put("password", "YOUR_PASSWORD");
        body.put("grant_type", "password");

        HttpModule.getInstance(context).performHttpPost(feratelAuthUrl, body, new HttpModuleListener() {
            @Override
            public void onHttpResponse(String response, boolean success, String redirectUrl) {
                if (getActivity() == null) {
                    return;
                }
                if (success) {
                    if (response == null) {
                        showErrorDialog();
                        return;
                    }
                    Gson gson = new Gson();
                    AuthResponse authResponse = null;
                    try {
                        authResponse = gson.fromJson(response, AuthResponse.class);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        showErrorDialog();
                        return;
                    }
                    if (authResponse == null) {
                        showErrorDialog();
                        return;
                    }
                    accessToken = authResponse.getAccess_token();
                    if (accessToken == null) {
                        showErrorDialog();
                        return;
                    }
                    accessTokenExpirationTime = System.currentTimeMillis() + authResponse.getExpires_in() * 1000 - 10000;
                    requestCardSimple(cards.get(0)[0], cards.get(0)[1], accessToken);
                } else {
                    showErrorDialog();
                }
            }

            @Override
            public void onHttpResponse(Bitmap bitmap, boolean success) {

            }

            @Override
            public void onHttpResponse(byte[] response, boolean success) {

            }

            @Override
            public void onAuthorizationFailed() {

            }
        }, false);
    }

    /**
     * Requests one card by card number and pin from the single feratelCardUrl; the pin is always
     * joined with "&" because the identifier parameter has already started the query.
     */
    private void requestCardSimple(int identifier, int pin, String accessToken) {
        StringBuilder sb = new StringBuilder();
        sb.append(feratelCardUrl);
        if (feratelCardUrl.contains("?")) {
            sb.append("&identifier=");
        } else {
            sb.append("?identifier=");
        }
        sb.append(identifier);
        sb.append("&pin=").append(pin);

        HttpModuleListener httpModuleListener = new HttpModuleListener() {
            @Override
            public void onHttpResponse(String response, boolean success, String redirectUrl) {
                if (getActivity() == null) {
                    return;
                }
                if (success) {
                    if (response == null) {
                        showErrorDialog();
                        return;
                    }
                    // With a null email, parseResponse collects no registration ids, so this chain
                    // never requests forms.
                    List<SalecardTicket> list = parseResponse(response, null);
                    if (list == null) {
                        showErrorDialog();
                        return;
                    }
                    // Tickets are written straight to the mode's folder with no reminder and no
                    // earlier deletion, so they only overwrite files with the same card number.
                    for (int i = 0; i < list.size(); i++) {
                        SalecardTicket ticket = list.get(i);
                        if (type.compareToIgnoreCase("salecard") == 0) {
                            InternalStorageModule.saveFile(context, FOLDER_NAME, String.valueOf(ticket.getCardNumber()), new Gson().toJson(ticket));
                        } else {
                            InternalStorageModule.saveFile(context, FOLDER_NAME_GMT, String.valueOf(ticket.getCardNumber()), new Gson().toJson(ticket));
                        }
                    }
                    //remove card from cards
                    cards.remove(0);
                    if (cards.size() > 0) {
                        authorizeSimple();
                    } else {
                        showTickets();
                        hideProgressDialog();
                    }
                } else {
                    showErrorDialog();
                }
            }

            @Override
            public void onHttpResponse(Bitmap bitmap, boolean success) {

            }

            @Override
            public void onHttpResponse(byte[] response, boolean success) {

            }

            @Override
            public void onAuthorizationFailed() {

            }
        };
        HttpModule.getInstance(context).performHttpGet(sb.toString(), httpModuleListener, false, false, null, accessToken);
    }

    /**
     * Fetches the logged-in user's info to get the email that starts the ticket chain; a failed
     * request falls back to the stored tickets.
     */
    private void getEmailFromDelphi() {
        HttpModuleListener httpModuleListener = new HttpModuleListener() {
            @Override
            public void onHttpResponse(String json, boolean success, String redirectUrl) {
                if (getActivity() == null) {
                    return;
                }
                if (success) {

                    if (json != null) {

                        // The email from the user-info response starts the ticket chain, using the
                        // first system for guest mobility. A null JSON body ends the call
                        // silently, leaving the loading view as it is; a body that is no user info
                        // is taken as a failed request.
                        UserInfo userInfo = null;
                        try {
                            userInfo = new Gson().fromJson(json, UserInfo.class);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        if (userInfo == null) {
                            showTickets();
                            fragmentSalecardWalletBinding.frameLayoutLoading.setVisibility(View.GONE);
                            return;
                        }

                        if (type.compareToIgnoreCase("salecard") == 0) {
                            authorize(userInfo.getEmail(), feratelCardUrl);
                        } else {
                            authorize(userInfo.getEmail(), feratelCardUrls.get(0));
                        }

                    }

                } else {
                    showTickets();
                    fragmentSalecardWalletBinding.frameLayoutLoading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onHttpResponse(Bitmap response, boolean success) {

            }

            @Override
            public void onHttpResponse(byte[] response, boolean success) {

            }

            @Override
            public void onAuthorizationFailed() {
                // Failed authorization wipes the stored tickets and shows the empty-wallet state.
                deleteTickets();
                showTickets();
                fragmentSalecardWalletBinding.frameLayoutLoading.setVisibility(View.GONE);
            }

        };
        HttpModule.getInstance(context).performHttpGet(userInfoUrl, httpModuleListener, true);
    }

    /**
     * A missing folder (null listing) and an empty folder both count as no tickets stored.
     */
    private boolean areTicketsStored() {
        String[] filenames;
        if (type.compareToIgnoreCase("salecard") == 0) {
            filenames = InternalStorageModule.listFiles(context, FOLDER_NAME);
        } else {
            filenames = InternalStorageModule.listFiles(context, FOLDER_NAME_GMT);
        }
        if (filenames == null)
            return false;

        return filenames.length != 0;
    }

    /**
     * Deletes every file in the mode's folder, addressing each one as folder + "/" + name; a null
     * listing means there is nothing to delete.
     */
    private void deleteTickets() {
        String folder = FOLDER_NAME;
        if (type.compareToIgnoreCase("guestMobilityTicket") == 0) {
            folder = FOLDER_NAME_GMT;
        }
        String[] filenames = InternalStorageModule.listFiles(context, folder);
        if (filenames == null)
            return;
        for (int i = 0; i < filenames.length; i++) {
            InternalStorageModule.delete(context, folder + "/" + filenames[i]);
        }
    }
}
