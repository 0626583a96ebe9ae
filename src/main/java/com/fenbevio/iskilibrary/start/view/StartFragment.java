/*
 * Startup screen that turns launch input plus a fetched configuration into the first real screen,
 * then finishes its host activity. onCreate reads the launch intent's deep link and
 * "startupBehavior" JSON and builds a ConfigurationViewModel with this fragment. When onNewData
 * runs, it may cycle loading-screen images with a Handler, saves wallet screen settings to
 * internal storage, and swaps placeholder startup dispatches for configured ones. It then launches
 * any pending licence-agreement or pop-up activity for result, and finally starts the home
 * activity plus any deep-linked wallet. The shared onStop flag makes each navigation step finish
 * the activity instead while the fragment is stopped.
 */
package com.fenbevio.iskilibrary.start.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseApplication;
import com.fenbevio.iskilibrary.base.BaseFragment;
import com.fenbevio.iskilibrary.databinding.FragmentStartBinding;
import com.fenbevio.iskilibrary.dispatch.DispatchModule;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.helper.UnitsModule;
import com.fenbevio.iskilibrary.licenceagreement.view.LicenceAgreementActivity;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.network.HttpModule;
import com.fenbevio.iskilibrary.network.HttpModuleListener;
import com.fenbevio.iskilibrary.start.model.AppSettings;
import com.fenbevio.iskilibrary.start.model.LicenceAgreement;
import com.fenbevio.iskilibrary.start.model.LoadingScreen;
import com.fenbevio.iskilibrary.start.model.PopUpScreen;
import com.fenbevio.iskilibrary.start.model.StartupBehavior;
import com.fenbevio.iskilibrary.start.model.TicketWalletScreen;
import com.fenbevio.iskilibrary.start.model.WalletOverviewScreen;
import com.fenbevio.iskilibrary.start.viewmodel.ConfigurationViewModel;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class StartFragment extends BaseFragment {

    /**
     * Inflated only once and reused on later onCreateView calls, so the bound view model and the
     * loading image survive view recreation.
     */
    private FragmentStartBinding fragmentStartBinding;
    private ConfigurationViewModel configurationViewModel;
    /**
     * Created in onNewData on the calling thread's looper; it posts updateLoadingScreen and its
     * delayed follow-ups.
     */
    private Handler handler;
    /**
     * Queue of loading images: loadImages and loadOnlineImage append, and updateLoadingScreen
     * takes from the front until it is empty.
     */
    private List<Bitmap> bitmaps;
    /**
     * Milliseconds each loading image stays visible; also the pause after the last image before
     * the additional screens run.
     */
    private long displayTime;
    /**
     * Parsed from the "startupBehavior" extra; onNewData may replace its dispatch, and
     * startActivity forwards it to the home intent.
     */
    private StartupBehavior startupBehavior;
    /**
     * onCreate sets at most one of these three URIs, chosen by the deep link's host.
     */
    private Uri mobileFlowTicketUri;
    private Uri digicardTicketUri;
    private Uri familyparkTicketUri;
    /**
     * Taken from the configuration in onNewData; used both to rewrite startupBehavior and to open
     * a wallet on top of the home screen.
     */
    private Dispatch ticketWalletDispatch;
    private Dispatch digicardWalletDispatch;
    private Dispatch familyparkWalletDispatch;
    /**
     * Pending screens keyed by request code, filled in manageAdditionalScreens; each launched
     * entry is removed so onActivityResult can launch the next one.
     */
    private HashMap<Integer, Intent> intents;
    /**
     * True between onStop and onStart; while set, startActivity and manageAdditionalScreens finish
     * the activity instead of navigating.
     */
    private boolean onStop;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() != null && getActivity().getIntent() != null) {
            Uri uri = getActivity().getIntent().getData();
            if (uri != null && uri.toString() != null) {
                // route the deep link to the matching ticket wallet by host
                String host = uri.getHost();
                // Host matching ignores case; a URI with a null host falls through to the
                // familypark branch.
                if (host != null && host.equalsIgnoreCase("service.webhost.skidata.com")) {
                    mobileFlowTicketUri = uri;
                } else if (host != null && host.equalsIgnoreCase("www.digicard-resort.example")) {
                    digicardTicketUri = uri;
                } else {
                    familyparkTicketUri = uri;
                }
            }

            Bundle extras = getActivity().getIntent().getExtras();
            if (extras != null) {
                // Without this extra startupBehavior stays null, and the home intent gets no tab
                // or dispatch extras.
                String startupBehaviorJson = extras.getString("startupBehavior");
                if (startupBehaviorJson != null) {
                    startupBehavior = new Gson().fromJson(startupBehaviorJson, StartupBehavior.class);
                }
            }
        }

        // Reset before the view model is built, so every start works from fresh unit state.
        UnitsModule.getInstance(context).reset(context);

        // The inherited url overrides the configured default; this fragment is passed so the view
        // model can report back to it.
        if (url == null) {
            configurationViewModel = new ConfigurationViewModel(context, resources.getString(R.string.configurationUrl), this);
        } else {
            configurationViewModel = new ConfigurationViewModel(context, url, this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field, so a second onCreateView returns the same root instead
        // of inflating again.
        if (fragmentStartBinding == null) {
            fragmentStartBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_start, container, false);
            fragmentStartBinding.setConfigurationViewModel(configurationViewModel);
        }
        return fragmentStartBinding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_LICENCE_AGREEMENT) {
            if (resultCode == Activity.RESULT_OK) {
                // The licence entry was removed when it was launched, so any key still here is the
                // pop-up screen; it is launched and the method returns without navigating. If the
                // network is unavailable or the fragment is detached, nothing is launched at all.
                if (intents.keySet().iterator().hasNext()) {
                    if (HelperModule.isNetworkAvailable(context) && isAdded()) {
                        Integer key = intents.keySet().iterator().next();
                        HelperModule.markPopUpScreenAsAlreadyShown(context);
                        startActivityForResult(intents.get(key), key);
                        intents.remove(key);
                    }
                    return;
                }
                // Clears the stopped flag so the call below navigates rather than finishing the
                // activity.
                onStop = false;
            }
            // A result other than RESULT_OK leaves onStop as it was, so startActivity may just
            // finish the activity.
            startActivity();
        } else if (requestCode == REQUEST_CODE_POP_UP_SCREEN) {
            onStop = false;
            startActivity();
        }
    }

    @Override
    public void onNewData() {
        // The callback may arrive after the fragment has been detached, and getActivity would then
        // be null.
        if (isAdded()) {
            HelperModule.setLoadingIconParameters((BaseApplication) getActivity().getApplication(), configurationViewModel.getConfigurationModel());

            // True when no loading images will be shown, so the additional screens run at the end
            // of this method; otherwise the image chain triggers them once it completes.
            boolean showAdditionalScreens = false;
            LoadingScreen loadingScreen = HelperModule.getLoadingScreen(configurationViewModel.getConfigurationModel());
            if (loadingScreen != null) {
                List<Image> items = loadingScreen.getItems();
                float minDisplayTime = loadingScreen.getMinDisplayTime();

                // Skipping on minDisplayTime == 0 also keeps displayTime from being zero.
                if (items == null || items.isEmpty() || minDisplayTime == 0) {
                    showAdditionalScreens = true;
                } else {
                    // Each loading image stays on screen for an equal share of minDisplayTime,
                    // given in seconds. For example, 3 s over 4 images gives (long)(3 / 4 * 1000)
                    // = 750 ms per image. The items list is non-null and non-empty here.
                    displayTime = (long) (minDisplayTime / items.size() * 1000f);
                    handler = new Handler();
                    bitmaps = new ArrayList<>();

                    // loadImages consumes this list from the front, so it must be a fresh mutable
                    // copy.
                    List<String> urls = new ArrayList<>();
                    for (int i = 0; i < items.size(); i++) {
                        urls.add(items.get(i).getUrl());
                    }
                    loadImages(urls);
                }
            } else {
                showAdditionalScreens = true;
            }

            // Each wallet screen found is stored as Gson JSON under its own name; for the ticket
            // wallet its dispatch is stored separately as well.
            TicketWalletScreen ticketWalletScreen = HelperModule.getTicketWalletScreen(configurationViewModel.getConfigurationModel());
            if (ticketWalletScreen != null) {
                ticketWalletDispatch = ticketWalletScreen.getDispatch();

                InternalStorageModule.saveFile(context, "ticketWalletDispatch", "ticketWalletDispatch", new Gson().toJson(ticketWalletDispatch));
                InternalStorageModule.saveFile(context, "ticketWalletScreen", "ticketWalletScreen", new Gson().toJson(ticketWalletScreen));
            }

            // The familypark screen is not saved; only its dispatch is kept, for the startup
            // rewrite and for deep links.
            TicketWalletScreen familyparkWalletScreen = HelperModule.getFamilyparkWalletScreen(configurationViewModel.getConfigurationModel());
            if (familyparkWalletScreen != null) {
                familyparkWalletDispatch = familyparkWalletScreen.getDispatch();
            }

            TicketWalletScreen jokercardWalletScreen = HelperModule.getJokercardWalletScreen(configurationViewModel.getConfigurationModel());
            if (jokercardWalletScreen != null) {
                InternalStorageModule.saveFile(context, "jokercardWalletScreen", "jokercardWalletScreen", new Gson().toJson(jokercardWalletScreen));
            }

            TicketWalletScreen digicardWalletScreen = HelperModule.getDigicardWalletScreen(configurationViewModel.getConfigurationModel());
            if (digicardWalletScreen != null) {
                InternalStorageModule.saveFile(context, "digicardWalletScreen", "digicardWalletScreen", new Gson().toJson(digicardWalletScreen));
                digicardWalletDispatch = digicardWalletScreen.getDispatch();
            }

            TicketWalletScreen salecardWalletScreen = HelperModule.getSalecardWalletScreen(configurationViewModel.getConfigurationModel());
            if (salecardWalletScreen != null) {
                InternalStorageModule.saveFile(context, "salecardWalletScreen", "salecardWalletScreen", new Gson().toJson(salecardWalletScreen));
            }

            TicketWalletScreen clubcardWalletScreen = HelperModule.getClubcardWalletScreen(configurationViewModel.getConfigurationModel());
            if (clubcardWalletScreen != null) {
                InternalStorageModule.saveFile(context, "clubcardWalletScreen", "clubcardWalletScreen", new Gson().toJson(clubcardWalletScreen));
            }

            TicketWalletScreen delphiTicketWalletScreen = HelperModule.getDelphiTicketWalletScreen(configurationViewModel.getConfigurationModel());
            if (delphiTicketWalletScreen != null) {
                InternalStorageModule.saveFile(context, "delphiTicketWalletScreen", "delphiTicketWalletScreen", new Gson().toJson(delphiTicketWalletScreen));
            }

            TicketWalletScreen guestMobilityTicketWalletScreen = HelperModule.getGuestMobilityTicketWalletScreen(configurationViewModel.getConfigurationModel());
            if (guestMobilityTicketWalletScreen != null) {
                InternalStorageModule.saveFile(context, "guestMobilityTicketWalletScreen", "guestMobilityTicketWalletScreen", new Gson().toJson(guestMobilityTicketWalletScreen));
            }

            WalletOverviewScreen walletOverviewScreen = HelperModule.getWalletOverviewScreen(configurationViewModel.getConfigurationModel());
            if (walletOverviewScreen != null) {
                InternalStorageModule.saveFile(context, "walletOverviewScreen", "walletOverviewScreen", new Gson().toJson(walletOverviewScreen));
            }

            // A startup dispatch of type "ticketWallet", "digicardWallet" or "familyparkWallet"
            // (any case) is replaced by that wallet's configured dispatch. For example, type
            // "TicketWallet" with a configured ticketWalletDispatch becomes that dispatch; if the
            // matching dispatch is null, the original is kept.
            if (configurationViewModel != null && startupBehavior != null) {
                Dispatch dispatch = startupBehavior.getDispatch();
                if (dispatch != null) {
                    String type = dispatch.getType();
                    if (type != null && type.compareToIgnoreCase("ticketWallet") == 0 && ticketWalletDispatch != null) {
                        startupBehavior.setDispatch(ticketWalletDispatch);
                    } else if (type != null && type.compareToIgnoreCase("digicardWallet") == 0 && digicardWalletDispatch != null) {
                        startupBehavior.setDispatch(digicardWalletDispatch);
                    } else if (type != null && type.compareToIgnoreCase("familyparkWallet") == 0 && familyparkWalletDispatch != null) {
                        startupBehavior.setDispatch(familyparkWalletDispatch);
                    }
                }
            }

            if (showAdditionalScreens) {
                manageAdditionalScreens();
            }
        }
    }

    /**
     * Takes the first URL off the shared list, then recurses or continues through loadOnlineImage
     * until the list is empty. It is only called with a non-empty list. A URL maps in
     * SharedPreferences to a stored file name; a missing mapping or a missing file sends it to the
     * network.
     */
    private void loadImages(List<String> urls) {
        String url = urls.get(0);
        urls.remove(0);

        String key = SharedPreferencesModule.getString(context, "sharedPreferencesGeneral", url);
        if (key == null) {
            loadOnlineImage(url, urls);
        } else {
            String path = InternalStorageModule.doesFileExist(context, null, key);
            if (path == null) {
                loadOnlineImage(url, urls);
            } else {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                bitmaps.add(bitmap);
                if (urls.size() != 0) {
                    loadImages(urls);
                } else {
                    // Once every URL is handled, any loaded image starts the slideshow; if none
                    // loaded, it goes straight to the additional screens.
                    if (bitmaps.size() != 0) {
                        handler.post(updateLoadingScreen);
                        configurationViewModel.showContent();
                    } else {
                        manageAdditionalScreens();
                    }
                }
            }
        }
    }

    /**
     * The request is asynchronous, so the image chain continues from the bitmap callback; the byte
     * and string callbacks are not used.
     */
    private void loadOnlineImage(String url, List<String> urls) {
        HttpModule.getInstance(context).performImageRequest(url, new HttpModuleListener() {
            @Override
            public void onHttpResponse(byte[] data, boolean success) {

            }

            @Override
            public void onHttpResponse(String response, boolean success, String responseCode) {

            }

            @Override
            public void onHttpResponse(Bitmap bitmap, boolean success) {
                // A successful download is saved under a random UUID name, and the URL-to-name
                // mapping is written only when the save returns a path. On failure no image is
                // added, but the remaining URLs are still processed.
                if (success) {
                    String name = UUID.randomUUID().toString();
                    String path = InternalStorageModule.saveFile(context, null, name, bitmap);
                    if (path != null) {
                        SharedPreferencesModule.putString(context, "sharedPreferencesGeneral", url, name);
                    }
                    bitmaps.add(bitmap);
                }
                if (urls.size() != 0) {
                    loadImages(urls);
                } else {
                    if (bitmaps.size() != 0) {
                        handler.post(updateLoadingScreen);
                        configurationViewModel.showContent();
                    } else {
                        manageAdditionalScreens();
                    }
                }
            }

            @Override
            public void onAuthorizationFailed() {

            }
        });
    }

    /**
     * When stopped, the activity is finished instead of navigating.
     */
    private void startActivity() {
        if (onStop) {
            if (isAdded()) {
                getActivity().finish();
            }
        } else {
            // The home intent comes from the configuration's top-level dispatch; a null intent
            // means nothing is started and the activity is not finished.
            Intent intent = DispatchModule.getInstance(context).getIntent(configurationViewModel.getConfigurationModel().getDispatch(), this);
            if (intent != null) {
                intent.putExtra("homeScreen", true);
                if (startupBehavior != null) {
                    // Tab content passes only the tab position; otherwise the possibly rewritten
                    // dispatch is passed as JSON.
                    if (startupBehavior.isTabContent()) {
                        intent.putExtra("activeTabPosition", startupBehavior.getTabPosition());
                    } else {
                        intent.putExtra("dispatch", new Gson().toJson(startupBehavior.getDispatch()));
                    }
                }

                if (isAdded()) {
                    startActivity(intent);
                    // The wallet is started after the home activity so it opens above it; at most
                    // one wallet opens, and only if its dispatch is configured.
                    if (mobileFlowTicketUri != null && ticketWalletDispatch != null) {
                        Intent ticketWalletIntent = DispatchModule.getInstance(context).getIntent(ticketWalletDispatch, this);
                        if (ticketWalletIntent != null) {
                            ticketWalletIntent.putExtra("mobileFlowTicketUrl", mobileFlowTicketUri.toString());
                            startActivity(ticketWalletIntent);
                        }
                    } else if (digicardTicketUri != null && digicardWalletDispatch != null) {
                        Intent digicardTicketWalletIntent = DispatchModule.getInstance(context).getIntent(digicardWalletDispatch, this);
                        if (digicardTicketWalletIntent != null) {
                            digicardTicketWalletIntent.putExtra("digicardTicketUrl", digicardTicketUri.toString());
                            startActivity(digicardTicketWalletIntent);
                        }
                    } else if (familyparkTicketUri != null && familyparkWalletDispatch != null) {
                        Intent familyparkTicketWalletIntent = DispatchModule.getInstance(context).getIntent(familyparkWalletDispatch, this);
                        if (familyparkTicketWalletIntent != null) {
                            familyparkTicketWalletIntent.putExtra("familyparkTicketUrl", familyparkTicketUri.toString());
                            startActivity(familyparkTicketWalletIntent);
                        }
                    }

                    // checkPermissions is called for POST_NOTIFICATIONS before the host activity
                    // finishes.
                    checkPermissions(REQUEST_CODE_NOTIFICATIONS, Manifest.permission.POST_NOTIFICATIONS, null);
                    getActivity().finish();
                }
            }
        }
    }

    /**
     * Decides which of the licence and pop-up screens to show before the home screen, and launches
     * the first one.
     */
    private void manageAdditionalScreens() {
        if (onStop) {
            if (isAdded()) {
                getActivity().finish();
            }
        } else {
            // appSettings is dereferenced without a null check, so the configuration has to
            // contain it.
            AppSettings appSettings = configurationViewModel.getConfigurationModel().getAppSettings();
            LicenceAgreement licenceAgreement = appSettings.getLicenceAgreement();
            PopUpScreen popUpScreen = appSettings.getPopUpScreen();

            if (licenceAgreement == null && popUpScreen == null) {
                startActivity();
            } else {
                intents = new HashMap<>();

                if (licenceAgreement != null) {
                    Double version = SharedPreferencesModule.getDouble(context, "sharedPreferencesGeneral", "licenceAgreementVersion");
                    // The licence is shown when no version is stored or the stored one is lower.
                    // For example, stored 1.0 and configured 1.1 show it; 1.1 and 1.1 skip it.
                    if (version == null || version < licenceAgreement.getVersion()) {
                        Intent intent = new Intent(context, LicenceAgreementActivity.class);
                        intent.putExtra("data", new Gson().toJson(licenceAgreement));
                        intents.put(REQUEST_CODE_LICENCE_AGREEMENT, intent);
                    }
                }

                if (popUpScreen != null) {
                    // A null intent from HelperModule leaves the pop-up out of the queue.
                    Intent intent = HelperModule.getPopUpScreenIntent(context);
                    if (intent != null) {
                        intents.put(REQUEST_CODE_POP_UP_SCREEN, intent);
                    }
                }

                // Nothing to show, so the flow goes straight to the home screen.
                if (intents.size() == 0) {
                    startActivity();
                } else {
                    if (isAdded()) {
                        // HashMap iteration order decides which screen runs first; the launched
                        // entry is removed so onActivityResult finds only the other one.
                        Integer key = intents.keySet().iterator().next();
                        int requestCode = key;
                        // The pop-up is marked as shown when it is launched, not when it returns.
                        if (requestCode == REQUEST_CODE_POP_UP_SCREEN) {
                            HelperModule.markPopUpScreenAsAlreadyShown(context);
                        }
                        startActivityForResult(intents.get(key), requestCode);
                        intents.remove(key);
                    }
                }
            }
        }
    }

    /**
     * Shows the head of the bitmap queue and reposts itself every displayTime. After the last
     * image it waits one more displayTime before the additional screens. For example, 4 images at
     * 750 ms appear at 0, 750, 1500 and 2250 ms, and the additional screens run at 3000 ms, which
     * matches a 3 s minDisplayTime.
     */
    private Runnable updateLoadingScreen = new Runnable() {
        @Override
        public void run() {
            fragmentStartBinding.imageViewLoadingScreen.setImageBitmap(bitmaps.get(0));
            bitmaps.remove(0);
            if (bitmaps.size() != 0) {
                handler.postDelayed(this, displayTime);
            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        manageAdditionalScreens();
                    }
                }, displayTime);
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // Cleared on every start, so navigation resumes once the fragment is visible again.
        onStop = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Set when the fragment stops, for example behind a launched screen, so pending navigation
        // finishes the activity instead.
        onStop = true;
    }

}
