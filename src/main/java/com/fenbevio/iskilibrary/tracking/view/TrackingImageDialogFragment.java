package com.fenbevio.iskilibrary.tracking.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.custom.view.CustomFragment;
import com.fenbevio.iskilibrary.databinding.DialogFragmentTrackingImageBinding;

/**
 * Lets the user choose which of the photos taken during a track are uploaded with it, at most
 * "maximumImageNumber" of them (from the arguments). The photos come from the target
 * CustomFragment; "Done" hands the choice back to it, which then uploads the track.
 */
public class TrackingImageDialogFragment extends DialogFragment
{
    /**
     * Photos are shown in three columns.
     */
    private static final int SPAN_COUNT = 3;

    private DialogFragmentTrackingImageBinding dialogFragmentTrackingImageBinding;
    private int maximumImageNumber;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (getArguments() != null)
        {
            // Without the argument, getInt returns 0.
            maximumImageNumber = getArguments().getInt("maximumImageNumber");
        }

        // The track is only uploaded and tracking stopped through "Done", so the dialog is not
        // dismissed by back or a tap outside.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        dialogFragmentTrackingImageBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_tracking_image, container, false);

        // The dialog must be shown with a CustomFragment set as target fragment. A null target
        // fails at getTrackingImages with a NullPointerException, and another type fails with a
        // ClassCastException here.
        final CustomFragment customFragment = (CustomFragment) getTargetFragment();

        dialogFragmentTrackingImageBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
        // The adapter gets this dialog so it can call showSnackbar when the limit is reached.
        dialogFragmentTrackingImageBinding.recyclerView.setAdapter(new TrackingImageAdapter(customFragment.getTrackingImages(), this, maximumImageNumber));

        dialogFragmentTrackingImageBinding.buttonDone.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // customFragment was captured above, so the callback still reaches it after the
                // dismiss.
                dismiss();

                customFragment.trackingImagesSelected();
            }
        });

        return dialogFragmentTrackingImageBinding.getRoot();
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // The grid takes the whole width of the screen.
        if (getDialog() != null && getDialog().getWindow() != null)
        {
            // Done in onStart because the dialog window only takes its final size once shown. An
            // earlier setLayout would be overridden.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Tells the user that no more than maximumImageNumber photos can be chosen.
     */
    public void showSnackbar(int maximumImageNumber)
    {
        // Uses the binding, so this may only be called after onCreateView.
        Snackbar.make(dialogFragmentTrackingImageBinding.getRoot(), getResources().getString(R.string.youCanSelectAMaximumOfXImages, maximumImageNumber), Snackbar.LENGTH_LONG).show();
    }
}
