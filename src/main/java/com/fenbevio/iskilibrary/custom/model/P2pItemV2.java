/*
 * Backs one text box in a list of entries, and exposes a hint and a remove-button visibility as
 * data-binding observables. The hint is the entered text if there is one. Otherwise it is the
 * start, intermediate or finish text, chosen by the entry's place in the list. setPosition records
 * that place and the list size and then refreshes the hint, so it must be called again whenever
 * the list changes.
 */
package com.fenbevio.iskilibrary.custom.model;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.fenbevio.iskilibrary.model.Label;

public class P2pItemV2 {
    public ObservableField<String> hintText = new ObservableField<>();
    public ObservableInt removeButtonVisibility = new ObservableInt();
    private String id;
    private Label labelTextBox;
    private String text;
    private String start;
    private String intermediate;
    private String finish;
    private int position;
    private int size;

    public P2pItemV2(String start, String intermediate, String finish, Label labelTextBox) {
        this.start = start;
        this.intermediate = intermediate;
        this.finish = finish;
        this.labelTextBox = labelTextBox;
    }

    public Label getLabelTextBox() {
        return labelTextBox;
    }

    /**
     * Example: with size 3, position 0 shows start, position 2 shows finish and position 1 shows
     * intermediate. With size 1, position 0 is both first and last and gets start, because that
     * test comes first.
     */
    public void setHintText() {
        if (text == null) {
            if (position == 0) {
                hintText.set(start);
            } else if (position == size - 1) {
                hintText.set(finish);
            } else {
                hintText.set(intermediate);
            }
        } else {
            hintText.set(text);
        }
    }

    public String getText() {
        return text;
    }

    /**
     * Does not refresh the hint; call setHintText or setPosition afterwards for the text to show.
     */
    public void setText(String text) {
        this.text = text;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position, int size) {
        this.position = position;
        this.size = size;
        setHintText();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRemoveButtonVisibility(int visibility) {
        removeButtonVisibility.set(visibility);
    }
}
