/*
 * Turns an inflated root view and an Android layout resource id into the matching data-binding
 * object, and maps tags and binding-variable ids back to layout ids and names. A layout id is
 * first translated through a static sparse table into a dense internal number from 1 to 113.
 * getDataBinder then demands a tag on the root view and picks one of three helper switches by
 * dividing that number into blocks of fifty. Each helper compares the tag with the one string its
 * layout accepts before constructing the binding. Two nested tables, loaded on first use, serve
 * the reverse lookups from tag to layout id and from variable id to name, and collectDependencies
 * hands back one further mapper for the base adapters library. All tables are filled in static
 * initializers and are only read by the methods in this class.
 */
package com.fenbevio.iskilibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.databinding.ActionBarCustomViewBindingImpl;
import com.fenbevio.iskilibrary.databinding.ActionBarCustomViewDesign1BindingImpl;
import com.fenbevio.iskilibrary.databinding.ActionView2BindingImpl;
import com.fenbevio.iskilibrary.databinding.ActionViewLabelBindingImpl;
import com.fenbevio.iskilibrary.databinding.ActivityDeveloperOptionsBindingImpl;
import com.fenbevio.iskilibrary.databinding.ActivityTabsBindingImpl;
import com.fenbevio.iskilibrary.databinding.ChipBindingImpl;
import com.fenbevio.iskilibrary.databinding.DialogFragmentTrackingImageBindingImpl;
import com.fenbevio.iskilibrary.databinding.FloatingActionButtonTabBindingImpl;
import com.fenbevio.iskilibrary.databinding.FragmentCameraBindingImpl;
import com.fenbevio.iskilibrary.databinding.FragmentClubcardWalletBindingImpl;
import com.fenbevio.iskilibrary.databinding.FragmentCustomBindingImpl;
import com.fenbevio.iskilibrary.databinding.FragmentDelphiTicketWalletBindingImpl;
import com.fenbevio.iskilibrary.databinding.FragmentDigicardListBindingImpl;
import com.fenbevio.iskilibrary.databinding.FragmentDigicardWalletBindingImpl;
import com.fenbevio.iskilibrary.databinding.FragmentFamilyparkListBindingImpl;
import com.fenbevio.iskilibrary.databinding.FragmentFamilyparkWalletBindingImpl;
import com.fenbevio.iskilibrary.databinding.FragmentJokercardListBindingImpl;
import com.fenbevio.iskilibrary.databinding.FragmentJokercardWalletBindingImpl;
import com.fenbevio.iskilibrary.databinding.FragmentLicenceAgreementBindingImpl;
import com.fenbevio.iskilibrary.databinding.FragmentPushNotificationCenterBindingImpl;
import com.fenbevio.iskilibrary.databinding.FragmentPushNotificationSettingsBindingImpl;
import com.fenbevio.iskilibrary.databinding.FragmentSalecardListBindingImpl;
import com.fenbevio.iskilibrary.databinding.FragmentSalecardWalletBindingImpl;
import com.fenbevio.iskilibrary.databinding.FragmentStartBindingImpl;
import com.fenbevio.iskilibrary.databinding.FragmentTabsBindingImpl;
import com.fenbevio.iskilibrary.databinding.FragmentTicketTutorialBindingImpl;
import com.fenbevio.iskilibrary.databinding.FragmentTrackingBindingImpl;
import com.fenbevio.iskilibrary.databinding.FragmentWebBindingImpl;
import com.fenbevio.iskilibrary.databinding.FrameLayoutButtonBindingImpl;
import com.fenbevio.iskilibrary.databinding.FrameLayoutImageCornerBindingImpl;
import com.fenbevio.iskilibrary.databinding.FrameLayoutSelectorBindingImpl;
import com.fenbevio.iskilibrary.databinding.FrameLayoutTrackingImageBindingImpl;
import com.fenbevio.iskilibrary.databinding.ImageViewImageBindingImpl;
import com.fenbevio.iskilibrary.databinding.ItemP2pBindingImpl;
import com.fenbevio.iskilibrary.databinding.ItemPushNotificationSettingsBindingImpl;
import com.fenbevio.iskilibrary.databinding.LinearLayoutStackChildBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemAdvancedSearchBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemAudioPlayerBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemBuddyDetailHeaderBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemButtonsBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemChartBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemChecklistCounterBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemExtendedMenuPanelBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemGridBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemHikingListBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemImageBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemInsettedTrackListBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemListHeaderBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemMapBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemMultilineBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemNavigationSelectionMenuBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemNavigationSubmitBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemP2pStartFinishContainerBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemP2pTextHeadingBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemPinSelectionBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemPushNotificationBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemQrCodeBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemResortListBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemResortMultiImageBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemScrollCollectionBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemSkimapSearchBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemSnowBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemSnowHeaderBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemStackBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemTextBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemTextInputBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemTicketBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemTicketClubcardBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemTicketClubcardStuhleckBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemTicketDelphiBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemTicketDelphiStuhleckBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemTicketDigicardBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemTicketJokercardBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemTicketJokercardTeamBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemTicketRowBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemTicketRowDigicardBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemTicketRowJokercardBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemTicketRowSalecardBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemTicketSalecardBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemTicketTutorialBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemTrackDetailGridItemBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemTrackListBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemTrackListContainer1BindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemTrackListContainer2BindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemTrackListContainer3BindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemTrackListContainer4BindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemTrackListContainer5BindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemTrackListContainer5PlusBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemTrackListHeaderBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemTrackingButtonsFamilyparkHeaderBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemTrackingButtonsHeaderBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemTrackingButtonsLightHeaderBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemVideoPlayerBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemWeatherBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemWeatherFeratelBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemWeatherHeaderBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemWeatherPdsHeaderBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemWebBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemWebcamBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemWebcamHeadingBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemWebcamLargeBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemWebcamScrollCollectionBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemWebcamStackBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemWorkoutActivityBindingImpl;
import com.fenbevio.iskilibrary.databinding.MenuSectionBindingImpl;
import com.fenbevio.iskilibrary.databinding.StackChildImageBindingImpl;
import com.fenbevio.iskilibrary.databinding.StackChildStackBindingImpl;
import com.fenbevio.iskilibrary.databinding.StackChildTextBindingImpl;
import com.fenbevio.iskilibrary.databinding.StackChildTextInputBindingImpl;
import com.fenbevio.iskilibrary.databinding.TextViewLabelBindingImpl;
import com.fenbevio.iskilibrary.databinding.ViewErrorBindingImpl;
import com.fenbevio.iskilibrary.databinding.ViewLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 113 with no gaps, one per layout that has a binding here. Zero is
   * left free on purpose: SparseIntArray.get returns 0 for a key it does not hold, so
   * getDataBinder can treat any value above 0 as a known layout and 0 as a miss.
   */
  private static final int LAYOUT_ACTIONBARCUSTOMVIEW = 1;

  private static final int LAYOUT_ACTIONBARCUSTOMVIEWDESIGN1 = 2;

  private static final int LAYOUT_ACTIONVIEW2 = 3;

  private static final int LAYOUT_ACTIONVIEWLABEL = 4;

  private static final int LAYOUT_ACTIVITYDEVELOPEROPTIONS = 5;

  /**
   * Id 6 and id 26 (LAYOUT_FRAGMENTTABS) name layouts whose tags both end in "tabs_0". They are
   * told apart only by the full string comparison in the helper, so each keeps its own case and
   * its own binding class.
   */
  private static final int LAYOUT_ACTIVITYTABS = 6;

  private static final int LAYOUT_CHIP = 7;

  private static final int LAYOUT_DIALOGFRAGMENTTRACKINGIMAGE = 8;

  private static final int LAYOUT_FLOATINGACTIONBUTTONTAB = 9;

  private static final int LAYOUT_FRAGMENTCAMERA = 10;

  private static final int LAYOUT_FRAGMENTCLUBCARDWALLET = 11;

  private static final int LAYOUT_FRAGMENTCUSTOM = 12;

  private static final int LAYOUT_FRAGMENTDELPHITICKETWALLET = 13;

  private static final int LAYOUT_FRAGMENTDIGICARDLIST = 14;

  private static final int LAYOUT_FRAGMENTDIGICARDWALLET = 15;

  private static final int LAYOUT_FRAGMENTFAMILYPARKLIST = 16;

  private static final int LAYOUT_FRAGMENTFAMILYPARKWALLET = 17;

  private static final int LAYOUT_FRAGMENTJOKERCARDLIST = 18;

  private static final int LAYOUT_FRAGMENTJOKERCARDWALLET = 19;

  private static final int LAYOUT_FRAGMENTLICENCEAGREEMENT = 20;

  private static final int LAYOUT_FRAGMENTPUSHNOTIFICATIONCENTER = 21;

  private static final int LAYOUT_FRAGMENTPUSHNOTIFICATIONSETTINGS = 22;

  private static final int LAYOUT_FRAGMENTSALECARDLIST = 23;

  private static final int LAYOUT_FRAGMENTSALECARDWALLET = 24;

  /**
   * Id 25 sits halfway through the first block. The block a layout lands in depends only on its
   * number, so fragment, frame and list-item layouts are mixed freely within the same helper
   * method.
   */
  private static final int LAYOUT_FRAGMENTSTART = 25;

  private static final int LAYOUT_FRAGMENTTABS = 26;

  private static final int LAYOUT_FRAGMENTTICKETTUTORIAL = 27;

  private static final int LAYOUT_FRAGMENTTRACKING = 28;

  private static final int LAYOUT_FRAGMENTWEB = 29;

  private static final int LAYOUT_FRAMELAYOUTBUTTON = 30;

  private static final int LAYOUT_FRAMELAYOUTIMAGECORNER = 31;

  private static final int LAYOUT_FRAMELAYOUTSELECTOR = 32;

  private static final int LAYOUT_FRAMELAYOUTTRACKINGIMAGE = 33;

  private static final int LAYOUT_IMAGEVIEWIMAGE = 34;

  private static final int LAYOUT_ITEMP2P = 35;

  private static final int LAYOUT_ITEMPUSHNOTIFICATIONSETTINGS = 36;

  private static final int LAYOUT_LINEARLAYOUTSTACKCHILD = 37;

  private static final int LAYOUT_LISTITEMADVANCEDSEARCH = 38;

  private static final int LAYOUT_LISTITEMAUDIOPLAYER = 39;

  private static final int LAYOUT_LISTITEMBUDDYDETAILHEADER = 40;

  private static final int LAYOUT_LISTITEMBUTTONS = 41;

  private static final int LAYOUT_LISTITEMCHART = 42;

  private static final int LAYOUT_LISTITEMCHECKLISTCOUNTER = 43;

  private static final int LAYOUT_LISTITEMEXTENDEDMENUPANEL = 44;

  private static final int LAYOUT_LISTITEMGRID = 45;

  private static final int LAYOUT_LISTITEMHIKINGLIST = 46;

  private static final int LAYOUT_LISTITEMIMAGE = 47;

  private static final int LAYOUT_LISTITEMINSETTEDTRACKLIST = 48;

  private static final int LAYOUT_LISTITEMLISTHEADER = 49;

  /**
   * 50 is the last id of the first block: (50 - 1) / 50 = 0, so this layout is served by
   * internalGetViewDataBinding0. The next value, 51, already moves to the second helper.
   */
  private static final int LAYOUT_LISTITEMMAP = 50;

  /**
   * (51 - 1) / 50 = 1 makes this the first id handled by internalGetViewDataBinding1. Renumbering
   * an id across a multiple of 50 also means moving its case into the other helper. Otherwise
   * getDataBinder would call a helper that has no matching case.
   */
  private static final int LAYOUT_LISTITEMMULTILINE = 51;

  private static final int LAYOUT_LISTITEMNAVIGATIONSELECTIONMENU = 52;

  private static final int LAYOUT_LISTITEMNAVIGATIONSUBMIT = 53;

  private static final int LAYOUT_LISTITEMP2PSTARTFINISHCONTAINER = 54;

  private static final int LAYOUT_LISTITEMP2PTEXTHEADING = 55;

  private static final int LAYOUT_LISTITEMPINSELECTION = 56;

  private static final int LAYOUT_LISTITEMPUSHNOTIFICATION = 57;

  private static final int LAYOUT_LISTITEMQRCODE = 58;

  private static final int LAYOUT_LISTITEMRESORTLIST = 59;

  private static final int LAYOUT_LISTITEMRESORTMULTIIMAGE = 60;

  private static final int LAYOUT_LISTITEMSCROLLCOLLECTION = 61;

  private static final int LAYOUT_LISTITEMSKIMAPSEARCH = 62;

  private static final int LAYOUT_LISTITEMSNOW = 63;

  private static final int LAYOUT_LISTITEMSNOWHEADER = 64;

  private static final int LAYOUT_LISTITEMSTACK = 65;

  private static final int LAYOUT_LISTITEMTEXT = 66;

  private static final int LAYOUT_LISTITEMTEXTINPUT = 67;

  private static final int LAYOUT_LISTITEMTICKET = 68;

  private static final int LAYOUT_LISTITEMTICKETCLUBCARD = 69;

  private static final int LAYOUT_LISTITEMTICKETCLUBCARDSTUHLECK = 70;

  private static final int LAYOUT_LISTITEMTICKETDELPHI = 71;

  private static final int LAYOUT_LISTITEMTICKETDELPHISTUHLECK = 72;

  private static final int LAYOUT_LISTITEMTICKETDIGICARD = 73;

  private static final int LAYOUT_LISTITEMTICKETJOKERCARD = 74;

  private static final int LAYOUT_LISTITEMTICKETJOKERCARDTEAM = 75;

  private static final int LAYOUT_LISTITEMTICKETROW = 76;

  private static final int LAYOUT_LISTITEMTICKETROWDIGICARD = 77;

  private static final int LAYOUT_LISTITEMTICKETROWJOKERCARD = 78;

  private static final int LAYOUT_LISTITEMTICKETROWSALECARD = 79;

  private static final int LAYOUT_LISTITEMTICKETSALECARD = 80;

  private static final int LAYOUT_LISTITEMTICKETTUTORIAL = 81;

  /**
   * 82 is followed in value by 83, which belongs to the track-list constants declared further
   * down, below the tracking-buttons group. The switches and the lookup table match on values, not
   * on the order of these declarations.
   */
  private static final int LAYOUT_LISTITEMTRACKDETAILGRIDITEM = 82;

  /**
   * The three tracking-buttons ids, 91 to 93, are declared ahead of the track-list ids 83 to 90,
   * yet their values come after them. The values follow the alphabetical order of the layout
   * names, where "track_" sorts before "tracking". Since (91 - 1) / 50 = 1, all three fall in the
   * second helper.
   */
  private static final int LAYOUT_LISTITEMTRACKINGBUTTONSFAMILYPARKHEADER = 91;

  private static final int LAYOUT_LISTITEMTRACKINGBUTTONSHEADER = 92;

  private static final int LAYOUT_LISTITEMTRACKINGBUTTONSLIGHTHEADER = 93;

  /**
   * 83 continues the numbering directly after 82. With (83 - 1) / 50 = 1, this whole track-list
   * group, 83 to 90, is handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LISTITEMTRACKLIST = 83;

  private static final int LAYOUT_LISTITEMTRACKLISTCONTAINER1 = 84;

  private static final int LAYOUT_LISTITEMTRACKLISTCONTAINER2 = 85;

  private static final int LAYOUT_LISTITEMTRACKLISTCONTAINER3 = 86;

  private static final int LAYOUT_LISTITEMTRACKLISTCONTAINER4 = 87;

  private static final int LAYOUT_LISTITEMTRACKLISTCONTAINER5 = 88;

  private static final int LAYOUT_LISTITEMTRACKLISTCONTAINER5PLUS = 89;

  /**
   * 90 closes the track-list group. The next value, 91, belongs to the tracking-buttons constants
   * declared above, so the run from 83 to 93 has no gap even though its declarations are split.
   */
  private static final int LAYOUT_LISTITEMTRACKLISTHEADER = 90;

  /**
   * 94 resumes the declaration order after the out-of-order group. Since (94 - 1) / 50 = 1, it
   * still belongs to the second helper.
   */
  private static final int LAYOUT_LISTITEMVIDEOPLAYER = 94;

  private static final int LAYOUT_LISTITEMWEATHER = 95;

  private static final int LAYOUT_LISTITEMWEATHERFERATEL = 96;

  private static final int LAYOUT_LISTITEMWEATHERHEADER = 97;

  private static final int LAYOUT_LISTITEMWEATHERPDSHEADER = 98;

  private static final int LAYOUT_LISTITEMWEB = 99;

  /**
   * 100 is the last id of the second block: (100 - 1) / 50 = 1. It is therefore the final case of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LISTITEMWEBCAM = 100;

  /**
   * 101 opens the third block: (101 - 1) / 50 = 2. It is therefore the first case of
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LISTITEMWEBCAMHEADING = 101;

  private static final int LAYOUT_LISTITEMWEBCAMLARGE = 102;

  private static final int LAYOUT_LISTITEMWEBCAMSCROLLCOLLECTION = 103;

  private static final int LAYOUT_LISTITEMWEBCAMSTACK = 104;

  private static final int LAYOUT_LISTITEMWORKOUTACTIVITY = 105;

  private static final int LAYOUT_MENUSECTION = 106;

  private static final int LAYOUT_STACKCHILDIMAGE = 107;

  private static final int LAYOUT_STACKCHILDSTACK = 108;

  private static final int LAYOUT_STACKCHILDTEXT = 109;

  private static final int LAYOUT_STACKCHILDTEXTINPUT = 110;

  private static final int LAYOUT_TEXTVIEWLABEL = 111;

  private static final int LAYOUT_VIEWERROR = 112;

  /**
   * 113 is the highest internal id, and (113 - 1) / 50 = 2, so three helpers cover every layout.
   * Ids up to 150 would still map to block 2, but an id of 151 gives 150 / 50 = 3. That would need
   * a new case in getDataBinder's switch and a new helper method.
   */
  private static final int LAYOUT_VIEWLOADING = 113;

  /**
   * Keyed by the R.layout resource id, holding the internal id from the constants above. The
   * capacity of 113 matches the number of put calls in the static block, one per constant. A
   * layout id that was never put here reads back as 0, which getDataBinder answers with null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(113);

  static {
    // The static block runs once, when the class is initialized, so the table is complete before
    // any getDataBinder call can read it. Each R.layout id must appear only once. A second put
    // with the same key would replace the earlier internal id rather than add a second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_custom_view, LAYOUT_ACTIONBARCUSTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_custom_view_design_1, LAYOUT_ACTIONBARCUSTOMVIEWDESIGN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_view_2, LAYOUT_ACTIONVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_view_label, LAYOUT_ACTIONVIEWLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_developer_options, LAYOUT_ACTIVITYDEVELOPEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tabs, LAYOUT_ACTIVITYTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip, LAYOUT_CHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_tracking_image, LAYOUT_DIALOGFRAGMENTTRACKINGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floating_action_button_tab, LAYOUT_FLOATINGACTIONBUTTONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clubcard_wallet, LAYOUT_FRAGMENTCLUBCARDWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom, LAYOUT_FRAGMENTCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delphi_ticket_wallet, LAYOUT_FRAGMENTDELPHITICKETWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digicard_list, LAYOUT_FRAGMENTDIGICARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digicard_wallet, LAYOUT_FRAGMENTDIGICARDWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_familypark_list, LAYOUT_FRAGMENTFAMILYPARKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_familypark_wallet, LAYOUT_FRAGMENTFAMILYPARKWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jokercard_list, LAYOUT_FRAGMENTJOKERCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jokercard_wallet, LAYOUT_FRAGMENTJOKERCARDWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_licence_agreement, LAYOUT_FRAGMENTLICENCEAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_push_notification_center, LAYOUT_FRAGMENTPUSHNOTIFICATIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_push_notification_settings, LAYOUT_FRAGMENTPUSHNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_salecard_list, LAYOUT_FRAGMENTSALECARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_salecard_wallet, LAYOUT_FRAGMENTSALECARDWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start, LAYOUT_FRAGMENTSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tabs, LAYOUT_FRAGMENTTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_tutorial, LAYOUT_FRAGMENTTICKETTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tracking, LAYOUT_FRAGMENTTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frame_layout_button, LAYOUT_FRAMELAYOUTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frame_layout_image_corner, LAYOUT_FRAMELAYOUTIMAGECORNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frame_layout_selector, LAYOUT_FRAMELAYOUTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frame_layout_tracking_image, LAYOUT_FRAMELAYOUTTRACKINGIMAGE);
    // From here on the entries keep the ascending internal-id order (34, 35, 36 and so on), though
    // a SparseIntArray sorts its keys by resource id regardless of the order of the puts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_view_image, LAYOUT_IMAGEVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_p2p, LAYOUT_ITEMP2P);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_push_notification_settings, LAYOUT_ITEMPUSHNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linear_layout_stack_child, LAYOUT_LINEARLAYOUTSTACKCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_advanced_search, LAYOUT_LISTITEMADVANCEDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_audio_player, LAYOUT_LISTITEMAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_buddy_detail_header, LAYOUT_LISTITEMBUDDYDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_buttons, LAYOUT_LISTITEMBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_chart, LAYOUT_LISTITEMCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_checklist_counter, LAYOUT_LISTITEMCHECKLISTCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_extended_menu_panel, LAYOUT_LISTITEMEXTENDEDMENUPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_grid, LAYOUT_LISTITEMGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_hiking_list, LAYOUT_LISTITEMHIKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_image, LAYOUT_LISTITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_insetted_track_list, LAYOUT_LISTITEMINSETTEDTRACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_list_header, LAYOUT_LISTITEMLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_map, LAYOUT_LISTITEMMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_multiline, LAYOUT_LISTITEMMULTILINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_navigation_selection_menu, LAYOUT_LISTITEMNAVIGATIONSELECTIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_navigation_submit, LAYOUT_LISTITEMNAVIGATIONSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_p2p_start_finish_container, LAYOUT_LISTITEMP2PSTARTFINISHCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_p2p_text_heading, LAYOUT_LISTITEMP2PTEXTHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_pin_selection, LAYOUT_LISTITEMPINSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_push_notification, LAYOUT_LISTITEMPUSHNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_qr_code, LAYOUT_LISTITEMQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_resort_list, LAYOUT_LISTITEMRESORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_resort_multi_image, LAYOUT_LISTITEMRESORTMULTIIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_scroll_collection, LAYOUT_LISTITEMSCROLLCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_skimap_search, LAYOUT_LISTITEMSKIMAPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_snow, LAYOUT_LISTITEMSNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_snow_header, LAYOUT_LISTITEMSNOWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_stack, LAYOUT_LISTITEMSTACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_text, LAYOUT_LISTITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_text_input, LAYOUT_LISTITEMTEXTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket, LAYOUT_LISTITEMTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_clubcard, LAYOUT_LISTITEMTICKETCLUBCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_clubcard_stuhleck, LAYOUT_LISTITEMTICKETCLUBCARDSTUHLECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_delphi, LAYOUT_LISTITEMTICKETDELPHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_delphi_stuhleck, LAYOUT_LISTITEMTICKETDELPHISTUHLECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_digicard, LAYOUT_LISTITEMTICKETDIGICARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_jokercard, LAYOUT_LISTITEMTICKETJOKERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_jokercard_team, LAYOUT_LISTITEMTICKETJOKERCARDTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_row, LAYOUT_LISTITEMTICKETROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_row_digicard, LAYOUT_LISTITEMTICKETROWDIGICARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_row_jokercard, LAYOUT_LISTITEMTICKETROWJOKERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_row_salecard, LAYOUT_LISTITEMTICKETROWSALECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_salecard, LAYOUT_LISTITEMTICKETSALECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_tutorial, LAYOUT_LISTITEMTICKETTUTORIAL);
    // list_item_track_detail_grid_item maps to 82, the last value before the track-list group.
    // That group's constants are declared out of order above, but are put here in value order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_track_detail_grid_item, LAYOUT_LISTITEMTRACKDETAILGRIDITEM);
    // list_item_track_list maps to 83. It is put before the three tracking-buttons layouts, which
    // receive 91 to 93 further down.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_track_list, LAYOUT_LISTITEMTRACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_track_list_container_1, LAYOUT_LISTITEMTRACKLISTCONTAINER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_track_list_container_2, LAYOUT_LISTITEMTRACKLISTCONTAINER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_track_list_container_3, LAYOUT_LISTITEMTRACKLISTCONTAINER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_track_list_container_4, LAYOUT_LISTITEMTRACKLISTCONTAINER4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_track_list_container_5, LAYOUT_LISTITEMTRACKLISTCONTAINER5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_track_list_container_5_plus, LAYOUT_LISTITEMTRACKLISTCONTAINER5PLUS);
    // list_item_track_list_header maps to 90, the end of the track-list group, right before the
    // tracking-buttons layouts take 91 to 93.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_track_list_header, LAYOUT_LISTITEMTRACKLISTHEADER);
    // These three tracking-buttons layouts map to 91, 92 and 93. That keeps the numbering
    // contiguous from the track-list header at 90 to the video player at 94.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_tracking_buttons_familypark_header, LAYOUT_LISTITEMTRACKINGBUTTONSFAMILYPARKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_tracking_buttons_header, LAYOUT_LISTITEMTRACKINGBUTTONSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_tracking_buttons_light_header, LAYOUT_LISTITEMTRACKINGBUTTONSLIGHTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_video_player, LAYOUT_LISTITEMVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_weather, LAYOUT_LISTITEMWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_weather_feratel, LAYOUT_LISTITEMWEATHERFERATEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_weather_header, LAYOUT_LISTITEMWEATHERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_weather_pds_header, LAYOUT_LISTITEMWEATHERPDSHEADER);
    // list_item_web maps to 99 and list_item_webcam to 100. They are the last two layouts served
    // by the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_web, LAYOUT_LISTITEMWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_webcam, LAYOUT_LISTITEMWEBCAM);
    // list_item_webcam_heading maps to 101, the first layout whose internal id selects
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_webcam_heading, LAYOUT_LISTITEMWEBCAMHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_webcam_large, LAYOUT_LISTITEMWEBCAMLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_webcam_scroll_collection, LAYOUT_LISTITEMWEBCAMSCROLLCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_webcam_stack, LAYOUT_LISTITEMWEBCAMSTACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_workout_activity, LAYOUT_LISTITEMWORKOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_section, LAYOUT_MENUSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stack_child_image, LAYOUT_STACKCHILDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stack_child_stack, LAYOUT_STACKCHILDSTACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stack_child_text, LAYOUT_STACKCHILDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stack_child_text_input, LAYOUT_STACKCHILDTEXTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_view_label, LAYOUT_TEXTVIEWLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_error, LAYOUT_VIEWERROR);
    // The last entry maps to 113, the highest internal id. This brings the table to 113 entries,
    // matching the capacity given at construction.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading, LAYOUT_VIEWLOADING);
  }

  /**
   * Resolves the binding for a single root view. The layout id is translated to an internal id,
   * the view's tag is required, and the internal id selects a helper that checks the tag string
   * and constructs the binding. Example: list_item_text has internal id 66, and (66 - 1) / 50 = 1,
   * so internalGetViewDataBinding1 handles it. A layout with no entry in the table yields null
   * without the tag ever being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and no internal id is 0. The result
    // therefore doubles as the hit test on the next line.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts from this table reach the tag check. For any other layout id the method skips
    // the whole block and returns null.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in, and from nowhere else. The helpers compare
      // it with exact strings, so any other value fails there, including a non-String object that
      // happens to print the same.
      final Object tag = view.getTag();
      // A missing tag is rejected before any helper runs, so the equals calls in the helpers never
      // see null from this path.
      if(tag == null) {
        // This is a plain RuntimeException. A wrong tag instead throws IllegalArgumentException in
        // the helpers, so callers can tell the two failures apart by type.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits 1 to 113 into blocks: ids 1 to 50 give 0, 51 to 100 give 1, and
      // 101 to 113 give 2. For example, 50 gives 49 / 50 = 0, and 101 gives 100 / 50 = 2. No case
      // 3 exists because the highest id, 113, gives 112 / 50 = 2.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          // The helpers receive the internal id, not the layout id, because their case labels are
          // the LAYOUT_ constants of this class.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only for layouts absent from the lookup table. A known layout always returns from
    // its helper or throws, because the three blocks together cover every internal id and each
    // case ends in a return or a throw.
    return null;
  }

  /**
   * Handles internal ids 1 to 50. Each case accepts exactly one tag, built from the layout name
   * with a "layout/" prefix and a "_0" suffix. On a match it constructs a new binding on the given
   * view with the given component; any other tag throws IllegalArgumentException naming the layout
   * and the tag received. The trailing null is reached only for an id outside 1 to 50, which
   * getDataBinder does not pass.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch has one case for each of the 50 ids in this block. Case labels are compile-time
    // constants, so a duplicate value among the LAYOUT_ fields would stop the class from
    // compiling.
    switch(internalId) {
      // Id 1: (1 - 1) / 50 = 0. The literal is placed on the left of equals, so a tag of another
      // type simply compares unequal and falls through to the throw instead of failing a cast.
      case  LAYOUT_ACTIONBARCUSTOMVIEW: {
        if ("layout/action_bar_custom_view_0".equals(tag)) {
          return new ActionBarCustomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_bar_custom_view is invalid. Received: " + tag);
      }
      // Id 2. Its accepted tag differs from id 1's tag only by the "_design_1" part. Because
      // equals compares the whole string, id 1's tag is rejected here even though the two share a
      // prefix.
      case  LAYOUT_ACTIONBARCUSTOMVIEWDESIGN1: {
        if ("layout/action_bar_custom_view_design_1_0".equals(tag)) {
          return new ActionBarCustomViewDesign1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_bar_custom_view_design_1 is invalid. Received: " + tag);
      }
      // Id 3. The "_0" suffix comes after the name's own "_2", so the accepted tag ends in "_2_0".
      // A tag without the suffix does not match and throws.
      case  LAYOUT_ACTIONVIEW2: {
        if ("layout/action_view_2_0".equals(tag)) {
          return new ActionView2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_view_2 is invalid. Received: " + tag);
      }
      // Id 4. IllegalArgumentException is unchecked, so callers of getDataBinder are not forced to
      // catch it. Catching RuntimeException would also catch the missing-tag exception thrown
      // earlier.
      case  LAYOUT_ACTIONVIEWLABEL: {
        if ("layout/action_view_label_0".equals(tag)) {
          return new ActionViewLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_view_label is invalid. Received: " + tag);
      }
      // Id 5. The message concatenates the received tag, so its toString output appears in the
      // exception text. A view inflated from another layout shows that layout's tag there.
      case  LAYOUT_ACTIVITYDEVELOPEROPTIONS: {
        if ("layout/activity_developer_options_0".equals(tag)) {
          return new ActivityDeveloperOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_developer_options is invalid. Received: " + tag);
      }
      // Id 6. Its tag shares the ending "tabs_0" with id 26 but differs in its prefix, and the
      // exact comparison keeps the two cases apart.
      case  LAYOUT_ACTIVITYTABS: {
        if ("layout/activity_tabs_0".equals(tag)) {
          return new ActivityTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tabs is invalid. Received: " + tag);
      }
      // Id 7. Even the shortest layout name follows the same pattern, so "layout/chip_0" is the
      // only tag this case accepts.
      case  LAYOUT_CHIP: {
        if ("layout/chip_0".equals(tag)) {
          return new ChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chip is invalid. Received: " + tag);
      }
      // Id 8. Only the tag on the root view handed in is checked; views nested inside that layout
      // are not examined by this mapper.
      case  LAYOUT_DIALOGFRAGMENTTRACKINGIMAGE: {
        if ("layout/dialog_fragment_tracking_image_0".equals(tag)) {
          return new DialogFragmentTrackingImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_tracking_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOATINGACTIONBUTTONTAB: {
        if ("layout/floating_action_button_tab_0".equals(tag)) {
          return new FloatingActionButtonTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for floating_action_button_tab is invalid. Received: " + tag);
      }
      // Id 10. Every successful case allocates a new binding object on each call. Nothing is
      // cached in this mapper, so two calls on the same view return two distinct objects.
      case  LAYOUT_FRAGMENTCAMERA: {
        if ("layout/fragment_camera_0".equals(tag)) {
          return new FragmentCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLUBCARDWALLET: {
        if ("layout/fragment_clubcard_wallet_0".equals(tag)) {
          return new FragmentClubcardWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clubcard_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOM: {
        if ("layout/fragment_custom_0".equals(tag)) {
          return new FragmentCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELPHITICKETWALLET: {
        if ("layout/fragment_delphi_ticket_wallet_0".equals(tag)) {
          return new FragmentDelphiTicketWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delphi_ticket_wallet is invalid. Received: " + tag);
      }
      // Id 14, followed by id 15 in the next case. Each layout pair here has separate tags and
      // separate binding classes, so a view inflated from one cannot be bound as the other: its
      // tag differs in the last word.
      case  LAYOUT_FRAGMENTDIGICARDLIST: {
        if ("layout/fragment_digicard_list_0".equals(tag)) {
          return new FragmentDigicardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digicard_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIGICARDWALLET: {
        if ("layout/fragment_digicard_wallet_0".equals(tag)) {
          return new FragmentDigicardWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digicard_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAMILYPARKLIST: {
        if ("layout/fragment_familypark_list_0".equals(tag)) {
          return new FragmentFamilyparkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_familypark_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAMILYPARKWALLET: {
        if ("layout/fragment_familypark_wallet_0".equals(tag)) {
          return new FragmentFamilyparkWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_familypark_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOKERCARDLIST: {
        if ("layout/fragment_jokercard_list_0".equals(tag)) {
          return new FragmentJokercardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jokercard_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOKERCARDWALLET: {
        if ("layout/fragment_jokercard_wallet_0".equals(tag)) {
          return new FragmentJokercardWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jokercard_wallet is invalid. Received: " + tag);
      }
      // Id 20. The tag comparison is exact and case-sensitive, so the spelling in the literal must
      // match the layout file name character for character.
      case  LAYOUT_FRAGMENTLICENCEAGREEMENT: {
        if ("layout/fragment_licence_agreement_0".equals(tag)) {
          return new FragmentLicenceAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_licence_agreement is invalid. Received: " + tag);
      }
      // Id 21. The case is chosen by the layout id, and the tag only confirms it. If a view tagged
      // for id 22 is passed with id 21's layout id, this case throws.
      case  LAYOUT_FRAGMENTPUSHNOTIFICATIONCENTER: {
        if ("layout/fragment_push_notification_center_0".equals(tag)) {
          return new FragmentPushNotificationCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_push_notification_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUSHNOTIFICATIONSETTINGS: {
        if ("layout/fragment_push_notification_settings_0".equals(tag)) {
          return new FragmentPushNotificationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_push_notification_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSALECARDLIST: {
        if ("layout/fragment_salecard_list_0".equals(tag)) {
          return new FragmentSalecardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_salecard_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSALECARDWALLET: {
        if ("layout/fragment_salecard_wallet_0".equals(tag)) {
          return new FragmentSalecardWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_salecard_wallet is invalid. Received: " + tag);
      }
      // Id 25. Its block is decided purely by arithmetic, (25 - 1) / 50 = 0, like every other case
      // in this method.
      case  LAYOUT_FRAGMENTSTART: {
        if ("layout/fragment_start_0".equals(tag)) {
          return new FragmentStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABS: {
        if ("layout/fragment_tabs_0".equals(tag)) {
          return new FragmentTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tabs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETTUTORIAL: {
        if ("layout/fragment_ticket_tutorial_0".equals(tag)) {
          return new FragmentTicketTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRACKING: {
        if ("layout/fragment_tracking_0".equals(tag)) {
          return new FragmentTrackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tracking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEB: {
        if ("layout/fragment_web_0".equals(tag)) {
          return new FragmentWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
      }
      // Id 30 opens the frame_layout_ group, ids 30 to 33. All four fall in this first block.
      case  LAYOUT_FRAMELAYOUTBUTTON: {
        if ("layout/frame_layout_button_0".equals(tag)) {
          return new FrameLayoutButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frame_layout_button is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMELAYOUTIMAGECORNER: {
        if ("layout/frame_layout_image_corner_0".equals(tag)) {
          return new FrameLayoutImageCornerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frame_layout_image_corner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMELAYOUTSELECTOR: {
        if ("layout/frame_layout_selector_0".equals(tag)) {
          return new FrameLayoutSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frame_layout_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMELAYOUTTRACKINGIMAGE: {
        if ("layout/frame_layout_tracking_image_0".equals(tag)) {
          return new FrameLayoutTrackingImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frame_layout_tracking_image is invalid. Received: " + tag);
      }
      // Id 34. Each case is self-contained, ending in either a return or a throw, so no case falls
      // through into the next one.
      case  LAYOUT_IMAGEVIEWIMAGE: {
        if ("layout/image_view_image_0".equals(tag)) {
          return new ImageViewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_view_image is invalid. Received: " + tag);
      }
      // Id 35. Digits inside a layout name stay exactly as written in the tag string.
      case  LAYOUT_ITEMP2P: {
        if ("layout/item_p2p_0".equals(tag)) {
          return new ItemP2pBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_p2p is invalid. Received: " + tag);
      }
      // Id 36. Its tag ends like id 22's tag but starts differently, and each case accepts only
      // its own full string.
      case  LAYOUT_ITEMPUSHNOTIFICATIONSETTINGS: {
        if ("layout/item_push_notification_settings_0".equals(tag)) {
          return new ItemPushNotificationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_push_notification_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_LINEARLAYOUTSTACKCHILD: {
        if ("layout/linear_layout_stack_child_0".equals(tag)) {
          return new LinearLayoutStackChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for linear_layout_stack_child is invalid. Received: " + tag);
      }
      // Id 38 is the first list_item_ layout. The list_item_ layouts continue through the second
      // helper and into the third, up to id 105.
      case  LAYOUT_LISTITEMADVANCEDSEARCH: {
        if ("layout/list_item_advanced_search_0".equals(tag)) {
          return new ListItemAdvancedSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_advanced_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMAUDIOPLAYER: {
        if ("layout/list_item_audio_player_0".equals(tag)) {
          return new ListItemAudioPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_audio_player is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBUDDYDETAILHEADER: {
        if ("layout/list_item_buddy_detail_header_0".equals(tag)) {
          return new ListItemBuddyDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_buddy_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBUTTONS: {
        if ("layout/list_item_buttons_0".equals(tag)) {
          return new ListItemButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_buttons is invalid. Received: " + tag);
      }
      // Id 42. As with every case here, the component argument is passed through unchanged to the
      // binding's constructor; this mapper does not inspect it.
      case  LAYOUT_LISTITEMCHART: {
        if ("layout/list_item_chart_0".equals(tag)) {
          return new ListItemChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHECKLISTCOUNTER: {
        if ("layout/list_item_checklist_counter_0".equals(tag)) {
          return new ListItemChecklistCounterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_checklist_counter is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEXTENDEDMENUPANEL: {
        if ("layout/list_item_extended_menu_panel_0".equals(tag)) {
          return new ListItemExtendedMenuPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_extended_menu_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMGRID: {
        if ("layout/list_item_grid_0".equals(tag)) {
          return new ListItemGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHIKINGLIST: {
        if ("layout/list_item_hiking_list_0".equals(tag)) {
          return new ListItemHikingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hiking_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMIMAGE: {
        if ("layout/list_item_image_0".equals(tag)) {
          return new ListItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_image is invalid. Received: " + tag);
      }
      // Id 48. Whatever the layout name contains, the tag check is the same "layout/" plus name
      // plus "_0" comparison.
      case  LAYOUT_LISTITEMINSETTEDTRACKLIST: {
        if ("layout/list_item_insetted_track_list_0".equals(tag)) {
          return new ListItemInsettedTrackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_insetted_track_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLISTHEADER: {
        if ("layout/list_item_list_header_0".equals(tag)) {
          return new ListItemListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_list_header is invalid. Received: " + tag);
      }
      // Id 50 closes this block: (50 - 1) / 50 = 0. If its value were moved to 51 or above, this
      // case would have to move to internalGetViewDataBinding1 as well.
      case  LAYOUT_LISTITEMMAP: {
        if ("layout/list_item_map_0".equals(tag)) {
          return new ListItemMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_map is invalid. Received: " + tag);
      }
    }
    // Only an internal id outside 1 to 50 reaches this line. getDataBinder never sends such an id
    // here, because it picks this helper only for block 0.
    return null;
  }

  /**
   * Handles internal ids 51 to 100 in the same way as the first helper: one exact tag per case, a
   * new binding on a match, and IllegalArgumentException otherwise. Its case list includes the
   * out-of-order tracking-buttons ids 91 to 93, whose values place them in this block.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch holds 50 cases, one for each value from 51 to 100. The trailing null is reached
    // only for an id outside that range.
    switch(internalId) {
      // Id 51: (51 - 1) / 50 = 1, the first id of this block.
      case  LAYOUT_LISTITEMMULTILINE: {
        if ("layout/list_item_multiline_0".equals(tag)) {
          return new ListItemMultilineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_multiline is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNAVIGATIONSELECTIONMENU: {
        if ("layout/list_item_navigation_selection_menu_0".equals(tag)) {
          return new ListItemNavigationSelectionMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_navigation_selection_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNAVIGATIONSUBMIT: {
        if ("layout/list_item_navigation_submit_0".equals(tag)) {
          return new ListItemNavigationSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_navigation_submit is invalid. Received: " + tag);
      }
      // Id 54. Long names are compared in full as well; a tag cut short at any underscore would
      // not match.
      case  LAYOUT_LISTITEMP2PSTARTFINISHCONTAINER: {
        if ("layout/list_item_p2p_start_finish_container_0".equals(tag)) {
          return new ListItemP2pStartFinishContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_p2p_start_finish_container is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMP2PTEXTHEADING: {
        if ("layout/list_item_p2p_text_heading_0".equals(tag)) {
          return new ListItemP2pTextHeadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_p2p_text_heading is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPINSELECTION: {
        if ("layout/list_item_pin_selection_0".equals(tag)) {
          return new ListItemPinSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_pin_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPUSHNOTIFICATION: {
        if ("layout/list_item_push_notification_0".equals(tag)) {
          return new ListItemPushNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_push_notification is invalid. Received: " + tag);
      }
      // Id 58. A tag that is a different object but equal as a String still matches, since equals
      // compares characters, not references.
      case  LAYOUT_LISTITEMQRCODE: {
        if ("layout/list_item_qr_code_0".equals(tag)) {
          return new ListItemQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMRESORTLIST: {
        if ("layout/list_item_resort_list_0".equals(tag)) {
          return new ListItemResortListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_resort_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMRESORTMULTIIMAGE: {
        if ("layout/list_item_resort_multi_image_0".equals(tag)) {
          return new ListItemResortMultiImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_resort_multi_image is invalid. Received: " + tag);
      }
      // Id 61. It has a webcam counterpart at id 103, which is handled by the third helper. The
      // two tags differ, so each view binds only to its own class.
      case  LAYOUT_LISTITEMSCROLLCOLLECTION: {
        if ("layout/list_item_scroll_collection_0".equals(tag)) {
          return new ListItemScrollCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_scroll_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSKIMAPSEARCH: {
        if ("layout/list_item_skimap_search_0".equals(tag)) {
          return new ListItemSkimapSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_skimap_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSNOW: {
        if ("layout/list_item_snow_0".equals(tag)) {
          return new ListItemSnowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_snow is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSNOWHEADER: {
        if ("layout/list_item_snow_header_0".equals(tag)) {
          return new ListItemSnowHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_snow_header is invalid. Received: " + tag);
      }
      // Id 65. Ids 104 and 108 belong to other layouts whose names also end in "stack", and the
      // exact comparison keeps each case to its own tag.
      case  LAYOUT_LISTITEMSTACK: {
        if ("layout/list_item_stack_0".equals(tag)) {
          return new ListItemStackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_stack is invalid. Received: " + tag);
      }
      // Id 66 is the worked example from getDataBinder: (66 - 1) / 50 = 1 routes it to this
      // helper.
      case  LAYOUT_LISTITEMTEXT: {
        if ("layout/list_item_text_0".equals(tag)) {
          return new ListItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTEXTINPUT: {
        if ("layout/list_item_text_input_0".equals(tag)) {
          return new ListItemTextInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_text_input is invalid. Received: " + tag);
      }
      // Id 68 starts the ticket group, ids 68 to 81. All of it lies inside this block, so its
      // cases stay together in this method.
      case  LAYOUT_LISTITEMTICKET: {
        if ("layout/list_item_ticket_0".equals(tag)) {
          return new ListItemTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTICKETCLUBCARD: {
        if ("layout/list_item_ticket_clubcard_0".equals(tag)) {
          return new ListItemTicketClubcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ticket_clubcard is invalid. Received: " + tag);
      }
      // Id 70. The variant layouts that add a suffix to a base name have tags that differ from the
      // base tag only in that suffix. The exact comparison still rejects the base tag here.
      case  LAYOUT_LISTITEMTICKETCLUBCARDSTUHLECK: {
        if ("layout/list_item_ticket_clubcard_stuhleck_0".equals(tag)) {
          return new ListItemTicketClubcardStuhleckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ticket_clubcard_stuhleck is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTICKETDELPHI: {
        if ("layout/list_item_ticket_delphi_0".equals(tag)) {
          return new ListItemTicketDelphiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ticket_delphi is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTICKETDELPHISTUHLECK: {
        if ("layout/list_item_ticket_delphi_stuhleck_0".equals(tag)) {
          return new ListItemTicketDelphiStuhleckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ticket_delphi_stuhleck is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTICKETDIGICARD: {
        if ("layout/list_item_ticket_digicard_0".equals(tag)) {
          return new ListItemTicketDigicardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ticket_digicard is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTICKETJOKERCARD: {
        if ("layout/list_item_ticket_jokercard_0".equals(tag)) {
          return new ListItemTicketJokercardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ticket_jokercard is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTICKETJOKERCARDTEAM: {
        if ("layout/list_item_ticket_jokercard_team_0".equals(tag)) {
          return new ListItemTicketJokercardTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ticket_jokercard_team is invalid. Received: " + tag);
      }
      // Id 76 begins the ticket-row layouts, ids 76 to 79. Each has its own tag and binding class.
      case  LAYOUT_LISTITEMTICKETROW: {
        if ("layout/list_item_ticket_row_0".equals(tag)) {
          return new ListItemTicketRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ticket_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTICKETROWDIGICARD: {
        if ("layout/list_item_ticket_row_digicard_0".equals(tag)) {
          return new ListItemTicketRowDigicardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ticket_row_digicard is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTICKETROWJOKERCARD: {
        if ("layout/list_item_ticket_row_jokercard_0".equals(tag)) {
          return new ListItemTicketRowJokercardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ticket_row_jokercard is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTICKETROWSALECARD: {
        if ("layout/list_item_ticket_row_salecard_0".equals(tag)) {
          return new ListItemTicketRowSalecardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ticket_row_salecard is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTICKETSALECARD: {
        if ("layout/list_item_ticket_salecard_0".equals(tag)) {
          return new ListItemTicketSalecardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ticket_salecard is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTICKETTUTORIAL: {
        if ("layout/list_item_ticket_tutorial_0".equals(tag)) {
          return new ListItemTicketTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ticket_tutorial is invalid. Received: " + tag);
      }
      // Id 82. The next value, 83, belongs to the track-list group, whose constants are declared
      // out of order but whose cases follow here in value order.
      case  LAYOUT_LISTITEMTRACKDETAILGRIDITEM: {
        if ("layout/list_item_track_detail_grid_item_0".equals(tag)) {
          return new ListItemTrackDetailGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_track_detail_grid_item is invalid. Received: " + tag);
      }
      // Id 83: (83 - 1) / 50 = 1, the start of the track-list group, which runs to 90.
      case  LAYOUT_LISTITEMTRACKLIST: {
        if ("layout/list_item_track_list_0".equals(tag)) {
          return new ListItemTrackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_track_list is invalid. Received: " + tag);
      }
      // Id 84 is the first of the numbered container layouts, 84 to 88. Their tags carry the digit
      // before the "_0" suffix.
      case  LAYOUT_LISTITEMTRACKLISTCONTAINER1: {
        if ("layout/list_item_track_list_container_1_0".equals(tag)) {
          return new ListItemTrackListContainer1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_track_list_container_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTRACKLISTCONTAINER2: {
        if ("layout/list_item_track_list_container_2_0".equals(tag)) {
          return new ListItemTrackListContainer2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_track_list_container_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTRACKLISTCONTAINER3: {
        if ("layout/list_item_track_list_container_3_0".equals(tag)) {
          return new ListItemTrackListContainer3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_track_list_container_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTRACKLISTCONTAINER4: {
        if ("layout/list_item_track_list_container_4_0".equals(tag)) {
          return new ListItemTrackListContainer4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_track_list_container_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTRACKLISTCONTAINER5: {
        if ("layout/list_item_track_list_container_5_0".equals(tag)) {
          return new ListItemTrackListContainer5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_track_list_container_5 is invalid. Received: " + tag);
      }
      // Id 89. Its tag is "_5_plus_0", distinct from id 88's "_5_0", so the two container layouts
      // never accept each other's views.
      case  LAYOUT_LISTITEMTRACKLISTCONTAINER5PLUS: {
        if ("layout/list_item_track_list_container_5_plus_0".equals(tag)) {
          return new ListItemTrackListContainer5PlusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_track_list_container_5_plus is invalid. Received: " + tag);
      }
      // Id 90 ends the track-list group. Values 91 to 93 follow in the tracking-buttons cases
      // below.
      case  LAYOUT_LISTITEMTRACKLISTHEADER: {
        if ("layout/list_item_track_list_header_0".equals(tag)) {
          return new ListItemTrackListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_track_list_header is invalid. Received: " + tag);
      }
      // Id 91. Its constant is declared before the track-list constants, but (91 - 1) / 50 = 1
      // still places this case in this helper.
      case  LAYOUT_LISTITEMTRACKINGBUTTONSFAMILYPARKHEADER: {
        if ("layout/list_item_tracking_buttons_familypark_header_0".equals(tag)) {
          return new ListItemTrackingButtonsFamilyparkHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_tracking_buttons_familypark_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTRACKINGBUTTONSHEADER: {
        if ("layout/list_item_tracking_buttons_header_0".equals(tag)) {
          return new ListItemTrackingButtonsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_tracking_buttons_header is invalid. Received: " + tag);
      }
      // Id 93 ends the tracking-buttons group. The next value, 94, continues in declaration order.
      case  LAYOUT_LISTITEMTRACKINGBUTTONSLIGHTHEADER: {
        if ("layout/list_item_tracking_buttons_light_header_0".equals(tag)) {
          return new ListItemTrackingButtonsLightHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_tracking_buttons_light_header is invalid. Received: " + tag);
      }
      // Id 94: (94 - 1) / 50 = 1. This is the first case after the out-of-order group.
      case  LAYOUT_LISTITEMVIDEOPLAYER: {
        if ("layout/list_item_video_player_0".equals(tag)) {
          return new ListItemVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_video_player is invalid. Received: " + tag);
      }
      // Id 95 opens the weather layouts, ids 95 to 98. All of them sit in this block.
      case  LAYOUT_LISTITEMWEATHER: {
        if ("layout/list_item_weather_0".equals(tag)) {
          return new ListItemWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWEATHERFERATEL: {
        if ("layout/list_item_weather_feratel_0".equals(tag)) {
          return new ListItemWeatherFeratelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_weather_feratel is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWEATHERHEADER: {
        if ("layout/list_item_weather_header_0".equals(tag)) {
          return new ListItemWeatherHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_weather_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWEATHERPDSHEADER: {
        if ("layout/list_item_weather_pds_header_0".equals(tag)) {
          return new ListItemWeatherPdsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_weather_pds_header is invalid. Received: " + tag);
      }
      // Id 99. It and the webcam layout at id 100 close the second block.
      case  LAYOUT_LISTITEMWEB: {
        if ("layout/list_item_web_0".equals(tag)) {
          return new ListItemWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_web is invalid. Received: " + tag);
      }
      // Id 100: (100 - 1) / 50 = 1, the last case here. The remaining webcam layouts, 101 to 104,
      // are in the third helper.
      case  LAYOUT_LISTITEMWEBCAM: {
        if ("layout/list_item_webcam_0".equals(tag)) {
          return new ListItemWebcamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_webcam is invalid. Received: " + tag);
      }
    }
    // Only an internal id outside 51 to 100 reaches this line, and getDataBinder sends none here.
    return null;
  }

  /**
   * Handles internal ids 101 to 113, the last and smallest block, with 13 cases. It works the same
   * way as the other two helpers: one exact tag per case, a new binding on a match, and
   * IllegalArgumentException otherwise.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each value from 101 to 113 has a case here. Any future id from 114 to 150 would also belong
    // to this switch, because (150 - 1) / 50 = 2.
    switch(internalId) {
      // Id 101: (101 - 1) / 50 = 2, the first case of this block.
      case  LAYOUT_LISTITEMWEBCAMHEADING: {
        if ("layout/list_item_webcam_heading_0".equals(tag)) {
          return new ListItemWebcamHeadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_webcam_heading is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWEBCAMLARGE: {
        if ("layout/list_item_webcam_large_0".equals(tag)) {
          return new ListItemWebcamLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_webcam_large is invalid. Received: " + tag);
      }
      // Id 103. This is the webcam counterpart of id 61 in the second helper, with its own tag and
      // binding class.
      case  LAYOUT_LISTITEMWEBCAMSCROLLCOLLECTION: {
        if ("layout/list_item_webcam_scroll_collection_0".equals(tag)) {
          return new ListItemWebcamScrollCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_webcam_scroll_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWEBCAMSTACK: {
        if ("layout/list_item_webcam_stack_0".equals(tag)) {
          return new ListItemWebcamStackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_webcam_stack is invalid. Received: " + tag);
      }
      // Id 105 is the last of the list_item_ layouts that started at id 38.
      case  LAYOUT_LISTITEMWORKOUTACTIVITY: {
        if ("layout/list_item_workout_activity_0".equals(tag)) {
          return new ListItemWorkoutActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_workout_activity is invalid. Received: " + tag);
      }
      // Id 106. Its tag follows the same pattern as every other case, so "layout/menu_section_0"
      // is the only value accepted.
      case  LAYOUT_MENUSECTION: {
        if ("layout/menu_section_0".equals(tag)) {
          return new MenuSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_section is invalid. Received: " + tag);
      }
      // Id 107 opens the stack_child_ group, ids 107 to 110. Its tags all begin with
      // "layout/stack_child_".
      case  LAYOUT_STACKCHILDIMAGE: {
        if ("layout/stack_child_image_0".equals(tag)) {
          return new StackChildImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stack_child_image is invalid. Received: " + tag);
      }
      case  LAYOUT_STACKCHILDSTACK: {
        if ("layout/stack_child_stack_0".equals(tag)) {
          return new StackChildStackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stack_child_stack is invalid. Received: " + tag);
      }
      case  LAYOUT_STACKCHILDTEXT: {
        if ("layout/stack_child_text_0".equals(tag)) {
          return new StackChildTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stack_child_text is invalid. Received: " + tag);
      }
      case  LAYOUT_STACKCHILDTEXTINPUT: {
        if ("layout/stack_child_text_input_0".equals(tag)) {
          return new StackChildTextInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stack_child_text_input is invalid. Received: " + tag);
      }
      // Id 111. Here too a wrong tag produces an IllegalArgumentException whose message carries
      // the received value.
      case  LAYOUT_TEXTVIEWLABEL: {
        if ("layout/text_view_label_0".equals(tag)) {
          return new TextViewLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_view_label is invalid. Received: " + tag);
      }
      // Id 112. A view built from this layout must carry its own tag to bind; another layout's tag
      // is rejected even if the view looks alike.
      case  LAYOUT_VIEWERROR: {
        if ("layout/view_error_0".equals(tag)) {
          return new ViewErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_error is invalid. Received: " + tag);
      }
      // Id 113: (113 - 1) / 50 = 2, the highest internal id and the last case of the last helper.
      case  LAYOUT_VIEWLOADING: {
        if ("layout/view_loading_0".equals(tag)) {
          return new ViewLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loading is invalid. Received: " + tag);
      }
    }
    // Only an internal id outside 101 to 113 reaches this line, and getDataBinder sends none here.
    return null;
  }

  /**
   * Multi-view overload. It returns null for a null or empty array, and for a known layout it
   * requires the first view to have a tag. Every path then ends in return null, so no layout in
   * this table is built through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that indexing views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: 0 means the layout is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the rest of the array is not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view lacks a tag throws here, just as it does in the
        // single-view overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for known and unknown layouts alike once the tag check has passed.
    return null;
  }

  /**
   * Reverse lookup from a root tag to its R.layout id. For example, "layout/view_error_0" yields
   * R.layout.view_error. A null or unrecognised tag yields 0, which Android does not use as a
   * resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Answering null here returns before InnerLayoutIdLookup is touched, so a null tag never
    // triggers loading of that table.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes the nested class and fills its
    // map. Lookup is by exact string equality.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss returns a null Integer, which would throw if unboxed directly. The ternary turns it
    // into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name, for example 52 to "title". The first call loads
   * InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 63, and that null is handed straight
    // back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, so a caller may modify it without affecting later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that mapper has the same simple name as this class. It lives in the
    // androidx.databinding.library.baseAdapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding-variable names by numeric id, 0 to 63 with no gaps. As a nested class, its
   * static block runs on the first access to sKeys, which in this class happens only in
   * convertBrIdToString. Binding views never pays the cost of filling it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 64 matches the 64 puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(64);

    static {
      // Id 0, "_all", is the data-binding id that refers to all properties at once rather than to
      // one variable. Ids 1 to 63 follow the alphabetical order of the variable names.
      sKeys.put(0, "_all");
      sKeys.put(1, "backgroundColor");
      sKeys.put(2, "button");
      sKeys.put(3, "cameraViewModel");
      sKeys.put(4, "chip");
      sKeys.put(5, "color");
      sKeys.put(6, "configurationViewModel");
      sKeys.put(7, "containerHeight");
      sKeys.put(8, "count");
      sKeys.put(9, "customViewModel");
      sKeys.put(10, "customViewModelListener");
      sKeys.put(11, "defaultColor");
      sKeys.put(12, "defaultHeight");
      sKeys.put(13, "defaultSize");
      sKeys.put(14, "defaultWidth");
      sKeys.put(15, "deleteButtonVisibility");
      sKeys.put(16, "dispatch");
      sKeys.put(17, "ignoreVisibility");
      sKeys.put(18, "image");
      sKeys.put(19, "item");
      sKeys.put(20, "itemHeight");
      sKeys.put(21, "label");
      sKeys.put(22, "labelScreenTitle");
      sKeys.put(23, "licenceAgreement");
      sKeys.put(24, "lines");
      sKeys.put(25, "menuSection");
      sKeys.put(26, "navigationBarItemLeft");
      // The four right-hand navigation items take consecutive ids, 27 to 30, because their names
      // differ only in the trailing digit and sort in that order.
      sKeys.put(27, "navigationBarItemRight0");
      sKeys.put(28, "navigationBarItemRight1");
      sKeys.put(29, "navigationBarItemRight2");
      sKeys.put(30, "navigationBarItemRight3");
      sKeys.put(31, "navigationDispatch");
      // Ids 32 and 33 sort by name as well, so "onClickListener" precedes "onClickListenerRow".
      // Looking up 33 returns the longer name.
      sKeys.put(32, "onClickListener");
      sKeys.put(33, "onClickListenerRow");
      sKeys.put(34, "p2pOnClickListener");
      sKeys.put(35, "parentAspectRatio");
      sKeys.put(36, "pin");
      sKeys.put(37, "play");
      sKeys.put(38, "position");
      sKeys.put(39, "resourceId");
      sKeys.put(40, "scrollCollection");
      sKeys.put(41, "selector");
      sKeys.put(42, "size");
      sKeys.put(43, "subtitle");
      // The subtitle variants, 43 to 48, and the title variants, 52 to 57, each form a run of
      // consecutive ids because they share a prefix in alphabetical order.
      sKeys.put(44, "subtitleBackgroundColor");
      sKeys.put(45, "subtitleColor");
      sKeys.put(46, "subtitleSize");
      sKeys.put(47, "subtitleStyle");
      sKeys.put(48, "subtitleTypeface");
      sKeys.put(49, "tabWidth");
      sKeys.put(50, "tabsViewModel");
      sKeys.put(51, "ticket");
      sKeys.put(52, "title");
      sKeys.put(53, "titleBackgroundColor");
      sKeys.put(54, "titleColor");
      sKeys.put(55, "titleSize");
      sKeys.put(56, "titleStyle");
      sKeys.put(57, "titleTypeface");
      sKeys.put(58, "trackingImage");
      sKeys.put(59, "url");
      sKeys.put(60, "videoUrl");
      sKeys.put(61, "viewIsStyledInCode");
      sKeys.put(62, "visibility");
      // 63, "webViewModel", is the highest id. convertBrIdToString(64) or any other id not put
      // here returns null.
      sKeys.put(63, "webViewModel");
    }
  }

  /**
   * Inverse of the tag check: it maps each accepted tag string to its R.layout id. Like
   * InnerBrLookup, it is loaded only on first access, here through getLayoutId. Each key must
   * equal the literal in the matching helper case. Otherwise a tag would resolve to a layout whose
   * binding case then rejects that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 113 matches the number of entries, one per layout in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(113);

    static {
      // Keys carry the same "layout/" prefix and "_0" suffix as the helper literals. A tag lacking
      // either part finds no entry, and getLayoutId returns 0.
      sKeys.put("layout/action_bar_custom_view_0", com.fenbevio.iskilibrary.R.layout.action_bar_custom_view);
      sKeys.put("layout/action_bar_custom_view_design_1_0", com.fenbevio.iskilibrary.R.layout.action_bar_custom_view_design_1);
      sKeys.put("layout/action_view_2_0", com.fenbevio.iskilibrary.R.layout.action_view_2);
      sKeys.put("layout/action_view_label_0", com.fenbevio.iskilibrary.R.layout.action_view_label);
      sKeys.put("layout/activity_developer_options_0", com.fenbevio.iskilibrary.R.layout.activity_developer_options);
      sKeys.put("layout/activity_tabs_0", com.fenbevio.iskilibrary.R.layout.activity_tabs);
      sKeys.put("layout/chip_0", com.fenbevio.iskilibrary.R.layout.chip);
      sKeys.put("layout/dialog_fragment_tracking_image_0", com.fenbevio.iskilibrary.R.layout.dialog_fragment_tracking_image);
      sKeys.put("layout/floating_action_button_tab_0", com.fenbevio.iskilibrary.R.layout.floating_action_button_tab);
      sKeys.put("layout/fragment_camera_0", com.fenbevio.iskilibrary.R.layout.fragment_camera);
      sKeys.put("layout/fragment_clubcard_wallet_0", com.fenbevio.iskilibrary.R.layout.fragment_clubcard_wallet);
      sKeys.put("layout/fragment_custom_0", com.fenbevio.iskilibrary.R.layout.fragment_custom);
      sKeys.put("layout/fragment_delphi_ticket_wallet_0", com.fenbevio.iskilibrary.R.layout.fragment_delphi_ticket_wallet);
      sKeys.put("layout/fragment_digicard_list_0", com.fenbevio.iskilibrary.R.layout.fragment_digicard_list);
      sKeys.put("layout/fragment_digicard_wallet_0", com.fenbevio.iskilibrary.R.layout.fragment_digicard_wallet);
      sKeys.put("layout/fragment_familypark_list_0", com.fenbevio.iskilibrary.R.layout.fragment_familypark_list);
      sKeys.put("layout/fragment_familypark_wallet_0", com.fenbevio.iskilibrary.R.layout.fragment_familypark_wallet);
      sKeys.put("layout/fragment_jokercard_list_0", com.fenbevio.iskilibrary.R.layout.fragment_jokercard_list);
      sKeys.put("layout/fragment_jokercard_wallet_0", com.fenbevio.iskilibrary.R.layout.fragment_jokercard_wallet);
      sKeys.put("layout/fragment_licence_agreement_0", com.fenbevio.iskilibrary.R.layout.fragment_licence_agreement);
      sKeys.put("layout/fragment_push_notification_center_0", com.fenbevio.iskilibrary.R.layout.fragment_push_notification_center);
      sKeys.put("layout/fragment_push_notification_settings_0", com.fenbevio.iskilibrary.R.layout.fragment_push_notification_settings);
      sKeys.put("layout/fragment_salecard_list_0", com.fenbevio.iskilibrary.R.layout.fragment_salecard_list);
      sKeys.put("layout/fragment_salecard_wallet_0", com.fenbevio.iskilibrary.R.layout.fragment_salecard_wallet);
      sKeys.put("layout/fragment_start_0", com.fenbevio.iskilibrary.R.layout.fragment_start);
      sKeys.put("layout/fragment_tabs_0", com.fenbevio.iskilibrary.R.layout.fragment_tabs);
      sKeys.put("layout/fragment_ticket_tutorial_0", com.fenbevio.iskilibrary.R.layout.fragment_ticket_tutorial);
      sKeys.put("layout/fragment_tracking_0", com.fenbevio.iskilibrary.R.layout.fragment_tracking);
      sKeys.put("layout/fragment_web_0", com.fenbevio.iskilibrary.R.layout.fragment_web);
      sKeys.put("layout/frame_layout_button_0", com.fenbevio.iskilibrary.R.layout.frame_layout_button);
      sKeys.put("layout/frame_layout_image_corner_0", com.fenbevio.iskilibrary.R.layout.frame_layout_image_corner);
      sKeys.put("layout/frame_layout_selector_0", com.fenbevio.iskilibrary.R.layout.frame_layout_selector);
      sKeys.put("layout/frame_layout_tracking_image_0", com.fenbevio.iskilibrary.R.layout.frame_layout_tracking_image);
      sKeys.put("layout/image_view_image_0", com.fenbevio.iskilibrary.R.layout.image_view_image);
      sKeys.put("layout/item_p2p_0", com.fenbevio.iskilibrary.R.layout.item_p2p);
      sKeys.put("layout/item_push_notification_settings_0", com.fenbevio.iskilibrary.R.layout.item_push_notification_settings);
      sKeys.put("layout/linear_layout_stack_child_0", com.fenbevio.iskilibrary.R.layout.linear_layout_stack_child);
      sKeys.put("layout/list_item_advanced_search_0", com.fenbevio.iskilibrary.R.layout.list_item_advanced_search);
      sKeys.put("layout/list_item_audio_player_0", com.fenbevio.iskilibrary.R.layout.list_item_audio_player);
      sKeys.put("layout/list_item_buddy_detail_header_0", com.fenbevio.iskilibrary.R.layout.list_item_buddy_detail_header);
      sKeys.put("layout/list_item_buttons_0", com.fenbevio.iskilibrary.R.layout.list_item_buttons);
      sKeys.put("layout/list_item_chart_0", com.fenbevio.iskilibrary.R.layout.list_item_chart);
      sKeys.put("layout/list_item_checklist_counter_0", com.fenbevio.iskilibrary.R.layout.list_item_checklist_counter);
      sKeys.put("layout/list_item_extended_menu_panel_0", com.fenbevio.iskilibrary.R.layout.list_item_extended_menu_panel);
      sKeys.put("layout/list_item_grid_0", com.fenbevio.iskilibrary.R.layout.list_item_grid);
      sKeys.put("layout/list_item_hiking_list_0", com.fenbevio.iskilibrary.R.layout.list_item_hiking_list);
      sKeys.put("layout/list_item_image_0", com.fenbevio.iskilibrary.R.layout.list_item_image);
      sKeys.put("layout/list_item_insetted_track_list_0", com.fenbevio.iskilibrary.R.layout.list_item_insetted_track_list);
      sKeys.put("layout/list_item_list_header_0", com.fenbevio.iskilibrary.R.layout.list_item_list_header);
      sKeys.put("layout/list_item_map_0", com.fenbevio.iskilibrary.R.layout.list_item_map);
      sKeys.put("layout/list_item_multiline_0", com.fenbevio.iskilibrary.R.layout.list_item_multiline);
      sKeys.put("layout/list_item_navigation_selection_menu_0", com.fenbevio.iskilibrary.R.layout.list_item_navigation_selection_menu);
      sKeys.put("layout/list_item_navigation_submit_0", com.fenbevio.iskilibrary.R.layout.list_item_navigation_submit);
      sKeys.put("layout/list_item_p2p_start_finish_container_0", com.fenbevio.iskilibrary.R.layout.list_item_p2p_start_finish_container);
      sKeys.put("layout/list_item_p2p_text_heading_0", com.fenbevio.iskilibrary.R.layout.list_item_p2p_text_heading);
      sKeys.put("layout/list_item_pin_selection_0", com.fenbevio.iskilibrary.R.layout.list_item_pin_selection);
      sKeys.put("layout/list_item_push_notification_0", com.fenbevio.iskilibrary.R.layout.list_item_push_notification);
      sKeys.put("layout/list_item_qr_code_0", com.fenbevio.iskilibrary.R.layout.list_item_qr_code);
      sKeys.put("layout/list_item_resort_list_0", com.fenbevio.iskilibrary.R.layout.list_item_resort_list);
      sKeys.put("layout/list_item_resort_multi_image_0", com.fenbevio.iskilibrary.R.layout.list_item_resort_multi_image);
      sKeys.put("layout/list_item_scroll_collection_0", com.fenbevio.iskilibrary.R.layout.list_item_scroll_collection);
      sKeys.put("layout/list_item_skimap_search_0", com.fenbevio.iskilibrary.R.layout.list_item_skimap_search);
      sKeys.put("layout/list_item_snow_0", com.fenbevio.iskilibrary.R.layout.list_item_snow);
      sKeys.put("layout/list_item_snow_header_0", com.fenbevio.iskilibrary.R.layout.list_item_snow_header);
      sKeys.put("layout/list_item_stack_0", com.fenbevio.iskilibrary.R.layout.list_item_stack);
      sKeys.put("layout/list_item_text_0", com.fenbevio.iskilibrary.R.layout.list_item_text);
      sKeys.put("layout/list_item_text_input_0", com.fenbevio.iskilibrary.R.layout.list_item_text_input);
      sKeys.put("layout/list_item_ticket_0", com.fenbevio.iskilibrary.R.layout.list_item_ticket);
      sKeys.put("layout/list_item_ticket_clubcard_0", com.fenbevio.iskilibrary.R.layout.list_item_ticket_clubcard);
      sKeys.put("layout/list_item_ticket_clubcard_stuhleck_0", com.fenbevio.iskilibrary.R.layout.list_item_ticket_clubcard_stuhleck);
      sKeys.put("layout/list_item_ticket_delphi_0", com.fenbevio.iskilibrary.R.layout.list_item_ticket_delphi);
      sKeys.put("layout/list_item_ticket_delphi_stuhleck_0", com.fenbevio.iskilibrary.R.layout.list_item_ticket_delphi_stuhleck);
      sKeys.put("layout/list_item_ticket_digicard_0", com.fenbevio.iskilibrary.R.layout.list_item_ticket_digicard);
      sKeys.put("layout/list_item_ticket_jokercard_0", com.fenbevio.iskilibrary.R.layout.list_item_ticket_jokercard);
      sKeys.put("layout/list_item_ticket_jokercard_team_0", com.fenbevio.iskilibrary.R.layout.list_item_ticket_jokercard_team);
      sKeys.put("layout/list_item_ticket_row_0", com.fenbevio.iskilibrary.R.layout.list_item_ticket_row);
      sKeys.put("layout/list_item_ticket_row_digicard_0", com.fenbevio.iskilibrary.R.layout.list_item_ticket_row_digicard);
      sKeys.put("layout/list_item_ticket_row_jokercard_0", com.fenbevio.iskilibrary.R.layout.list_item_ticket_row_jokercard);
      sKeys.put("layout/list_item_ticket_row_salecard_0", com.fenbevio.iskilibrary.R.layout.list_item_ticket_row_salecard);
      sKeys.put("layout/list_item_ticket_salecard_0", com.fenbevio.iskilibrary.R.layout.list_item_ticket_salecard);
      sKeys.put("layout/list_item_ticket_tutorial_0", com.fenbevio.iskilibrary.R.layout.list_item_ticket_tutorial);
      sKeys.put("layout/list_item_track_detail_grid_item_0", com.fenbevio.iskilibrary.R.layout.list_item_track_detail_grid_item);
      sKeys.put("layout/list_item_track_list_0", com.fenbevio.iskilibrary.R.layout.list_item_track_list);
      sKeys.put("layout/list_item_track_list_container_1_0", com.fenbevio.iskilibrary.R.layout.list_item_track_list_container_1);
      sKeys.put("layout/list_item_track_list_container_2_0", com.fenbevio.iskilibrary.R.layout.list_item_track_list_container_2);
      sKeys.put("layout/list_item_track_list_container_3_0", com.fenbevio.iskilibrary.R.layout.list_item_track_list_container_3);
      sKeys.put("layout/list_item_track_list_container_4_0", com.fenbevio.iskilibrary.R.layout.list_item_track_list_container_4);
      sKeys.put("layout/list_item_track_list_container_5_0", com.fenbevio.iskilibrary.R.layout.list_item_track_list_container_5);
      sKeys.put("layout/list_item_track_list_container_5_plus_0", com.fenbevio.iskilibrary.R.layout.list_item_track_list_container_5_plus);
      sKeys.put("layout/list_item_track_list_header_0", com.fenbevio.iskilibrary.R.layout.list_item_track_list_header);
      // The three tracking-buttons tags are put here in alphabetical order after the track-list
      // tags. Their order in a HashMap has no effect on lookups.
      sKeys.put("layout/list_item_tracking_buttons_familypark_header_0", com.fenbevio.iskilibrary.R.layout.list_item_tracking_buttons_familypark_header);
      sKeys.put("layout/list_item_tracking_buttons_header_0", com.fenbevio.iskilibrary.R.layout.list_item_tracking_buttons_header);
      sKeys.put("layout/list_item_tracking_buttons_light_header_0", com.fenbevio.iskilibrary.R.layout.list_item_tracking_buttons_light_header);
      sKeys.put("layout/list_item_video_player_0", com.fenbevio.iskilibrary.R.layout.list_item_video_player);
      sKeys.put("layout/list_item_weather_0", com.fenbevio.iskilibrary.R.layout.list_item_weather);
      sKeys.put("layout/list_item_weather_feratel_0", com.fenbevio.iskilibrary.R.layout.list_item_weather_feratel);
      sKeys.put("layout/list_item_weather_header_0", com.fenbevio.iskilibrary.R.layout.list_item_weather_header);
      sKeys.put("layout/list_item_weather_pds_header_0", com.fenbevio.iskilibrary.R.layout.list_item_weather_pds_header);
      sKeys.put("layout/list_item_web_0", com.fenbevio.iskilibrary.R.layout.list_item_web);
      sKeys.put("layout/list_item_webcam_0", com.fenbevio.iskilibrary.R.layout.list_item_webcam);
      sKeys.put("layout/list_item_webcam_heading_0", com.fenbevio.iskilibrary.R.layout.list_item_webcam_heading);
      sKeys.put("layout/list_item_webcam_large_0", com.fenbevio.iskilibrary.R.layout.list_item_webcam_large);
      sKeys.put("layout/list_item_webcam_scroll_collection_0", com.fenbevio.iskilibrary.R.layout.list_item_webcam_scroll_collection);
      sKeys.put("layout/list_item_webcam_stack_0", com.fenbevio.iskilibrary.R.layout.list_item_webcam_stack);
      sKeys.put("layout/list_item_workout_activity_0", com.fenbevio.iskilibrary.R.layout.list_item_workout_activity);
      sKeys.put("layout/menu_section_0", com.fenbevio.iskilibrary.R.layout.menu_section);
      sKeys.put("layout/stack_child_image_0", com.fenbevio.iskilibrary.R.layout.stack_child_image);
      sKeys.put("layout/stack_child_stack_0", com.fenbevio.iskilibrary.R.layout.stack_child_stack);
      sKeys.put("layout/stack_child_text_0", com.fenbevio.iskilibrary.R.layout.stack_child_text);
      sKeys.put("layout/stack_child_text_input_0", com.fenbevio.iskilibrary.R.layout.stack_child_text_input);
      sKeys.put("layout/text_view_label_0", com.fenbevio.iskilibrary.R.layout.text_view_label);
      sKeys.put("layout/view_error_0", com.fenbevio.iskilibrary.R.layout.view_error);
      // The last key, for the layout with internal id 113, brings the map to 113 entries, matching
      // the sparse table.
      sKeys.put("layout/view_loading_0", com.fenbevio.iskilibrary.R.layout.view_loading);
    }
  }
}
