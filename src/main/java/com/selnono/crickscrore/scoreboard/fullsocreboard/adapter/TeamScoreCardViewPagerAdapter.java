/*
 * Pager adapter that serves fragments and their tab titles from two parallel lists filled by
 * addFragments. Page i is the i-th fragment paired with the i-th title, and the page count is the
 * fragment count.
 */
package com.selnono.crickscrore.scoreboard.fullsocreboard.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class TeamScoreCardViewPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> tabtitles = new ArrayList<>();

    public TeamScoreCardViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Appending to both lists together keeps each title at the same index as its fragment.
     */
    public void addFragments(Fragment fragment, String tabtitle) {
        fragments.add(fragment);
        tabtitles.add(tabtitle);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabtitles.get(position);
    }
}
