/*
 * Supplies the pages of a fragment pager from a list of fragments and a parallel list of tab
 * titles; the title at each index belongs to the fragment at that index.
 */
package com.dorrotra.aben.moduel.personal.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ali.fixHelper;

import java.util.List;

public class FragmentAdapter extends FragmentStatePagerAdapter {
    static{fixHelper.fixfunc(new int[]{13871, 13872, 13873, 13874});}

	
	private List<Fragment> mFragments;
	
	private List<String> mTitles;

	
	public FragmentAdapter(FragmentManager fm, List<Fragment> list, List<String> mTitlesList) {
		super(fm);
		this.mFragments = list;
		this.mTitles = mTitlesList;
	}

	@Override
	public Fragment getItem(int position) {
		return mFragments.get(position);
	}

	
	@Override
	public int getCount() {
		// The page count comes from the fragment list alone, so the title list needs at least as
		// many entries or getPageTitle throws IndexOutOfBoundsException.
		return mFragments.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return mTitles.get(position);
	}

}
