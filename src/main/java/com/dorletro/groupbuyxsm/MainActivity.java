package com.dorletro.groupbuyxsm;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.event.IndexedPair;

import com.dorletro.groupbuyxsm.fragment.ClassifyFragment;
import com.dorletro.groupbuyxsm.fragment.HomeFragment;
import com.dorletro.groupbuyxsm.fragment.MeFragment;
import com.dorletro.groupbuyxsm.fragment.SCartFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Main screen: the four tab fragments in R.id.main_container, switched by the bottom navigation
 * and by IndexedPair events.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.home_nav_ll)
    public LinearLayout mNavigationHomeLl;
    @BindView(R.id.classy_nav_ll)
    public LinearLayout mNavigationClassyLl;
    @BindView(R.id.shoppingcart_nav_ll)
    public RelativeLayout mNavigationShoppingcartLl;
    @BindView(R.id.me_nav_ll)
    public LinearLayout mNavigationMeLl;
    /**
     * Cart badge; hidden while the count is 0.
     */
    @BindView(R.id.goods_count_tv)
    public TextView mGoodsCountTv;

    /**
     * Each tab's fragment is created on its first selection and then only shown or hidden.
     */
    public HomeFragment mHomeFragment;
    public ClassifyFragment mClassifyFragment;
    public SCartFragment mCartFragment;
    public MeFragment mMeFragment;
    /**
     * The tab shown now; null before the first selection.
     */
    public Fragment mFragment;

    @Override
    public View getView() {
        return getLayoutInflater().inflate(R.layout.activity_main, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        if (savedInstanceState != null) {
            // Take back the tab fragments the fragment manager restored, hidden until selected.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof HomeFragment) {
                    mHomeFragment = (HomeFragment) fragment;
                } else if (fragment instanceof ClassifyFragment) {
                    mClassifyFragment = (ClassifyFragment) fragment;
                } else if (fragment instanceof SCartFragment) {
                    mCartFragment = (SCartFragment) fragment;
                } else if (fragment instanceof MeFragment) {
                    mMeFragment = (MeFragment) fragment;
                } else {
                    continue;
                }
                transaction.hide(fragment);
            }
            transaction.commitAllowingStateLoss();
        }
        // The home tab is shown first.
        onViewClicked(mNavigationHomeLl);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.home_nav_ll, R.id.classy_nav_ll, R.id.shoppingcart_nav_ll, R.id.me_nav_ll})
    public void onViewClicked(View view) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mFragment != null) {
            transaction.hide(mFragment);
        }
        switch (view.getId()) {
            case R.id.home_nav_ll:
                if (mHomeFragment == null) {
                    mHomeFragment = HomeFragment.getInstance(getIntent().getBooleanExtra("update", false));
                    transaction.add(R.id.main_container, mHomeFragment);
                } else {
                    transaction.show(mHomeFragment);
                }
                mFragment = mHomeFragment;
                break;
            case R.id.classy_nav_ll:
                if (mClassifyFragment == null) {
                    mClassifyFragment = ClassifyFragment.getInstance();
                    transaction.add(R.id.main_container, mClassifyFragment);
                } else {
                    transaction.show(mClassifyFragment);
                }
                mFragment = mClassifyFragment;
                break;
            case R.id.shoppingcart_nav_ll:
                if (mCartFragment == null) {
                    mCartFragment = SCartFragment.getInstance();
                    transaction.add(R.id.main_container, mCartFragment);
                } else {
                    transaction.show(mCartFragment);
                }
                mFragment = mCartFragment;
                break;
            case R.id.me_nav_ll:
                if (mMeFragment == null) {
                    mMeFragment = MeFragment.getInstance();
                    transaction.add(R.id.main_container, mMeFragment);
                } else {
                    transaction.show(mMeFragment);
                }
                mFragment = mMeFragment;
                break;
        }
        // Events can switch the tab while another screen is on top and this one has saved its
        // state.
        transaction.commitAllowingStateLoss();
        mNavigationHomeLl.setSelected(view.getId() == R.id.home_nav_ll);
        mNavigationClassyLl.setSelected(view.getId() == R.id.classy_nav_ll);
        mNavigationShoppingcartLl.setSelected(view.getId() == R.id.shoppingcart_nav_ll);
        mNavigationMeLl.setSelected(view.getId() == R.id.me_nav_ll);
    }

    /**
     * 256: cart badge, tag = Integer count just added to the running count (an empty text counts
     * as 0); 258: exit the app; R.id.rb_index_me: me tab; any other
     * index: home tab.
     */
    @Subscribe
    public void onEvent(IndexedPair pair) {
        switch (pair.index) {
            case 256:
                String shown = mGoodsCountTv.getText().toString();
                int count = (shown.isEmpty() ? 0 : Integer.valueOf(shown)) + (pair.tag == null ? 0 : (Integer) pair.tag);
                mGoodsCountTv.setText(String.valueOf(count));
                mGoodsCountTv.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                break;
            case 258:
                MyApplication.finishAllActivities();
                break;
            case R.id.rb_index_me:
                onViewClicked(mNavigationMeLl);
                break;
            default:
                onViewClicked(mNavigationHomeLl);
                break;
        }
    }
}
