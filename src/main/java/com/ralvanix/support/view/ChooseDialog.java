/*
 * Bottom dialog that lists a string array; tapping a row reports its index to the listener and
 * then dismisses the dialog. onCreate pins the window to the bottom at full width and builds a
 * RecyclerView with a divider decoration and a private adapter. It then hands the items to that
 * adapter. Row holders reach the outer listener and dismiss() because they are inner classes.
 */
package com.ralvanix.support.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jh.widget.recycler.decoration.HorizontalDecoration;
import com.ralvanix.support.R;
import com.ralvanix.support.adapter.BaseViewHolder;

public class ChooseDialog extends BaseDialog {

    public interface OnChooseItemClickListener {
        void onItemClick(int position);
    }

    private TextView closeView;
    private RecyclerView recyclerView;
    private ChooseAdapter adapter;

    private String[] items = null;
    private OnChooseItemClickListener listener;

    /**
     * Both arguments may be null: a null array shows an empty list, and with a null listener a tap
     * still dismisses the dialog.
     */
    public ChooseDialog(@NonNull Context context, String[] items, OnChooseItemClickListener listener) {
        super(context, R.style.BottomDialog);
        this.items = items;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_choose);
        Window win = this.getWindow();
        // The params are read, changed and written back, because the changes take effect on the
        // window through setAttributes.
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new HorizontalDecoration(getContext(), R.color.c6, getContext().getResources().getDimensionPixelSize(R.dimen.divider)));
        adapter = new ChooseAdapter();

        recyclerView.setAdapter(adapter);

        closeView = findViewById(R.id.tvClose);
        closeView.setOnClickListener(view -> dismiss());
        // setItems sends no change notice. The list reads the array on its first layout, which
        // happens after onCreate returns.
        adapter.setItems(items);
    }

    class ChooseAdapter extends RecyclerView.Adapter {
        /**
         * Separate from the dialog's own items field, which it shadows; it is filled only through
         * setItems.
         */
        private String[] items = null;

        public ChooseViewHolder createHolder(ViewGroup parent, int viewType) {
            return new ChooseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dlg_choose_item, parent, false));
        }

        public void bindHolder(ChooseViewHolder holder, int position) {
            // There is no bounds check; onBindViewHolder passes positions below getItemCount.
            holder.bindItem(items[position], position);
        }

        public void setItems(final String[] items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items != null ? items.length : 0;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only returns ChooseViewHolder.
            bindHolder((ChooseViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }
    }

    class ChooseViewHolder extends BaseViewHolder {
        private TextView nameView;

        public ChooseViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvName);
        }

        /**
         * 绑定holder
         */
        public void bindItem(String name, int position) {
            nameView.setText(name);
            // The position is captured at bind time. With items {"A","B"}, tapping "B" calls
            // onItemClick(1) and then closes the dialog, whether or not a listener is set.
            itemView.setOnClickListener(view -> {
                if (listener != null)
                    listener.onItemClick(position);
                dismiss();
            });
        }
    }
}
