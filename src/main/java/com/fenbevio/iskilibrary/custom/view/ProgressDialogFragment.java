package com.fenbevio.iskilibrary.custom.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

/**
 * Modal wait indicator shown while a screen loads or processes something in the background: an
 * indeterminate spinner on a transparent dialog. The caller makes it non-cancelable and dismisses
 * it when the work is done.
 */
public class ProgressDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // dialog is built.
        Dialog dialog = new Dialog(requireActivity());
        FrameLayout frameLayout = new FrameLayout(requireActivity());
        ProgressBar progressBar = new ProgressBar(requireActivity());
        progressBar.setIndeterminate(true);
        // The spinner keeps its own size, centred in a frame that fills the dialog's content.
        frameLayout.addView(progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        dialog.setContentView(frameLayout);
        // Only the spinner shows; the screen behind stays visible (dimmed) and untouchable.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // A tap outside never dismisses; whether back cancels is left to the caller's
        // setCancelable.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
