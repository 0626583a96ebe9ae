/*
 * A plain model of one navigation bar entry, read from JSON by Gson: an image or label, a dispatch
 * and a navigation dispatch for its action, an overflow flag, and stateful ticket action settings.
 * Every getter returns its field as read, with no conversion.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;
import com.fenbevio.iskilibrary.model.NavigationDispatch;

public class NavigationBarItem
{
	private Dispatch dispatch;
	private Image image;
	private Label label;
	private NavigationDispatch navigationDispatch;
	private boolean navigationBarOverflow;
	private boolean statefulTicketAction;
	private String statefulTicketActionType;

	public Dispatch getDispatch()
	{
		return dispatch;
	}
	public NavigationDispatch getNavigationDispatch()
	{
		return navigationDispatch;
	}
	public Image getImage()
	{
		return image;
	}

	public Label getLabel()
	{
		return label;
	}
	public boolean getNavigationBarOverflow() {
		return navigationBarOverflow;
	}
	public boolean getStatefulTicketAction() {
		return statefulTicketAction;
	}
	public String getStatefulTicketActionType() {
		return statefulTicketActionType;
	}
}
