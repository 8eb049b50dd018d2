/*
 * Feeds a view pager from a list of pitch-and-rows pairs. getCount is the list size, getPageTitle
 * reads the pitch from each pair's first element, and getItem builds a new PitchFragment whose
 * arguments carry the pair's second element. The list is held by reference and read on every call.
 */
package app.singlethread;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalmenia.handbooklocksmith.data.BasePitch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;

/**
 * One PitchFragment page per pitch, titled with the pitch; the page gets the pitch's rows under
 * the uiComponentsKey argument.
 */
public final class PitchPagerAdapter extends FragmentStatePagerAdapter {
    public final List<? extends Pair> uiComponentsByPitches;

    public PitchPagerAdapter(FragmentManager fragmentManager, List<? extends Pair> uiComponentsByPitches) {
        // With this behaviour only the page on screen is resumed, and other pages stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.uiComponentsByPitches = uiComponentsByPitches;
    }

    @Override
    public int getCount() {
        return uiComponentsByPitches.size();
    }

    @Override
    public Fragment getItem(int position) {
        Bundle arguments = new Bundle();
        // The rows are copied into a new ArrayList for the bundle, and each row must be Parcelable
        // for the bundle to be saved.
        arguments.putParcelableArrayList("com.jalmenia.common.ui.single.uiComponentsKey",
                new ArrayList((Collection) uiComponentsByPitches.get(position).getSecond()));
        PitchFragment fragment = new PitchFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The pitch text itself is used as the tab title.
        return ((BasePitch) uiComponentsByPitches.get(position).getFirst()).getPitch();
    }
}
