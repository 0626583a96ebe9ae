package com.fenbevio.iskilibrary.deprecated.ar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenbevio.iskilibrary.R;

import java.util.ArrayList;

/**
 * The nearest POIs of a category as a list: icon, number, title, distance and, when known, the
 * open (green) or closed (red) state. The list is the category's own, so it follows the sorting
 * of the AR view; only the first maxPois are shown.
 */
public class ARPOIsAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<POI> listPOIs;
    private int maxPois;

    /**
     * @param maxPois how many POIs are shown, 0 for all
     */
    public ARPOIsAdapter(Context context, ArrayList<POI> listPOIs, int maxPois) {
        this.context = context;
        // Kept as given, so sorting in ARView reorders these rows; call notifyDataSetChanged
        // afterwards.
        this.listPOIs = listPOIs;
        this.maxPois = maxPois;
    }

    @Override
    public int getCount() {
        // 0 or less shows all. With maxPois 5 and 3 POIs, 3 rows are shown; with 8 POIs, the first
        // 5.
        if (maxPois <= 0) {
            return listPOIs.size();
        }
        return Math.min(maxPois, listPOIs.size());
    }

    @Override
    public POI getItem(int position) {
        // getCount limits positions, so only the first maxPois POIs are ever asked for.
        return listPOIs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.deprecated_list_item_poi, parent, false);
        }

        POI poi = getItem(position);

        ImageView imageViewIcon = convertView.findViewById(R.id.imageViewIcon);
        // Icon 0 means none. INVISIBLE keeps the icon's space, so titles stay aligned across rows.
        if (poi.getIcon() != 0) {
            imageViewIcon.setImageResource(poi.getIcon());
            imageViewIcon.setVisibility(View.VISIBLE);
        } else {
            imageViewIcon.setVisibility(View.INVISIBLE);
        }

        TextView textViewNumber = convertView.findViewById(R.id.textViewNumber);
        textViewNumber.setText(poi.getNumber());
        // Every visibility is set on each call, since a reused row may have been hidden before.
        // GONE frees the space of an empty number.
        textViewNumber.setVisibility(poi.getNumber() != null && poi.getNumber().length() != 0 ? View.VISIBLE : View.GONE);

        ((TextView) convertView.findViewById(R.id.textViewTitle)).setText(poi.getTitle());
        ((TextView) convertView.findViewById(R.id.textViewDistance)).setText(poi.getDistance());

        // "1" is open, "0" closed; an empty state (offline or not given) hides the mark.
        View viewState = convertView.findViewById(R.id.viewState);
        // The literal comes first, so a null state falls to the hidden case.
        if ("1".equals(poi.getState())) {
            viewState.setBackgroundResource(R.drawable.deprecated_state_open);
            viewState.setVisibility(View.VISIBLE);
        } else if ("0".equals(poi.getState())) {
            viewState.setBackgroundResource(R.drawable.deprecated_state_closed);
            viewState.setVisibility(View.VISIBLE);
        } else {
            viewState.setVisibility(View.GONE);
        }

        return convertView;
    }
}
