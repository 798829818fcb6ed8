/*
 * Groups a team manager string with a list of DealerAgentMemberBean entries, each holding a name
 * and a mobile number.
 */
package com.dorletro.groupbuyxsm.bean;

import java.io.Serializable;
import java.util.List;

public class DealerAgentBean implements Serializable {


    public static final long serialVersionUID = 0l;
    /**
     * The setter stores the caller's list by reference and the getter returns it unchanged, so
     * edits made on either side are shared.
     */
    public List<DealerAgentMemberBean> dealerAgentMemberBean;
    public String teamManager;

    public List<DealerAgentMemberBean> getDealerAgentMemberBean() {
        return dealerAgentMemberBean;
    }

    public String getTeamManager() {
        return teamManager;
    }

    public void setDealerAgentMemberBean(List<DealerAgentMemberBean> dealerAgentMemberBean) {
        this.dealerAgentMemberBean = dealerAgentMemberBean;
    }

    public void setTeamManager(String teamManager) {
        this.teamManager = teamManager;
    }
}
