package com.jalmenia.handbooklocksmith.presentation.bottomNavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalmenia.handbooklocksmith.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import navigation.StartFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RootActivityTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void startsOnHomeScreenWithFourNavigationItemsAndBanner() {
        RootActivity activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.flFragmentContainer) instanceof StartFragment);
        BottomNavigationView navigation = activity.findViewById(R.id.bottomNavigationStart);
        assertEquals(4, navigation.getMenu().size());
        assertEquals(R.id.actionThreads, navigation.getMenu().getItem(0).getItemId());
        assertEquals(R.id.actionSettings, navigation.getMenu().getItem(3).getItemId());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.frameLayoutAdsContainer)).getChildCount());
    }
}
