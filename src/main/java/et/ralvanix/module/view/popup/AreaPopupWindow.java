/*
 * Shows a two-column drop-down for picking areas. The left column lists top-level areas. The right
 * column lists the children of the highlighted left area, headed by a "not limit" row that selects
 * or clears all of them. Children are fetched through ICommonService and cached on each AreaInfo.
 * Row binding reads the shared leftSelected and rightSelected fields, so each click refreshes the
 * lists. The sure button dismisses the window and passes both selections to IAreaSelectedListener.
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
import com.ralvanix.support.BaseApplication;
import com.ralvanix.support.adapter.BaseAdapter;
import com.ralvanix.support.adapter.BaseViewHolder;
import com.ralvanix.support.http.OkHttp;

import et.ralvanix.module.R;
import et.ralvanix.module.api.ICommonService;
import et.ralvanix.module.bean.AreaInfo;
import et.ralvanix.module.request.AreaRequest;
import et.ralvanix.module.response.AreaResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 区域选择
 */

public class AreaPopupWindow extends PopupWindow {

    /**
     * Sent as parentId when initAreas is called with no area, so that the left column is fetched.
     */
    private static final String MT_CODE = "520300000000";

    private RecyclerView recyclerViewLeft;

    private RecyclerView recyclerViewRight;

    private Context context;

    /**
     * Children picked in the right column; cleared whenever the highlighted left area changes.
     */
    private ArrayList<AreaInfo> rightSelected = new ArrayList<>(); //当前选中
    private ItemAdapter leftAdapter;
    private ItemAdapter rightAdapter;

    private IAreaSelectedListener listener;

    /**
     * Highlighted left area whose children fill the right column; it may stay null until the first
     * top-level response arrives.
     */
    private AreaInfo leftSelected;

    private Button btnSure;
    private OkHttp mOkHttp;

    public AreaPopupWindow(Context context, IAreaSelectedListener listener, AreaInfo leftSelected, ArrayList<AreaInfo> rightSelected) {
        this.context = context;
        this.listener = listener;
        this.leftSelected = leftSelected;
        this.rightSelected.clear();
        // The caller's list is copied rather than kept, so toggles here leave it untouched; null
        // or empty starts with no selection.
        if (rightSelected != null && rightSelected.size() > 0) {
            this.rightSelected.addAll(rightSelected);
        }

        mOkHttp = BaseApplication.getInstance().getOkHttp();

        // initView must run first because initAreas writes to leftAdapter and rightAdapter, which
        // initView creates.
        initView();
        initAreas(null);
    }

    /**
     * With a null area, loads the left column and then, by calling itself again, the children of
     * leftSelected. With an area, shows that area's cached children at once, or fetches them and
     * caches them on the area.
     */
    private void initAreas(AreaInfo area) {
        if (area != null && area.getChilds() != null) {
            rightAdapter.setData(area.getChilds());
        } else {
            // parentId is the area's id, or MT_CODE for the top level; the request runs on the IO
            // scheduler and its callbacks run on the main thread, where adapters may be updated.
            mOkHttp.createApi(ICommonService.class).areas(area != null ? new AreaRequest(area.getAreaId()) : new AreaRequest(MT_CODE)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<AreaResponse>() {
                @Override
                public void onNext(AreaResponse areaResponse) {
                    if (area == null) {
                        // Defaults the highlight to the first top-level area only when the caller
                        // supplied none; a preselected area is kept even if the returned list does
                        // not contain it.
                        if (leftSelected == null && areaResponse.getData() != null && areaResponse.getData().size() > 0) {
                            leftSelected = areaResponse.getData().get(0); //如果尚未选择区域并且网络获取的数据不为空
                        }

                        leftAdapter.setData(areaResponse.getData());
                        if (leftSelected != null) {
                            initAreas(leftSelected); //获取下一级(选中的区域)
                        }
                    } else {
                        // Caching the children on the area lets later selections of it skip the
                        // network call.
                        area.setChilds(areaResponse.getData());
                        // A response that arrives after the user has moved to another left area is
                        // only cached, so it cannot overwrite the right column shown for that
                        // area.
                        if (area.equals(leftSelected)) {
                            rightAdapter.setData(areaResponse.getData());
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    private void initView() {
        setContentView(View.inflate(context, R.layout.pop_area, null));

        recyclerViewLeft = getContentView().findViewById(R.id.recyclerViewLeft);
        recyclerViewRight = getContentView().findViewById(R.id.recyclerViewRight);
        getContentView().findViewById(R.id.viewSpace).setOnClickListener(v -> dismiss());
        // Highlights the first left area and loads its children, then clears the right selection;
        // if that area is already highlighted, setLeftSelected does nothing and only the clear
        // takes effect.
        getContentView().findViewById(R.id.btnReset).setOnClickListener(v -> {
            if (leftAdapter.hasData()) {
                setLeftSelected(leftAdapter.firstArea());
                initAreas(leftSelected);
            }
            rightSelected.clear();
            leftAdapter.notifyDataSetChanged();
            rightAdapter.notifyDataSetChanged();
        });

        btnSure = getContentView().findViewById(R.id.btnSure);
        // Dismisses before calling back, and passes the internal rightSelected list itself, which
        // may be empty.
        btnSure.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onAreaSelected(leftSelected, rightSelected);
            }
        });
        recyclerViewLeft.addItemDecoration(new HorizontalDecoration(context, R.color.divierColor, context.getResources().getDimensionPixelSize(R.dimen.divider)));
        recyclerViewRight.addItemDecoration(new HorizontalDecoration(context, R.color.divierColor, context.getResources().getDimensionPixelSize(R.dimen.divider), 0, DisplayHelper.dp2px(context, 15)));
        recyclerViewLeft.setAdapter(leftAdapter = new ItemAdapter(true));
        recyclerViewRight.setAdapter(rightAdapter = new ItemAdapter(false));
    }

    private class ItemAdapter extends BaseAdapter<AreaInfo> {
        private boolean isLeft = false;

        public ItemAdapter(boolean left) {
            isLeft = left;
        }

        public AreaInfo firstArea() {
            return hasData() ? (AreaInfo) getItem(0) : null;
        }

        @Override
        public int getItemCount() {
            // The right column gets an extra leading row only when it has children: three children
            // give four rows, and none give zero, so the "not limit" row never appears alone.
            return isLeft ? super.getItemCount() : (super.getItemCount() == 0 ? 0 : super.getItemCount() + 1);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
            if (!isLeft) {
                // Right-column positions shift by one: position 0 binds null, which the holder
                // draws as the "not limit" row, and position 2 binds the child at index 1.
                if (position == 0) {
                    ((ItemViewHolder) viewHolder).update(null);
                } else {
                    ((ItemViewHolder) viewHolder).update((AreaInfo) getItem(position - 1));
                }
            } else {
                ((ItemViewHolder) viewHolder).update((AreaInfo) getItem(position));
            }
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(isLeft ? R.layout.pop_area_left_item : R.layout.pop_type_selected_with_all_item, parent, false), isLeft);
        }
    }

    private class ItemViewHolder extends BaseViewHolder {
        private TextView tvName;
        private boolean isLeft = false;

        public ItemViewHolder(View itemView, boolean left) {
            super(itemView);
            isLeft = left;
            tvName = itemView.findViewById(R.id.tvName);
        }

        public void update(AreaInfo area) {
            if (area != null) {
                tvName.setText(area.getName());
                if (isLeft) {
                    // Only the area equal to leftSelected is marked, by both the selected state
                    // and a different background colour.
                    tvName.setSelected(area.equals(leftSelected));
                    tvName.setBackgroundColor(ResHelper.getAttrColor(context, tvName.isSelected() ? R.attr.whiteColor : R.attr.winBg));
                } else {
                    tvName.setSelected(rightSelected.contains(area));
                }

                // A left click switches the highlighted area and loads its children. A right click
                // toggles the area in rightSelected, matched by AreaInfo.equals. Both lists are
                // refreshed because highlights come from shared fields, not per-row state.
                tvName.setOnClickListener(v -> {
                    if (isLeft) {
                        setLeftSelected(area);
                        initAreas(area);
                    } else {
                        if (rightSelected.contains(area)) {
                            rightSelected.remove(area);
                        } else {
                            rightSelected.add(area);
                        }
                        updateSureStatus();
                    }
                    leftAdapter.notifyDataSetChanged();
                    rightAdapter.notifyDataSetChanged();
                });
            } else {
                tvName.setText(R.string.module_not_limit);
                tvName.setSelected(isRightAllSelected());
                // Selects every child of leftSelected, or clears them all if every one is already
                // selected.
                tvName.setOnClickListener(v -> {
                    if (isRightAllSelected()) {
                        rightSelected.clear();
                    } else {
                        rightSelected.clear();
                        rightSelected.addAll(leftSelected.getChilds());
                    }
                    updateSureStatus();
                    rightAdapter.notifyDataSetChanged();
                });
            }
        }

    }

    /**
     * Compares counts only: true when leftSelected has at least one child and rightSelected holds
     * the same number, e.g. 4 children and 4 picks.
     */
    private boolean isRightAllSelected() {
        return leftSelected != null && leftSelected.getChilds() != null && leftSelected.getChilds().size() > 0 && leftSelected.getChilds().size() == rightSelected.size();
    }

    private void updateSureStatus() {
    }

    /**
     * Changing the highlight clears the right selection and shows the new area's cached children,
     * which may be null until initAreas fetches them. Picking the same area again changes nothing.
     */
    public void setLeftSelected(AreaInfo left) {
        if (leftSelected == null || !leftSelected.equals(left)) {
            leftSelected = left;
            rightSelected.clear();
            rightAdapter.setData(left.getChilds());
            updateSureStatus();
        }
    }

    /**
     * Sizes the window to fill the screen below the anchor. With a screen height of 1920, the
     * anchor's top at 300 and its height 120, the height is 1500. Width, background, touch and
     * focus are set before super.showAsDropDown so they apply to this showing.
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

    public interface IAreaSelectedListener {
        void onAreaSelected(AreaInfo leftArea, ArrayList<AreaInfo> rightArea);
    }
}
