/*
 * Finds every compiled ViewBinding class in the build output, calls each one's static
 * inflate(LayoutInflater) through reflection, and checks that a root view comes back.
 */
package com.lornerix.sofaland.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every layout inflates through its binding class: each view the binding looks up is there, with
 * the type it expects.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        // The path is relative to the working directory and points at the compiled classes, so it
        // depends on the build having run first.
        String[] classes = new File("target/classes/com/lornerix/sofaland/databinding")
                .list((dir, name) -> name.endsWith("Binding.class"));
        // The count is pinned, so adding or removing a layout binding fails here until this number
        // is changed.
        assertEquals(48, classes.length);
        // Sorting keeps the inflation order the same from run to run.
        Arrays.sort(classes);
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        for (String name : classes) {
            // Binding classes share this test's package, so each class name is that package plus
            // the file name without ".class".
            Class<?> binding = Class.forName(getClass().getPackage().getName() + "."
                    + name.replace(".class", ""));
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class)
                    .invoke(null, inflater);
            View root = bound.getRoot();
            assertNotNull(name, root);
        }
    }
}
