package com.fenbevio.iskilibrary.custom.view;

import android.graphics.Bitmap;
import android.hardware.SensorEventListener;
import android.location.Location;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.SphericalUtil;
import com.fenbevio.iskilibrary.base.BaseFragment;
import com.fenbevio.iskilibrary.custom.model.Arrow;
import com.fenbevio.iskilibrary.custom.model.Line;
import com.fenbevio.iskilibrary.custom.model.Map;
import com.fenbevio.iskilibrary.custom.model.MapItem;
import com.fenbevio.iskilibrary.custom.viewmodel.ChipSelectionOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener;
import com.fenbevio.iskilibrary.custom.viewmodel.MapOnTouchListener;
import com.fenbevio.iskilibrary.custom.viewmodel.P2pOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.SkimapFavoritesOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.SkimapSearchOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.StartDragListener;
import com.fenbevio.iskilibrary.dispatch.DialogOnClickListener;
import com.fenbevio.iskilibrary.dispatch.OnClickListener;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;
import com.fenbevio.iskilibrary.permission.PermissionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.altbeacon.beacon.BeaconConsumer;

public class CustomFragment extends BaseFragment implements OnClickListener,
        DialogOnClickListener,
        OnMapReadyCallback,
        GoogleMap.OnInfoWindowClickListener,
        GoogleMap.OnMarkerClickListener,
        CustomViewModelListener,
        SkimapSearchOnClickListener,
        SkimapFavoritesOnClickListener,
        MapOnTouchListener,
        PermissionListener,
        StartDragListener,
        SensorEventListener,
        LocationSource,
        BeaconConsumer,
        P2pOnClickListener,
        ChipSelectionOnClickListener {

    private GoogleMap googleMap;
    private double tileWidth, tileHeight;
    private float zoom;
    private int skimapWidth, skimapHeight;
    private Map map;
    private List<MapItem> mapItems;
    private HashMap<String, List<Marker>> activeMarkers;
    private HashMap<String, List<Polyline>> activePolylines;
    private HashMap<String, List<Circle>> activeCircles;
    private HashMap<String, List<Polygon>> activePolygons;
    private HashMap<String, Polyline> polylinesFavorites;
    private HashMap<String, Circle> startCirclesFavorites, endCirclesFavorites;
    private Location location;
    private com.fenbevio.iskilibrary.custom.model.List list;
    private boolean multipleSelectionPrevious;
    private String singleSelectionCategoryPrevious, activeCategory;
    private Marker activeMarker;
    private CameraUpdate cameraUpdate;

    private void drawOnSkimap(final Map map,
                              String list,
                              final boolean multipleSelection) {
        if (googleMap != null) {
            activeCategory = list;

            // Multiple selection toggles one category at a time: if the category is already drawn,
            // its overlays are removed and the method returns without redrawing. This only applies
            // when the previous call was also a multiple selection, so a switch from single to
            // multiple clears everything first.
            if (multipleSelection && multipleSelectionPrevious) {
                if (activeMarkers.containsKey(list) ||
                        activePolylines.containsKey(list) ||
                        activeCircles.containsKey(list) ||
                        activePolygons.containsKey(list)) {
                    if (activeMarkers.containsKey(list)) {
                        List<Marker> markers = activeMarkers.get(list);

                        for (int i = 0; i < markers.size(); i++)
                            markers.get(i).remove();

                        activeMarkers.remove(list);
                    }

                    if (activePolylines.containsKey(list)) {
                        List<Polyline> polylines = activePolylines.get(list);

                        for (int i = 0; i < polylines.size(); i++)
                            polylines.get(i).remove();

                        activePolylines.remove(list);
                    }

                    if (activeCircles.containsKey(list)) {
                        List<Circle> circles = activeCircles.get(list);

                        for (int i = 0; i < circles.size(); i++)
                            circles.get(i).remove();

                        activeCircles.remove(list);
                    }

                    if (activePolygons.containsKey(list)) {
                        List<Polygon> polygons = activePolygons.get(list);

                        for (int i = 0; i < polygons.size(); i++)
                            polygons.get(i).remove();

                        activePolygons.remove(list);
                    }

                    multipleSelectionPrevious = multipleSelection;
                    return;
                }
            } else {
                // Single selection, or the first multiple selection after a single one, removes
                // every drawn overlay of every category before the maps are replaced. Replacing
                // the maps without calling remove() would leave the shapes on the GoogleMap with
                // no reference left to clear them.
                for (java.util.Map.Entry<String, List<Marker>> entry : activeMarkers.entrySet()) {
                    List<Marker> markers = entry.getValue();

                    for (int i = 0; i < markers.size(); i++)
                        markers.get(i).remove();
                }

                for (java.util.Map.Entry<String, List<Polyline>> entry : activePolylines.entrySet()) {
                    List<Polyline> polylines = entry.getValue();

                    for (int i = 0; i < polylines.size(); i++)
                        polylines.get(i).remove();
                }

                for (java.util.Map.Entry<String, List<Circle>> entry : activeCircles.entrySet()) {
                    List<Circle> circles = entry.getValue();

                    for (int i = 0; i < circles.size(); i++)
                        circles.get(i).remove();
                }

                for (java.util.Map.Entry<String, List<Polygon>> entry : activePolygons.entrySet()) {
                    List<Polygon> polygons = entry.getValue();

                    for (int i = 0; i < polygons.size(); i++)
                        polygons.get(i).remove();
                }

                activeMarkers = new HashMap<>();
                activePolylines = new HashMap<>();
                activeCircles = new HashMap<>();
                activePolygons = new HashMap<>();
                // Selecting the same single category again (ignoring case) acts as a toggle off:
                // everything has already been cleared, so the method returns without drawing. Any
                // other category becomes the new remembered single selection.
                if (singleSelectionCategoryPrevious != null &&
                        singleSelectionCategoryPrevious.compareToIgnoreCase(list) == 0) {
                    singleSelectionCategoryPrevious = null;
                    return;
                } else {
                    singleSelectionCategoryPrevious = list;
                }
            }

            // Recorded only when drawing goes ahead, so the toggle-off returns above keep whatever
            // state they set themselves.
            multipleSelectionPrevious = multipleSelection;

            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

            double latitude, longitude;
            LatLng latLng;

            // Clamps the floored zoom to an index into the per-zoom dimension table: zoom 8 or
            // below gives 0, 10.7 gives 2, 12 and above gives 4. The same index sizes both marker
            // icons and line widths.
            final int zoomLevelDimensionsPosition = (int) Math.min(4, Math.max(0, Math.floor(zoom) - 8));

            mapItems = map.getItems();

            if (mapItems != null) {
                String mapItemType = map.getItemType();
                String mapItemTypeItems;

                List<Marker> markers = new ArrayList<>();
                Marker marker;
                MarkerOptions markerOptions;
                com.fenbevio.iskilibrary.model.Location location;
                Image markerImage;
                Label markerLabel, markerTitleLabel;
                Bitmap markerBitmap;

                for (int i = 0; i < mapItems.size(); i++) {
                    MapItem item = mapItems.get(i);
                    marker = null;
                    markerOptions = null;
                    mapItemTypeItems = item.getItemType();

                    // An item without its own type inherits the map-level type and keeps it,
                    // because the type is written back onto the item. Items with neither type are
                    // skipped.
                    if (mapItemTypeItems == null) {
                        if (mapItemType == null)
                            continue;

                        item.setItemType(mapItemType);
                        mapItemTypeItems = mapItemType;
                    }

                    // Only "default" items (compared ignoring case) produce a marker. Any other
                    // type leaves markerOptions null and is skipped below.
                    if (mapItemTypeItems.compareToIgnoreCase("default") == 0) {
                        location = item.getLocation();

                        if (location == null)
                            continue;

                        // skimap pixel coordinates to map coordinates
                        latitude = 0. - (float) location.getY() / skimapHeight * tileHeight;
                        longitude = 0. + (float) location.getX() / skimapWidth * tileWidth;
                        latLng = new LatLng(latitude, longitude);

                        markerOptions = new MarkerOptions();

                        markerOptions.position(latLng);

                        markerOptions.zIndex(1f);

                        markerTitleLabel = item.getLabelTitle();

                        if (markerTitleLabel != null)
                            markerOptions.title(markerTitleLabel.getText());

                        markerTitleLabel = item.getLabelSubtitle();

                        if (markerTitleLabel != null)
                            markerOptions.snippet(markerTitleLabel.getText());

                        markerImage = item.getImageMarker();
                        markerLabel = item.getLabelMarker();
                        markerBitmap = null;

                        // An image icon takes precedence over a label icon. With neither, the
                        // marker keeps the default pin and the default anchor.
                        if (markerImage != null)
                            markerBitmap = markerImage.getMarkerIcon(context, map.getZoomLevelDimensions(), zoomLevelDimensionsPosition);
                        else if (markerLabel != null)
                            markerBitmap = markerLabel.getMarkerIcon(context, map.getZoomLevelDimensions(), zoomLevelDimensionsPosition);

                        if (markerBitmap != null) {
                            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(markerBitmap));

                            markerOptions.anchor(0.5f, 0.5f);
                        }

                        boundsBuilder.include(latLng);
                    }

                    if (markerOptions == null)
                        continue;

                    marker = googleMap.addMarker(markerOptions);

                    markers.add(marker);
                    // The tag "list;index" lets click handlers find the MapItem again. The index
                    // is the position in mapItems, not in markers, because skipped items leave
                    // gaps.
                    markers.get(markers.size() - 1).setTag(list + ";" + i);
                }

                activeMarkers.put(list, markers);
            }

            // The favorites lookups are rebuilt on every draw and are keyed "listId;itemId". Only
            // lines from a favorites map that carry both ids are entered.
            polylinesFavorites = new HashMap<>();
            startCirclesFavorites = new HashMap<>();
            endCirclesFavorites = new HashMap<>();

            List<Line> lines = map.getLines();

            if (lines != null) {
                List<Circle> circles = new ArrayList<>();
                List<Polygon> polygons = new ArrayList<>();
                List<Polyline> polylines = new ArrayList<>();

                com.fenbevio.iskilibrary.custom.model.Circle circleFromLine;
                CircleOptions circleOptionsFromLine;
                PolylineOptions polylineOptions;
                Line line;
                Arrow arrow;
                List<List<Double>> linePoints;
                List<Double> linePoint;
                PolygonOptions polygonOptions;
                LatLng latLngPrevious;
                double heading;

                for (int i = 0; i < lines.size(); i++) {
                    line = lines.get(i);

                    linePoints = line.getCoordinates();

                    if (linePoints == null)
                        continue;

                    polylineOptions = new PolylineOptions();
                    polylineOptions.color(line.getColor());
                    polylineOptions.width(line.getWidth(map.getZoomLevelDimensions(), zoomLevelDimensionsPosition));
                    polylineOptions.zIndex(1f);

                    arrow = line.getLineArrow();
                    latLngPrevious = null;

                    for (int j = 0; j < linePoints.size(); j++) {
                        linePoint = linePoints.get(j);
                        // Line coordinates are stored as [x, y] pixel pairs and use the same
                        // pixel-to-map conversion as the markers, without the float narrowing.
                        latitude = 0. - linePoint.get(1) / skimapHeight * tileHeight;
                        longitude = 0. + linePoint.get(0) / skimapWidth * tileWidth;
                        latLng = new LatLng(latitude, longitude);

                        polylineOptions.add(latLng);

                        boundsBuilder.include(latLng);

                        if (j == 0) {
                            circleFromLine = line.getStartCircle();

                            if (circleFromLine != null) {
                                circleOptionsFromLine = new CircleOptions();
                                circleOptionsFromLine.fillColor(circleFromLine.getFillColor());
                                circleOptionsFromLine.strokeColor(circleFromLine.getStrokeColor());
                                circleOptionsFromLine.strokeWidth(HelperModule.getPxFromDp(1));
                                // The circle radius uses the width at index 4 with no per-map
                                // dimensions, so it stays the same whatever the current zoom. It
                                // is multiplied by 10 to give metres.
                                circleOptionsFromLine.radius(line.getWidth(null, 4) * 10);
                                circleOptionsFromLine.center(latLng);
                                circleOptionsFromLine.zIndex(2f);

                                circles.add(googleMap.addCircle(circleOptionsFromLine));

                                if (map.isFavorites() &&
                                        line.getListId() != null &&
                                        line.getItemId() != null)
                                    startCirclesFavorites.put(line.getListId() + ";" + line.getItemId(), circles.get(circles.size() - 1));

                                // Endpoint circles are still created below zoom 11 but hidden.
                                // They stay in activeCircles so they can be removed later.
                                if (zoom < 11)
                                    circles.get(circles.size() - 1).setVisible(false);
                            }
                        } else if (j == linePoints.size() - 1) {
                            circleFromLine = line.getEndCircle();

                            if (circleFromLine != null) {
                                circleOptionsFromLine = new CircleOptions();
                                circleOptionsFromLine.fillColor(circleFromLine.getFillColor());
                                circleOptionsFromLine.strokeColor(circleFromLine.getStrokeColor());
                                circleOptionsFromLine.strokeWidth(HelperModule.getPxFromDp(1));
                                circleOptionsFromLine.radius(line.getWidth(null, 4) * 10);
                                circleOptionsFromLine.center(latLng);
                                circleOptionsFromLine.zIndex(2f);

                                circles.add(googleMap.addCircle(circleOptionsFromLine));

                                if (map.isFavorites() &&
                                        line.getListId() != null &&
                                        line.getItemId() != null)
                                    endCirclesFavorites.put(line.getListId() + ";" + line.getItemId(), circles.get(circles.size() - 1));

                                if (zoom < 11)
                                    circles.get(circles.size() - 1).setVisible(false);
                            }
                        }

                        // arrow head at this point, pointing along the line direction
                        if (arrow != null && j % arrow.getFrequency() == 0 && latLngPrevious != null) {
                            polygonOptions = new PolygonOptions();
                            polygonOptions.fillColor(arrow.getFillColor());
                            polygonOptions.strokeColor(arrow.getStrokeColor());
                            polygonOptions.zIndex(2f);

                            heading = SphericalUtil.computeHeading(latLngPrevious, latLng);

                            // The arrowhead is two points 450 m back from the tip, each 12° off
                            // the reverse heading (±168°), plus the tip. The first point is
                            // repeated to close the ring.
                            polygonOptions.add(SphericalUtil.computeOffset(latLng, 450, heading + 168));
                            polygonOptions.add(latLng);
                            polygonOptions.add(SphericalUtil.computeOffset(latLng, 450, heading - 168));
                            polygonOptions.add(SphericalUtil.computeOffset(latLng, 450, heading + 168));

                            polygons.add(googleMap.addPolygon(polygonOptions));

                            // Arrowheads are hidden below zoom 12, a higher threshold than the
                            // circles use.
                            if (zoom < 12)
                                polygons.get(polygons.size() - 1).setVisible(false);
                        }

                        latLngPrevious = latLng;
                    }

                    polylines.add(googleMap.addPolyline(polylineOptions));
                    // The polyline carries its per-zoom widths as its tag, so its width can be
                    // recomputed when the zoom changes.
                    polylines.get(polylines.size() - 1).setTag(line.getWidths());

                    if (map.isFavorites() &&
                            line.getListId() != null &&
                            line.getItemId() != null)
                        polylinesFavorites.put(line.getListId() + ";" + line.getItemId(), polylines.get(polylines.size() - 1));
                }

                // These are put even when empty, so the containsKey check at the top treats the
                // category as drawn.
                activeCircles.put(list, circles);
                activePolygons.put(list, polygons);
                activePolylines.put(list, polylines);
            }
        }
    }

    private void moveCamera() {
        if (cameraUpdate != null) {
            // Moving the camera hides any open info window, because its marker may no longer be in
            // view.
            googleMap.moveCamera(cameraUpdate);

            if (activeMarker != null && activeMarker.isInfoWindowShown())
                activeMarker.hideInfoWindow();
        }
    }

    /**
     * This overload passes null for the third argument and false for the last one.
     */
    private void reload(final String url, HashMap<String, String> map, final String method) {
        reload(url, map, null, method, false);
    }
}
