/*
 * Hosts a three-step profile setup pager with contact sync, photos and bio pages and a circle
 * indicator. The next button advances one page. On the last page it instead starts MainActivity
 * and finishes the host activity. Skip simply triggers next. While the fragment is started, page
 * changes swap the button label and the two hint texts.
 */
package com.zalvolia.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zalvolia.R;
import com.zalvolia.adapters.ViewPagerAdapter;
import com.zalvolia.cg_notification_chat.Feed.MainActivity;
import com.zalvolia.databinding.FragmentAddProfileDetailsBinding;

public class AddProfileDetailsFragment extends Fragment implements ViewPager.OnPageChangeListener {

    private FragmentAddProfileDetailsBinding binding;

    public static Fragment newInstance() {
        return new AddProfileDetailsFragment();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentAddProfileDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_add_profile_details, container, false);
        setUp();
        return this.binding.getRoot();
    }

    private void setUp() {
        setupViewPager(binding.viewPager);

        binding.nextTv.setOnClickListener(v -> {
            int currentPage = binding.viewPager.getCurrentItem();
            // The page count is read from the offscreen limit. With the limit of 3 set in
            // setupViewPager, count - 1 is 2, the bio page, so that limit must stay equal to the
            // number of pages.
            int count = binding.viewPager.getOffscreenPageLimit();
            if (currentPage == count - 1) {
                startActivity(new Intent(getActivity(), MainActivity.class));
                getActivity().finish();

            } else {
                binding.viewPager.setCurrentItem(currentPage + 1);
            }
        });
        // Skip performs the next click, so it moves ahead one page rather than jumping to the end.
        binding.skipTv.setOnClickListener(v -> binding.nextTv.performClick());
    }

    private void setupViewPager(ViewPager viewPager) {
        // The child fragment manager is used, so the pages are owned by this fragment.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPagerAdapter.addFragment(ContactSyncFragment.newInstance(), "");
        viewPagerAdapter.addFragment(AddPhotosragment.newInstance(), "");
        viewPagerAdapter.addFragment(AddBioFragment.newInstance(), "");
        viewPager.setAdapter(viewPagerAdapter);
        // A limit of 3 keeps all three pages retained, and the next button also reads this value
        // as the page count.
        viewPager.setOffscreenPageLimit(3);
        binding.circleIndicator.setViewPager(viewPager);
    }


    @Override
    public void onStart() {
        super.onStart();
        binding.viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The listener is removed in onStop and added again in onStart, so the page text updates
        // only while the fragment is started.
        binding.viewPager.removeOnPageChangeListener(this);
    }

    @Override
    public void onPageSelected(int position) {
        // Page 2 changes the label to Done; positions outside 0 to 2 leave the texts untouched.
        switch (position) {
            case 0:
                binding.nextTv.setText("Next");
                binding.hint1Tv.setText(getString(R.string.add_contacts_hint_one));
                binding.help2Tv.setText(getString(R.string.signup_help_text));
                break;
            case 1:
                binding.nextTv.setText("Next");
                binding.hint1Tv.setText(getString(R.string.add_pic_hint_one));
                binding.help2Tv.setText(getString(R.string.add_pic_hint_2));
                break;
            case 2:
                binding.hint1Tv.setText(getString(R.string.add_bio_hint_one));
                binding.nextTv.setText("Done");
                binding.help2Tv.setText(getString(R.string.add_bio_hint_2));
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
