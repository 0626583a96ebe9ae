package com.fenbevio.iskilibrary.dispatch;

/**
 * Results of the dialogs a fragment opens as their target fragment.
 */
public interface DialogOnClickListener {
    /**
     * An action sheet entry was picked.
     *
     * @param pos     position of the entry
     * @param section the request code the action sheet was opened with
     */
    void onClick(int pos, int section);

    /**
     * A date was picked in the date picker.
     */
    void onClick(int year, int month, int dayOfMonth);
}
