package com.pelbera.payapp.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.tryit.Host;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWListViewActivity;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWPeriodSearchListViewFragment;
import com.pelbera.payapp.ui.seller.CalculateState.CalculateHistoryFragment;
import com.pelbera.payapp.ui.seller.PushHistoryActivity;

import java.lang.reflect.Field;

import javax.inject.Inject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dagger.hilt.android.EntryPointAccessors;

/** A list screen and a fragment screen get their @Inject fields from the checked-in component through their Hilt_ bases. */
@RunWith(RobolectricTestRunner.class)
public class HiltScreensTest {

    /** No server is called here; this only keeps the sandbox's Retrofit set up the way later test classes expect. */
    @BeforeClass
    public static void prepare() {
        Host.prepare("http://127.0.0.1:9/api/");
    }

    /** The value of the @Inject field named name, after checking that every @Inject field of the screen is set. */
    static Object injected(Object screen, String name) throws IllegalAccessException {
        Object named = null;
        for (Field f : screen.getClass().getDeclaredFields()) {
            if (f.isAnnotationPresent(Inject.class)) {
                f.setAccessible(true);
                assertNotNull(f.getName(), f.get(screen));
                if (f.getName().equals(name)) named = f.get(screen);
            }
        }
        assertNotNull(name, named);
        return named;
    }

    static PayappEntryPoint component() {
        return EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), PayappEntryPoint.class);
    }

    @Test
    public void aListScreenIsInjectedOnCreate() throws Exception {
        PushHistoryActivity activity = Robolectric.buildActivity(PushHistoryActivity.class).create().get();
        assertTrue(activity instanceof BaseJWListViewActivity);
        assertSame(component().getAccountInfo(), injected(activity, "accountInfo"));
    }

    @Test
    public void aFragmentScreenIsInjectedOnAttach() throws Exception {
        PushHistoryActivity host = Robolectric.buildActivity(PushHistoryActivity.class).create().get();
        CalculateHistoryFragment fragment = new CalculateHistoryFragment();
        host.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        assertTrue(fragment instanceof BaseJWPeriodSearchListViewFragment);
        assertSame(component().getAccountInfo(), injected(fragment, "accountInfo"));
    }
}
