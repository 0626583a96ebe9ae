package com.fenbevio.iskilibrary.custom.view;
import android.hardware.SensorEventListener;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.gson.Gson;
import com.fenbevio.iskilibrary.base.BaseFragment;
import com.fenbevio.iskilibrary.custom.model.ChangingLabel;
import com.fenbevio.iskilibrary.custom.model.Item;
import com.fenbevio.iskilibrary.custom.model.ItemChecklistCounter;
import com.fenbevio.iskilibrary.custom.model.ItemMultiline;
import com.fenbevio.iskilibrary.custom.model.ItemStack;
import com.fenbevio.iskilibrary.custom.model.ItemStackChild;
import com.fenbevio.iskilibrary.custom.model.ItemText;
import com.fenbevio.iskilibrary.custom.model.OfflineFavorite;
import com.fenbevio.iskilibrary.custom.viewmodel.ChipSelectionOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener;
import com.fenbevio.iskilibrary.custom.viewmodel.MapOnTouchListener;
import com.fenbevio.iskilibrary.custom.viewmodel.P2pOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.SkimapFavoritesOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.SkimapSearchOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.StartDragListener;
import com.fenbevio.iskilibrary.databinding.FragmentCustomBinding;
import com.fenbevio.iskilibrary.dispatch.DialogOnClickListener;
import com.fenbevio.iskilibrary.dispatch.OnClickListener;
import com.fenbevio.iskilibrary.helper.DateModule;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.helper.UnitsModule;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;
import com.fenbevio.iskilibrary.model.NavigationDispatch;
import com.fenbevio.iskilibrary.permission.PermissionListener;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;
import com.fenbevio.iskilibrary.tracking.TrackingService;
import com.fenbevio.iskilibrary.tracking.model.Track;
import com.fenbevio.iskilibrary.tracking.model.TrackingItem;
import java.util.List;

import org.altbeacon.beacon.BeaconConsumer;

public class CustomFragment extends BaseFragment implements OnClickListener, DialogOnClickListener, OnMapReadyCallback,
        GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMarkerClickListener, CustomViewModelListener, MapOnTouchListener,
        SensorEventListener, PermissionListener, BeaconConsumer, SkimapSearchOnClickListener, SkimapFavoritesOnClickListener,
        StartDragListener, LocationSource, P2pOnClickListener, ChipSelectionOnClickListener {

    private FragmentCustomBinding fragmentCustomBinding;
    private Dispatch dispatch;

    private TrackingService trackingService;

    private TextView textViewDuration;
    private TextView textViewSteps;

    private FrameLayout frameLayoutChecklistCounter;
    private TextView textViewLabelCounter;

    private ItemChecklistCounter itemChecklistCounter;

    private com.fenbevio.iskilibrary.custom.model.List list;
    private ListAdapter listAdapter;

    private List<ChangingLabel> changingLabels;
    private int mapItemPosition;
    private ChangingLabel changingLabelStartDate;
    private ChangingLabel changingLabelDuration;

    private void updateOfflineFavorite(List<Item> items) {
        for (int i = 0; i < items.size(); i++) {
            ItemMultiline itemMultiline = (ItemMultiline) items.get(i);

            String url = null;
            String type = null;
            String statisticType = null;
            String textMainLabel = null;
            String textSideLabel = null;

            Dispatch dispatch = itemMultiline.getDispatch();
            if (dispatch != null) {
                url = dispatch.getUrl();
                type = dispatch.getType();
                statisticType = dispatch.getStatisticType();
            }

            List<Label> labels = itemMultiline.getLines();
            if (labels != null) {
                textMainLabel = labels.get(0).getText();
                if (labels.size() >= 2) {
                    textSideLabel = labels.get(1).getText();
                }
            }

            // The loop index is stored as the position, so the order of items becomes the saved
            // order.
            String json = HelperModule.convertToJson(url, type, statisticType, textMainLabel, textSideLabel, i);
            // Each entry is keyed by the item's own list id and item id, overwriting any earlier
            // entry for that item.
            SharedPreferencesModule.putString(context, itemMultiline.getListId(), itemMultiline.getItemId(), json);
        }

        // timestamp
        if (items.size() > 0) {
            ItemMultiline itemMultiline = (ItemMultiline) items.get(0);
            // The timestamp goes under the list id of the first item only; all items are treated
            // as belonging to the same list.
            SharedPreferencesModule.putLong(context, itemMultiline.getListId(), "timestamp", System.currentTimeMillis());
        }
    }

    private void updateP2pFavorite(List<Item> items) {
        for (int i = 0; i < items.size(); i++) {
            ItemMultiline itemMultiline = (ItemMultiline) items.get(i);

            // The stored favorite is read back, given its new index and written again, so the
            // order of items is what is persisted as the favorites order.
            String response = SharedPreferencesModule.getString(context, "sharedPreferencesP2pFavorites", itemMultiline.getItemId());
            OfflineFavorite offlineFavorite = new Gson().fromJson(response, OfflineFavorite.class);
            offlineFavorite.setPosition(i);
            SharedPreferencesModule.putString(context, "sharedPreferencesP2pFavorites", itemMultiline.getItemId(), new Gson().toJson(offlineFavorite));
        }

        // timestamp
        if (items.size() > 0) {
            // The timestamp is written once per reorder and only when there is at least one item.
            SharedPreferencesModule.putLong(context, "sharedPreferencesP2pFavorites", "timestamp", System.currentTimeMillis());
        }
    }

    private void updateFamilyparkTracking(int steps) {
        // Start time is in milliseconds; dividing by 1000 gives whole seconds for formatting.
        String duration = createDurationTextFamilypark((System.currentTimeMillis() - trackingService.getStartTime()) / 1000);
        textViewDuration.setText(resources.getString(com.fenbevio.iskilibrary.R.string.activeX, duration));
        textViewSteps.setText(resources.getString(com.fenbevio.iskilibrary.R.string.xSteps, steps));
    }

    private void detectCheckedItems(List<Item> items, int firstVisiblePosition) {
        if (items == null) {
            return;
        }

        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);

            if (item.getItemType().compareToIgnoreCase("multiline") == 0) {
                ItemMultiline itemMultiline = (ItemMultiline) item;
                NavigationDispatch navigationDispatch = itemMultiline.getNavigationDispatch();
                if (navigationDispatch == null) {
                    continue;
                }

                if (navigationDispatch.getType().compareToIgnoreCase("addOrRemoveFromChecklist") == 0) {
                    String itemIdChecklist = SharedPreferencesModule.getString(context, navigationDispatch.getListId(), navigationDispatch.getItemId());
                    // Any stored entry for the item counts as checked. The counter is incremented
                    // per call, so it adds to whatever count is already held.
                    if (itemIdChecklist != null) {
                        itemMultiline.setImageRight(navigationDispatch.getImageIsSelected());
                        itemChecklistCounter.incrementNumberOfCheckedItems();
                        // The adapter index is offset by firstVisiblePosition because items is a
                        // slice starting at that position.
                        listAdapter.notifyItemChanged(i + firstVisiblePosition);
                    }
                }
            }
        }

        setPercentage(false);
    }

    private void setPercentage(boolean update) {
        int iNumberOfCheckedItems = itemChecklistCounter.getNumberOfCheckedItems();
        int iTotalNumberOfItems = itemChecklistCounter.getTotalNumberOfItems();
        // Example: 3 checked of 8 gives 3 / 8 * 100 = 37.5, which rounds to "38 %". The float
        // casts keep the integer division from truncating to 0.
        itemChecklistCounter.getLabelCounter().setText(Math.round((float) iNumberOfCheckedItems / (float) iTotalNumberOfItems * 100) + " %");

        // Without update only the complete color is applied, never reset, so the first pass leaves
        // the default background untouched until all items are checked.
        if (iNumberOfCheckedItems == iTotalNumberOfItems) {
            frameLayoutChecklistCounter.setBackgroundColor(itemChecklistCounter.getBackgroundColorComplete());
        }

        // The update pass also restores the normal color when the count drops below the total, and
        // copies the new text into the label view shown earlier.
        if (update) {
            if (iNumberOfCheckedItems != iTotalNumberOfItems) {
                frameLayoutChecklistCounter.setBackgroundColor(itemChecklistCounter.getBackgroundColor());
            }

            // Update earlier set label
            textViewLabelCounter.setText(itemChecklistCounter.getLabelCounter().getText());
        }
    }

    private void detectOfflineTrackPlaceholderLabels(List<Item> items, Track track) {
        if (items == null) {
            return;
        }

        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);

            if (item.getItemType().compareToIgnoreCase("multiline") == 0) {
                ItemMultiline itemMultiline = (ItemMultiline) item;

                List<Label> labels = itemMultiline.getLines();
                if (labels == null) {
                    continue;
                }

                for (int j = 0; j < labels.size(); j++) {
                    Label label = labels.get(j);
                    if (label == null) {
                        continue;
                    }

                    String text = label.getText();
                    if (text == null) {
                        continue;
                    }

                    // The short key is tested but the full token is replaced, so a text whose key
                    // does not match the full token is left as it is.
                    if (text.contains("IM_OFFLINE_TRACK")) {
                        if (text.contains("START_DATE")) {
                            text = text.replace("IM_OFFLINE_TRACK_START_DATE", DateModule.getDateTime(track.getStartdate(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ", java.text.DateFormat.MEDIUM));
                        }

                        if (text.contains("DURATION")) {
                            text = text.replace("IM_OFFLINE_TRACK_DURATION", createDurationText(track.getDuration()));
                        }

                        if (text.contains("DISTANCE_TOTAL")) {
                            // Track distances are multiplied by 1000 before formatting, while live
                            // tracking values are passed unscaled.
                            text = text.replace("IM_OFFLINE_TRACK_DISTANCE_TOTAL", UnitsModule.getInstance(context).getDistance(track.getDistance() * 1000));
                        }

                        if (text.contains("DISTANCE_UP")) {
                            text = text.replace("IM_OFFLINE_TRACK_DISTANCE_UP", UnitsModule.getInstance(context).getDistance(track.getDistance_up() * 1000));
                        }

                        if (text.contains("DISTANCE_DOWN")) {
                            text = text.replace("IM_OFFLINE_TRACK_DISTANCE_DOWN", UnitsModule.getInstance(context).getDistance(track.getDistance_down() * 1000));
                        }

                        if (text.contains("ALTITUDE_UP")) {
                            text = text.replace("IM_OFFLINE_TRACK_ALTITUDE_UP", UnitsModule.getInstance(context).getAltitude(track.getAltitude_up()));
                        }

                        if (text.contains("ALTITUDE_DOWN")) {
                            text = text.replace("IM_OFFLINE_TRACK_ALTITUDE_DOWN", UnitsModule.getInstance(context).getAltitude(track.getAltitude_down()));
                        }

                        if (text.contains("ALTITUDE_MAX")) {
                            text = text.replace("IM_OFFLINE_TRACK_ALTITUDE_MAX", UnitsModule.getInstance(context).getAltitude(track.getHighest_point()));
                        }

                        if (text.contains("SPEED_AVERAGE")) {
                            text = text.replace("IM_OFFLINE_TRACK_SPEED_AVERAGE", UnitsModule.getInstance(context).getSpeed(track.getSpeed_avg()));
                        }

                        if (text.contains("SPEED_MAX")) {
                            text = text.replace("IM_OFFLINE_TRACK_SPEED_MAX", UnitsModule.getInstance(context).getSpeed(track.getSpeed_max()));
                        }

                        if (text.contains("STEPS_TOTAL")) {
                            text = text.replace("IM_OFFLINE_TRACK_STEPS_TOTAL", String.valueOf(track.getSteps_total()));
                        }

                        // The label is overwritten in place, so its placeholders are gone after
                        // the first pass.
                        label.setText(text);
                    }
                }
            }
        }
    }

    private void detectTrackingPlaceholderLabels(List<Item> items, int firstVisiblePosition) {
        if (items == null) {
            return;
        }

        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);

            if (item.getItemType().compareToIgnoreCase("multiline") == 0) {
                ItemMultiline itemMultiline = (ItemMultiline) item;

                List<Label> labels = itemMultiline.getLines();
                if (labels == null) {
                    continue;
                }

                for (int j = 0; j < labels.size(); j++) {
                    Label label = labels.get(j);
                    if (label == null) {
                        continue;
                    }

                    String text = label.getText();
                    if (text == null) {
                        continue;
                    }

                    if (text.contains("IM_TRACKING")) {
                        // START_DATE is tested before DURATION, so a text holding both is tracked
                        // only as the start date. Each new match replaces the previous one, so
                        // only the last start date and duration labels found are updated live.
                        if (text.contains("START_DATE") || text.contains("DURATION")) {
                            if (text.contains("START_DATE")) {
                                // The stored text is the unreplaced template, so each later update
                                // replaces the placeholder afresh instead of working on
                                // already-filled text.
                                changingLabelStartDate = new ChangingLabel(label, i + firstVisiblePosition, text);
                            } else if (text.contains("DURATION")) {
                                changingLabelDuration = new ChangingLabel(label, i + firstVisiblePosition, text);
                            }
                        } else {
                            // All other tracking placeholders accumulate here and are refreshed
                            // together on every tracking update.
                            changingLabels.add(new ChangingLabel(label, i + firstVisiblePosition, text));
                        }
                    }
                }
            } else if (item.getItemType().compareToIgnoreCase("text") == 0) {
                ItemText itemText = (ItemText) item;
                Label label = itemText.getTextMain();
                if (label == null) {
                    continue;
                }

                String text = label.getText();
                if (text == null) {
                    continue;
                }

                if (text.contains("IM_TRACKING")) {
                    if (text.contains("START_DATE") || text.contains("DURATION")) {
                        if (text.contains("START_DATE")) {
                            changingLabelStartDate = new ChangingLabel(label, i + firstVisiblePosition, text);
                        } else if (text.contains("DURATION")) {
                            changingLabelDuration = new ChangingLabel(label, i + firstVisiblePosition, text);
                        }
                    } else {
                        changingLabels.add(new ChangingLabel(label, i + firstVisiblePosition, text));
                    }
                }
            } else if (item.getItemType().compareToIgnoreCase("stack") == 0) {
                ItemStack itemStack = (ItemStack) item;
                List<ItemStackChild> itemStackChildren = itemStack.getItems();
                if (itemStackChildren != null) {
                    // Children of a stack have no adapter position of their own, so the stack's
                    // position is passed down and used for every nested label.
                    detectNestedTrackingPlaceholderLabels(itemStackChildren, i + firstVisiblePosition);
                }
            } else if (item.getItemType().compareToIgnoreCase("map") == 0) {
                // Only the last map item found is remembered.
                mapItemPosition = i + firstVisiblePosition;
            }
        }
    }

    /**
     * Recurses into nested stacks, keeping the outer stack's position for all levels.
     */
    private void detectNestedTrackingPlaceholderLabels(List<ItemStackChild> itemStackChildren, int position) {
        if (itemStackChildren == null) {
            return;
        }

        for (int i = 0; i < itemStackChildren.size(); i++) {
            ItemStackChild itemStackChild = itemStackChildren.get(i);

            if (itemStackChild.getItemType().compareToIgnoreCase("image") == 0) {
                Image image = itemStackChild.getImageMain();
                if (image == null) {
                    continue;
                }

                Label labelBottom = image.getLabelBottom();
                if (labelBottom != null) {
                    String text = labelBottom.getText();
                    if (text != null) {
                        if (text.contains("IM_TRACKING")) {
                            if (text.contains("START_DATE") || text.contains("DURATION")) {
                                if (text.contains("START_DATE")) {
                                    changingLabelStartDate = new ChangingLabel(labelBottom, position, text);
                                } else if (text.contains("DURATION")) {
                                    changingLabelDuration = new ChangingLabel(labelBottom, position, text);
                                }
                            } else {
                                changingLabels.add(new ChangingLabel(labelBottom, position, text));
                            }
                        }
                    }
                }

                List<Label> labelsTop = image.getLabelsTop();
                if (labelsTop != null) {
                    for (int j = 0; j < labelsTop.size(); j++) {
                        Label label = labelsTop.get(j);
                        if (label == null) {
                            continue;
                        }

                        String text = label.getText();
                        if (text == null) {
                            continue;
                        }

                        if (text.contains("IM_TRACKING")) {
                            if (text.contains("START_DATE") || text.contains("DURATION")) {
                                if (text.contains("START_DATE")) {
                                    changingLabelStartDate = new ChangingLabel(label, position, text);
                                } else if (text.contains("DURATION")) {
                                    changingLabelDuration = new ChangingLabel(label, position, text);
                                }
                            } else {
                                changingLabels.add(new ChangingLabel(label, position, text));
                            }
                        }
                    }
                }
            } else if (itemStackChild.getItemType().compareToIgnoreCase("text") == 0) {
                Label label = itemStackChild.getTextMain();
                if (label == null) {
                    continue;
                }

                String text = label.getText();
                if (text == null) {
                    continue;
                }

                if (text.contains("IM_TRACKING")) {
                    if (text.contains("START_DATE") || text.contains("DURATION")) {
                        if (text.contains("START_DATE")) {
                            changingLabelStartDate = new ChangingLabel(label, position, text);
                        } else if (text.contains("DURATION")) {
                            changingLabelDuration = new ChangingLabel(label, position, text);
                        }
                    } else {
                        changingLabels.add(new ChangingLabel(label, position, text));
                    }
                }
            } else if (itemStackChild.getItemType().compareToIgnoreCase("stack") == 0) {
                // A nested stack's children are handled with the same position as the top-level
                // stack.
                detectNestedTrackingPlaceholderLabels(itemStackChild.getItems(), position);
            }
        }
    }

    private void updateTrackingPlaceholderLabelStartDate(long startTime) {
        String newText;
        // A start time of 0 means tracking has not started; the placeholder is then blanked.
        if (startTime != 0) {
            newText = changingLabelStartDate.getText().replace("IM_TRACKING_START_DATE", DateModule.getDateTime(startTime, java.text.DateFormat.MEDIUM));
        } else {
            newText = changingLabelStartDate.getText().replace("IM_TRACKING_START_DATE", "");
        }

        changingLabelStartDate.getLabel().setText(newText);
        if (listAdapter != null) {
            // The same position is notified in the list and in the sub header list, as both may
            // show the label.
            listAdapter.notifyItemChanged(changingLabelStartDate.getPosition());
        }

        // For sub headers
        if (fragmentCustomBinding.recyclerViewSubHeadersTop.getAdapter() != null) {
            fragmentCustomBinding.recyclerViewSubHeadersTop.getAdapter().notifyItemChanged(changingLabelStartDate.getPosition());
        }
    }

    private void updateTrackingPlaceholderLabelDuration(long startTime) {
        String newText;
        if (startTime != 0) {
            // Elapsed seconds from the start time to now, formatted as hh:mm:ss.
            newText = changingLabelDuration.getText().replace("IM_TRACKING_DURATION", createDurationText((System.currentTimeMillis() - startTime) / 1000));
        } else {
            // With no start time the duration shows zero rather than a blank.
            newText = changingLabelDuration.getText().replace("IM_TRACKING_DURATION", "00:00:00");
        }

        changingLabelDuration.getLabel().setText(newText);
        if (listAdapter != null) {
            listAdapter.notifyItemChanged(changingLabelDuration.getPosition());
        }

        // For sub headers
        if (fragmentCustomBinding.recyclerViewSubHeadersTop.getAdapter() != null) {
            fragmentCustomBinding.recyclerViewSubHeadersTop.getAdapter().notifyItemChanged(changingLabelDuration.getPosition());
        }
    }

    /**
     * Example: 3725 s gives "1 h 2 min", 3600 s gives "1 h", 45 s gives "45 s". Seconds appear
     * only when under a minute.
     */
    private String createDurationTextFamilypark(long secondsTotal) {
        StringBuilder stringBuilderDuration = new StringBuilder();
        int hours = (int) (secondsTotal / 3600);
        long secondsRaw = secondsTotal % 3600;
        int minutes = (int) (secondsRaw / 60);
        long secondsDelta = (secondsRaw % 60);

        if (hours > 0) {
            stringBuilderDuration.append(hours).append(" h");

            // The space is added only if a minutes part follows.
            if (minutes > 0) {
                stringBuilderDuration.append(" ");
            }
        }

        if (minutes > 0) {
            stringBuilderDuration.append(minutes).append(" min");
        }

        if (hours == 0 && minutes == 0) {
            stringBuilderDuration.append(secondsDelta).append(" s");
        }

        return stringBuilderDuration.toString();
    }

    /**
     * Example: 3725 s gives "01:02:05". Hours are not capped, so 360000 s gives "100:00:00".
     */
    private String createDurationText(long secondsTotal) {
        StringBuilder stringBuilderDuration = new StringBuilder();
        int hours = (int) (secondsTotal / 3600);
        long secondsRaw = secondsTotal % 3600;
        int minutes = (int) (secondsRaw / 60);
        long secondsDelta = (secondsRaw % 60);

        if (hours < 10) {
            stringBuilderDuration.append("0");
        }
        stringBuilderDuration.append(hours);
        stringBuilderDuration.append(":");
        if (minutes < 10) {
            stringBuilderDuration.append("0");
        }
        stringBuilderDuration.append(minutes);
        stringBuilderDuration.append(":");
        if (secondsDelta < 10) {
            stringBuilderDuration.append("0");
        }
        stringBuilderDuration.append(secondsDelta);

        return stringBuilderDuration.toString();
    }

    /**
     * Example: 125 s gives "02:05". Minutes are not wrapped into hours, so 3725 s gives "62:05".
     */
    private String createDurationText2(long secondsTotal) {
        StringBuilder stringBuilderDuration = new StringBuilder();
        int minutes = (int) (secondsTotal / 60);
        long secondsDelta = secondsTotal % 60;

        if (minutes < 10) {
            stringBuilderDuration.append("0");
        }
        stringBuilderDuration.append(minutes);
        stringBuilderDuration.append(":");
        if (secondsDelta < 10) {
            stringBuilderDuration.append("0");
        }
        stringBuilderDuration.append(secondsDelta);

        return stringBuilderDuration.toString();
    }

    /**
     * Each label is rebuilt from its stored template on every tracking update, then both adapters
     * are notified at its position.
     */
    private void updateTrackingPlaceholderLabels(TrackingItem trackingItem) {
        if (changingLabels != null) {
            for (int i = 0; i < changingLabels.size(); i++) {
                ChangingLabel changingLabel = changingLabels.get(i);
                String text = changingLabel.getText();

                if (text.contains("IM_TRACKING_DISTANCE_TOTAL")) {
                    text = text.replace("IM_TRACKING_DISTANCE_TOTAL", UnitsModule.getInstance(context).getDistance(trackingItem.getDistanceTotal()));
                }

                if (text.contains("IM_TRACKING_DISTANCE_UP")) {
                    text = text.replace("IM_TRACKING_DISTANCE_UP", UnitsModule.getInstance(context).getDistance(trackingItem.getDistanceUp()));
                }

                if (text.contains("IM_TRACKING_DISTANCE_DOWN")) {
                    text = text.replace("IM_TRACKING_DISTANCE_DOWN", UnitsModule.getInstance(context).getDistance(trackingItem.getDistanceDown()));
                }

                if (text.contains("IM_TRACKING_ALTITUDE_CURRENT")) {
                    text = text.replace("IM_TRACKING_ALTITUDE_CURRENT", UnitsModule.getInstance(context).getAltitude(trackingItem.getAltitudeCurrent()));
                }

                if (text.contains("IM_TRACKING_ALTITUDE_UP")) {
                    text = text.replace("IM_TRACKING_ALTITUDE_UP", UnitsModule.getInstance(context).getAltitude(trackingItem.getAltitudeUp()));
                }

                if (text.contains("IM_TRACKING_ALTITUDE_DOWN")) {
                    text = text.replace("IM_TRACKING_ALTITUDE_DOWN", UnitsModule.getInstance(context).getAltitude(trackingItem.getAltitudeDown()));
                }

                if (text.contains("IM_TRACKING_SPEED_CURRENT")) {
                    text = text.replace("IM_TRACKING_SPEED_CURRENT", UnitsModule.getInstance(context).getSpeed(trackingItem.getSpeedCurrent()));
                }

                if (text.contains("IM_TRACKING_SPEED_AVERAGE")) {
                    text = text.replace("IM_TRACKING_SPEED_AVERAGE", UnitsModule.getInstance(context).getSpeed(trackingItem.getSpeedAverage()));
                }

                if (text.contains("IM_TRACKING_SPEED_MAX")) {
                    text = text.replace("IM_TRACKING_SPEED_MAX", UnitsModule.getInstance(context).getSpeed(trackingItem.getSpeedMax()));
                }

                if (text.contains("IM_TRACKING_STEPS_TOTAL")) {
                    text = text.replace("IM_TRACKING_STEPS_TOTAL", String.valueOf(trackingItem.getStepsTotal()));
                }

                // The template in the ChangingLabel stays unchanged; only the displayed label gets
                // the filled text.
                changingLabel.getLabel().setText(text);
                if (listAdapter != null) {
                    listAdapter.notifyItemChanged(changingLabel.getPosition());
                }

                // For sub headers
                if (fragmentCustomBinding.recyclerViewSubHeadersTop.getAdapter() != null) {
                    fragmentCustomBinding.recyclerViewSubHeadersTop.getAdapter().notifyItemChanged(changingLabel.getPosition());
                }
            }
        }
    }
}
