/*
 * Drives a two-level category list in which each ClassifyGroupBean is a group row and the names of
 * its child beans are the child rows. Two positions set from outside control highlighting.
 * groupPos marks the selected group with a visible indicator view and a bold title, and
 * mCurrentItemPos picks the child row that gets the classify_child_bg drawable. The setters only
 * store the values, which are read the next time rows are bound. The arrow at the end of each
 * group title follows the expanded flag the list passes in.
 */
package app.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.dorletro.groupbuyxsm.bean.ClassifyGroupBean;
import com.dorletro.groupbuyxsm.view.DrawableTextView;

import java.util.List;
import com.dorletro.groupbuyxsm.R;

public class ClassifyExpandableAdapter extends BaseExpandableListAdapter {

    public List<ClassifyGroupBean> mGroupList;

    public Context mContext;
    /**
     * Index of the highlighted group; starts at 0, so the first group shows as selected until
     * setSelectedGroup is called.
     */
    public int groupPos = 0;
    /**
     * Index of the highlighted child; -1 matches no child position, so no child is highlighted
     * until setCurrentItemPos is called.
     */
    public int mCurrentItemPos = -1;

    public ClassifyExpandableAdapter(List<ClassifyGroupBean> groupList, Context context) {
        mGroupList = groupList;
        mContext = context;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the child's name string, not the child bean; getChildView relies on this when it
        // casts the result to String.
        return mGroupList.get(groupPosition).getChild().get(childPosition).getName();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every id from this adapter, including both combined-id methods, is 0, and hasStableIds
        // returns false to match.
        return 0;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_classify_group, parent, false);
            childViewHolder = new ChildViewHolder();
            // Child rows use the item_classify_group layout and read their text view from
            // view_content; the holder in the tag saves the lookup on reuse.
            childViewHolder.mTextView = (TextView) convertView.findViewById(R.id.view_content);

            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        // Only the child index is compared, so with several groups expanded the same child
        // position is highlighted in each of them. Every other child gets the
        // classify_child_selected_bg color, which also resets a recycled row.
        if (mCurrentItemPos == childPosition) {
            childViewHolder.mTextView.setBackground(mContext.getResources().getDrawable(R.drawable.classify_child_bg));
        } else {
            childViewHolder.mTextView.setBackgroundColor(mContext.getResources().getColor(R.color.classify_child_selected_bg));
        }
        String string = (String) getChild(groupPosition, childPosition);
        childViewHolder.mTextView.setText(string);

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 when the group list is null or a group's child list is null, so such a group
        // expands to no rows; getGroupCount likewise returns 0 for a null list.
        return mGroupList != null && mGroupList.get(groupPosition).getChild() != null ? mGroupList.get(groupPosition).getChild().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroupList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return mGroupList == null ? 0 : mGroupList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            // Group rows use the item_classify_child layout, holding the DrawableTextView title
            // and the view_red indicator view.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_classify_child, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.drawableTextView = (DrawableTextView) convertView.findViewById(R.id.view_title);
            groupViewHolder.mView = convertView.findViewById(R.id.view_red);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        ClassifyGroupBean group = (ClassifyGroupBean) getGroup(groupPosition);
        // The selected group shows its indicator and bold text. Other groups set the indicator to
        // GONE, so it takes no space, and reset to the default typeface, which a reused row needs.
        if (groupPos == groupPosition) {
            groupViewHolder.mView.setVisibility(View.VISIBLE);
            groupViewHolder.drawableTextView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            groupViewHolder.mView.setVisibility(View.GONE);
            groupViewHolder.drawableTextView.setTypeface(Typeface.DEFAULT);
        }
        if (isExpanded) {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.classify_group_arrow_down);
            // The arrow is sized to its minimum width and height, and the same size is passed to
            // setDrawable along with the value 2. The down arrow is used when the group is
            // expanded and the up arrow when it is collapsed.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            groupViewHolder.drawableTextView.setDrawable(2, drawable, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.classify_group_arrow_up);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            groupViewHolder.drawableTextView.setDrawable(2, drawable, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        groupViewHolder.drawableTextView.setText(group.getName());

        return convertView;
    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return 0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return 0;
    }


    /**
     * Stores the selected group index without redrawing; group rows show the change the next time
     * getGroupView binds them.
     */
    public void setSelectedGroup(int pos) {
        groupPos = pos;
    }

    /**
     * Stores the highlighted child index without redrawing; it is matched against child positions
     * in any group.
     */
    public void setCurrentItemPos(int currentItemPos) {
        mCurrentItemPos = currentItemPos;
    }


    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {

    }

    @Override
    public void onGroupCollapsed(int groupPosition) {

    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    private class ChildViewHolder {
        public TextView mTextView;
    }

    private class GroupViewHolder {
        public View mView;
        public DrawableTextView drawableTextView;
    }
}
