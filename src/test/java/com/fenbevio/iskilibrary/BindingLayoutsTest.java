package com.fenbevio.iskilibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;
import java.util.List;

/**
 * Every layout that the library's DataBinderMapperImpl maps inflates through DataBindingUtil into
 * its generated Impl, with each bound view and include found (a missing tag, id or wrong view class
 * throws while the binding maps the views, leaves a view field empty, or fails the first binding
 * pass).
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    @SuppressWarnings("unchecked")
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // sKeys maps each layout name that the mapper knows to its layout id.
        Class<?> lookup = Class.forName("com.fenbevio.iskilibrary.DataBinderMapperImpl$InnerLayoutIdLookup");
        Field keys = lookup.getDeclaredField("sKeys");
        keys.setAccessible(true);
        Map<String, Integer> layouts = (Map<String, Integer>) keys.get(null);
        // If a layout is added to or removed from the mapper, this count has to change with it.
        assertEquals(113, layouts.size());

        List<String> failures = new ArrayList<>();
        for (Map.Entry<String, Integer> layout : layouts.entrySet()) {
            try {
                // The parent only supplies layout params; the binding's root is not attached to
                // it.
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), layout.getValue(), new FrameLayout(activity), false);
                if (binding == null || !binding.getClass().getSimpleName().endsWith("BindingImpl")) {
                    failures.add(layout.getKey() + ": " + binding);
                    continue;
                }
                // The generated binding superclass declares one public field per bound view or
                // include; an empty field means the view was never found.
                for (Field view : binding.getClass().getSuperclass().getDeclaredFields())
                    if (java.lang.reflect.Modifier.isPublic(view.getModifiers()) && view.get(binding) == null)
                        failures.add(layout.getKey() + ": no view for " + view.getName());
                binding.executePendingBindings();
            } catch (RuntimeException e) {
                failures.add(layout.getKey() + ": " + e);
            }
        }
        assertTrue(failures.toString(), failures.isEmpty());
    }
}
