/*
 * Represents one marker on a map, as read from JSON by Gson: its location, marker image and label,
 * search keywords, identifiers, title labels and favourite-state data. The two dispatch getters
 * throw away a dispatch that has no type, so callers see either null or a dispatch with a type.
 * The tag field is transient and is only set at runtime through setTag.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.model.DataFavorite;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;
import com.fenbevio.iskilibrary.model.Location;
import com.fenbevio.iskilibrary.model.NavigationDispatch;

public class MapItem
{
	private Dispatch dispatch;
	private Image imageMarker;
	private Label labelMarker;
	private Location location;
	private NavigationDispatch navigationDispatch;
	private String[] keywords;
	private String itemId;
	private String itemType;
	private String listId;
	private DataFavorite dataIsFavorite;
	private DataFavorite dataNotFavorite;
	private Label labelTitle;
	private Label labelSubtitle;
	private Label labelAddon;
	private transient String tag;

	/**
	 * A dispatch without a type is dropped and the field is cleared, so later calls return null at
	 * once. The navigation dispatch getter below follows the same rule.
	 */
	public Dispatch getDispatch()
	{
		if((dispatch != null) && dispatch.getType() == null)
			dispatch = null;
		return dispatch;
	}
	public NavigationDispatch getNavigationDispatch()
	{
		if((navigationDispatch != null) && navigationDispatch.getType() == null)
			navigationDispatch = null;
		return navigationDispatch;
	}
	public String getItemType() {
		return itemType;
	}
	public void setItemType(String itemType) {
		this.itemType = itemType;
	}
	public Location getLocation()
	{
		return location;
	}
	public Image getImageMarker()
	{
		return imageMarker;
	}
	public Label getLabelMarker()
	{
		return labelMarker;
	}
	public String[] getKeywords()
	{
		return keywords;
	}
	public String getListId() {
		return listId;
	}
	public String getItemId() {
		return itemId;
	}
	public DataFavorite getDataIsFavorite() {
		return dataIsFavorite;
	}
	public DataFavorite getDataNotFavorite() {
		return dataNotFavorite;
	}
	public Label getLabelTitle() {
		return labelTitle;
	}
	public Label getLabelSubtitle() {
		return labelSubtitle;
	}
	public Label getLabelAddon() {
		return labelAddon;
	}
	public String getTag() {
		return tag;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
}
