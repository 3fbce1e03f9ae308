/*
 * Flattens a list of GroupBean entries into one RecyclerView sequence in which each group takes
 * getShowCount rows. setGroups stores the groups and recomputes the start position of every group.
 * findGroupIndex, getGroup, getChildPosition and getChild then map an adapter position back to its
 * group and child. A group row is a header only when its position is a group start and the group
 * is visible. Headers use view type 500000 and span the full width of a GridLayoutManager. Start
 * positions are recomputed only in setGroups, so call it again after show counts or visibility
 * change.
 */
package com.ralvanix.support.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.Adapter;

import com.ralvanix.support.model.bean.GroupBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class BaseGroupAdapter<T, F> extends RecyclerView.Adapter<BaseViewHolder> {

    private ArrayList<GroupBean<T, ArrayList<F>>> groups = null;
    /**
     * Holds, for each group in order, the adapter position of its first row.
     */
    private final List<Integer> visibleStartPositions = new ArrayList<>();
    private final HashMap<GroupBean, Integer> groupPositionMap = new HashMap<>();

    private void updateGroupPositions() {
        visibleStartPositions.clear();
        groupPositionMap.clear();
        if (groups == null || groups.size() <= 0)
            return;

        // Example: show counts 3, 5 and 2 give starts 0, 3 and 8, and getItemCount returns 10.
        int start = 0;
        for (int i = 0; i < groups.size(); i++) {
            if (i == 0) {
                start = 0;
            } else {
                GroupBean preGroup = groups.get(i - 1);
                start = start + preGroup.getShowCount();
            }

            visibleStartPositions.add(start);
            groupPositionMap.put(this.groups.get(i), start);
        }
    }

    public int findGroupIndex(int position) {
        // Scans from the last group backwards and returns the first group whose start is at or
        // below the position. With starts 0, 3 and 8, position 9 gives 2 and position 5 gives 1.
        for (int k = visibleStartPositions.size() - 1; k >= 0; k--) {
            int start = visibleStartPositions.get(k);
            if (position >= start) {
                return k;
            }
        }

        return -1;
    }

    public void setGroups(ArrayList<GroupBean<T, ArrayList<F>>> groups) {
        this.groups = groups;
        updateGroupPositions();
        notifyDataSetChanged();
    }


    public GroupBean<T, ArrayList<F>> getGroup(int position) {
        int index = findGroupIndex(position);
        if (groups == null || index < 0 || index >= groups.size()) {
            throw new IndexOutOfBoundsException("postion " + position + " is out of group size");
        } else {
            return groups.get(index);
        }
    }

    protected boolean isGroupHeader(int position) {
        // The non-short-circuit & always calls getGroup, which throws for a position that does not
        // map to a group.
        return visibleStartPositions.contains(position) & getGroup(position).isVisible();
    }

    protected int getChildPosition(int position) {
        int groupIndex = findGroupIndex(position);
        int groupStartPositon = visibleStartPositions.get(groupIndex);

        // For a visible group the header sits at the start position, so with start 3, position 5
        // gives child 1. When the header is hidden the child list begins at the start itself, so 1
        // is added back: position 3 gives child 0.
        int index = position - groupStartPositon - 1;

        return getGroup(position).isVisible() ? index : index + 1;
    }

    @SuppressWarnings("unchecked")
    protected F getChild(int position) {
        GroupBean<T, ArrayList<F>> group = getGroup(position);
        int childPos = getChildPosition(position);
        return group.getChild().get(childPos);
    }

    protected boolean isGroupViewType(int viewType) {
        // 500000 is the view type returned for headers by getItemViewType; child rows get the
        // default type from super.
        return viewType == 500000;
    }

    @Override
    public int getItemCount() {

        int ret = 0;
        if (groups == null || groups.size() <= 0)
            return ret;
        for (GroupBean<T, ArrayList<F>> groupwith : groups) {
            ret += groupwith.getShowCount();
        }

        return ret;
    }

    @Override
    public int getItemViewType(int position) {

        return isGroupHeader(position) ? 500000 : super.getItemViewType(position);

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {

            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int position) {

                    Adapter adapter = recyclerView.getAdapter();

                    // Header rows take every span in the grid, and all other rows take one span.
                    return isGroupViewType(adapter.getItemViewType(position)) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }
}
