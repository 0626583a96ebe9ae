/*
 * Holds a map screen's settings as read from JSON by Gson, and turns two raw JSON values into
 * cached display values on first read. The height arrives in points in heightOriginal, and
 * getHeight converts it once to pixels through HelperModule. The map type arrives as a string in
 * mapTypeOriginal, and getMapType maps it to an int code. Once setMapType has been called, the
 * mapTypeSet flag makes that code win over the JSON string from then on. The other fields are
 * plain JSON values reached through getters and a few setters.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.google.gson.annotations.SerializedName;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Button;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Location;

import java.util.HashMap;
import java.util.List;

public class Map
{
	private float aspectRatio;
	private List<Button> badges;
	private HashMap<String, Map> categories;
	private List<String> customTilesUrls;
	private boolean excludeFromSkimapSearch;
	private Location fakeLocation;
	private transient boolean favorites; // is not filled from JSON
	private transient int height;
	@SerializedName("height")
	private int heightOriginal;
	private boolean hideUserLocation;
	private Image imageUserLocationMarker;
	private String itemType;
	private List<MapItem> items;
	private List<Line> lines;
	private transient int mapType;
	@SerializedName("mapType")
	private String mapTypeOriginal;
	private transient boolean mapTypeSet; // is not filled from JSON
	private String name;
	private boolean showTrackingLine;
	private List<Item> subHeadersTop;
	private Line trackingLine;
	private int zoomLevel;
	private List<ZoomLevelDimension> zoomLevelDimensions;

	public List<MapItem> getItems()
	{
		return items;
	}
	public void setItems(List<MapItem> items) {
		this.items = items;
	}
	public String getItemType() {
		return itemType;
	}
	public boolean getHideUserLocation()
	{
		return hideUserLocation;
	}
	public float getAspectRatio()
	{
		return aspectRatio;
	}
	/**
	 * Returns 0 whenever the JSON height is 0 or absent, even after setHeight. Otherwise a cached
	 * 0 means "not converted yet", so setting a height of 0 makes the next call convert again.
	 */
	public int getHeight()
	{
		if (heightOriginal == 0)
			return 0;
		if (height == 0)
			height = HelperModule.getPxFromPt(heightOriginal);
		return height;
	}
	public void setHeight(int height)
	{
		this.height = height;
	}
	/**
	 * Codes: a string starting with "satellite" gives 2, "standard" gives 1, "customTiles" gives
	 * 0, and anything else or a missing string gives 4. For example, "satelliteFlyover" yields 2.
	 * The prefix test is case-sensitive, while the other two comparisons ignore case. Because 0
	 * also marks the cache as empty, a customTiles map works out its code again on every call,
	 * with the same result.
	 */
	public int getMapType()
	{
		if(mapTypeSet)
			return mapType;
		if (mapTypeOriginal == null)
			return 4;
		if (mapType == 0)
		{
			if (mapTypeOriginal.startsWith("satellite"))
				mapType = 2;
			else if (mapTypeOriginal.compareToIgnoreCase("standard") == 0)
				mapType = 1;
			else if (mapTypeOriginal.compareToIgnoreCase("customTiles") == 0)
				mapType = 0;
			else
				mapType = 4;
		}
		return mapType;
	}
	public void setMapType(int mapType)
	{
		this.mapType = mapType;
		this.mapTypeSet = true;
	}
	public int getZoomLevel()
	{
		return zoomLevel;
	}
	public List<Line> getLines()
	{
		return lines;
	}
	public void setLines(List<Line> lines) {
		this.lines = lines;
	}
	public boolean getShowTrackingLine() {
		return showTrackingLine;
	}
	public Line getTrackingLine() {
		return trackingLine;
	}
	public List<Button> getBadges()
	{
		return badges;
	}
	public Image getImageUserLocationMarker() {
		return imageUserLocationMarker;
	}
	public Location getFakeLocation() {
		return fakeLocation;
	}
	public String getName()
	{
		return name;
	}
	public HashMap<String, Map> getCategories()
	{
		return categories;
	}
	public List<String> getCustomTilesUrls()
	{
		return customTilesUrls;
	}
	public void setCustomTilesUrls(List<String> customTilesUrls) {
		this.customTilesUrls = customTilesUrls;
	}
	public List<Item> getSubHeadersTop()
	{
		return subHeadersTop;
	}
	public boolean getExcludeFromSkimapSearch()
	{
		return excludeFromSkimapSearch;
	}
	public List<ZoomLevelDimension> getZoomLevelDimensions()
	{
		return zoomLevelDimensions;
	}
	public boolean isFavorites() {
		return favorites;
	}
	public void setFavorites(boolean favorites) {
		this.favorites = favorites;
	}
}
