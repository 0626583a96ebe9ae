/*
 * Describes a menu section based on Item, and builds navigation dispatches and a label from its
 * JSON fields on first access. getSectionItems gives each section label a dispatch of type
 * "navigationId" that carries the label's navigation id, text and item data. getNavigationDispatch
 * builds one of type "navigationSelectionMenu" that carries skimapUrl. Both copy sectionPosition
 * into the dispatch, so setSectionPosition must come before these getters for the dispatch to hold
 * the right position.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;
import com.fenbevio.iskilibrary.model.NavigationDispatch;

import java.util.List;

public class MenuSection extends Item
{
	private String color;
	private String font;
	private Label headline;
	private String headlineText;
	private Image imageLeft;
	private transient Label label;
	private List<Label> sectionItems;
	private int size;
	private String skimapUrl;
	/**
	 * Stays -1 until setSectionPosition is called.
	 */
	private transient int sectionPosition = -1;

	public List<Label> getSectionItems() {
		// Returns null for both a missing list and an empty list.
		if (sectionItems == null)
			return null;
		if (sectionItems.size() <= 0)
			return null;

		// Only the first label is checked. If it already has a dispatch, the whole list is
		// returned unchanged, so a later change of sectionPosition does not reach these
		// dispatches.
		if(sectionItems.get(0).getNavigationDispatch() != null)
			return sectionItems; // dispatches already present

		// build a navigation dispatch for each label
		for(int i = 0; i < sectionItems.size(); i++)
		{
			NavigationDispatch navigationDispatch = new NavigationDispatch();
			navigationDispatch.setId(sectionItems.get(i).getNavigationId());
			navigationDispatch.setPosition(sectionPosition);
			navigationDispatch.setParams(sectionItems.get(i).getText());
			navigationDispatch.setNavigationItemData(sectionItems.get(i).getNavigationItemData());
			navigationDispatch.setType("navigationId");
			sectionItems.get(i).setNavigationDispatch(navigationDispatch);
		}

		return sectionItems;
	}
	public Image getImageLeft()
	{
		return imageLeft;
	}
	/**
	 * Built once from the flat headline fields; later changes to those fields are not seen.
	 */
	public Label getLabel()
	{
		if (label == null)
		{
			label = new Label();
			label.setText(headlineText);
			label.setColorOriginal(color);
			label.setSize(size);
			label.setFont(font);
		}
		return label;
	}
	public Label getHeadline() {
		// Overwrites the headline's background colour with "#00000000" on every call.
		if (headline != null)
			headline.setBackgroundColorOriginal("#00000000");
		return headline;
	}
	@Override
	public NavigationDispatch getNavigationDispatch()
	{
		// Uses the navigationDispatch field inherited from Item and creates it only when it is
		// still null, so a dispatch that came with the JSON is kept.
		if (navigationDispatch == null)
		{
			navigationDispatch = new NavigationDispatch();
			navigationDispatch.setParams(skimapUrl);
			navigationDispatch.setPosition(sectionPosition);
			navigationDispatch.setType("navigationSelectionMenu");
		}
		return navigationDispatch;
	}
	public String getSkimapUrl() {
		return skimapUrl;
	}
	public int getSectionPosition() {
		return sectionPosition;
	}
	public void setSectionPosition(int sectionPosition) {
		this.sectionPosition = sectionPosition;
	}
}
