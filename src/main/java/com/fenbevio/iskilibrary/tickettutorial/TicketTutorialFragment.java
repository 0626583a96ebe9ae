/*
 * Shows a horizontally snapping list of tutorial items, read as JSON from the "items" extra, and
 * handles the requests triggered by the list's buttons. onCreateView inflates the layout only once
 * and reuses the binding afterwards. onPrepared parses the items, builds a ListAdapter with this
 * fragment as its OnClickListener and hides the loading overlay. onClick either asks the system to
 * enable Bluetooth or requests the missing permissions. The results arrive in onActivityResult and
 * onRequestPermissionsResult, which call notifyDataSetChanged so the adapter re-reads the current
 * state.
 */
package com.fenbevio.iskilibrary.tickettutorial;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseApplication;
import com.fenbevio.iskilibrary.base.BaseFragment;
import com.fenbevio.iskilibrary.databinding.FragmentTicketTutorialBinding;
import com.fenbevio.iskilibrary.helper.HelperModule;

import java.lang.reflect.Type;
import java.util.List;

public class TicketTutorialFragment extends BaseFragment implements OnClickListener {
    /**
     * Request code for the enable-Bluetooth activity, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_BLUETOOTH = 0;

    private FragmentTicketTutorialBinding fragmentTicketTutorialBinding;
    private ListAdapter listAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding survives view recreation, so the loading view is styled only on the first
        // inflation.
        if (fragmentTicketTutorialBinding == null) {
            fragmentTicketTutorialBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_tutorial, container, false);
            // The application must be a BaseApplication, or this cast throws ClassCastException.
            BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
            HelperModule.styleLoadingView(fragmentTicketTutorialBinding.frameLayoutLoading, baseApplication.getIconLoading(), baseApplication.getBackgroundColorLoading(), baseApplication.getIconLoadingWidth(), baseApplication.getIconLoadingHeight());
        }
        return fragmentTicketTutorialBinding.getRoot();
    }

    @Override
    public void onPrepared() {
        // An anonymous TypeToken subclass keeps the generic List<ItemTicketTutorial> type, which a
        // plain class literal cannot express.
        Type type = new TypeToken<List<ItemTicketTutorial>>() {
        }.getType();
        // The "items" extra must hold a JSON array of ItemTicketTutorial objects.
        List<ItemTicketTutorial> items = new Gson().fromJson(extras.getString("items"), type);

        fragmentTicketTutorialBinding.recyclerView.setHasFixedSize(true);
        fragmentTicketTutorialBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        // LinearSnapHelper stops scrolling with the nearest item centred, so the list pages one
        // item at a time.
        linearSnapHelper.attachToRecyclerView(fragmentTicketTutorialBinding.recyclerView);
        listAdapter = new ListAdapter(items, this, context);
        fragmentTicketTutorialBinding.recyclerView.setAdapter(listAdapter);

        fragmentTicketTutorialBinding.indicator.attachToRecyclerView(fragmentTicketTutorialBinding.recyclerView);

        // The loading overlay is hidden only after the adapter and indicator are in place.
        fragmentTicketTutorialBinding.frameLayoutLoading.setVisibility(View.GONE);
    }

    @Override
    public void onClick(String check) {
        // Permissions are checked again at click time because the same "bluetooth" string comes
        // from both the enable button and the grant button.
        if (check.compareToIgnoreCase("bluetooth") == 0) {
            boolean hasPermissionBluetoothAdvertise = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_ADVERTISE) == PackageManager.PERMISSION_GRANTED;
            boolean hasPermissionBluetoothScan = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED;
            boolean hasPermissionBluetoothConnect = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || (hasPermissionBluetoothAdvertise && hasPermissionBluetoothScan && hasPermissionBluetoothConnect)) {
                // Opens the system dialog that asks the user to turn Bluetooth on; the answer
                // comes back in onActivityResult.
                Intent bluetoothIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(bluetoothIntent, REQUEST_CODE_BLUETOOTH);
            } else {
                // onRequestPermissionsResult accepts exactly the Bluetooth and location requests.
                requestPermissions(new String[]{Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN}, REQUEST_CODE_BLUETOOTH_MOBILE_FLOW);
            }
        } else if (check.compareToIgnoreCase("location") == 0) {
            // Rows show this button only while the permission is missing, so the request is sent
            // without checking first.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_LOCATION_MOBILE_FLOW);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_BLUETOOTH) {
            // Only RESULT_OK refreshes the rows; if the user declines, the enable button stays.
            if (resultCode == Activity.RESULT_OK) {
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The base class sees the result first.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_LOCATION_MOBILE_FLOW || requestCode == REQUEST_CODE_BLUETOOTH_MOBILE_FLOW) {
            // Only the first result is inspected, which for the Bluetooth request is
            // BLUETOOTH_ADVERTISE. If ADVERTISE is granted but SCAN is denied, the rows still
            // refresh, and the adapter, which checks all three, shows the grant button again.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                listAdapter.notifyDataSetChanged();
            }
        }
    }
}
