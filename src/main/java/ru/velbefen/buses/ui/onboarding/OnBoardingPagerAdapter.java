/*
 * Feeds a ViewPager2 onboarding pager, where each position in the list becomes an
 * OnBoardingFragment built from that entry's BoardingData.
 */
package ru.velbefen.buses.ui.onboarding;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class OnBoardingPagerAdapter extends FragmentStateAdapter {
    private List items;

    public OnBoardingPagerAdapter(FragmentActivity fragmentActivity, List list) {
        super(fragmentActivity);
        this.items = list;
    }

    @Override
    public OnBoardingFragment createFragment(int position) {
        // Every entry must be a BoardingData, or the cast throws ClassCastException. The list is
        // held by reference, so changes to it show up in later calls.
        return OnBoardingFragment.Companion.newInstance((BoardingData) this.items.get(position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
