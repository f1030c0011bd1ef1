package com.daldelia.tvremotesonylgpon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/** Every view binding inflates its layout, so no screen lacks a view of the id and type it binds. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        String pkg = "com.daldelia.tvremotesonylgpon.databinding";
        // Lists class files from a directory, so the bindings must be on disk, not inside a jar.
        File dir = new File(getClass().getClassLoader().getResource(pkg.replace('.', '/')).toURI());
        // AppTheme lets the theme attributes used by the layouts resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            count++;
            Class<?> binding = Class.forName(pkg + "." + name.replace(".class", ""));
            try {
                // A missing or mistyped view makes inflate throw, which arrives here wrapped in
                // InvocationTargetException.
                binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (InvocationTargetException e) {
                failed.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        // Keeps a moved or empty package from passing with nothing checked.
        assertTrue("found " + count + " bindings", count >= 65);
        // Failures are collected so one run reports every broken layout.
        assertEquals("[]", failed.toString());
    }
}
