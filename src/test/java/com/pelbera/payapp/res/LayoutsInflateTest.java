/*
 * Inflates every layout file in src/main/res/layout inside a themed activity, with a logged-in
 * seller set up first. For each file name it derives the generated binding class name and calls
 * its static inflate by reflection if it exists, otherwise it inflates the layout id directly.
 * Each failure is recorded with the layout name instead of stopping the loop. At the end the test
 * asserts that no layout failed and that the number of files is unchanged.
 */
package com.pelbera.payapp.res;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.pelbera.payapp.R;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.lib.PayappObjectMapper;
import com.pelbera.payapp.model.data.LoginResult;

import dagger.hilt.android.EntryPointAccessors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every layout of the app (src/main/res/layout) inflates, through its binding class's inflate where it has one, in the app's theme. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before create() so that the activity and every view inflated from it
        // resolve attributes from the app theme.
        controller.get().setTheme(R.style.PayappTheme);
        AppCompatActivity activity = controller.create().get();
        // Several custom views read the logged-in seller, as they do on every screen behind the login.
        PayappEntryPoint app = EntryPointAccessors.fromApplication(activity, PayappEntryPoint.class);
        // Some custom views read the login flag and LoginResult while inflating, so both are
        // filled before any layout is inflated.
        app.getMySharedPref().isLogin(true);
        app.getAccountInfo().setLoginResult(
                new PayappObjectMapper().readValue("{\"userid\":\"seller01\",\"usertype\":\"2\",\"sellerFlags\":[[\"0\",\"0\","
                        + "\"0\",\"0\",\"0\",\"0\",\"0\",\"0\",\"0\",\"0\",\"0\",\"0\",\"0\",\"0\",\"0\",\"0\",\"0\"]]}", LoginResult.class));
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> broken = new ArrayList<>();
        String[] files = new File("src/main/res/layout").list();
        for (String file : files) {
            String name = file.replace(".xml", "");
            // This runs outside the try, so a file with no R.layout field fails the whole test
            // instead of being collected.
            Field field = R.layout.class.getField(name);
            // Each layout gets a fresh parent so its layout params resolve; attachToRoot is false,
            // so nothing accumulates in it.
            ViewGroup parent = new FrameLayout(activity);
            try {
                Class<?> binding = bindingOf(name);
                if (binding == null) {
                    inflater.inflate(field.getInt(null), parent, false);
                } else if (hasMethod(binding, LayoutInflater.class, ViewGroup.class, boolean.class)) {
                    binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, parent, false);
                } else {
                    binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                }
            } catch (InvocationTargetException e) {
                Throwable root = e;
                while (root.getCause() != null) root = root.getCause();
                broken.add(name + ": " + root);
            } catch (RuntimeException e) {
                broken.add(name + ": " + e);
            }
        }
        // Comparing with an empty list makes the failure message list every broken layout at once.
        assertEquals("layouts that don't inflate", new ArrayList<String>(), broken);
        // The file count is pinned so that any added or removed layout makes the test fail until
        // this number is updated.
        assertEquals(236, files.length);
    }

    /**
     * Builds the binding name by capitalizing each underscore-separated part, for example
     * activity_main becomes ActivityMainBinding in the databinding package; empty parts from
     * doubled underscores are skipped.
     */
    private static Class<?> bindingOf(String layout) {
        StringBuilder sb = new StringBuilder("com.pelbera.payapp.databinding.");
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return Class.forName(sb.append("Binding").toString());
        } catch (ClassNotFoundException e) {
            // No such class means the layout has no binding, and the caller inflates it by id.
            return null;
        }
    }

    /**
     * Reports whether c has a public inflate method with exactly these parameter types; a missing
     * method gives false.
     */
    private static boolean hasMethod(Class<?> c, Class<?>... types) {
        try {
            Method m = c.getMethod("inflate", types);
            return m != null;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
