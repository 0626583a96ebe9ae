package com.fenbevio.iskilibrary.web.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.MimeTypeMap;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.github.scribejava.core.builder.ServiceBuilder;
import com.github.scribejava.core.exceptions.OAuthException;
import com.github.scribejava.core.model.OAuth1AccessToken;
import com.github.scribejava.core.model.OAuth1RequestToken;
import com.github.scribejava.core.model.OAuthRequest;
import com.github.scribejava.core.model.Verb;
import com.github.scribejava.core.oauth.OAuth10aService;
import com.google.android.material.snackbar.Snackbar;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseApplication;
import com.fenbevio.iskilibrary.base.BaseFragment;
import com.fenbevio.iskilibrary.databinding.FragmentWebBinding;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.network.HttpModule;
import com.fenbevio.iskilibrary.network.HttpModuleListener;
import com.fenbevio.iskilibrary.oauth.DelphiApi;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;
import com.fenbevio.iskilibrary.web.viewmodel.WebViewModel;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * Relies on fields inherited from BaseFragment (context, resources, extras, url, isTabContent and
 * the request codes); the binding and action bar must be set up in onCreateView and onViewCreated
 * before any WebView callback or menu callback uses them.
 */
public class WebFragment extends BaseFragment {

    private FragmentWebBinding fragmentWebBinding;
    /**
     * Callback for the single-Uri file chooser; openFileChooser sets it.
     */
    private ValueCallback<Uri> filePathCallback41;
    /**
     * Callback for the page's pending file input; it is set back to null once answered, so each
     * callback receives one value.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Set by a main-frame load error and cleared when the next page starts, so onPageFinished
     * knows whether to keep the error panel shown.
     */
    private boolean hasError = false;
    /**
     * Guards onViewCreated so the toolbar and WebView are set up only once, even when the retained
     * view is attached again.
     */
    private boolean viewCreated;
    private boolean usedAsLoginScreen;
    private boolean sendLoginData;
    private boolean showLoginScreen;
    private boolean navigationEnabled;
    private int tintColor;
    /**
     * Built either by the login flow in initializeWebView or lazily by createOAuthRequest; null
     * until one of them runs.
     */
    private OAuth10aService service;
    private WebViewModel webViewModel;
    private OAuth1RequestToken requestToken;
    private OAuthRequest oAuthRequest;
    private ActionBar actionBar;
    /**
     * Filled from shared preferences in createOAuthRequest at the same moment service is built
     * there.
     */
    private OAuth1AccessToken accessToken;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webViewModel = new WebViewModel(context);

        // Without extras all four flags stay false: a plain page load with no login flow, no
        // signing and no share menu.
        if (extras == null) return;

        usedAsLoginScreen = extras.getBoolean("usedAsLoginScreen");
        sendLoginData = extras.getBoolean("sendLoginData");
        showLoginScreen = extras.getBoolean("showLoginScreen");
        navigationEnabled = extras.getBoolean("navigationEnabled");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated only on the first call; later calls return the same root view,
        // so the WebView and its loaded page are reused.
        if (fragmentWebBinding == null) {
            fragmentWebBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_web, container, false);

            // Mettez la couleur et l'icône de chargement de l'application.
            final BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();

            HelperModule.styleLoadingView((FrameLayout) fragmentWebBinding.viewLoading.getRoot(), baseApplication.getIconLoading(), baseApplication.getBackgroundColorLoading(), baseApplication.getIconLoadingWidth(), baseApplication.getIconLoadingHeight());

            fragmentWebBinding.setWebViewModel(webViewModel);
        }
        return fragmentWebBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reattaching the retained view must not reinstall the toolbar or reload the page.
        if (viewCreated) return;

        initializeActionBar();

        // When showLoginScreen is set and no user is logged in, neither branch runs and no page is
        // loaded here.
        if (!showLoginScreen) initializeWebView();
        else if (HelperModule.isUserLoggedIn(context)) {
            // Vérifiez si la connexion est toujours valide.
            HttpModule.getInstance(context).performLoginCheck(new HttpModuleListener() {
                @Override
                public void onHttpResponse(String result, boolean success, String resultCheck) {
                    // The page loads once the check answers, whatever success says; only
                    // onAuthorizationFailed leads elsewhere.
                    initializeWebView();
                }

                @Override
                public void onHttpResponse(Bitmap bitmap, boolean success) {
                }

                @Override
                public void onHttpResponse(byte[] mediaBytes, boolean success) {
                }

                @Override
                public void onAuthorizationFailed() {
                    WebFragment.this.onAuthorizationFailed();
                }
            });
        }

        viewCreated = true;
    }

    private void initializeActionBar() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(fragmentWebBinding.toolbar);
        actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        // Dans un onglet, n'affichez pas le bouton haut.
        if (!isTabContent) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        final BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
        final int actionBarBackgroundColor = baseApplication.getActionBarBackgroundColor();

        if (actionBarBackgroundColor != 0) actionBar.setBackgroundDrawable(new ColorDrawable(actionBarBackgroundColor));

        // Couleur du bouton retour.
        tintColor = baseApplication.getActionBarTintColor();

        // A value of 0 means no tint is configured; otherwise the loop tints the first ImageButton
        // among the toolbar's children and stops.
        if (tintColor != 0)
            for (int i = 0; i < fragmentWebBinding.toolbar.getChildCount(); i++) {
                final View childView = fragmentWebBinding.toolbar.getChildAt(i);

                if (childView instanceof ImageButton) {
                    final ImageButton imageButton = (ImageButton) childView;

                    imageButton.getDrawable().setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);

                    break;
                }
            }

        fragmentWebBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The navigation button closes the whole host activity instead of stepping back in
                // the WebView history.
                getActivity().finish();
            }
        });

        // The share menu item exists only when navigationEnabled is set; onCreateOptionsMenu
        // checks the same flag.
        if (navigationEnabled) setHasOptionsMenu(true);
    }

    private void initializeWebView() {
        // Activer le zoom intégré (sans contrôles affichés), JavaScript et les cookies tiers.
        final WebSettings webSettings = fragmentWebBinding.webView.getSettings();

        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);

        CookieManager.getInstance().setAcceptThirdPartyCookies(fragmentWebBinding.webView, true);

        fragmentWebBinding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                // Errors from subresources such as images or scripts are ignored; only a failed
                // main-frame load shows the error panel.
                if (webResourceRequest.isForMainFrame()) {
                    hasError = true;

                    final String url = webResourceRequest.getUrl().toString();
                    final String errorCode = webResourceError.getDescription().toString();

                    fragmentWebBinding.textViewUrl.setText(url);
                    fragmentWebBinding.textViewErrorCode.setText(errorCode);

                    // The reload button is offered only when the failed URL is known; with an
                    // empty URL it is hidden.
                    if (!url.isEmpty()) {
                        fragmentWebBinding.buttonReload.setOnClickListener(v -> {
                            // When signing, the reload goes to the fragment's own url with a fresh
                            // signed request; otherwise it retries the failed URL with the view
                            // model's headers.
                            if (sendLoginData && HelperModule.isUserLoggedIn(context)) {
                                createOAuthRequest(WebFragment.this.url);

                                final Map<String, String> headers = webViewModel.getHeaders();

                                // Map.putAll lays the OAuth headers over the view model's headers,
                                // replacing any entry with the same name.
                                headers.putAll(oAuthRequest.getHeaders());

                                fragmentWebBinding.webView.loadUrl(WebFragment.this.url, headers);

                            } else fragmentWebBinding.webView.loadUrl(url, webViewModel.getHeaders());
                        });

                        fragmentWebBinding.buttonReload.setVisibility(View.VISIBLE);
                    } else fragmentWebBinding.buttonReload.setVisibility(View.GONE);


                    fragmentWebBinding.linearLayoutError.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every http or https link is loaded here with the extra headers and true is
                // returned, so WebView does not load it again on its own without them.
                if (url.startsWith("http")) {
                    // Enregistrez la clé d'accès et ouvrez l'écran de connexion.
                    if (url.startsWith("https://tracing.example/widgets/covid19_tracing/my_qrdashboard")) {
                        HelperModule.storeAccessKeyId(context);

                        final Intent intent = new Intent(context, WebActivity.class);

                        intent.putExtra("usedAsLoginScreen", true);

                        startActivity(intent);
                    }

                    if (sendLoginData && HelperModule.isUserLoggedIn(context)) {
                        createOAuthRequest(url);

                        final Map<String, String> headers = webViewModel.getHeaders();

                        headers.putAll(oAuthRequest.getHeaders());

                        view.loadUrl(url, headers);
                    } else view.loadUrl(url, webViewModel.getHeaders());

                    return true;
                }

                // For mailto, tel and intent links, a missing handler app is only logged and the
                // method falls through to return false, leaving WebView to handle the URL.
                if (url.startsWith("mailto")) {
                    final Intent intent = new Intent(Intent.ACTION_SENDTO);

                    intent.setData(Uri.parse(url));

                    try {
                        startActivity(intent);

                        return true;
                    } catch (ActivityNotFoundException exception) {
                        exception.printStackTrace();
                    }
                } else if (url.startsWith("tel")) {
                    final Intent intent = new Intent(Intent.ACTION_DIAL);

                    intent.setData(Uri.parse(url));

                    try {
                        startActivity(intent);

                        return true;
                    } catch (ActivityNotFoundException exception) {
                        exception.printStackTrace();
                    }
                } else if (url.startsWith("intent")) {
                    try {
                        // Component and selector are cleared and BROWSABLE is added, so the system
                        // resolves the intent by action and data among activities that accept
                        // browsable intents.
                        final Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);

                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);

                        try {
                            startActivity(intent);

                            return true;
                        } catch (ActivityNotFoundException exception) {
                            exception.printStackTrace();
                        }
                    } catch (URISyntaxException exception) {
                        exception.printStackTrace();
                    }
                } else if (url.startsWith("oauth://delphi")) {
                    final String verifier = Uri.parse(url).getQueryParameter("oauth_verifier");

                    new AsyncTask<Void, Void, Boolean>() {
                        @Override
                        protected Boolean doInBackground(Void... voids) {
                            try {
                                // Exchanges the request token from the login flow and the verifier
                                // for an access token; this is a network call, hence the
                                // background task.
                                OAuth1AccessToken accessToken = service.getAccessToken(requestToken, verifier);

                                // Stores token, secret and raw response under the keys that
                                // createOAuthRequest reads back when it signs later requests.
                                SharedPreferencesModule.putString(context, "sharedPreferencesCommunity", "token", accessToken.getToken());
                                SharedPreferencesModule.putString(context, "sharedPreferencesCommunity", "tokenSecret", accessToken.getTokenSecret());
                                SharedPreferencesModule.putString(context, "sharedPreferencesCommunity", "rawResponse", accessToken.getRawResponse());

                                return true;
                            } catch (IOException exception) {
                                exception.printStackTrace();
                            } catch (InterruptedException exception) {
                                exception.printStackTrace();
                            } catch (ExecutionException exception) {
                                exception.printStackTrace();
                            } catch (OAuthException exception) {
                                exception.printStackTrace();
                            }

                            return false;
                        }

                        @Override
                        protected void onPostExecute(Boolean result) {
                            // The fragment may have been detached while the exchange ran; a failed
                            // exchange leaves the login page as it is.
                            if (!isAdded() || !result) return;

                            // A standalone screen returns RESULT_OK to its caller and closes;
                            // inside a tab the parent fragment receives the same result as a
                            // REQUEST_CODE_LOGIN result.
                            if (!isTabContent) {
                                getActivity().setResult(Activity.RESULT_OK);

                                getActivity().finish();
                            } else ((BaseFragment) getParentFragment()).onActivityResult(REQUEST_CODE_LOGIN, Activity.RESULT_OK, null);
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                    return true;
                }

                return false;
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);

                // Clearing the flag here means an error panel left over from an earlier page is
                // hidden in onPageFinished unless this load fails too.
                hasError = false;

                webViewModel.showProgressBar();
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);

                webViewModel.hideProgressBar();

                // The panel is hidden only if no main-frame error arrived since the page started.
                if (fragmentWebBinding.linearLayoutError.getVisibility() == View.VISIBLE && !hasError) {
                    fragmentWebBinding.linearLayoutError.setVisibility(View.GONE);
                }

                // Mettre le nom de l'application si la page ne spécifie pas son titre.
                String title = webView.getTitle();

                // The app name replaces a missing title, a title found inside the URL, or the
                // title of a bare media file; for a URL ending in photo.JPG the extension JPG
                // matches jpg ignoring case, so the app name is shown.
                if (title == null) title = resources.getString(R.string.appName);
                else {
                    if (webView.getUrl().contains(title)) title = resources.getString(R.string.appName);
                    else {
                        final String extension = MimeTypeMap.getFileExtensionFromUrl(webView.getUrl());

                        if (extension != null && (extension.compareToIgnoreCase("jpeg") == 0 || extension.compareToIgnoreCase("jpg") == 0 || extension.compareToIgnoreCase("png") == 0 || extension.compareToIgnoreCase("mp4") == 0 || extension.compareToIgnoreCase("mp3") == 0))
                            title = resources.getString(R.string.appName);
                    }
                }

                // The title lookup above needs no activity, but the code below calls getActivity
                // and must not run once the fragment is detached.
                if (!isAdded()) return;

                int color = ((BaseApplication) getActivity().getApplication()).getActionBarTextColor();

                // A nonzero text color is applied as a span over the whole title, from 0 to
                // title.length().
                if (color != 0) {
                    final Spannable text = new SpannableString(title);

                    text.setSpan(new ForegroundColorSpan(color), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    actionBar.setTitle(text);

                } else {
                    actionBar.setTitle(title);
                }

                // Hides the full-screen loading view after a page finishes; the progress bar is
                // handled separately.
                webViewModel.hideLoading();
            }
        });

        // Set the webChromeClient
        fragmentWebBinding.webView.setWebChromeClient(new WebChromeClient() {

            // Update the progress bar with the current loading %
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);

                // Forwards WebView's load progress, from 0 to 100, to the view model's progress
                // bar.
                webViewModel.updateProgressBar(progress);
            }

            // Keeps the single-Uri callback and opens the gallery with the same request code as
            // onShowFileChooser.
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                filePathCallback41 = valueCallback;

                // Get image from file drive
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                intent.setType("image/*");

                startActivityForResult(Intent.createChooser(intent, null), REQUEST_CODE_GALLERY_WEB);
            }

            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams chooserParams) {
                // An earlier pending callback is answered with null before being replaced, so that
                // file input is not left waiting.
                if (filePathCallback != null) filePathCallback.onReceiveValue(null);

                filePathCallback = valueCallback;

                // Get image from file drive
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                intent.setType("image/*");

                startActivityForResult(Intent.createChooser(intent, null), REQUEST_CODE_GALLERY_WEB);

                // Returning true tells WebView the result will be delivered later through
                // valueCallback.
                return true;
            }

        });

        fragmentWebBinding.webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                try {
                    // Downloads are handed to another app through ACTION_VIEW; when no app can
                    // open them, an indefinite snackbar explains this until dismissed.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException exception) {
                    showSnackbar(resources.getString(R.string.noSuitableAppWasFoundToOpenThisLink), 5, Snackbar.LENGTH_INDEFINITE, true);
                }
            }
        });

        // The normal path loads the fragment's url and returns; the rest of the method runs only
        // for the login screen.
        if (!usedAsLoginScreen) {
            // Vérifiez si l'URL commence par un site spécial.
            final List<String> specialWebsites = HelperModule.getSpecialWebsites(context);

            // The loop stops at the first special-site prefix that matches; the headers are then
            // replaced with an empty map, so a signed request carries only the OAuth headers.
            if (specialWebsites != null)
                for (int i = 0; i < specialWebsites.size(); i++)
                    if (url.startsWith(specialWebsites.get(i))) {
                        // Aucun en-tête supplémentaire pour les sites spéciaux.
                        webViewModel.setHeaders(new HashMap<>());

                        break;
                    }

            if (sendLoginData && HelperModule.isUserLoggedIn(context)) {
                createOAuthRequest(url);

                final Map<String, String> headers = webViewModel.getHeaders();

                headers.putAll(oAuthRequest.getHeaders());

                fragmentWebBinding.webView.loadUrl(url, headers);

            } else fragmentWebBinding.webView.loadUrl(url, webViewModel.getHeaders());

            return;
        }

        // Définir les informations d'authentification avec les données d'authentification.
        service = new ServiceBuilder(resources.getString(R.string.oAuthKey))
                .apiSecret(resources.getString(R.string.oAuthSecret))
                .callback("oauth://delphi")
                .build(DelphiApi.instance(context));

        // Créer l'URL d'autorisation dans une tâche en arrière-plan, pour éviter les erreurs Android Network sur main thread.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                try {
                    // The request token is kept in the field because the later access-token
                    // exchange needs it together with the verifier.
                    requestToken = service.getRequestToken();

                    return service.getAuthorizationUrl(requestToken);
                } catch (IOException exception) {
                    exception.printStackTrace();
                } catch (InterruptedException exception) {
                    exception.printStackTrace();
                } catch (ExecutionException exception) {
                    exception.printStackTrace();
                }

                // Returns null when fetching the request token or the authorization URL fails.
                return null;
            }

            @Override
            protected void onPostExecute(String url) {
                // Runs on the main thread and loads the provider's authorization page into the
                // WebView.
                fragmentWebBinding.webView.loadUrl(url, webViewModel.getHeaders());
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Builds a GET request for url and signs it, so callers can copy its headers into loadUrl;
     * service and access token are created once, from stored preferences, and reused on later
     * calls.
     */
    private void createOAuthRequest(String url) {
        oAuthRequest = new OAuthRequest(Verb.GET, url);

        if (service == null) {
            // Définir des informations d'authentification avec les données d'authentification.
            service = new ServiceBuilder(resources.getString(R.string.oAuthKey))
                    .apiSecret(resources.getString(R.string.oAuthSecret))
                    .callback("oauth://delphi")
                    .build(DelphiApi.instance(context));

            accessToken = new OAuth1AccessToken(
                    SharedPreferencesModule.getString(context, "sharedPreferencesCommunity", "token"),
                    SharedPreferencesModule.getString(context, "sharedPreferencesCommunity", "tokenSecret"),
                    SharedPreferencesModule.getString(context, "sharedPreferencesCommunity", "rawResponse"));
        }

        service.signRequest(accessToken, oAuthRequest);
    }

    /**
     * Returns true when the WebView had history and stepped back, and false when the caller must
     * handle back itself.
     */
    public boolean webViewGoBack() {
        if (fragmentWebBinding.webView.canGoBack()) {
            fragmentWebBinding.webView.goBack();

            return true;
        }

        return false;
    }

    private void showSnackbar(String message, int maximumLines, int duration, boolean showAction) {
        final Snackbar snackbar = Snackbar.make(fragmentWebBinding.frameLayoutRoot, message, duration);
        // The Material snackbar text view is looked up so the message can wrap to maximumLines
        // lines.
        final TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);

        textView.setMaxLines(maximumLines);

        // A Snackbar dismisses itself when its action is tapped, so the empty handler makes the
        // action a plain close button.
        if (showAction)
            snackbar.setAction(resources.getString(R.string.dismiss), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Keep the Snackbar until the user dismiss it or the Activity is dead.
                }
            });

        snackbar.show();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pausing and resuming the WebView with the fragment keeps its activity tied to the
        // fragment lifecycle.
        fragmentWebBinding.webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Recharger l'écran de connexion lorsqu'il est affiché dans un onglet.
        if (isTabContent && usedAsLoginScreen)
            initializeWebView();

        fragmentWebBinding.webView.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Login results go to BaseFragment; the other two branches handle the page's image pick
        // and crop.
        if (requestCode == REQUEST_CODE_LOGIN) super.onActivityResult(requestCode, resultCode, data);
        else if (requestCode == REQUEST_CODE_GALLERY_WEB) {
            // The gallery result is handled only while a page is waiting for a file; a cancelled
            // pick answers it with null.
            if (filePathCallback != null) {
                // Check that the response is OK
                if (resultCode == Activity.RESULT_OK) {
                    // Missing data or a missing data string means no image was picked, so the page
                    // receives null.
                    if (data == null) {
                        filePathCallback.onReceiveValue(null);

                        filePathCallback = null;

                        return;
                    }

                    String dataString = data.getDataString();

                    if (dataString == null) {
                        filePathCallback.onReceiveValue(null);

                        filePathCallback = null;

                        return;
                    }

                    final Uri uri = Uri.parse(dataString);

                    // The image goes to a fixed 1:1 crop of at least 720 by 720 pixels; the
                    // callback stays pending until the crop result arrives.
                    CropImage.activity(uri).setMinCropResultSize(720, 720).setAspectRatio(1, 1).setFixAspectRatio(true).start(context, this);

                    return;
                } else {
                    filePathCallback.onReceiveValue(null);

                    filePathCallback = null;

                    return;
                }
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The crop library packs the cropped file's URI, or an error, into the returned
            // intent.
            final CropImage.ActivityResult result = CropImage.getActivityResult(data);
            final Uri[] results;

            if (resultCode == Activity.RESULT_OK) {
                // Mettre l'image comme image avatar pour la connexion de l'utilisateur.
                HelperModule.processAvatarImage(context, result.getUri().getPath());

                results = new Uri[]{result.getUri()};
            } else {
                // Any result other than OK, whether cancel or error, gives the page null; an error
                // is only logged.
                if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    final Exception error = result.getError();

                    error.printStackTrace();
                }

                results = null;
            }

            // Passing null tells the page that no file was chosen; either way the callback is
            // cleared.
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        if (navigationEnabled) {
            menuInflater.inflate(R.menu.web_menu, menu);

            // The share icon uses the tintColor set in initializeActionBar, which runs earlier in
            // onViewCreated.
            menu.findItem(R.id.itemRight).setIcon(HelperModule.getColoredDrawable(R.drawable.icon_share_2, tintColor, resources));
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.itemRight) {
            final Intent intent = new Intent(Intent.ACTION_SEND);

            // Shares the fragment's url, which may differ from the page shown after navigation.
            intent.putExtra(Intent.EXTRA_TEXT, url);
            intent.setType("text/plain");

            startActivity(Intent.createChooser(intent, null));
        }

        // The superclass result is returned even after a share, so the selection is not reported
        // as consumed here.
        return super.onOptionsItemSelected(menuItem);
    }
}
