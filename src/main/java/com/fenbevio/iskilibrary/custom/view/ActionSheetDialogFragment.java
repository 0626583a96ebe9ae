/*
 * Builds an action sheet as an AlertDialog from the fragment arguments "title", "message", "items"
 * and "url". Without a url it is a plain item list. With a url it inflates a layout holding a list
 * and an image, and Picasso loads the url into the image. A pick in either form is reported to the
 * target fragment, cast to CustomFragment, together with the target request code.
 */
package com.fenbevio.iskilibrary.custom.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.helper.PicassoModule;
import com.squareup.picasso.Callback;

public class ActionSheetDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        final String title = bundle.getString("title");
        final String message = bundle.getString("message");
        // When url is set, items must be non-null, because its length sizes the padded array
        // below.
        final CharSequence[] items = bundle.getCharSequenceArray("items");
        String url = bundle.getString("url");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // When both title and message are given they share one title. Only the message part is
        // shrunk to 80%. For example, title "Lift" and message "Open" give "Lift\nOpen" with a
        // length of 9, so the span runs from 5 to 9 and covers only "Open".
        if(title != null && message != null) {
            SpannableString spannable = new SpannableString(title + "\n" + message);
            spannable.setSpan(new RelativeSizeSpan(0.8f), title.length() + 1, (title + "\n" + message).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setTitle(spannable);
        } else if(title != null) {
            builder.setTitle(title);
        } else if(message != null) {
            SpannableString spannable = new SpannableString(message);
            spannable.setSpan(new RelativeSizeSpan(0.8f), 0, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setTitle(spannable);
        }
        if(url == null) {
            // A setItems list closes the dialog on its own after a tap, so this listener only
            // forwards the index.
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ((CustomFragment) getTargetFragment()).onClick(which, getTargetRequestCode());
                }
            });
        } else {
            // Each entry is cast to String, so every item passed in must be a String, or the cast
            // throws. Three spaces are put in front of each entry.
            String[] actionItems = new String[items.length];
            for(int i = 0; i < items.length; i++) {
                actionItems[i] = "   " + (String) items[i];
            }
            View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_fragment_action_sheet, null);
            ListView listView = view.findViewById(R.id.listView);
            ListAdapter listAdapter = new ArrayAdapter(getActivity().getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, actionItems);
            listView.setAdapter(listAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A list in a custom view does not close the dialog, so the dialog is
                    // dismissed here before the position is forwarded.
                    dismiss();
                    ((CustomFragment) getTargetFragment()).onClick(position, getTargetRequestCode());
                }
            });
            ImageView imageView = view.findViewById(R.id.imageView);
            PicassoModule.getInstance(imageView.getContext()).getPicasso().load(url).into(imageView, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError() {
                    // If the load fails, the image gets 32dp of padding on each side, a grey tint
                    // and the icon_delete drawable.
                    int offset = HelperModule.getPxFromDp(32);
                    imageView.setPadding(offset, offset, offset, offset);
                    imageView.setColorFilter(0xFFC0C0C0, PorterDuff.Mode.SRC_ATOP);
                    imageView.setImageResource(R.drawable.icon_delete);
                }
            });
            builder.setView(view);
        }
        AlertDialog alertDialog = builder.create();
        // Touches outside the dialog do not close it. Back can still cancel it, and then no pick
        // is reported.
        alertDialog.setCanceledOnTouchOutside(false);
        return alertDialog;
    }
}
