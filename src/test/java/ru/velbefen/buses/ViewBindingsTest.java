package ru.velbefen.buses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DatePickerDialogBinding;
import unnamed.ViewAdditionalInfoBinding;

/**
 * Every view binding in the build inflates its layout with the app theme and finds each view it
 * requires; the bindings that name layouts and ids by number find them under those numbers.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {

    /** Screens inflate their layouts in the app theme inside an activity that hosts fragments. */
    private LayoutInflater inflater() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        return LayoutInflater.from(new ContextThemeWrapper(activity, R.style.Theme_Buses));
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (Class<?> type : bindingClasses()) {
            Method inflate;
            try {
                inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            } catch (NoSuchMethodException bindOnly) {
                continue;
            }
            LayoutInflater inflater = inflater();
            try {
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(inflater.getContext()), false);
                assertNotNull(binding.getRoot());
                inflated++;
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(type.getName() + ": " + cause);
            }
        }
        assertEquals(new ArrayList<String>(), failures);
        assertTrue("bindings inflated: " + inflated, inflated > 40);
    }

    @Test
    public void numberedLayoutsAndIdsKeepTheirValues() {
        LayoutInflater inflater = inflater();
        // Inflates layout 0x7f0c0112 and finds ids 0x7f0902c9..0x7f0904e3 by number.
        ViewAdditionalInfoBinding info = ViewAdditionalInfoBinding.inflate(inflater, null, false);
        assertEquals(0x7f0902c9, info.nameView.getId());
        assertEquals(R.layout.view_additional_info, 0x7f0c0112);
        // The stations "more" row: layout 0x7f0c00a2, button 0x7f0904f4.
        DatePickerDialogBinding more = DatePickerDialogBinding.inflate(inflater, null, false);
        assertEquals(0x7f0904f4, more.button.getId());
        assertEquals("Показать все остановки", more.button instanceof android.widget.TextView
                ? ((android.widget.TextView) more.button).getText().toString() : "");
        // A string the code reads by number.
        assertEquals("QR-код", RuntimeEnvironment.getApplication().getString(0x7f110081));
    }

    private static List<Class<?>> bindingClasses() throws ClassNotFoundException {
        // Maven runs the tests from the project root, where the build puts the app classes.
        File classes = new File("target/classes");
        List<Class<?>> found = new ArrayList<>();
        for (String pkg : new String[]{"unnamed", "ru/velbefen/buses/databinding"}) {
            File[] files = new File(classes, pkg).listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                String name = file.getName();
                if (name.endsWith(".class") && !name.contains("$")) {
                    Class<?> type = Class.forName(pkg.replace('/', '.') + "." + name.substring(0, name.length() - 6), false, ViewBindingsTest.class.getClassLoader());
                    if (ViewBinding.class.isAssignableFrom(type)) {
                        found.add(type);
                    }
                }
            }
        }
        return found;
    }
}
