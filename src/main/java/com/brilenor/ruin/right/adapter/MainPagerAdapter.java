/*
 * Feeds a caller-supplied list of fragments to a view pager: the page count and each page come
 * straight from that list, and every page title is empty.
 */
package com.brilenor.ruin.right.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class MainPagerAdapter extends FragmentPagerAdapter {

    /**
     * Stored by reference, so later changes to the caller's list show up in getCount and getItem.
     */
    public ArrayList<Fragment> fragments;

    public MainPagerAdapter(@NonNull FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }
}
