package com.fenbevio.iskilibrary.jokercardwallet;

import android.os.Bundle;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseActivity;

/**
 * Hosts a single JokercardListFragment, the editable list of stored joker cards, passing the activity's extras through as its arguments.
 */
public class JokercardListActivity extends BaseActivity
{
    /**
     * The fragment is found again under this tag after the activity is recreated.
     */
    private static final String TAG = "jokercardListFragment";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment_container);
        JokercardListFragment jokercardListFragment = (JokercardListFragment) fragmentManager.findFragmentByTag(TAG);

        // After a recreation the fragment manager restores the tagged fragment, so a second copy
        // is only added when none is found.
        if (jokercardListFragment == null)
        {
            jokercardListFragment = new JokercardListFragment();
            // The activity's extras, including "font", are handed on as the fragment's arguments.
            jokercardListFragment.setArguments(extras);

            // This is an add, not a replace, because it only runs when the container holds no
            // tagged fragment.
            fragmentManager.beginTransaction().add(R.id.fragmentContainer, jokercardListFragment, TAG).commit();
        }
    }
}
