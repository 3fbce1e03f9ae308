/*
 * Shows a single-column drop-down for picking any number of IItem entries. An optional leading
 * "all" row selects or clears the whole list. The working selection starts as a copy of the
 * caller's list. Row clicks toggle it, reset empties it, and the sure button hands it to
 * ISelectedListener.
 */
package et.ralvanix.module.view.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jh.tool.DeviceTool;
import com.jh.tool.DisplayHelper;
import com.jh.tool.ResHelper;
import com.jh.widget.recycler.decoration.HorizontalDecoration;
import com.ralvanix.support.adapter.BaseAdapter;
import com.ralvanix.support.adapter.BaseViewHolder;

import et.ralvanix.module.R;
import et.ralvanix.module.bean.IItem;

import java.util.ArrayList;

/**
 * 等级选择  带全部
 */

public class TypeSelectedWithAllPopupWindow<T extends IItem> extends PopupWindow {

    private RecyclerView recyclerView;

    private Context context;

    private ArrayList<T> items;

    /**
     * When true, the adapter adds the "all" row at the top, shifting every item down one position.
     */
    private boolean containsAll = true;

    private ArrayList<T> selectedItems = new ArrayList<>(); //当前选中

    private ItemAdapter adapter;

    private ISelectedListener listener;

    private Button btnSure;

    public TypeSelectedWithAllPopupWindow(Context context, ArrayList<T> items, boolean containsAll, ISelectedListener listener, ArrayList<T> selectedItems) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.selectedItems.clear();
        // Copies the caller's selection so toggles here leave that list unchanged; null starts
        // empty.
        if (selectedItems != null && selectedItems.size() > 0) {
            this.selectedItems.addAll(selectedItems);
        }
        this.containsAll = containsAll;
        initView();
    }

    private void initView() {
        setContentView(View.inflate(context, R.layout.pop_type_selected_with_all, null));

        recyclerView = getContentView().findViewById(R.id.recyclerView);
        getContentView().findViewById(R.id.viewSpace).setOnClickListener(v -> dismiss());
        getContentView().findViewById(R.id.btnReset).setOnClickListener(v -> {
            // Reset only clears the selection; the window stays open and the listener is not
            // called.
            selectedItems.clear();
            adapter.notifyDataSetChanged();
        });

        btnSure = getContentView().findViewById(R.id.btnSure);
        // Dismisses first, then passes the internal selectedItems list itself, possibly empty.
        btnSure.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onSelected(selectedItems);
            }
        });
        adapter = new ItemAdapter();
        // The adapter shows the list passed to the constructor, and the "all" row copies from that
        // same list.
        adapter.setData(items);
        recyclerView.addItemDecoration(new HorizontalDecoration(context, ResHelper.getAttrColor(context, R.attr.winBg), context.getResources().getDimensionPixelSize(R.dimen.divider), 0, DisplayHelper.dp2px(context, 15)));
        recyclerView.setAdapter(adapter);
    }

    private class ItemAdapter extends BaseAdapter<T> {
        @Override
        public int getItemCount() {
            // With containsAll, four items give five rows; unlike the area popup, the extra row is
            // added even when there are no items.
            return containsAll ? (super.getItemCount() + 1) : super.getItemCount();
        }

        @Override
        public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
            if (containsAll) {
                // Position 0 binds null, drawn as the "all" row, and position 3 binds the item at
                // index 2.
                if (position == 0) {
                    ((ItemViewHolder) viewHolder).update(null);
                } else {
                    ((ItemViewHolder) viewHolder).update((T) getItem(position - 1));
                }
            } else {
                ((ItemViewHolder) viewHolder).update((T) getItem(position));
            }
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_type_selected_with_all_item, parent, false));
        }
    }

    private class ItemViewHolder extends BaseViewHolder {
        private TextView tvName;

        public ItemViewHolder(View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.tvName);
        }

        /**
         * Highlights come from membership in selectedItems, so every click refreshes the whole
         * adapter.
         */
        public void update(T t) {
            if (t != null) {
                tvName.setText(t.getName());
                tvName.setSelected(selectedItems.contains(t));
                tvName.setOnClickListener(v -> {
                    // Toggles with List.contains and remove, which rely on the item's equals.
                    if (selectedItems.contains(t)) {
                        selectedItems.remove(t);
                    } else {
                        selectedItems.add(t);
                    }
                    updateSureStatus();
                    adapter.notifyDataSetChanged();
                });
            } else {
                tvName.setText(R.string.module_all);
                tvName.setSelected(isAllSelected());
                tvName.setOnClickListener(v -> {
                    // If every item is already selected, this clears them; otherwise it replaces
                    // the selection with all items, so earlier picks are not duplicated.
                    if (isAllSelected()) {
                        selectedItems.clear();
                    } else {
                        selectedItems.clear();
                        selectedItems.addAll(items);
                    }
                    updateSureStatus();
                    adapter.notifyDataSetChanged();
                });
            }
        }
    }

    /**
     * Compares counts only, so no items with an empty selection count as all selected and
     * highlight the "all" row.
     */
    private boolean isAllSelected() {
        return selectedItems.size() == items.size();
    }

    private void updateSureStatus() {
    }

    /**
     * Fills the screen below the anchor: screen height minus the anchor's top in the window minus
     * its height. Width, background, touch and focus are then set before showing.
     */
    @Override
    public void showAsDropDown(View anchor) {
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        setHeight(DeviceTool.getScreenHeight(context) - location[1] - anchor.getHeight());
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setTouchable(true);
        setFocusable(true);
        super.showAsDropDown(anchor);
    }

    /**
     * Receives the chosen items when sure is pressed.
     */
    public interface ISelectedListener<T> {
        void onSelected(ArrayList<T> selected);
    }
}
