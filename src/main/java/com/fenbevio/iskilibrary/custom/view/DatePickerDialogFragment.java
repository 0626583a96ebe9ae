package com.fenbevio.iskilibrary.custom.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import com.fenbevio.iskilibrary.dispatch.DialogOnClickListener;

/**
 * Date picker of a calendar selector. It opens on the date given in the arguments "year", "month"
 * (1 to 12, as DateModule.getYearMonthDay gives it) and "day", and hands the picked date back to
 * the target fragment, a DialogOnClickListener, with the month again counted from 1.
 */
public class DatePickerDialogFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // The caller must set the arguments. getInt gives 0 for a missing key.
        int year = bundle.getInt("year");
        int month = bundle.getInt("month");
        int day = bundle.getInt("day");
        // DatePickerDialog counts months from 0.
        return new DatePickerDialog(requireActivity(), this, year, month - 1, day);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The dialog counts months from 0, so a March pick (2) goes back as 3. Without a listening
        // target fragment, the pick is dropped.
        if (getTargetFragment() instanceof DialogOnClickListener) {
            ((DialogOnClickListener) getTargetFragment()).onClick(year, month + 1, dayOfMonth);
        }
    }
}
