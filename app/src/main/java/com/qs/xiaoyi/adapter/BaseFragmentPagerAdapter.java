/*
 * Feeds a ViewPager from a caller-supplied fragment list. Page titles come from either a string
 * list or a string array, depending on which constructor was used. Because getItemPosition always
 * answers POSITION_NONE, every notifyDataSetChanged makes FragmentStatePagerAdapter drop and
 * recreate all current pages.
 */
package com.qs.xiaoyi.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class BaseFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Fragment> fragments;
    private ArrayList<String> titles;
    private String[] mTitles;

    public BaseFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public BaseFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments,ArrayList<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles =  titles;
    }

    public BaseFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments,String[] mTitles) {
        super(fm);
        this.fragments = fragments;
        this.mTitles = mTitles;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A non-empty titles list wins; without it the array is used, and with neither the title
        // is empty. Whichever source is used needs at least getCount() entries.
        if(titles == null || titles.size() == 0)
            return mTitles == null?"":mTitles[position];
        if(mTitles == null || mTitles.length == 0)
            return titles.get(position);
        // Reached only when both title sources are non-empty, which none of the three constructors
        // sets up.
        return "";
    }

    @Override
    public int getItemPosition(@NonNull Object object ) {
        return POSITION_NONE;
    }

}
