/*
 * Checks the launch flow with Robolectric. LaunchActivity waits, then starts TutorialActivity or
 * MainActivity depending on the "tutorial" flag in the "FoodApp" preferences. TutorialActivity
 * pages through three pages, and its last button sets that flag and opens MainActivity. The main
 * looper is paused, so the tests move its clock by fixed amounts to fire delayed posts. Each
 * Robolectric test gets a fresh application, so only the test that commits the flag sees it set.
 */
package com.dorvetor.screenmirror.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import com.dorvetor.screenmirroring.miracast.sharescreen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start path: the splash on a first and on a later run, and the guide it first leads to.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void freshInstallReachesTutorial() {
        LaunchActivity splash = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Nothing starts right after setup: the move on from the splash is delayed.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Two seconds of looper time lets the delayed start fire.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), next.getComponent().getClassName());
        // The default passed here is true, so this passes only if the extra was put explicitly as
        // false.
        assertFalse(next.getBooleanExtra("fromMain", true));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterRunLeadsToMain() {
        // commit() writes synchronously, so the flag is stored before the splash reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("FoodApp", Context.MODE_PRIVATE)
                .edit().putBoolean("tutorial", true).commit();
        LaunchActivity splash = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void pagesNextAndStart() {
        // With fromMain false the guide runs as a first-run screen, and its toolbar stays hidden.
        Intent intent = new Intent().putExtra("fromMain", false);
        TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.binding.toolBar.getVisibility());
        assertEquals(3, activity.binding.viewPager.getAdapter().getItemCount());
        assertEquals(3, activity.binding.tabLayout.getTabCount());
        // Two clicks move from page 0 to page 2. The button reads "Next" on each of those first
        // two pages.
        for (int page = 0; page < 2; page++) {
            assertEquals(page, activity.binding.viewPager.getCurrentItem());
            assertEquals("Next", activity.binding.btnNext.getText().toString());
            activity.binding.btnNext.performClick();
            // One second of looper time lets the page change settle before the next check.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertEquals(2, activity.binding.viewPager.getCurrentItem());
        assertEquals("Start", activity.binding.btnNext.getText().toString());
        // On the last page the button reads "Start". A click stores the flag, opens MainActivity
        // and finishes the guide.
        activity.binding.btnNext.performClick();
        assertTrue(activity.getSharedPreferences("FoodApp", Context.MODE_PRIVATE).getBoolean("tutorial", false));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /**
     * After moving to page 1 and recreating the activity, the pager and its restored page fragment
     * still show page 1.
     */
    @Test
    public void rotatedGuideKeepsItsPage() {
        Intent intent = new Intent().putExtra("fromMain", false);
        ActivityController<TutorialActivity> controller = Robolectric.buildActivity(TutorialActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        controller.get().binding.btnNext.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        controller.recreate();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TutorialActivity activity = controller.get();
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        View page = activity.getSupportFragmentManager().findFragmentByTag("f1").requireView();
        // Page index 1 is shown to the user as "2".
        assertEquals("2", ((TextView) page.findViewById(R.id.txtPosition)).getText().toString());
    }
}
