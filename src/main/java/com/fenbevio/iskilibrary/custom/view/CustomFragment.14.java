package com.fenbevio.iskilibrary.custom.view;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.hardware.SensorEventListener;
import android.location.Location;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseFragment;
import com.fenbevio.iskilibrary.custom.model.ItemMultiline;
import com.fenbevio.iskilibrary.custom.model.ItemSkimap;
import com.fenbevio.iskilibrary.custom.model.Line;
import com.fenbevio.iskilibrary.custom.model.Map;
import com.fenbevio.iskilibrary.custom.model.MapItem;
import com.fenbevio.iskilibrary.custom.model.SkimapInfo;
import com.fenbevio.iskilibrary.custom.model.SkimapSearchItem;
import com.fenbevio.iskilibrary.custom.model.UserLocationMappingItem;
import com.fenbevio.iskilibrary.custom.viewmodel.ChipSelectionOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModel;
import com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener;
import com.fenbevio.iskilibrary.custom.viewmodel.MapOnTouchListener;
import com.fenbevio.iskilibrary.custom.viewmodel.P2pOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.SkimapFavoritesOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.SkimapSearchOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.StartDragListener;
import com.fenbevio.iskilibrary.databinding.FragmentCustomBinding;
import com.fenbevio.iskilibrary.dispatch.DialogOnClickListener;
import com.fenbevio.iskilibrary.dispatch.OnClickListener;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.helper.SkimapTileProvider;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;
import com.fenbevio.iskilibrary.permission.PermissionListener;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;
import com.fenbevio.iskilibrary.view.AnimatedCircleView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.altbeacon.beacon.BeaconConsumer;

public class CustomFragment extends BaseFragment implements OnClickListener, DialogOnClickListener, OnMapReadyCallback,
        GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMarkerClickListener, CustomViewModelListener,
        MapOnTouchListener, SensorEventListener, PermissionListener, BeaconConsumer, SkimapSearchOnClickListener,
        SkimapFavoritesOnClickListener, StartDragListener, LocationSource, P2pOnClickListener,
        ChipSelectionOnClickListener {
    private View view;

    private GoogleMap googleMap;

    private FragmentCustomBinding fragmentCustomBinding;

    private int skimapWidth;
    private int skimapHeight;

    private SkimapInfo skimapInfo;

    private HashMap<String,List<Circle>> activeCircles;
    private List<Circle> activeCirclesSkimapSearch;

    private int zoomMax;

    private float zoomPercentage;
    private float zoom;
    private List<ImageView> activeImageViews;

    private CameraUpdate cameraUpdateSkimapGpsCategory;

    private CustomViewModel customViewModel;

    private Map map;

    private List<UserLocationMappingItem> userLocationMapping;
    private Image imageUserLocationMarker;

    private double tileWidth;
    private double tileHeight;

    private List<MapItem> mapItems;

    private LatLngBounds latLngBounds;
    private float zoomMin;

    private HashMap<String,List<Marker>> activeMarkers;

    private MapItem mapItemFavorite;
    private Marker markerFavorite;

    private UserLocationMappingItem coveredArea;

    private HashMap<String,List<MapItem>> skimapFavorites;
    private HashMap<String,HashMap<String,Line>> skimapFavoritesLinesTotal;
    private HashMap<String,List<Line>> skimapFavoritesLines;
    private HashMap<String,List<Polyline>> activePolylines;
    private HashMap<String,List<Polygon>> activePolygons;

    private List<SkimapSearchItem> skimapSearchItems;
    private HashMap<String,Line> skimapSearchLines;
    private List<AnimatedCircleView> activeAnimatedCircleViews;
    private List<Image> activeImages;
    private List<ItemMultiline> activeItems;
    private Polyline activePolylineSkimapSearch;
    private Marker activeMarkerSkimapSearch;
    private MapItem activeMapItemSkimapSearch;

    private boolean disableMarkerCentering;

    private com.fenbevio.iskilibrary.custom.model.List list;

    private int screenOrientation;

    private void setUpSkimap(final ItemSkimap itemSkimap) {
        if (googleMap!=null) {
            fragmentCustomBinding.map.setSkimapFavoritesOnClickListener(this);

            fragmentCustomBinding.map.setGoogleMap(googleMap);

            googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                @Override
                public View getInfoWindow(Marker marker) {
                    // Returning null lets GoogleMap fall back to its default window. Markers with
                    // neither title nor snippet get no custom window.
                    if (marker.getTitle()==null && marker.getSnippet()==null) {
                        return null;
                    }

                    boolean isMarkerFavorite=false;

                    View view = getLayoutInflater().inflate(R.layout.marker_info_window, null);

                    // Marker tags are either an index into mapItems, "category;index" or "skimapSearch"
                    String tag = marker.getTag().toString();
                    MapItem mapItem=null;
                    char c = tag.charAt(0);

                    markerFavorite=null;
                    if (c>='0' && c<='9' && !tag.contains(";")) {
                        mapItem=mapItems.get(Integer.parseInt(tag));
                    } else if (tag.compareToIgnoreCase("skimapSearch")==0) {
                        mapItem=activeMapItemSkimapSearch;
                    } else {
                        String[] split=tag.split(";");
                        if (map.getCategories().containsKey(split[0])) {
                            mapItem=map.getCategories().get(split[0]).getItems().get(Integer.parseInt(split[1]));
                        } else {
                            // Only this branch marks the marker as one placed from the favorites
                            // layer. The flag is cleared again below if the item is no longer a
                            // favorite or is tagged "deleted".
                            mapItem=skimapFavorites.get(split[0]).get(Integer.parseInt(split[1]));
                            isMarkerFavorite=true;
                        }
                    }

                    String listId=mapItem.getListId();
                    String itemId=mapItem.getItemId();

                    Label label=mapItem.getLabelAddon();
                    String itemAddon=null;
                    if (label!=null) {
                        itemAddon=label.getText();
                    }

                    // Items without a list or item id cannot be favorites, so the window is shown
                    // without a favorite toggle and the favorite marker state held by the map view
                    // is reset.
                    if (listId==null || itemId==null) {
                        HelperModule.styleInfoWindow(view,false,marker.getTitle(),marker.getSnippet(),itemAddon,0,0);

                        fragmentCustomBinding.map.resetMarker();

                        return view;
                    }

                    List<MapItem> mapItemsFavorites=skimapFavorites.get(listId);

                    // Remembered before the favorites lookup replaces mapItem, so the info-window
                    // click handler sees the item that was tapped rather than the stored favorite
                    // copy.
                    mapItemFavorite=mapItem;

                    boolean isFavorite=false;
                    if (mapItemsFavorites!=null) {
                        for (int i=0;i<mapItemsFavorites.size();++i) {
                            MapItem mapItemFavorite=mapItemsFavorites.get(i);

                            if (mapItem.getItemId().compareToIgnoreCase(mapItemFavorite.getItemId())==0) {
                                // The stored favorite instance replaces the tapped one, so its tag
                                // (for example "deleted") and its favorite image are used from
                                // here on.
                                mapItem=mapItemFavorite;

                                isFavorite=true;
                                break;
                            }
                        }
                    }

                    // A favorite tagged "deleted" is drawn like a non-favorite, so the info window
                    // shows the not-favorite image.
                    if (mapItemsFavorites==null || isFavorite==false || (mapItem.getTag()!=null && mapItem.getTag().compareToIgnoreCase("deleted")==0)) {
                        Image image=mapItem.getDataNotFavorite().getImage();

                        HelperModule.styleInfoWindow(view,true,
                                marker.getTitle(),
                                marker.getSnippet(),
                                itemAddon,
                                image.getResourceId(),
                                image.getColor()
                        );

                        isMarkerFavorite=false;
                    } else {
                        Image image=mapItem.getDataIsFavorite().getImage();

                        HelperModule.styleInfoWindow(view,true,
                                marker.getTitle(),
                                marker.getSnippet(),
                                itemAddon,
                                image.getResourceId(),
                                image.getColor()
                        );

                        // markerFavorite is only set when the marker itself came from the
                        // favorites layer. A category marker whose item happens to be a favorite
                        // leaves it null, while still being styled as a favorite through
                        // isMarkerFavorite.
                        if (isMarkerFavorite) {
                            markerFavorite=marker;
                        }

                        isMarkerFavorite=true;
                    }

                    // Marker icon scale index: floor(zoom) minus 8, clamped to 0..4. For example
                    // zoom 10.7 gives 2, zoom 7 gives 0 and zoom 14 gives 4. The same formula is
                    // used in onCameraIdle, so both places must stay in step.
                    int position=(int)Math.min(4,Math.max(0,Math.floor(zoom)-8));

                    Image mapItemImage=mapItem.getImageMarker();
                    Label mapItemLabel=mapItem.getLabelMarker();

                    List<Integer> offsets=null;
                    if (mapItemImage!=null) {
                        // The call is made for its side effect only. It prepares the icon at this
                        // scale so that getMarkerOffsets below returns offsets matching the
                        // current zoom.
                        mapItemImage.getMarkerIcon(null,null,position);

                        offsets=mapItemImage.getMarkerOffsets();
                    } else if (mapItemLabel!=null) {
                        mapItemLabel.getMarkerIcon(null,null,position);

                        offsets=mapItemLabel.getMarkerOffsets();
                    }

                    // Fallback offset when the item has neither an image nor a label marker, or no
                    // offsets were produced: a single 39dp offset.
                    if (offsets==null) {
                        offsets=new ArrayList<>();
                        offsets.add(HelperModule.getPxFromDp(39));
                    }

                    fragmentCustomBinding.map.setMarker(marker,view,offsets,position,isMarkerFavorite);

                    return view;
                }

                @Override
                public View getInfoContents(Marker marker) {
                    return null;
                }
            });

            // Without skimap_info.json the skimap is not set up at all and the map layout stays
            // hidden. A parse error also returns early, before any state below is created.
            String json=HelperModule.getFileContent(itemSkimap.getMap().getName()+"/skimap_info.json",context);

            if (json!=null) {
                try {
                    skimapInfo=new GsonBuilder().create().fromJson(json,SkimapInfo.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();

                    return;
                }

                activeImageViews = new ArrayList<>();
                activeItems = new ArrayList<>();
                activeAnimatedCircleViews = new ArrayList<>();
                activeImages = new ArrayList<>();

                activeMarkers = new HashMap<>();
                activePolylines = new HashMap<>();
                activeCircles = new HashMap<>();
                activePolygons = new HashMap<>();

                // Set before any marker exists, so markers added later are not centered
                // automatically.
                disableMarkerCentering = true;

                skimapWidth = skimapInfo.getGeneralInfo().getWidth();
                skimapHeight = skimapInfo.getGeneralInfo().getHeight();

                zoomMax = skimapInfo.getGeneralInfo().getZoomMax();

                coveredArea=skimapInfo.getGeneralInfo().getCoveredArea();

                final GoogleMap gMap = googleMap;

                gMap.getUiSettings().setZoomControlsEnabled(false);
                gMap.getUiSettings().setRotateGesturesEnabled(false);
                // MAP_TYPE_NONE hides the base map, so only the skimap tile overlay is drawn.
                gMap.setMapType(GoogleMap.MAP_TYPE_NONE);


                gMap.setOnInfoWindowClickListener(this);
                gMap.setOnMarkerClickListener(this);

                // The provider gets zoomMax so it can serve tiles up to the deepest level present
                // in the assets.
                TileProvider tileProviderSkimap = new SkimapTileProvider(context.getAssets(),itemSkimap.getMap().getName(),zoomMax);
                TileOverlayOptions tileOverlayOptionsSkimap = new TileOverlayOptions().tileProvider(tileProviderSkimap);
                gMap.addTileOverlay(tileOverlayOptionsSkimap);

                tileWidth = tileHeight = 1.40625;

                //Shrink the shorter side so that the tile bounds keep the aspect ratio of the skimap
                if (skimapWidth > skimapHeight) {
                    tileHeight *= (float)skimapHeight/(float)skimapWidth;
                } else if (skimapHeight > skimapWidth) {
                    tileWidth *= (float)skimapWidth/(float)skimapHeight;
                }

                // The tile bounds span from latitude -tileHeight up to 0 and from longitude 0 to
                // tileWidth, so the skimap sits just south-east of the origin; the camera clamps
                // and the correction below rely on these same bounds.
                final LatLngBounds tileBounds = new LatLngBounds(new LatLng(-tileHeight,0), new LatLng(0, tileWidth));

                final double north, south;
                final double east, west;

                north = tileBounds.northeast.latitude;
                south = tileBounds.southwest.latitude;
                east = tileBounds.northeast.longitude;
                west = tileBounds.southwest.longitude;

                final View mapView = fragmentCustomBinding.map;
                // The bounds-based camera update needs a laid-out view with a non-zero size. If
                // the view is not measured yet, the same work is deferred to the first global
                // layout.
                if (mapView.getWidth() != 0 && mapView.getHeight() != 0) {
                    // The current orientation is saved before being unlocked, so the screen can
                    // rotate freely while the skimap is shown. This is skipped when the fragment
                    // is tab content or is not attached.
                    if (isTabContent==false && isAdded()) {
                        screenOrientation=resources.getConfiguration().orientation;
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    }

                    gMap.moveCamera(CameraUpdateFactory.newLatLngBounds(tileBounds, 0));
                    // zoomMin is whatever zoom fits the whole skimap in the view. It therefore
                    // depends on the view size at this moment, and onCameraIdle later clamps every
                    // zoom to it.
                    zoomMin = googleMap.getCameraPosition().zoom;
                } else {
                    if (mapView.getViewTreeObserver().isAlive()) {
                        mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                if (isTabContent==false && isAdded()) {
                                    screenOrientation=resources.getConfiguration().orientation;
                                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                                }

                                // Removed first, so this one-off setup runs only on the first
                                // layout pass and not on every later layout change.
                                mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(tileBounds, 0));
                                zoomMin = googleMap.getCameraPosition().zoom;

                                // A pending bounds request takes priority over a pending zoom
                                // percentage. Each one is consumed (reset) once it has been
                                // applied.
                                if (latLngBounds!=null) {
                                    googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 0));

                                    latLngBounds=null;
                                } else if (zoomPercentage!=0) {
                                    // The percentage is linear between zoomMin and zoomMax. For
                                    // example zoomMin 3, zoomMax 18 and 0.5 give 10.5.
                                    double zoom=zoomMin+(zoomMax-zoomMin)*zoomPercentage;

                                    zoomPercentage=0;

                                    CameraPosition cameraPosition=googleMap.getCameraPosition();

                                    cameraPosition = CameraPosition.builder()
                                            .bearing(cameraPosition.bearing)
                                            .target(cameraPosition.target)
                                            .tilt(cameraPosition.tilt)
                                            .zoom((float)zoom)
                                            .build();

                                    cameraUpdateSkimapGpsCategory=CameraUpdateFactory.newCameraPosition(cameraPosition);
                                }

                                // Animated after the moveCamera calls, so the zoom or category
                                // camera update starts from the fitted bounds.
                                if (cameraUpdateSkimapGpsCategory!=null) {
                                    googleMap.animateCamera(cameraUpdateSkimapGpsCategory);
                                }
                            }
                        });
                    }
                }

                gMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                    @Override
                    public void onCameraIdle() {
                        CameraPosition cameraPosition = googleMap.getCameraPosition();

                        // Icons and line widths are rebuilt only when the integer zoom level
                        // changes. Comparing against the stored zoom means the first idle after
                        // setup always triggers the rebuild.
                        if (Math.floor(zoom)!=Math.floor(cameraPosition.zoom)) {
                            int position=(int)Math.min(4f,Math.max(0f,(int)Math.floor(cameraPosition.zoom)-8));
                            fragmentCustomBinding.map.setPosition(position);

                            for (HashMap.Entry<String, List<Marker>> entry : activeMarkers.entrySet()) {
                                List<Marker> markers = entry.getValue();

                                for (int i = 0; i < markers.size(); ++i) {
                                    Marker marker = markers.get(i);

                                    // Active markers are expected to carry "category;index" tags.
                                    // A tag lookup that fails in the categories falls back to
                                    // skimapFavorites under the same key.
                                    String[] split=marker.getTag().toString().split(";");

                                    MapItem mapItem;
                                    if (map.getCategories().containsKey(split[0])) {
                                        mapItem=map.getCategories().get(split[0]).getItems().get(Integer.parseInt(split[1]));
                                    } else {
                                        mapItem=skimapFavorites.get(split[0]).get(Integer.parseInt(split[1]));
                                    }

                                    Image mapItemImage=mapItem.getImageMarker();
                                    Label mapItemLabel=mapItem.getLabelMarker();

                                    Bitmap bitmap=null;
                                    if (mapItemImage!=null) {
                                        bitmap=mapItemImage.getMarkerIcon(null,null,position);
                                    } else if (mapItemLabel!=null) {
                                        bitmap=mapItemLabel.getMarkerIcon(null,null,position);
                                    }

                                    if (bitmap!=null) {
                                        marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                                    }
                                }
                            }

                            for (HashMap.Entry<String, List<Polyline>> entry : activePolylines.entrySet()) {
                                List<Polyline> polylines = entry.getValue();

                                for (int i = 0; i < polylines.size(); ++i) {
                                    Polyline polyline = polylines.get(i);

                                    // Each polyline tag holds one width per scale index, so the
                                    // list needs at least five entries for indexes 0..4.
                                    List<Integer> widths=(List<Integer>)polyline.getTag();

                                    polyline.setWidth(widths.get(position));
                                }
                            }

                            if (activeMarkerSkimapSearch !=null) {
                                Image mapItemImage=activeMapItemSkimapSearch.getImageMarker();
                                Label mapItemLabel=activeMapItemSkimapSearch.getLabelMarker();

                                Bitmap bitmap=null;
                                if (mapItemImage!=null) {
                                    bitmap=mapItemImage.getMarkerIcon(null,null,position);
                                } else if (mapItemLabel!=null) {
                                    bitmap=mapItemLabel.getMarkerIcon(null,null,position);
                                }

                                if (bitmap!=null) {
                                    activeMarkerSkimapSearch.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                                }
                            }

                            if (activePolylineSkimapSearch !=null) {
                                List<Integer> widths=(List<Integer>)activePolylineSkimapSearch.getTag();

                                activePolylineSkimapSearch.setWidth(widths.get(position));
                            }
                        }

                        // Stored only after the comparison above, so the next idle compares
                        // against this zoom.
                        zoom=cameraPosition.zoom;
                        // Circles appear from zoom 11, while polygons need zoom 12. Between 11 and
                        // 12 polygons are hidden and circles are shown.
                        if (zoom >= 11) {
                            if (activePolygons!=null) {
                                if (zoom >= 12) {
                                    for (HashMap.Entry<String, List<Polygon>> entry : activePolygons.entrySet()) {
                                        List<Polygon> polygons = entry.getValue();

                                        for (int i = 0; i < polygons.size(); ++i) {
                                            polygons.get(i).setVisible(true);
                                        }
                                    }
                                } else {
                                    for (HashMap.Entry<String, List<Polygon>> entry : activePolygons.entrySet()) {
                                        List<Polygon> polygons = entry.getValue();

                                        for (int i = 0; i < polygons.size(); ++i) {
                                            polygons.get(i).setVisible(false);
                                        }
                                    }
                                }
                            }

                            if (activeCircles!=null) {
                                for (HashMap.Entry<String, List<Circle>> entry : activeCircles.entrySet()) {
                                    List<Circle> circles = entry.getValue();

                                    for (int i = 0; i < circles.size(); ++i) {
                                        Circle circle = circles.get(i);

                                        circle.setVisible(true);
                                    }
                                }
                            }

                            if (activeCirclesSkimapSearch !=null) {
                                for (int i=0;i<activeCirclesSkimapSearch.size();++i) {
                                    Circle circle=activeCirclesSkimapSearch.get(i);

                                    circle.setVisible(true);
                                }
                            }
                        } else {
                            if (activePolygons!=null) {
                                for (HashMap.Entry<String, List<Polygon>> entry : activePolygons.entrySet()) {
                                    List<Polygon> polygons = entry.getValue();

                                    for (int i = 0; i < polygons.size(); ++i) {
                                        polygons.get(i).setVisible(false);
                                    }
                                }
                            }

                            if (activeCircles!=null) {
                                for (HashMap.Entry<String, List<Circle>> entry : activeCircles.entrySet()) {
                                    List<Circle> circles = entry.getValue();

                                    for (int i = 0; i < circles.size(); ++i) {
                                        Circle circle = circles.get(i);

                                        circle.setVisible(false);
                                    }
                                }
                            }

                            if (activeCirclesSkimapSearch !=null) {
                                for (int i=0;i<activeCirclesSkimapSearch.size();++i) {
                                    Circle circle=activeCirclesSkimapSearch.get(i);

                                    circle.setVisible(false);
                                }
                            }
                        }

                        // A non-zero correction means the visible region has moved past the tile
                        // bounds. The camera is shifted back by that amount, keeping its zoom,
                        // tilt and bearing.
                        LatLng correction=HelperModule.getLatLngCorrection(tileBounds,tileWidth,tileHeight,googleMap.getProjection().getVisibleRegion().latLngBounds);

                        if (correction.latitude!=0 ||correction.longitude!=0) {
                            double latitude= cameraPosition.target.latitude+correction.latitude;
                            double longitude= cameraPosition.target.longitude+correction.longitude;

                            CameraPosition cameraPositionTarget = new CameraPosition(new LatLng(latitude,longitude), cameraPosition.zoom, cameraPosition.tilt, cameraPosition.bearing);

                            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPositionTarget);

                            googleMap.animateCamera(cameraUpdate);
                        }

                        // Zoom is clamped only after each gesture ends, so the user can briefly
                        // overshoot before the camera animates back to zoomMax or zoomMin.
                        if (cameraPosition.zoom>zoomMax) {
                            googleMap.animateCamera(CameraUpdateFactory.zoomTo(zoomMax));
                        } else if (cameraPosition.zoom<zoomMin) {
                            googleMap.animateCamera(CameraUpdateFactory.zoomTo(zoomMin));
                        }
                    }
                });

                // Assigned only after the camera listeners are installed. The info-window and idle
                // callbacks read map, so they must not fire before this point.
                map = itemSkimap.getMap();

                // Location updates and the user marker are only set up when the map does not hide
                // the user location.
                if (itemSkimap.getMap().getHideUserLocation()==false) {
                    userLocationMapping=skimapInfo.getUserLocationMapping();

                    imageUserLocationMarker=itemSkimap.getMap().getImageUserLocationMarker();

                    locationUpdatesRequired = true;

                    buildGoogleApiClient(true);
                }

                // With a fake location configured, a location callback is fired at once instead of
                // waiting for a real fix.
                if (itemSkimap.getMap().getFakeLocation()!=null) {
                    Location lastLocation=new Location("");

                    onLocationChanged(lastLocation);
                }

                // The search index is only built when skimap search is enabled and the map has
                // categories.
                if (HelperModule.getSkimapSearch(customViewModel.getCustomModel()) && map.getCategories()!=null) {
                    skimapSearchItems=new ArrayList<>();
                    skimapSearchLines=new HashMap<>();

                    for (HashMap.Entry<String, Map> entry : map.getCategories().entrySet()) {
                        Map category = entry.getValue();

                        // Categories that are excluded from search, or that have no items, add no
                        // search entries. Their lines are skipped too, because of the continue.
                        if (category.getExcludeFromSkimapSearch() || category.getItems()==null) {
                            continue;
                        }

                        List<MapItem> items=category.getItems();

                        for (int i=0;i<items.size();++i) {
                            MapItem mapItem=items.get(i);

                            String[] keywords=mapItem.getKeywords();

                            if (keywords==null) {
                                continue;
                            }

                            // Items without their own type inherit the category type. If neither
                            // has one, the item is left out of search.
                            if (mapItem.getItemType()==null) {
                                String itemType=category.getItemType();

                                if (itemType==null) {
                                    continue;
                                }

                                mapItem.setItemType(itemType);
                            }

                            Image image=mapItem.getImageMarker();

                            if (image!=null) {
                                // Icons are prepared at scale 0 with the category's zoom
                                // dimensions, so later calls that pass null context and dimensions
                                // can reuse them.
                                image.getMarkerIcon(context,category.getZoomLevelDimensions(),0);
                            } else {
                                Label label=mapItem.getLabelMarker();

                                if (label!=null) {
                                    label.getMarkerIcon(context,category.getZoomLevelDimensions(),0);
                                }
                            }

                            // One search entry is added per keyword. An item with three keywords
                            // therefore appears three times.
                            for (int j=0;j<keywords.length;++j) {
                                SkimapSearchItem skimapSearchItem=new SkimapSearchItem(keywords[j],mapItem);

                                skimapSearchItems.add(skimapSearchItem);
                            }
                        }

                        List<Line> lines=category.getLines();

                        if (lines!=null) {
                            for (int i=0;i<lines.size();++i) {
                                Line line=lines.get(i);

                                String[] keywords=line.getKeywords();
                                if (keywords==null) {
                                    continue;
                                }

                                line.getWidth(category.getZoomLevelDimensions(),0);

                                for (int j=0;j<keywords.length;++j) {
                                    // Keys are keywords, so a keyword shared by two lines keeps
                                    // only the line seen last.
                                    skimapSearchLines.put(keywords[j],line);
                                }
                            }
                        }
                    }

                    initializeRecyclerViewSkimapSearch(fragmentCustomBinding.recyclerViewSkimapSearch,skimapSearchItems);
                    initializeSearchViewSkimapSearch();
                }

                if (map.getCategories()!=null) {
                    skimapFavorites=new HashMap<>();
                    skimapFavoritesLines=new HashMap<>();

                    skimapFavoritesLinesTotal=new HashMap<>();

                    for (HashMap.Entry<String, Map> entry : map.getCategories().entrySet()) {
                        Map category = entry.getValue();

                        if (category.getItems()!=null) {
                            List<MapItem> items=category.getItems();

                            for (int i=0;i<items.size();++i) {
                                MapItem mapItem=items.get(i);

                                String listId=mapItem.getListId();
                                String itemId=mapItem.getItemId();

                                if (listId==null || itemId==null) {
                                    continue;
                                }

                                // A stored value for listId/itemId marks the item as a favorite,
                                // and that value is also its item type.
                                String itemType=SharedPreferencesModule.getString(context,listId,itemId);

                                if (itemType!=null) {
                                    List<MapItem> mapItemsFavorites=skimapFavorites.get(listId);

                                    if (mapItemsFavorites==null) {
                                        mapItemsFavorites=new ArrayList<>();

                                        skimapFavorites.put(listId,mapItemsFavorites);
                                    } else {
                                        boolean isFavorite=false;
                                        for (int j=0;j<mapItemsFavorites.size();++j) {
                                            MapItem mapItemFavorite=mapItemsFavorites.get(j);

                                            // Ids are compared ignoring case, so the same item
                                            // listed in two categories is added to favorites only
                                            // once.
                                            if (mapItem.getItemId().compareToIgnoreCase(mapItemFavorite.getItemId())==0) {
                                                isFavorite=true;
                                                break;
                                            }
                                        }

                                        if (isFavorite) {
                                            continue;
                                        }
                                    }

                                    // The stored favorite type is only a fallback and never
                                    // overrides a type the item already has.
                                    if (mapItem.getItemType()==null) {
                                        mapItem.setItemType(itemType);
                                    }

                                    Image image=mapItem.getImageMarker();

                                    if (image!=null) {
                                        image.getMarkerIcon(context,category.getZoomLevelDimensions(),0);
                                    } else {
                                        Label label=mapItem.getLabelMarker();

                                        if (label!=null) {
                                            label.getMarkerIcon(context,category.getZoomLevelDimensions(),0);
                                        }
                                    }

                                    mapItemsFavorites.add(mapItem);
                                }
                            }
                        }

                        if (category.getLines()!=null) {
                            List<Line> lines=category.getLines();

                            for (int i=0;i<lines.size();++i) {
                                Line line=lines.get(i);

                                String listId=line.getListId();
                                String itemId=line.getItemId();

                                if (listId==null || itemId==null) {
                                    continue;
                                }

                                line.getWidth(category.getZoomLevelDimensions(),0);

                                HashMap<String, Line> lineHashMap=skimapFavoritesLinesTotal.get(listId);

                                if (lineHashMap==null) {
                                    lineHashMap=new HashMap<>();

                                    skimapFavoritesLinesTotal.put(listId,lineHashMap);
                                }

                                // Every line with ids is recorded here, favorite or not, so
                                // favorites can later be resolved by list and item id.
                                lineHashMap.put(itemId,line);

                                String itemType=SharedPreferencesModule.getString(context,listId,itemId);

                                if (itemType!=null) {
                                    List<Line> linesFavorites=skimapFavoritesLines.get(listId);

                                    if (linesFavorites==null) {
                                        linesFavorites=new ArrayList<>();

                                        skimapFavoritesLines.put(listId,linesFavorites);
                                    } else {
                                        boolean isFavorite=false;
                                        for (int j=0;j<linesFavorites.size();++j) {
                                            Line lineFavorite=linesFavorites.get(j);

                                            if (line.getItemId().compareToIgnoreCase(lineFavorite.getItemId())==0) {
                                                isFavorite=true;
                                                break;
                                            }
                                        }

                                        if (isFavorite) {
                                            continue;
                                        }
                                    }

                                    linesFavorites.add(line);
                                }
                            }
                        }
                    }
                }

                // Only shown once setup has reached this point. All early returns above leave the
                // map hidden.
                fragmentCustomBinding.frameLayoutMap.setVisibility(View.VISIBLE);
            }
        }
    }
}
