package com.fenbevio.iskilibrary.deprecated.infowindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.fenbevio.iskilibrary.R;

/**
 * Info window of the AR screen's map markers: the marker's title and, if wanted and not empty,
 * its snippet, inside the map's default window frame.
 */
public class InfoWindowAdapterCustom implements GoogleMap.InfoWindowAdapter {
    private Context context;
    private boolean showSnippet;

    public InfoWindowAdapterCustom(Context context, boolean showSnippet) {
        this.context = context;
        this.showSnippet = showSnippet;
    }

    /**
     * Null keeps the default frame; the contents come from getInfoContents.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // A new view is inflated for every marker; nothing is reused between calls.
        View view = LayoutInflater.from(context).inflate(R.layout.deprecated_info_window, null);

        ((TextView) view.findViewById(R.id.textViewTitle)).setText(marker.getTitle());

        TextView textViewSnippet = view.findViewById(R.id.textViewSnippet);
        // The snippet is hidden when switched off, null or empty; GONE lets the title alone set
        // the height.
        if (showSnippet && marker.getSnippet() != null && marker.getSnippet().length() != 0) {
            textViewSnippet.setText(marker.getSnippet());
            textViewSnippet.setVisibility(View.VISIBLE);
        } else {
            textViewSnippet.setVisibility(View.GONE);
        }

        return view;
    }
}
