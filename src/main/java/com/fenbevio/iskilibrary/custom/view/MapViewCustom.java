package com.fenbevio.iskilibrary.custom.view;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.custom.viewmodel.MapOnTouchListener;
import com.fenbevio.iskilibrary.custom.viewmodel.SkimapFavoritesOnClickListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;

import java.util.List;

/**
 * MapView that
 * <ul>
 * <li>tells a MapOnTouchListener when a finger goes down on it (true) and up again (false), so a
 * list holding the map stops scrolling meanwhile;</li>
 * <li>makes the favourite toggle (R.id.imageViewFavorite) of a marker's info window tappable. The
 * map only draws an info window as a picture, so the window's view and its place are given with
 * setMarker: the window stands centred over the marker, its bottom the marker icon's height
 * (offsets, one per icon scale position) above the marker's point. A tap on the toggle flips the
 * favourite state, tells the SkimapFavoritesOnClickListener and redraws the window.</li>
 * </ul>
 */
public class MapViewCustom extends MapView {
    private MapOnTouchListener mapOnTouchListener;
    private SkimapFavoritesOnClickListener skimapFavoritesOnClickListener;
    private GoogleMap googleMap;

    // marker whose info window holds the favourite toggle, the window's view and state
    private Marker marker;
    private View infoWindow;
    private List<Integer> offsets;
    private boolean favorite;
    // icon scale position (0 to 4) of the current zoom
    private int position;
    // a touch went down on the favourite toggle
    private boolean favoritePressed;

    public MapViewCustom(Context context) {
        super(context);
    }

    public MapViewCustom(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MapViewCustom(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    public MapViewCustom(Context context, GoogleMapOptions googleMapOptions) {
        super(context, googleMapOptions);
    }

    public void setMapOnTouchListener(MapOnTouchListener mapOnTouchListener) {
        this.mapOnTouchListener = mapOnTouchListener;
    }

    public void setSkimapFavoritesOnClickListener(SkimapFavoritesOnClickListener skimapFavoritesOnClickListener) {
        this.skimapFavoritesOnClickListener = skimapFavoritesOnClickListener;
    }

    public void setGoogleMap(GoogleMap googleMap) {
        this.googleMap = googleMap;
    }

    /**
     * The info window view now shown for marker, the marker icon heights per scale position, and
     * whether the item is a favourite.
     */
    public void setMarker(Marker marker, View infoWindow, List<Integer> offsets, int position, boolean favorite) {
        this.marker = marker;
        this.infoWindow = infoWindow;
        this.offsets = offsets;
        this.position = position;
        this.favorite = favorite;
        this.favoritePressed = false;
    }

    /**
     * The info window now shown has no favourite toggle.
     */
    public void resetMarker() {
        this.marker = null;
        this.infoWindow = null;
        this.offsets = null;
        this.favorite = false;
        this.favoritePressed = false;
    }

    /**
     * The icon scale position of the current zoom.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The listener hears every down and up before the toggle check, so the list stops
        // scrolling even for taps on the toggle.
        if (mapOnTouchListener != null) {
            switch (motionEvent.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mapOnTouchListener.onTouch(true);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mapOnTouchListener.onTouch(false);
                    break;
            }
        }
        // A gesture claimed by the toggle never reaches super, so the map neither pans nor sees a
        // click on the info window.
        if (onInfoWindowTouch(motionEvent)) {
            return true;
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Takes the touches that go down on the favourite toggle of the shown info window.
     */
    private boolean onInfoWindowTouch(MotionEvent motionEvent) {
        int action = motionEvent.getActionMasked();
        // Clearing the press here keeps a press from an earlier window from carrying into the next
        // gesture.
        if (marker == null || infoWindow == null || googleMap == null || !marker.isInfoWindowShown()) {
            favoritePressed = false;
            return false;
        }
        View imageViewFavorite = infoWindow.findViewById(R.id.imageViewFavorite);
        if (imageViewFavorite == null || imageViewFavorite.getVisibility() != View.VISIBLE) {
            favoritePressed = false;
            return false;
        }
        Rect rect = getFavoriteRect(imageViewFavorite);
        // getX/getY are relative to this view, the same frame as the rect; the casts truncate
        // fractions.
        boolean inside = rect.contains((int) motionEvent.getX(), (int) motionEvent.getY());
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Only a down inside the toggle starts a press; the bounds decide nothing for
                // moves.
                favoritePressed = inside;
                return inside;
            case MotionEvent.ACTION_MOVE:
                // Once a press has started, every move is kept from the map, even after the finger
                // leaves the toggle.
                return favoritePressed;
            case MotionEvent.ACTION_UP:
                if (!favoritePressed) {
                    return false;
                }
                // An up after a press is always consumed, but it flips the state only if it lands
                // back inside the toggle.
                favoritePressed = false;
                if (inside) {
                    // The state flips before the listener is told, so the listener gets the new
                    // value.
                    favorite = !favorite;
                    if (skimapFavoritesOnClickListener != null) {
                        skimapFavoritesOnClickListener.onClick(favorite);
                    }
                    // The window is built again, now with the new favourite state.
                    if (marker != null) {
                        marker.showInfoWindow();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Cancel ends a press; it is consumed only if this view had claimed the gesture.
                boolean pressed = favoritePressed;
                favoritePressed = false;
                return pressed;
        }
        // Other actions, such as a second finger, follow the press state.
        return favoritePressed;
    }

    /**
     * Place of the favourite toggle on this view: the info window stands centred over the marker
     * with its bottom the icon height above the marker's point.
     */
    private Rect getFavoriteRect(View imageViewFavorite) {
        // A window not yet laid out has zero size. Measuring it UNSPECIFIED gives its wrapped
        // size, and the layout gives the toggle and its parents valid left/top values.
        if (infoWindow.getWidth() == 0 || infoWindow.getHeight() == 0) {
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            infoWindow.measure(unspecified, unspecified);
            infoWindow.layout(0, 0, infoWindow.getMeasuredWidth(), infoWindow.getMeasuredHeight());
        }
        Point point = googleMap.getProjection().toScreenLocation(marker.getPosition());
        int offset = 0;
        if (offsets != null && !offsets.isEmpty()) {
            // The position is clamped into the list. With five offsets, position 7 uses offsets[4]
            // and -1 uses offsets[0].
            offset = offsets.get(Math.max(0, Math.min(position, offsets.size() - 1)));
        }
        // Example: marker at (500, 800), window 300x120, offset 40 gives left 350 and top 640.
        int left = point.x - infoWindow.getWidth() / 2;
        int top = point.y - offset - infoWindow.getHeight();

        // position of the toggle inside the window
        int x = imageViewFavorite.getLeft();
        int y = imageViewFavorite.getTop();
        ViewParent parent = imageViewFavorite.getParent();
        // This adds the offsets of every parent between the toggle and the window. A toggle at
        // (20, 10) in a row at (240, 0) is 260 from the window's left.
        while (parent instanceof View && parent != infoWindow) {
            x += ((View) parent).getLeft();
            y += ((View) parent).getTop();
            parent = parent.getParent();
        }
        return new Rect(left + x, top + y, left + x + imageViewFavorite.getWidth(), top + y + imageViewFavorite.getHeight());
    }
}
