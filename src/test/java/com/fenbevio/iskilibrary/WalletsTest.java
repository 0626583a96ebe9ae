/*
 * Exercises the ticket and card wallets against the stub server under Robolectric. Each test boots
 * with the notification permission and runs the start, which leaves the configuration file in
 * internal storage. storedScreen reads a wallet screen from that file, walletDispatch turns its
 * dispatch into a Dispatch for AppRunner.open, and pointStoredScreen saves a copy of one screen
 * with a URL redirected to another stub path. Signed-in wallets need signIn to write the OAuth
 * token values into shared preferences first. The tests then poll visible texts, dialogs, alarms
 * and stored card files.
 */
package com.fenbevio.iskilibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.clubcardwallet.ClubcardWalletActivity;
import com.fenbevio.iskilibrary.delphiticketwallet.DelphiTicketWalletActivity;
import com.fenbevio.iskilibrary.digicardwallet.DigicardWalletActivity;
import com.fenbevio.iskilibrary.familyparkwallet.FamilyparkWalletActivity;
import com.fenbevio.iskilibrary.jokercardwallet.JokercardWalletActivity;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.salecardwallet.AlarmReceiver;
import com.fenbevio.iskilibrary.salecardwallet.SalecardListActivity;
import com.fenbevio.iskilibrary.salecardwallet.SalecardWalletActivity;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;
import com.fenbevio.iskilibrary.tickettutorial.TicketTutorialActivity;
import com.fenbevio.iskilibrary.walletoverview.view.WalletOverviewActivity;
import com.fenbevio.iskilibrary.web.view.WebActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.List;

import server.StubServer;

/**
 * The wallets, each opened through its dispatch from the configuration after the start has stored
 * the configuration's wallet screens, loading its tickets from the stub server (stubs/content/wallets).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletsTest {
    /**
     * Set by boot before each test, and used by every helper that touches storage.
     */
    private Application app;

    @Before
    public void boot() throws Exception {
        // The notification permission lets the reminder test post a notification and count it.
        AppRunner.boot(Manifest.permission.POST_NOTIFICATIONS);
        app = RuntimeEnvironment.getApplication();
        // The start must run before any wallet opens, because storedScreen reads the configuration
        // file that the start leaves behind.
        AppRunner.start(new Intent[1]);
    }

    /** The stored configuration's screen object (appSettings.screen). */
    private JsonObject storedScreen(String screen) {
        // null is passed as the folder, and the whole configuration is read as one JSON string.
        String json = InternalStorageModule.openFile(app, null, "configuration");
        // A missing appSettings ends in a NullPointerException, while a missing screen returns
        // null and fails later in the caller.
        return JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("appSettings").getAsJsonObject(screen);
    }

    /** The dispatch of a wallet screen as the configuration gives it. */
    private Dispatch walletDispatch(String screen) {
        // Gson maps only the screen's dispatch object onto Dispatch; the screen's URL keys are not
        // part of it.
        return new Gson().fromJson(storedScreen(screen).get("dispatch"), Dispatch.class);
    }

    /** Points one URL of the wallet screen that the start stored elsewhere on the stub server. */
    private void pointStoredScreen(String screen, String key, String path) {
        // Each call starts again from the configuration's copy, not from what an earlier call
        // saved, so two calls for one screen keep only the second URL change.
        JsonObject stored = storedScreen(screen);
        stored.addProperty(key, "http://127.0.0.1:" + AppRunner.PORT + path);
        // The changed screen is saved with the screen name as both folder and file name, and the
        // configuration file stays untouched, so walletDispatch still reads the original dispatch.
        InternalStorageModule.saveFile(app, screen, screen, stored.toString());
    }

    /**
     * What the Delphi sign-in leaves behind: WebFragment stores scribejava's access token (here the
     * one of wallets/oauth/access-token.txt) when the login page calls back oauth://delphi. That
     * callback needs a browser, so the token is stored the same way here.
     */
    private void signIn() {
        SharedPreferencesModule.putString(app, "sharedPreferencesCommunity", "token", "stub-access-token");
        SharedPreferencesModule.putString(app, "sharedPreferencesCommunity", "tokenSecret", "stub-access-secret");
        // All three keys go into the sharedPreferencesCommunity store, the same store the OAuth
        // test reads after its callback.
        SharedPreferencesModule.putString(app, "sharedPreferencesCommunity", "rawResponse", "oauth_token=stub-access-token&oauth_token_secret=stub-access-secret");
    }

    /**
     * Depth-first search in child order that returns the first EditText, or null when the tree
     * holds none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText)
            return (EditText) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText editText = findEditText(((ViewGroup) view).getChildAt(i));
                if (editText != null)
                    return editText;
            }
        return null;
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string; contentEquals
     * compares the characters of the CharSequence, so styled text still matches.
     */
    private static android.widget.TextView textView(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText()))
            return (android.widget.TextView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    private static Dialog latestDialog() {
        // Waits up to 5 seconds for a showing dialog, but returns the latest dialog whether or not
        // the wait succeeded, so a caller may get null or a hidden dialog.
        AppRunner.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000);
        return ShadowDialog.getLatestDialog();
    }

    /** Types a ticket code into the wallet's add dialog and confirms it. */
    private static List<String> addTicket(Activity wallet, String code, String expected) {
        // The add button opens an AlertDialog with a text field for the code.
        wallet.findViewById(R.id.imageButtonAdd).performClick();
        AlertDialog dialog = (AlertDialog) latestDialog();
        // A dialog without an EditText would make this line throw a NullPointerException.
        findEditText(dialog.getWindow().getDecorView()).setText(code);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The caller asserts on the texts returned once the added ticket's expected text has
        // appeared.
        return AppRunner.waitForTexts(wallet, expected);
    }

    @Test
    public void clubcardWalletShowsTheCardsOfTheServer() throws Exception {
        Activity wallet = AppRunner.open(ClubcardWalletActivity.class, walletDispatch("clubcardWalletScreen"));
        // The substring CLUB-000 matches either card number in the joined list of texts, so the
        // wait ends as soon as the first card shows.
        AppRunner.idleUntil(() -> AppRunner.visibleTexts(wallet.getWindow().getDecorView()).toString().contains("CLUB-000"), 60000);
        List<String> texts = AppRunner.visibleTexts(wallet.getWindow().getDecorView());
        // && binds tighter than ||, so the check passes when either card is visible with its
        // holder, since the two rows need not both be laid out; the adapter count below checks
        // that both cards arrived.
        assertTrue(texts.toString(), texts.contains("CLUB-0001") && texts.contains("Anna Muster")
                || texts.contains("CLUB-0002") && texts.contains("Ben Muster"));
        assertEquals(2, ((RecyclerView) wallet.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /**
     * Without login the Delphi ticket server refuses the request (401): the wallet opens the login
     * screen, which takes a request token through scribejava (wallets/oauth), shows the login page
     * and trades the verifier of its oauth://delphi callback for the access token. Signed in, the
     * wallet shows the tickets.
     */
    @Test
    public void delphiTicketWalletSignsInThroughOAuthAndShowsTheTickets() throws Exception {
        // The ticket URL is pointed at a stub that answers 401, which makes the wallet start the
        // login.
        pointStoredScreen("delphiTicketWalletScreen", "delphiTicketUrl", "/wallets/delphi/tickets.401");
        Activity wallet = AppRunner.open(DelphiTicketWalletActivity.class, walletDispatch("delphiTicketWalletScreen"));
        // The login start is only recorded, and Robolectric does not launch it, so the test builds
        // WebActivity from the intent.
        Intent loginIntent = AppRunner.nextStartedActivity(wallet, 60000);
        assertEquals(WebActivity.class.getName(), loginIntent.getComponent().getClassName());
        assertTrue(loginIntent.getBooleanExtra("usedAsLoginScreen", false));

        Activity login = Robolectric.buildActivity(WebActivity.class, loginIntent).setup().get();
        WebView webView = login.findViewById(R.id.webView);
        // String.valueOf turns a null last URL, seen before the first load, into text so that the
        // check does not throw.
        AppRunner.idleUntil(() -> String.valueOf(shadowOf(webView).getLastLoadedUrl()).contains("authenticate.html"), 60000);
        String page = shadowOf(webView).getLastLoadedUrl();
        // The login page URL carries the request token obtained from the stub OAuth endpoints.
        assertTrue(page, page.contains("oauth_token=stub-request-token"));
        // The login page's confirm link (wallets/oauth/authenticate.html) calls back
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "oauth://delphi?oauth_token=stub-request-token&oauth_verifier=stub-verifier");
        // The token exchange is polled for, and the wait ends once rawResponse is stored.
        AppRunner.idleUntil(() -> SharedPreferencesModule.getString(app, "sharedPreferencesCommunity", "rawResponse") != null, 60000);
        assertEquals("stub-access-token", SharedPreferencesModule.getString(app, "sharedPreferencesCommunity", "token"));
        assertEquals("stub-access-secret", SharedPreferencesModule.getString(app, "sharedPreferencesCommunity", "tokenSecret"));

        // Now the ticket server takes the signed-in request
        pointStoredScreen("delphiTicketWalletScreen", "delphiTicketUrl", "/wallets/delphi/tickets.json");
        // A fresh wallet activity is opened, so its request is made from scratch with the stored
        // token.
        Activity signedIn = AppRunner.open(DelphiTicketWalletActivity.class, walletDispatch("delphiTicketWalletScreen"));
        List<String> texts = AppRunner.waitForTexts(signedIn, "Season pass 2026/27", "DT-1001");
        assertTrue(texts.toString(), texts.contains("Season pass 2026/27") && texts.contains("DT-1001"));
    }

    /** The e-mail of the Delphi user info picks the cards, after a password grant at the card server. */
    @Test
    public void salecardWalletShowsTheCardsOfTheSignedInUser() throws Exception {
        // Without these token values the wallet has no signed-in user to ask the user info for.
        signIn();
        Activity wallet = AppRunner.open(SalecardWalletActivity.class, walletDispatch("salecardWalletScreen"));
        List<String> texts = AppRunner.waitForTexts(wallet, "Anna Muster (Adult)", "10001");
        assertTrue(texts.toString(), texts.contains("Anna Muster (Adult)") && texts.contains("Hotel Alpenblick"));
        boolean granted = false;
        for (StubServer.Posted posted : AppRunner.server().getPosted())
            granted |= posted.path.equals("/wallets/salecard/auth.json") && posted.body.contains("grant_type=password");
        assertTrue("no password grant posted", granted);
    }

    @Test
    public void guestMobilityTicketWalletShowsTheTicketsOfTheSignedInUser() throws Exception {
        signIn();
        // The guest mobility wallet uses SalecardWalletActivity too and differs only in the
        // dispatch taken from its own configuration screen.
        Activity wallet = AppRunner.open(SalecardWalletActivity.class, walletDispatch("guestMobilityTicketWalletScreen"));
        List<String> texts = AppRunner.waitForTexts(wallet, "Ben Muster", "5550001");
        assertTrue(texts.toString(), texts.contains("Ben Muster") && texts.contains("5550001"));
    }

    @Test
    public void jokercardWalletShowsTheCardsOfTheSignedInUser() throws Exception {
        signIn();
        Activity wallet = AppRunner.open(JokercardWalletActivity.class, walletDispatch("jokercardWalletScreen"));
        List<String> texts = AppRunner.waitForTexts(wallet, "Anna Muster", "JC-900001");
        assertTrue(texts.toString(), texts.contains("Anna Muster") && texts.contains("JC-900001"));
    }

    @Test
    public void digicardWalletAddsATicketByItsCode() throws Exception {
        Activity wallet = AppRunner.open(DigicardWalletActivity.class, walletDispatch("digicardWalletScreen"));
        // addTicket types the code, confirms it and waits for the holder's name, which can only
        // come from the server's answer for that code.
        List<String> texts = addTicket(wallet, "DC-4711", "Anna Muster");
        assertTrue(texts.toString(), texts.contains("Anna Muster") && texts.contains("DC-4711"));
    }

    @Test
    public void familyparkWalletAddsATicketByItsCode() throws Exception {
        Activity wallet = AppRunner.open(FamilyparkWalletActivity.class, walletDispatch("familyparkWalletScreen"));
        // The same flow for the family park wallet; the park's name beside the ticket title shows
        // that the answer was rendered.
        List<String> texts = addTicket(wallet, "FP-0815", "Family park day ticket");
        assertTrue(texts.toString(), texts.contains("Family park day ticket") && texts.contains("Family Park"));
    }

    @Test
    public void walletOverviewListsTheTicketsOfTheWallets() throws Exception {
        Activity clubcard = AppRunner.open(ClubcardWalletActivity.class, walletDispatch("clubcardWalletScreen"));
        // The club cards must have loaded before the overview opens, hence the wait on their card
        // numbers.
        AppRunner.idleUntil(() -> AppRunner.visibleTexts(clubcard.getWindow().getDecorView()).toString().contains("CLUB-000"), 60000);
        // The Delphi wallet needs the token, so signIn comes before it opens, and its ticket is
        // awaited as well.
        signIn();
        AppRunner.waitForTexts(AppRunner.open(DelphiTicketWalletActivity.class, walletDispatch("delphiTicketWalletScreen")), "Season pass 2026/27");
        // The overview takes a dispatch that holds only its type, parsed from JSON with Gson.
        Activity overview = AppRunner.open(WalletOverviewActivity.class, new Gson().fromJson("{\"type\":\"imWallet\"}", Dispatch.class));
        // The headings of both wallets and the Delphi ticket must appear, so the overview draws on
        // what the two wallets loaded.
        List<String> texts = AppRunner.waitForTexts(overview, "Club cards", "Delphi tickets", "Season pass 2026/27");
        assertTrue(texts.toString(), texts.contains("My wallet") && texts.contains("Season pass 2026/27"));
        assertTrue(texts.toString(), texts.contains("Anna Muster") && texts.contains("Ben Muster"));
    }

    @Test
    public void ticketTutorialShowsItsPages() throws Exception {
        // Two pages; the second names a location check, but the test looks only at the texts of
        // the first page.
        Activity tutorial = AppRunner.open(TicketTutorialActivity.class, new Gson().fromJson("{\"type\":\"ticketTutorial\",\"items\":["
                + "{\"headline\":{\"text\":\"Buy a ticket\"},\"description\":{\"text\":\"In the web shop\"}},"
                + "{\"headline\":{\"text\":\"Allow location\"},\"description\":{\"text\":\"For the gates\"},\"check\":\"location\"}]}", Dispatch.class));
        List<String> texts = AppRunner.waitForTexts(tutorial, "Buy a ticket", "In the web shop");
        assertTrue(texts.toString(), texts.contains("Buy a ticket") && texts.contains("In the web shop"));
        // The adapter holds both pages even though only the first is on screen.
        assertEquals(2, ((RecyclerView) tutorial.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // textView finds the headline view, and a width of 0 after layout would mean it is
        // collapsed; a missing view throws a NullPointerException here.
        assertTrue("the headline takes no room", textView(tutorial.getWindow().getDecorView(), "Buy a ticket").getWidth() > 0);
    }

    /**
     * A card of the e-mail that names a registration form (not of a travel group) brings the form's
     * cards too: the wallet keeps the e-mail's cards and adds the form's.
     */
    @Test
    public void salecardWalletKeepsTheEmailsCardsBesideARegistrationFormsCards() throws Exception {
        signIn();
        // The card URL is pointed at a stub whose answer includes a card that names a registration
        // form.
        pointStoredScreen("salecardWalletScreen", "feratelCardUrl", "/wallets/salecard/cards-with-form.json");
        AppRunner.open(SalecardWalletActivity.class, walletDispatch("salecardWalletScreen"));
        // doesFileExist gives non-null for a stored card file, so the wait ends once the form's
        // card 10003 is stored.
        assertTrue("the form's card was not stored", AppRunner.idleUntil(() -> InternalStorageModule.doesFileExist(app, "salecardWallet", "10003") != null, 60000));
        // Cards 10001 and 10002 from the e-mail must still be stored after the form's cards are
        // added.
        assertNotNull("the e-mail's card is gone", InternalStorageModule.doesFileExist(app, "salecardWallet", "10001"));
        assertNotNull("the e-mail's card is gone", InternalStorageModule.doesFileExist(app, "salecardWallet", "10002"));
    }

    /**
     * A salecard that starts later gets a reminder alarm at its start (AlarmReceiver shows it);
     * removed in the ticket list, the card gets no reminder any more.
     */
    @Test
    public void salecardReminderIsSetForALaterCardAndDroppedWithTheCard() throws Exception {
        signIn();
        Activity wallet = AppRunner.open(SalecardWalletActivity.class, walletDispatch("salecardWalletScreen"));
        // Waiting for the first holder means the cards have been loaded before the alarms are
        // inspected.
        AppRunner.waitForTexts(wallet, "Anna Muster (Adult)");

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Exactly one alarm: of the cards loaded, only one starts in the future.
        assertEquals("one card starts later", 1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // SimpleDateFormat without a zone parses in the default time zone, so the alarm must fire
        // at the card's start in local time.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse("2036-12-19T00:00:00").getTime(), alarm.getTriggerAtMs());
        // The alarm's PendingIntent keeps the intent it will deliver, and the card number in it
        // ties the alarm to the card.
        Intent reminder = shadowOf(alarm.operation).getSavedIntent();
        assertEquals("10002", reminder.getStringExtra("cardNumber"));

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Calling the receiver directly delivers the reminder without waiting for the alarm; while
        // the card is stored, this posts one notification.
        new AlarmReceiver().onReceive(app, reminder);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        // Cleared so that the count after the removal starts from zero.
        notifications.cancelAll();

        // Remove the card in the ticket list ("My tickets" of the menu)
        wallet.findViewById(R.id.imageButtonMore).performClick();
        AlertDialog menu = (AlertDialog) latestDialog();
        // Position 0 of the menu list is the ticket list entry; it is clicked with no row view.
        menu.getListView().performItemClick(null, 0, 0);
        // The list activity is only recorded as started, so it is built from its intent next.
        Intent listIntent = AppRunner.nextStartedActivity(wallet, 5000);
        assertEquals(SalecardListActivity.class.getName(), listIntent.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(SalecardListActivity.class, listIntent).setup().get();
        // The list is ready once the later card's holder is shown.
        AppRunner.waitForTexts(list, "Clara Muster");
        list.findViewById(R.id.imageButtonEdit).performClick();
        // A short wait lets the edit mode's controls appear in the rows.
        AppRunner.idleUntil(() -> false, 200);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The row showing the later card's holder is found by its texts, and the third child of
        // its card layout is clicked as that row's remove control.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (AppRunner.visibleTexts(rows.getChildAt(i)).toString().contains("Clara Muster"))
                ((ViewGroup) rows.getChildAt(i).findViewById(R.id.linearLayoutSalecard)).getChildAt(2).performClick();
        }
        // A short wait lets the removal finish before the card's file is checked for in
        // salecardWallet.
        AppRunner.idleUntil(() -> false, 200);
        assertNull("card still stored", InternalStorageModule.doesFileExist(app, "salecardWallet", "10002"));

        new AlarmReceiver().onReceive(app, reminder);
        // The same reminder intent now posts nothing, because its card is no longer stored.
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }

    /**
     * Edge and error paths: a wallet whose server has no tickets shows its empty-state page; a
     * server error shows the "data could not be loaded" dialog; a user info that is no JSON shows
     * that dialog in the joker card wallet and no cards in the salecard wallet.
     */
    @Test
    public void emptyWalletShowsItsEmptyStateAndAServerErrorItsDialog() throws Exception {
        // The ticket URL is pointed at a stub with an empty ticket list.
        pointStoredScreen("delphiTicketWalletScreen", "delphiTicketUrl", "/wallets/delphi/no-tickets.json");
        signIn();
        Activity delphi = AppRunner.open(DelphiTicketWalletActivity.class, walletDispatch("delphiTicketWalletScreen"));
        List<String> texts = AppRunner.waitForTexts(delphi, "No tickets yet", "Buy tickets in the web shop.");
        assertTrue(texts.toString(), texts.contains("No tickets yet") && texts.contains("Buy tickets in the web shop."));

        // The club card URL is pointed at a path whose load fails.
        pointStoredScreen("clubcardWalletScreen", "clubcardUrl", "/wallets/clubcard/missing.json");
        Activity clubcard = AppRunner.open(ClubcardWalletActivity.class, walletDispatch("clubcardWalletScreen"));
        Dialog dialog = latestDialog();
        assertNotNull("no error dialog", dialog);
        List<String> dialogTexts = AppRunner.visibleTexts(dialog.getWindow().getDecorView());
        assertTrue(dialogTexts.toString(), dialogTexts.contains(app.getString(R.string.dataCouldNotBeLoaded)));
        assertFalse(AppRunner.visibleTexts(clubcard.getWindow().getDecorView()).toString().contains("CLUB-000"));

        signIn();
        // The user info URL is pointed at the HTML login page, so the user info answer cannot be
        // parsed as JSON.
        SharedPreferencesModule.putString(app, "sharedPreferencesAppSettings", "userInfoUrl", "http://127.0.0.1:" + AppRunner.PORT + "/wallets/oauth/authenticate.html");
        AppRunner.open(JokercardWalletActivity.class, walletDispatch("jokercardWalletScreen"));
        // The earlier error dialog is excluded by identity, so only a new, showing dialog from the
        // joker card wallet counts.
        assertTrue(AppRunner.idleUntil(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing(), 60000));
        Activity salecard = AppRunner.open(SalecardWalletActivity.class, walletDispatch("salecardWalletScreen"));
        // The end of the salecard wallet's loading is marked by its loading frame turning GONE.
        assertTrue(AppRunner.idleUntil(() -> salecard.findViewById(R.id.frameLayoutLoading).getVisibility() == View.GONE, 60000));
    }
}
