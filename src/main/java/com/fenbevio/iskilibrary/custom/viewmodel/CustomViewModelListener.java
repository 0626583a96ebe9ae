/*
 * Declares the callbacks a custom screen implements. The onBind methods receive a freshly bound
 * view together with the item or values it shows, and the remaining methods report selections, pin
 * taps and parameter changes. The interface holds no state and imposes no call order. Every method
 * returns void, so results flow back only through the views passed in or the implementer's own
 * state. onClick and onParameterChanged are each overloaded and are told apart only by their
 * parameter types.
 */
package com.fenbevio.iskilibrary.custom.viewmodel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.SearchView;

import com.fenbevio.iskilibrary.custom.model.ItemAdvancedSearch;
import com.fenbevio.iskilibrary.custom.model.ItemAudioPlayer;
import com.fenbevio.iskilibrary.custom.model.ItemChecklistCounter;
import com.fenbevio.iskilibrary.custom.model.ItemMap;
import com.fenbevio.iskilibrary.custom.model.ItemMultiline;
import com.fenbevio.iskilibrary.custom.model.ItemTrackingButtonsFamilyparkHeader;
import com.fenbevio.iskilibrary.custom.model.ItemVideoPlayer;
import com.fenbevio.iskilibrary.custom.model.Pin;
import com.fenbevio.iskilibrary.custom.model.Selector;
import com.fenbevio.iskilibrary.custom.model.TrackType;
import com.fenbevio.iskilibrary.custom.view.ListAdapter;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;
import com.fenbevio.iskilibrary.model.NavigationDispatch;
import com.fenbevio.iskilibrary.view.AnimatedCircleView;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.maps.MapView;

import java.util.List;

/**
 * Callbacks from the bindings and helpers of a custom screen to the screen (CustomFragment):
 * views that need the screen's state are handed over when they are bound, and user input on
 * selectors and pins is reported back.
 */
public interface CustomViewModelListener {
    void onBindNotificationCounter(TextView textView);

    void onBindItemChecklistCounter(FrameLayout view, ItemChecklistCounter item);

    void onBindItemAdvancedSearch(LinearLayout view, ItemAdvancedSearch item);

    void onBindItemAudioPlayer(LinearLayout linearLayout, ItemAudioPlayer item);

    void onBindItemMap(MapView mapView, ItemMap itemMap);

    void onBindItemVideoPlayer(VideoView videoView, ItemVideoPlayer itemVideoPlayer);

    /**
     * The text input arrives as a SearchView plus its input id and text, not as an item object
     * like most of the other onBind methods.
     */
    void onBindItemTextInput(SearchView searchView, String inputId, String text);

    /**
     * The tracking header is passed as loose values rather than as a single item, unlike
     * onBindItemTrackingButtonsFamilyparkHeader below, so a change to its content means changing
     * this signature and every implementer.
     */
    void onBindItemTrackingButtonsHeader(LinearLayout linearLayout, boolean trackingPhotos, List<TrackType> trackTypes, Label labelTrackType, Image imageTrackType, boolean decreaseScreenSize);

    void onBindItemTrackingButtonsFamilyparkHeader(LinearLayout view, ItemTrackingButtonsFamilyparkHeader item);

    void onBindItemP2pTextHeading(TextView textViewP2pTextHeading, Label label);

    void onBindItemP2pStartFinishContainerText(TextView textViewP2pStartFinish, String type);

    void onBindItemP2pStartFinishContainerImage(ImageView imageViewP2pStartFinish, String p2pMarkerColor, String type);

    void onBindGoogleSignInButton(SignInButton signInButton, NavigationDispatch navigationDispatch);

    void onScrollCollectionListAdapterSet(ListAdapter listAdapter);

    void displayColorIsSelected(AnimatedCircleView animatedCircleView, Image image);

    void displayImageIsSelected(ImageView imageView, ItemMultiline item);

    void onClick(View view, Selector selector);

    void onClick(List<Pin> pins);

    /**
     * The three-argument form below also carries the Selector whose parameter changed, while this
     * two-argument form has only the name and value.
     */
    void onParameterChanged(String name, String value);

    void onParameterChanged(String parameter, String value, Selector selector);
}
