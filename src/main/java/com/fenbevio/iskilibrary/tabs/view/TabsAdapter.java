package com.fenbevio.iskilibrary.tabs.view;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenbevio.iskilibrary.dispatch.DispatchModule;
import com.fenbevio.iskilibrary.tabs.model.Item;

import java.util.List;

/**
 * Pager adapter with one page per tab item. Each page's fragment is created by DispatchModule from
 * the item's dispatch and told that it is tab content at its position.
 */
public class TabsAdapter extends FragmentPagerAdapter {

    private Context context;
    private List<Item> items;
    /**
     * The fragments currently attached to the pager, by position.
     */
    private SparseArray<Fragment> fragments;

    public TabsAdapter(FragmentManager fragmentManager, Context context, List<Item> items) {
        super(fragmentManager);
        this.context = context;
        this.items = items;
        this.fragments = new SparseArray<>();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the fragment manager holds no fragment for the
        // position. So each call makes a new fragment.
        Fragment fragment = DispatchModule.getInstance(context).getFragment(items.get(position).getDispatch());

        // Arguments DispatchModule may already have set are kept; only the two tab keys are added.
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putBoolean("isTabContent", true);
        arguments.putInt("tabPosition", position);
        // This runs before super.instantiateItem adds the fragment, so setting arguments is still
        // allowed.
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public int getCount() {
        // A model without items gives an empty pager instead of a NullPointerException.
        return items == null ? 0 : items.size();
    }

    /**
     * Also called for fragments the fragment manager restored, so they are recorded too.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removed first, so getFragment returns null for this page once it is being torn down.
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * Returns the fragment of the page at position, or null while that page is not attached.
     */
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }
}
