package com.fenbevio.iskilibrary.custom.view;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.custom.model.Competition;
import com.fenbevio.iskilibrary.custom.model.Pin;
import com.fenbevio.iskilibrary.custom.viewmodel.PinSelectionOnClickListener;
import com.fenbevio.iskilibrary.helper.HelperModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog that lets the user pick up to three not-yet-achieved pins and hands the picks to the
 * target fragment.
 */
public class PinSelectionDialogFragment extends DialogFragment implements PinSelectionOnClickListener {

    private List<Pin> selectedPins;

    /**
     * Creates the pin selection dialog.
     *
     * @param savedInstanceState a {@link Bundle} object containing the activity's previously saved state
     * @return a {@link Dialog} object representing the dialog
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // Reset on every dialog creation, so a recreated dialog starts with no selection.
        selectedPins = new ArrayList<>();

        // Expects a "response" argument holding a competition JSON; a missing argument or missing
        // pins list throws here.
        List<Pin> pins = new Gson().fromJson(getArguments().getString("response"),
                Competition.class).getPins();

        // set colors
        for (int i = 0; i < pins.size(); i++) {

            Pin pin = pins.get(i);
            // Achieved pins get one color and unselected ones another; onClick restores that
            // unselected color when a pin is deselected.
            if (pin.isAchieved()) {

                pin.setColor(0xff6dd400);
            } else {

                pin.setColor(0xffd5d5d5);
            }
        }

        // set typefaces
        Typeface typefaceMontserratLight = HelperModule.getTypeface(getContext(), "Montserrat");
        Typeface typefaceMontserratBold = HelperModule.getTypeface(getContext(), "MontserratBold");

        // inflate custom layout
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater layoutInflater = requireActivity().getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.dialog_fragment_pin_selection, null);

        // text view title
        TextView textViewTitle = view.findViewById(R.id.textViewTitle);
        textViewTitle.setTypeface(typefaceMontserratBold);

        // button solve riddles
        Button buttonSolveRiddles = view.findViewById(R.id.buttonSolveRiddles);
        buttonSolveRiddles.setTypeface(typefaceMontserratBold);
        // Hands the current selection, which may be empty, to the target fragment, which must be a
        // CustomFragment or the cast fails.
        buttonSolveRiddles.setOnClickListener(new View.OnClickListener() {

            /**
             * Called when a view has been clicked.
             *
             * @param v the view that was clicked
             */
            @Override
            public void onClick(View v) {

                ((CustomFragment) getTargetFragment()).onClick(selectedPins);
                dismiss();
            }
        });

        // recycler view
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));

        // set adapter
        ListAdapterPinSelection listAdapterPinSelection = new ListAdapterPinSelection(pins, this, typefaceMontserratLight);
        recyclerView.setAdapter(listAdapterPinSelection);

        // prepare dialog
        alertDialogBuilder.setView(view);
        AlertDialog alertDialog = alertDialogBuilder.create();
        // Only the button closes the dialog from its layout, so a tap outside does not drop the
        // selection.
        alertDialog.setCanceledOnTouchOutside(false);
        return alertDialog;
    }

    /**
     * Notifies when pin is clicked.
     *
     * @param pin  a {@link Pin} object
     * @param view a {@link View} object
     */
    @Override
    public void onClick(Pin pin, View view) {

        // Achieved pins cannot be selected or deselected.
        if (pin.isAchieved()) {

            return;
        }

        boolean isAlreadySelected = isPinAlreadySelected(pin);
        if (isAlreadySelected) {

            // Removal relies on the Pin's equals, while the check above compares ids, so the two
            // can disagree for distinct objects with equal ids.
            selectedPins.remove(pin);
            pin.setColor(0xffd5d5d5);
        } else {

            // Caps the selection at three; a fourth tap leaves the pin unselected with its color
            // unchanged.
            if (selectedPins.size() < 3) {

                selectedPins.add(pin);
                pin.setColor(0xffff9400);
            }
        }

        // Tints the tapped row directly instead of rebinding it through the adapter.
        view.findViewById(R.id.imageViewCheckmark).setBackgroundTintList(ColorStateList.valueOf(pin.getColor()));
    }

    /**
     * Checks if {@link Pin} is already selected.
     *
     * @param pin a {@link Pin} object
     * @return true if {@link Pin} is already selected, false otherwise
     */
    private boolean isPinAlreadySelected(Pin pin) {

        // Pins count as the same when their ids are equal, regardless of object identity.
        for (int i = 0; i < selectedPins.size(); i++) {

            if (selectedPins.get(i).getId() == pin.getId()) {

                return true;
            }
        }
        return false;
    }
}
