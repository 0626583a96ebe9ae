/*
 * Describes one input control whose kind is set by type, and builds its display data lazily from
 * the JSON. getSpinnerItems builds the choices either as a range of integers from minimumValue to
 * maximumValue or from the values in items. getKeys builds the matching keys from items, and
 * getDate formats the default date through DateModule. getSpinnerItems and getKeys cache their
 * arrays and may set position, the index of the preselected entry, from defaultValue. setPosition
 * writes the same field, so whichever runs last decides the selection.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.google.gson.annotations.SerializedName;
import com.fenbevio.iskilibrary.helper.DateModule;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Button;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;

import java.util.HashMap;
import java.util.List;

public class Selector
{
	private Selector additionalIntegersSelector;
	private transient int backgroundColor;
	@SerializedName("backgroundColor")
	private String backgroundColorOriginal;
	private Button button;
	private transient String date;
	private Object defaultValue;
	private transient int foregroundColor;
	private Image imageMain;
	private transient String[] keys;
	private Label labelTitle;
	private int maximumValue;
	private int minimumValue;
	private String parameterName;
	/**
	 * Index of the selected entry; it starts at 0, the first entry.
	 */
	private transient int position;
	private transient int secondaryIntegerSelectorPosition;
	private transient String[] spinnerItems;
	private transient boolean state;
	private String type;
	private List<HashMap<String, String>> items;

	public int getBackgroundColor()
	{
		if (backgroundColorOriginal == null)
			return 0;
		if (backgroundColor == 0)
			backgroundColor = HelperModule.getColor(backgroundColorOriginal);
		return backgroundColor;
	}
	public int getForegroundColor()
	{
		return foregroundColor;
	}
	public void setForegroundColor(int foregroundColor)
	{
		this.foregroundColor = foregroundColor;
	}
	public Image getImageMain()
	{
		return imageMain;
	}
	public Label getLabelTitle()
	{
		return labelTitle;
	}
	public void setLabelTitle(Label labelTitle) {
		this.labelTitle = labelTitle;
	}
	public String[] getSpinnerItems()
	{
		if (spinnerItems == null)
		{
			// The three integer types share one range. Any other type except stringSelector leaves
			// spinnerItems null, so the build is tried again on the next call.
			if ((type.compareToIgnoreCase("integerSelector") == 0) || (type.compareToIgnoreCase("secondaryIntegerSelector") == 0) || (type.compareToIgnoreCase("additionalIntegersSelector") == 0))
			{
				// The range includes both ends: minimumValue 1 and maximumValue 5 give "1" to "5",
				// five entries. If maximumValue is below minimumValue - 1, the size is negative
				// and building the array throws.
				spinnerItems = new String[maximumValue - minimumValue + 1];
				for (int i = 0; i < spinnerItems.length; i++)
					spinnerItems[i] = String.valueOf(minimumValue + i);
				// The cast to double works when Gson read a JSON number into the Object field.
				// With minimumValue 1 and default 3.0, position becomes 2.
				if (defaultValue != null)
					position = (int) ((double) defaultValue - minimumValue);
			}
			else if (type.compareToIgnoreCase("stringSelector") == 0)
			{
				spinnerItems = new String[items.size()];
				for (int i = 0; i < items.size(); i++)
				{
					// the first entry of each item holds the displayed value
					spinnerItems[i] = items.get(i).entrySet().iterator().next().getValue();
					// A default value selects the entry whose text equals it exactly. Only when
					// there is no default does the title label's text select an entry. If several
					// entries match, the last match wins.
					if (defaultValue != null)
					{
						if (spinnerItems[i].compareTo(String.valueOf(defaultValue)) == 0)
							position = i;
					}
					else if (labelTitle != null)
					{
						if ((labelTitle.getText() != null) && (spinnerItems[i].compareTo(labelTitle.getText()) == 0))
							position = i;
					}
				}
			}
		}
		return spinnerItems;
	}
	public String getType()
	{
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public Object getDefaultValue() {
		return defaultValue;
	}
	public String getParameterName()
	{
		return parameterName;
	}
	public void setParameterName(String parameterName) {
		this.parameterName = parameterName;
	}
	public int getMinimumValue()
	{
		return minimumValue;
	}
	/**
	 * Takes the first key of each item map in that map's iteration order, while getSpinnerItems
	 * takes that entry's value, so keys[i] pairs with spinnerItems[i]. Here the default value is
	 * matched against keys ignoring case, while getSpinnerItems matches it against values exactly.
	 */
	public String[] getKeys()
	{
		if (keys == null)
		{
			keys = new String[items.size()];
			String defaultValueString = null;
			if (defaultValue != null)
				defaultValueString = String.valueOf(defaultValue);
			for (int i = 0; i < items.size(); i++)
			{
				keys[i] = items.get(i).entrySet().iterator().next().getKey();
				if (defaultValueString != null)
				{
					if (defaultValueString.compareToIgnoreCase(keys[i]) == 0)
						position = i;
				}
			}
		}
		return keys;
	}
	/**
	 * Without a default value, shows today's date in the short style. Otherwise it parses
	 * defaultValue as yyyy-MM-dd and reformats it. setDate replaces the cached text.
	 */
	public String getDate()
	{
		if (date  == null)
		{
			if (defaultValue == null)
				date = DateModule.getCurrentDate(DateModule.STYLE_SHORT);
			else
				date = DateModule.getDate(String.valueOf(defaultValue), "yyyy-MM-dd", DateModule.STYLE_SHORT);
		}
		return date;
	}
	public void setDate(String date)
	{
		this.date = date;
	}
	public boolean getState() {
		return state;
	}
	public void setState(boolean state) {
		this.state = state;
	}
	public int getPosition() {
		return position;
	}
	public void setPosition(int position) {
		this.position = position;
	}
	public Button getButton() {
		return button;
	}
	public Selector getAdditionalIntegersSelector() {
		return additionalIntegersSelector;
	}
	public int getSecondaryIntegerSelectorPosition() {
		return secondaryIntegerSelectorPosition;
	}
	public void setSecondaryIntegerSelectorPosition(int secondaryIntegerSelectorPosition) {
		this.secondaryIntegerSelectorPosition = secondaryIntegerSelectorPosition;
	}
}
