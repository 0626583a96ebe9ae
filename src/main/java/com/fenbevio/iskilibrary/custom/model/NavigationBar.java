/*
 * Holds a screen's navigation bar settings from JSON: a title label or image, left and right
 * items, and two colours. The colours arrive as strings and are converted to ints through
 * HelperModule.getColor on first read, with 0 also meaning "not yet converted". When AppMode is
 * enabled, its background colour replaces the bar's own.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.google.gson.annotations.SerializedName;
import com.fenbevio.iskilibrary.helper.AppMode;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;

import java.util.List;

public class NavigationBar
{
	private Label labelScreenTitle;
	private Image imageScreenTitle;
	private NavigationBarItem itemLeft;
	private NavigationBarItem itemRight;
	private List<NavigationBarItem> itemsRight;
	private transient int backgroundColor;
	@SerializedName("backgroundColor")
	private String backgroundColorOriginal;
	private transient int tintColor;
	@SerializedName("tintColor")
	private String tintColorOriginal;
	private String customDesign;

	public Label getLabelScreenTitle()
	{
		return labelScreenTitle;
	}

	public Image getImageScreenTitle()
	{
		return imageScreenTitle;
	}

	public NavigationBarItem getItemLeft()
	{
		return itemLeft;
	}

	public NavigationBarItem getItemRight()
	{
		return itemRight;
	}

	public List<NavigationBarItem> getItemsRight()
	{
		return itemsRight;
	}

	public int getBackgroundColor()
	{
		// AppMode is checked on every call before the JSON colour, so switching it takes effect
		// immediately.
		if (AppMode.getInstance().isEnabled())
			return AppMode.getInstance().getBackgroundColor(null);
		// With no colour string the result is 0. A colour that converts to 0 is converted again on
		// every call.
		if (backgroundColorOriginal == null)
			return 0;
		if (backgroundColor == 0)
			backgroundColor = HelperModule.getColor(backgroundColorOriginal);
		return backgroundColor;
	}

	public int getTintColor()
	{
		if (tintColorOriginal == null)
			return 0;
		if (tintColor == 0)
			tintColor = HelperModule.getColor(tintColorOriginal);
		return tintColor;
	}
	public String getCustomDesign() {
		return customDesign;
	}
}
