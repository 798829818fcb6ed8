/*
 * Shows a bottom sheet for picking a team member under a team manager. A list view shows a
 * placeholder entry followed by each agent's team manager; choosing one fills the recycler view
 * below with that agent's members as name(mobile). Tapping a member reports its label and the
 * current agent's team manager to the ManagerSelectListener and dismisses the sheet. The close
 * button reports two empty strings instead. setList supplies the agents after the constructor has
 * built both adapters in init.
 */
package com.dorletro.groupbuyxsm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.adapter.TextOptionAdapter;
import app.util.AppUtils;
import app.util.AppStateUtil;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.adapter.ManagerAdapter;
import com.dorletro.groupbuyxsm.bean.DealerAgentBean;
import com.dorletro.groupbuyxsm.bean.DealerAgentMemberBean;
import com.dorletro.groupbuyxsm.view.CommErrorView;
import com.dorletro.groupbuyxsm.view.GRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ManagerBottomDialog extends Dialog {

    @BindView(R.id.manager_recyclerview) public ListView mManagerRecyclerview;
    @BindView(R.id.member_recyclerview) public GRecyclerView mMemberRecyclerview;
    @BindView(R.id.layout) public RelativeLayout mLayout;
    @BindView(R.id.cg_member) public ImageButton mClose;
    @BindView(R.id.err_view) public CommErrorView mErrorView;
    public List<DealerAgentBean> agents;
    public List<String> managerNames;
    public ManagerSelectListener listener;
    public List<String> memberNames;
    public ManagerAdapter managerAdapter;
    public TextOptionAdapter mAdapter;
    public DealerAgentBean currentAgent;

    public interface ManagerSelectListener {
        /**
         * name is the member label as shown in the list; teamManager comes from the agent whose
         * members are listed.
         */
        void onSelected(String name, String teamManager);
    }

    public void setListener(ManagerSelectListener listener) {
        this.listener = listener;
    }

    public ManagerBottomDialog(Context context) {
        super(context, R.style.BottomDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        View inflate = inflater.inflate(R.layout.dialog_manager_bottom, null);
        ButterKnife.bind(this, inflate);
        // Fixed size: full screen width and the screen height minus 154dp.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(AppStateUtil.getScreenWidth(),AppStateUtil.getScreenHeight()-AppUtils.dp2px(getContext(),154));
        setContentView(inflate,layoutParams);
        init(context);
    }

    public final void init(Context context) {
        managerNames = new ArrayList<>();
        // Index 0 is this placeholder, so agent i appears at index i + 1.
        managerNames.add("请选择");
        mAdapter = new TextOptionAdapter(managerNames, getContext());
        mAdapter.setClickListener(new TextOptionAdapter.OnOptionClickListener() {
            @Override
            public void onOptionClick(int position) {
                // the first entry is the placeholder, so agents are shifted by one
                loadMembers(position-1);
                // With agents [A, B], tapping index 2 loads agents.get(1), so B's members are
                // shown; tapping index 0 passes -1, which only empties the member list.
                mAdapter.setPos(position);
            }
        });
        mManagerRecyclerview.setAdapter(mAdapter);
        memberNames = new ArrayList<>();
        mMemberRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        managerAdapter = new ManagerAdapter(getContext());
        managerAdapter.setItemClickListener(new ManagerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String name=memberNames.get(position);
                if (listener!=null){
                    // currentAgent is set whenever the member list is filled, so it is non-null
                    // whenever there is a member to tap.
                    listener.onSelected(name,currentAgent.getTeamManager());
                }
                dismiss();
            }
        });
        managerAdapter.setManagerType(1);
        managerAdapter.setList(memberNames);
        mMemberRecyclerview.setAdapter(managerAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            // Removing the decor view's padding lets the content reach the screen edges at the
            // bottom.
            decorView.setPadding(0,0,0,0);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @OnClick(R.id.cg_member)
    public void onViewClicked(View view) {
        if (listener!=null){
            listener.onSelected("","");
        }
        dismiss();
    }

    public void setList(List<DealerAgentBean> list) {
        if (list != null) {
            agents = list;
            for (DealerAgentBean bean : list) {
                managerNames.add(bean.getTeamManager());
            }
            // More than the placeholder means at least one agent, so the first agent is
            // highlighted and its members are loaded.
            if (managerNames.size() > 1) {
                mAdapter.setPos(1);
                loadMembers(0);
            }
        }
        mErrorView.setVisibility(list == null || list.size() == 0 ? View.VISIBLE : View.GONE);
    }

    public final void loadMembers(int position) {
        // Cleared first, so a negative position leaves an empty list instead of the previous
        // agent's members.
        memberNames.clear();
        if (position>=0) {
            // position indexes agents directly; callers subtract the placeholder offset first.
            currentAgent = agents.get(position);
            for (DealerAgentMemberBean bean : currentAgent.getDealerAgentMemberBean()) {
                memberNames.add(bean.getName() + "(" + bean.getMemMobile() + ")");
            }
        }
        managerAdapter.notifyDataSetChanged();
    }
}
