/*
 * Search entry screen: a horizontal list of popular keywords loaded through KeywordPresenter, a
 * recent-search list, and an edit box whose keyword opens SearchResultActivity through the
 * "search_content" extra. The history lives in mHistoryList, which is the same list instance given
 * to the history adapter, and is mirrored in AppStateUtil on each add, delete and clear. onCreate
 * runs initView before initData, so stored history loaded later appears through the adapter that
 * already holds the list. The presenter answers through setResponse, and the operation label
 * switches between search and cancel through ButtonEnabler's state callback.
 */
package com.dorletro.groupbuyxsm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.presenter.KeywordPresenter;
import app.presenter.ListResultView;

import app.util.ActivityUtils;
import app.util.AppStateUtil;
import app.util.ButtonEnabler;

import com.dorletro.groupbuyxsm.BaseActivity;
import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.adapter.SearchHistoryAdapter;
import com.dorletro.groupbuyxsm.adapter.TheMostSearchContentAdapter;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.enums.SettingKeyEnum;
import com.dorletro.groupbuyxsm.widget.BetterRecyclerView;
import com.dorletro.groupbuyxsm.widget.DeleteEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchActivity extends BaseActivity implements ListResultView {

    @BindView(R.id.deTv_search_edit)
    public DeleteEditText mSearchEdit;
    @BindView(R.id.recy_most_search)
    public BetterRecyclerView mRecyMostSearch;
    @BindView(R.id.listRecent_search)
    public RecyclerView mListRecentSearch;
    @BindView(R.id.cancel_history)
    public LinearLayout mCleanHistory;
    @BindView(R.id.tv_operation)
    public TextView mOperation;

    /**
     * Raw comma-joined history as read from AppStateUtil; only initData sets it.
     */
    public String mSearchHistory;
    /**
     * Shared with mSearchHistoryAdapter, so changes made here appear after notifyDataSetChanged
     * without passing the list again.
     */
    public List<String> mHistoryList = new ArrayList<>();
    /**
     * Replaced by a new adapter on every setResponse call.
     */
    public TheMostSearchContentAdapter mMostSeachContent;
    public SearchHistoryAdapter mSearchHistoryAdapter;
    /**
     * Created and attached in initData, detached and set to null in onDestroy.
     */
    public KeywordPresenter mSeachPresenter;

    /**
     * Status bar colour and light mode are set before the views are prepared; initView must run
     * before initData because initData's history is added to the list the adapter got in initView.
     */
    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        ActivityUtils.setStatusBarColor(this, R.color.bg_f7f7f7);
        ActivityUtils.setStatusBarLightMode(this);
        initView();
        initData();
    }

    /**
     * Requests the popular keywords, then loads stored history into mHistoryList; for example, a
     * stored "shoes,tea" becomes the two entries "shoes" and "tea", so a keyword containing a
     * comma would come back split.
     */
    private void initData() {
        mSeachPresenter = new KeywordPresenter();
        mSeachPresenter.attachView(this);
        getSearchContent();
        //如果当前历史记录不为空我们取出展示出来
        if (!TextUtils.isEmpty(AppStateUtil.getSearchHistory())) {
            mSearchHistory = AppStateUtil.getSearchHistory();
            String[] search_history = mSearchHistory.split(",");
            mHistoryList.addAll(Arrays.asList(search_history));
            if (mSearchHistoryAdapter != null) {
                mSearchHistoryAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Offline, no request is sent and no loading dialog shows, so the popular list stays empty;
     * otherwise the dialog stays up until setResponse dismisses it.
     */
    private void getSearchContent() {
        if (isNetConnected()) {
            showLoadingDialog();
            mSeachPresenter.searchKeyword(SettingKeyEnum.SEARCH_FOR_WORDS.getKey());
        }
    }

    private void initView() {
        mSearchEdit.getDelIv().setImageResource(R.mipmap.ic_delete);
        mSearchHistoryAdapter = new SearchHistoryAdapter(this);
        // Action 0 is the delete button on an entry; any other action opens results for that
        // entry.
        mSearchHistoryAdapter.setClickListener((position, action) -> {
            if (action == 0) {
                //点击删除按钮
                if (mHistoryList.size() > 0) {
                    // The entry is removed by position from the list and then by value from the
                    // store, keeping both in step.
                    String remove = mHistoryList.remove(position);
                    mSearchHistoryAdapter.notifyDataSetChanged();
                    AppStateUtil.removeSearchHistory(remove);
                }
            } else {
                //点击item 跳转页面查询
                //把当前选中的内容传递
                Intent intent = new Intent(this, SearchResultActivity.class);
                // The chosen entry is both sent to the results screen and put into the edit box,
                // with the cursor moved to its end.
                intent.putExtra("search_content", mHistoryList.get(position));
                mSearchEdit.getEditText().setText(mHistoryList.get(position));
                mSearchEdit.getEditText().setSelection(mSearchEdit.getEditText().getText().toString().length());
                startActivity(intent);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // With reverse layout stacked from the end, entries appended last are shown first, so the
        // newest search leads the list.
        manager.setStackFromEnd(true);
        manager.setReverseLayout(true);
        mListRecentSearch.setLayoutManager(manager);
        LinearLayoutManager mostManager = new LinearLayoutManager(this);
        mostManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyMostSearch.setLayoutManager(mostManager);
        // Passes the same list instance that every later add, remove and clear changes.
        mSearchHistoryAdapter.setList(mHistoryList);
        mListRecentSearch.setAdapter(mSearchHistoryAdapter);

        // A plain single-line text input type.
        mSearchEdit.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
        // 新建一个可以添加属性的文本对象
        SpannableString ss = new SpannableString("请输入商品名称");
        // 新建一个属性对象,设置字体大小为13，true表示单位为dip
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(13, true);
        // 附加属性到文本
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置hint
        mSearchEdit.getEditText().setHint(new SpannedString(ss));
        // Typed text is 14 sp while the hint stays at 13 dip from its span, so the hint is drawn
        // slightly smaller.
        mSearchEdit.getEditText().setTextSize(14);

        mSearchEdit.getEditText().setTextColor(getResources().getColor(R.color.text_444));
        // ButtonEnabler watches the edit box and drives the clear-history view; its state callback
        // also sets the operation label, which onViewClicked later reads to choose between
        // searching and closing.
        ButtonEnabler enabler = new ButtonEnabler(mCleanHistory);
        enabler.bindInputs(mSearchEdit.getEditText());
        enabler.setOnEnabledChangeListener((state) -> {
            if (state) {
                mOperation.setText(R.string.search);
            } else {
                mOperation.setText(R.string.cancel);
            }
        });
        mSearchEdit.getEditText().setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch();
            }
            // Returning false lets the editor go on with its default handling of the action.
            return false;
        });
    }

    /**
     * Empty input only shows a toast and stops, with no navigation. Non-empty input is added to
     * history only if it is new: when stored history exists, a keyword already in mHistoryList is
     * not saved again, so searching "tea" twice keeps one "tea" entry but still opens the results
     * both times. When the store returns null, the keyword is saved and appended without the
     * check.
     */
    private void doSearch() {
        //首先对当前的关键词去重处理
        if (!TextUtils.isEmpty(mSearchEdit.getEditText().getText())) {
            if (AppStateUtil.getSearchHistory() != null) {
                boolean contains = mHistoryList.contains(mSearchEdit.getEditText().getText().toString());
                if (!contains) {
                    AppStateUtil.saveSearchHistory(mSearchEdit.getEditText().getText().toString());
                    mHistoryList.add(mSearchEdit.getEditText().getText().toString());
                    mSearchHistoryAdapter.notifyDataSetChanged();
                }
            } else {
                AppStateUtil.saveSearchHistory(mSearchEdit.getEditText().getText().toString());
                mHistoryList.add(mSearchEdit.getEditText().getText().toString());
                mSearchHistoryAdapter.notifyDataSetChanged();
            }
        } else {
            toastMessage("请先输入你要查询的内容！");
            return;
        }
        Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
        intent.putExtra("search_content", mSearchEdit.getEditText().getText().toString());
        startActivity(intent);
    }

    @Override
    public View getView() {
        // Inflates the search layout with no parent view.
        return LayoutInflater.from(this).inflate(R.layout.activity_search, null);
    }

    @OnClick({R.id.cancel_history, R.id.tv_operation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clears the visible list and the stored history together.
            case R.id.cancel_history:
                mHistoryList.clear();
                mSearchHistoryAdapter.notifyDataSetChanged();
                AppStateUtil.clearSearchHistory();
                break;
            case R.id.tv_operation:
                // The label offers search while there is text, and cancel otherwise.
                if (getString(R.string.search).equals(mOperation.getText().toString())) {
                    doSearch();
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * Dismisses the dialog opened by getSearchContent and shows the returned keywords; the click
     * handler reads positions from this same response's data, so they match the adapter's list.
     */
    @Override
    public void setResponse(BaseBean<List<String>> list) {
        dismissLoadingDialog();
        mMostSeachContent = new TheMostSearchContentAdapter(this);
        mMostSeachContent.setList(list.getData());
        mRecyMostSearch.setAdapter(mMostSeachContent);
        mMostSeachContent.setItemClickListener((position) -> {
            Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
            intent.putExtra("search_content", list.getData().get(position));
            startActivity(intent);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy before initData ran; detaching and dropping the
        // presenter releases its link to this activity.
        if (mSeachPresenter != null) {
            mSeachPresenter.detachView();
            mSeachPresenter = null;
        }
    }
}
