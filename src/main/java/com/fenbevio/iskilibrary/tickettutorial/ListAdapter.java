/*
 * Binds each ItemTicketTutorial to a data-bound row. When the item names a check, the row's check
 * area shows a live status: Bluetooth support and state, or whether fine-location permission is
 * granted. The status is read from the system on every bind, so the owner refreshes the rows by
 * calling notifyDataSetChanged. An unmet check shows a button whose click passes the item's check
 * string to the OnClickListener given to the constructor. Check values are compared ignoring case,
 * and any other value hides the check area.
 */
package com.fenbevio.iskilibrary.tickettutorial;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.databinding.ListItemTicketTutorialBinding;

import java.util.List;

public class ListAdapter extends RecyclerView.Adapter<TicketTutorialViewHolder> {
    /**
     * Held by reference; getItemCount reads its current size.
     */
    private List<ItemTicketTutorial> items;
    private OnClickListener onClickListener;
    /**
     * Used for permission checks and typeface lookups, separately from the parent's context used
     * for inflation.
     */
    private Context context;

    public ListAdapter(List<ItemTicketTutorial> items, OnClickListener onClickListener, Context context) {
        this.items = items;
        this.onClickListener = onClickListener;
        this.context = context;
    }

    @Override
    public TicketTutorialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        ListItemTicketTutorialBinding listItemTicketTutorialBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_ticket_tutorial, parent, false);
        return new TicketTutorialViewHolder(listItemTicketTutorialBinding);
    }

    @Override
    public void onBindViewHolder(TicketTutorialViewHolder holder, int position) {
        final ItemTicketTutorial item = items.get(position);
        holder.getListItemTicketTutorialBinding().setItem(item);
        // Rows are recycled, so every branch sets the frame's visibility and the view states
        // explicitly; otherwise a row would keep the state of the item it showed before.
        if (item.getCheck() == null) {
            holder.getListItemTicketTutorialBinding().getRoot().findViewById(R.id.frameLayoutCheck).setVisibility(View.GONE);
        } else {
            TextView textViewCheck = holder.getListItemTicketTutorialBinding().getRoot().findViewById(R.id.textViewCheck);
            Button buttonCheck = holder.getListItemTicketTutorialBinding().getRoot().findViewById(R.id.buttonCheck);
            // The typeface is applied only when both the description and its typeface are
            // non-null; otherwise both views keep the typeface they already had.
            if (item.getDescription() != null) {
                if (item.getDescription().getTypeface(context) != null) {
                    Typeface typeface = item.getDescription().getTypeface(context);
                    textViewCheck.setTypeface(typeface);
                    buttonCheck.setTypeface(typeface);
                }
            }
            // compareToIgnoreCase returns 0 on a match, so "Bluetooth" and "BLUETOOTH" both take
            // this branch.
            if (item.getCheck().compareToIgnoreCase("bluetooth") == 0) {
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                // getDefaultAdapter returns null when the device has no Bluetooth hardware, so the
                // row shows a fixed message and no button.
                if (bluetoothAdapter == null) {
                    textViewCheck.setText(R.string.yourDeviceDoesNotSupportBluetooth);
                    textViewCheck.setTextColor(0xffbf111b);
                    buttonCheck.setVisibility(View.GONE);
                    textViewCheck.setVisibility(View.VISIBLE);
                } else {
                    // On OS versions that have them, all three Bluetooth permissions must be granted
                    // before the enabled state is read; if any one is missing, the grant button is
                    // shown instead.
                    boolean hasPermissionBluetoothAdvertise = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_ADVERTISE) == PackageManager.PERMISSION_GRANTED;
                    boolean hasPermissionBluetoothScan = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED;
                    boolean hasPermissionBluetoothConnect = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || (hasPermissionBluetoothAdvertise && hasPermissionBluetoothScan && hasPermissionBluetoothConnect)) {
                        // Reached only below Android 12 or when all three permissions are held.
                        boolean enabledBluetooth = bluetoothAdapter.isEnabled();
                        if (enabledBluetooth) {
                            textViewCheck.setText(R.string.bluetoothActive);
                            textViewCheck.setTextColor(0xff1eb100);
                            buttonCheck.setVisibility(View.GONE);
                            textViewCheck.setVisibility(View.VISIBLE);
                        } else {
                            // This button and the grant button both send the same "bluetooth"
                            // string, so the listener has to re-check permissions to tell them
                            // apart.
                            buttonCheck.setText(R.string.activateBluetooth);
                            buttonCheck.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // item is final, so each bind captures its own item and
                                    // replaces the listener a recycled holder had before.
                                    onClickListener.onClick(item.getCheck());
                                }
                            });
                            textViewCheck.setVisibility(View.GONE);
                            buttonCheck.setVisibility(View.VISIBLE);
                        }
                    } else {
                        buttonCheck.setText(R.string.grantPermission);
                        buttonCheck.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                onClickListener.onClick(item.getCheck());
                            }
                        });
                        textViewCheck.setVisibility(View.GONE);
                        buttonCheck.setVisibility(View.VISIBLE);
                    }
                }
                // The frame is shown for every Bluetooth outcome, including unsupported hardware.
                holder.getListItemTicketTutorialBinding().getRoot().findViewById(R.id.frameLayoutCheck).setVisibility(View.VISIBLE);
            } else if (item.getCheck().compareToIgnoreCase("location") == 0) {
                // Only ACCESS_FINE_LOCATION is checked; coarse location alone counts as not
                // granted.
                boolean hasPermissionLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                if (hasPermissionLocation) {
                    textViewCheck.setText(R.string.permissionGranted);
                    textViewCheck.setTextColor(0xff1eb100);
                    buttonCheck.setVisibility(View.GONE);
                    textViewCheck.setVisibility(View.VISIBLE);
                } else {
                    buttonCheck.setText(R.string.grantPermission);
                    buttonCheck.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onClickListener.onClick(item.getCheck());
                        }
                    });
                    textViewCheck.setVisibility(View.GONE);
                    buttonCheck.setVisibility(View.VISIBLE);
                }
                holder.getListItemTicketTutorialBinding().getRoot().findViewById(R.id.frameLayoutCheck).setVisibility(View.VISIBLE);
            } else {
                // An unrecognised check value hides the check area entirely.
                holder.getListItemTicketTutorialBinding().getRoot().findViewById(R.id.frameLayoutCheck).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
