/*
 * Binds one snow-report row of a RecyclerView. The constructor looks up the row's views once and
 * applies the brand typefaces. bindData runs for every item the holder is reused for and copies
 * the snow depth, fresh snow, last snowfall and condition texts of a ListItem into those views. An
 * empty value hides its view, and every branch sets visibility both ways, so a recycled holder
 * keeps no state from the item it showed before.
 */
package com.fenbevio.iskilibrary.snowreport.view;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.snowreport.model.ListItem;

public class SnowViewHolder extends RecyclerView.ViewHolder {

	private TextView textViewSnowDepth;
	private TextView textViewFreshSnow;
	private TextView textViewLastSnowfall;
	private TextView textViewSnowCondition;
	private LinearLayout linearLayoutSnowIcon;
	private TextView textViewSnowDepthHeading;

	private Typeface typeface;
	private Typeface typefaceBold;

	/**
	 * Views and typefaces are resolved here rather than in bindData, so the lookup runs once per
	 * holder instead of on every bind.
	 */
	public SnowViewHolder(@NonNull View itemView) {
		super(itemView);

		this.textViewSnowDepth = itemView.findViewById(R.id.textViewSnowDepth);
		this.textViewFreshSnow = itemView.findViewById(R.id.textViewFreshSnow);
		this.textViewLastSnowfall = itemView.findViewById(R.id.textViewLastSnowfall);
		this.textViewSnowCondition = itemView.findViewById(R.id.textViewSnowCondition);
		this.linearLayoutSnowIcon = itemView.findViewById(R.id.linearLayoutSnowIcon);
		this.textViewSnowDepthHeading = itemView.findViewById(R.id.textViewSnowDepthHeading);

		typeface = HelperModule.getTypeface(itemView.getContext(), "BrandonGrotesque-Regular");
		typefaceBold = HelperModule.getTypeface(itemView.getContext(), "BrandonGrotesque-Bold");

		// When HelperModule returns null for a font name, the views keep the typeface from their
		// layout. The depth value gets the bold face and all other texts the regular one.
		if (typefaceBold != null) {
			textViewSnowDepth.setTypeface(typefaceBold);
		}

		if (typeface != null) {
			textViewSnowDepthHeading.setTypeface(typeface);
			textViewFreshSnow.setTypeface(typeface);
			textViewLastSnowfall.setTypeface(typeface);
			textViewSnowCondition.setTypeface(typeface);
		}
	}

	/**
	 * Every getter must return non-null, since length() is called on each value; an empty string
	 * hides the matching view.
	 */
	public void bindData(ListItem listItem) {

		if (listItem.getSnowDepth().length() != 0) {
			textViewSnowDepth.setText(listItem.getSnowDepth());
			linearLayoutSnowIcon.setVisibility(View.VISIBLE);
			textViewSnowDepthHeading.setVisibility(View.VISIBLE);
			textViewSnowDepth.setVisibility(View.VISIBLE);
		} else {
			// The icon becomes INVISIBLE and keeps its space in the row, while the heading and
			// value become GONE and take no space.
			linearLayoutSnowIcon.setVisibility(View.INVISIBLE);
			textViewSnowDepthHeading.setVisibility(View.GONE);
			textViewSnowDepth.setVisibility(View.GONE);
		}

		if (listItem.getFreshSnow().length() != 0) {
			textViewFreshSnow.setText(listItem.getFreshSnow());
			textViewFreshSnow.setVisibility(View.VISIBLE);
		} else {
			textViewFreshSnow.setVisibility(View.GONE);
		}

		if (listItem.getLastSnowfall().length() != 0) {
			textViewLastSnowfall.setText(listItem.getLastSnowfall());
			textViewLastSnowfall.setVisibility(View.VISIBLE);
		} else {
			textViewLastSnowfall.setVisibility(View.GONE);
		}

		if (listItem.getSnowCondition().length() != 0) {
			textViewSnowCondition.setText(listItem.getSnowCondition());
			textViewSnowCondition.setVisibility(View.VISIBLE);
		} else {
			textViewSnowCondition.setVisibility(View.GONE);
		}
	}
}
