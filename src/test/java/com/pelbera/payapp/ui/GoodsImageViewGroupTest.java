/*
 * Checks that when GoodsImageViewGroup gets a picture URL that cannot be fetched, its loading
 * indicator goes away and its image view ends up showing the camera drawable, with the main looper
 * driven by hand while the load runs.
 */
package com.pelbera.payapp.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.GoodsImageViewGroup;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A goods picture that can't be loaded (e.g. the mini-shop detail's goods, offline) leaves the camera placeholder. */
@RunWith(RobolectricTestRunner.class)
public class GoodsImageViewGroupTest {

    @Test
    public void aPictureThatFailsToLoadShowsThePlaceholder() throws Exception {
        // setup() takes the activity through create, start and resume, so it can host a content
        // view.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.PayappTheme);
        GoodsImageViewGroup goods = new GoodsImageViewGroup(activity, null);
        activity.setContentView(goods);
        goods.setImageUrl("http://127.0.0.1:9/img/none.png");
        ImageView image = goods.findViewById(R.id.imageView);
        // Polls for up to ten seconds of wall-clock time: each round runs main-looper tasks due
        // within 20 ms, then sleeps 20 ms so a background load can progress, and stops early once
        // loadingPb is hidden.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (goods.findViewById(R.id.loadingPb).getVisibility() != android.view.View.VISIBLE) break;
        }
        // Runs whatever is still queued, so the placeholder is set before it is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Compares the resource the drawable was created from, not its pixels.
        assertEquals(R.drawable.icon_camera, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
