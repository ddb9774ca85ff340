/*
 * Supplies a ViewPager2 with two pages, a SplashFragment at position 0 and an AppLanguageFragment
 * at position 1. Both fragments are built once in the constructor, and createFragment returns the
 * stored instance for a position rather than building a new one.
 */
package com.pelmerel.books.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pelmerel.books.fragments.AppLanguageFragment;
import com.pelmerel.books.fragments.SplashFragment;

import java.util.Arrays;
import java.util.List;

public final class FragmentPagerAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public FragmentPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragments = Arrays.asList(new SplashFragment(), new AppLanguageFragment());
    }

    @Override
    public Fragment createFragment(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }
}
