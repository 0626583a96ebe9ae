/*
 * Runs a tracking screen that starts, stops and binds to TrackingService and shows its latest
 * location. onViewCreated asks HelperModule whether the service is already running, sets the
 * button label to match, and builds one intent carrying the "url" extra. The button reads its own
 * label to decide whether to start or stop. Once bound, onServiceConnected queues updateView,
 * which polls getLocation every second until a stop path removes it. onStart and onStop bind and
 * unbind around visibility, using the isServiceRunning and bound flags and the shared handler.
 */
package com.fenbevio.iskilibrary.tracking.view;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseFragment;
import com.fenbevio.iskilibrary.databinding.FragmentTrackingBinding;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.tracking.TrackingService;

public class TrackingFragment extends BaseFragment
{
    private ServiceConnection serviceConnection = new ServiceConnection()
    {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service)
        {
            // The binder must be a TrackingService.TrackingBinder or this cast throws; the first
            // poll runs one second after connecting.
            trackingService = ((TrackingService.TrackingBinder) service).getTrackingService();
            bound = true;
            handler.postDelayed(updateView, 1000);
        }

        @Override
        public void onServiceDisconnected(ComponentName name)
        {
            // Android calls this when the service connection is lost, not after unbindService;
            // clearing the flag makes onStop skip unbinding.
            bound = false;
        }
    };

    /**
     * Polls the bound service's last location and shows "time\nlat/lon", for example
     * "…\n48.2/16.3"; a null location leaves the previous text in place.
     */
    private Runnable updateView = new Runnable()
    {
        @Override
        public void run()
        {
            Location location = trackingService.getLocation();

            if (location != null)
            {
                fragmentTrackingBinding.textView.setText(location.getTime() + "\n" + location.getLatitude() + "/" + location.getLongitude());
            }

            // Reposting keeps a one-second loop going until handler.removeCallbacks(updateView)
            // runs in the stop button path or onStop.
            handler.postDelayed(this, 1000);
        }
    };

    private FragmentTrackingBinding fragmentTrackingBinding;
    private Handler handler;
    private Intent intent;
    private TrackingService trackingService;
    /**
     * Set from HelperModule in onViewCreated and by the button; onStart uses it to decide whether
     * to rebind.
     */
    private boolean isServiceRunning;
    /**
     * True from onServiceConnected until an unbind, so onStop never unbinds a connection that is
     * not held.
     */
    private boolean bound;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // A Handler built without a Looper uses the current thread's looper, here the main thread,
        // so updateView may write to views.
        handler = new Handler();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // The binding is inflated once and kept, so a recreated view reuses the same root and
        // text.
        if (fragmentTrackingBinding == null)
        {
            fragmentTrackingBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tracking, container, false);
        }

        return fragmentTrackingBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The assignment stores the running state and also serves as the test.
        if (isServiceRunning = HelperModule.isServiceRunning(context, TrackingService.class.getName(), (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE)))
        {
            fragmentTrackingBinding.button.setText("Stop tracking");
        }

        // One intent is reused for start, bind and stop so all three target the same service.
        intent = new Intent(context, TrackingService.class);
        intent.putExtra("url", url);

        fragmentTrackingBinding.button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // The state comes from the label text, compared case-insensitively; any other
                // label is handled as stop.
                if (fragmentTrackingBinding.button.getText().toString().compareToIgnoreCase("Start tracking") == 0)
                {
                    // Starting before binding keeps the service alive after later unbinds;
                    // BIND_AUTO_CREATE creates it if needed.
                    context.startService(intent);
                    isServiceRunning = true;
                    context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

                    fragmentTrackingBinding.button.setText("Stop tracking");
                } else
                {
                    // Unbinding before stopping releases the connection; removing updateView ends
                    // polling.
                    context.unbindService(serviceConnection);
                    bound = false;
                    context.stopService(intent);
                    isServiceRunning = false;
                    handler.removeCallbacks(updateView);

                    fragmentTrackingBinding.button.setText("Start tracking");
                }
            }
        });
    }

    @Override
    public void onStart()
    {
        super.onStart();

        if (isServiceRunning)
        {
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();

        if (bound)
        {
            context.unbindService(serviceConnection);
            bound = false;
            handler.removeCallbacks(updateView);
        }
    }
}
