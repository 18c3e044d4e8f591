package com.zalvolia.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.DataBinderMapperImpl;
import com.zalvolia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** Every layout that the data-binding mapper names inflates through DataBindingUtil into a binding whose views are all there. */
@RunWith(RobolectricTestRunner.class)
public class MapperLayoutsTest {

    @Test
    public void everyMapperLayoutInflatesWithAllItsViews() throws Exception {
        // A private static map from layout id to binding. It is read by reflection because the
        // mapper offers no list of layouts.
        Field lookup = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookup.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) lookup.get(null);
        // Pins the count, so adding a layout to data binding or dropping one fails here until this
        // number is updated.
        assertEquals(201, layouts.size());
        // A themed context, so layouts that use theme attributes can inflate.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        List<String> bad = new ArrayList<>();
        for (int i = 0; i < layouts.size(); i++) {
            String name = context.getResources().getResourceEntryName(layouts.keyAt(i));
            try {
                // With attachToParent set to false, the parent only supplies layout params.
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layouts.keyAt(i), new FrameLayout(context), false);
                if (binding == null) bad.add(name + ": no binding");
                else nullViews(name, binding, bad);
            } catch (RuntimeException e) {
                // Failures are collected instead of thrown, so one run reports every broken
                // layout.
                bad.add(name + ": " + e);
            }
        }
        assertTrue(String.join("\n", bad), bad.isEmpty());
    }

    private static void nullViews(String name, ViewDataBinding binding, List<String> bad) throws Exception {
        // Starts at the superclass, which declares the view fields, and stops at ViewDataBinding
        // itself.
        for (Class<?> c = binding.getClass().getSuperclass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // Only public instance fields hold the views and included bindings.
                if (!Modifier.isPublic(f.getModifiers()) || Modifier.isStatic(f.getModifiers())) continue;
                Object view = f.get(binding);
                if (view == null) bad.add(name + ": " + f.getName() + " is null");
                else if (view instanceof ViewDataBinding) nullViews(name + "." + f.getName(), (ViewDataBinding) view, bad);
            }
        }
    }
}
