/*
 * Shows PropertyInfo rows in a RecyclerView using one of six data-bound layouts, chosen for the
 * whole list by the type code passed to the constructor. getItemViewType turns that code into a
 * layout id. createItemViewHolder inflates that layout and wraps it in the matching holder.
 * bindViewHolder then gets the binding back from the row view, sets its PropertyInfo and lets the
 * holder attach click handlers. A row click opens "/auction/detail" with the item id. On the two
 * swipe-to-delete layouts, the delete button asks the shared PropertyVM to delete the item, and
 * removeItem later drops it from the list.
 */
package et.ralvanix.auction.view.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvanix.support.adapter.BaseAdapter;
import com.ralvanix.support.adapter.BaseBindingViewHolder;
import com.ralvanix.support.adapter.BaseViewHolder;

import et.ralvanix.auction.R;
import et.ralvanix.auction.databinding.AuctionBidDlItemBinding;
import et.ralvanix.auction.databinding.AuctionBidItemBinding;
import et.ralvanix.auction.databinding.AuctionBidPublishItemBinding;
import et.ralvanix.auction.databinding.AuctionPropertyDlItemBinding;
import et.ralvanix.auction.databinding.AuctionPropertyItemBinding;
import et.ralvanix.auction.databinding.AuctionPropertyPublishItemBinding;
import et.ralvanix.auction.module.bean.PropertyInfo;
import et.ralvanix.auction.module.vm.PropertyVM;

import java.util.Iterator;

public class PropertyAdapter extends BaseAdapter {
    /**
     * List-wide type code, 1 to 6 (see getItemViewType for the layout each selects).
     * AuctionListAty passes its own list type here whenever that type is neither 1 nor 2.
     */
    private int viewType;
    /**
     * Receives the delete requests from the swipe menus of the two delete layouts.
     */
    private PropertyVM viewModel;

    public PropertyAdapter(int viewType, PropertyVM viewModel) {
        this.viewType = viewType;
        this.viewModel = viewModel;
    }

    /**
     * The viewType argument is a layout id from getItemViewType, so it is inflated directly.
     * Inflating through DataBindingUtil attaches the binding to the root view, which is what lets
     * bindViewHolder recover it later with DataBindingUtil.getBinding. A layout id other than the
     * six checked below leaves the holder null.
     */
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        BaseBindingViewHolder viewHolder = null;
        if (viewType == R.layout.auction_bid_item) {
            viewHolder = new AuctionBidViewHolder(binding.getRoot());
        } else if (viewType == R.layout.auction_property_item) {
            viewHolder = new AuctionPropertyViewHolder(binding.getRoot());
        } else if (viewType == R.layout.auction_bid_publish_item) {
            viewHolder = new AuctionBidPublishViewHolder(binding.getRoot());
        } else if (viewType == R.layout.auction_property_publish_item) {
            viewHolder = new AuctionPropertyPublishViewHolder(binding.getRoot());
        } else if (viewType == R.layout.auction_bid_dl_item) {
            viewHolder = new AuctionBidDlViewHolder(binding.getRoot());
        } else if (viewType == R.layout.auction_property_dl_item) {
            viewHolder = new AuctionPropertyDlViewHolder(binding.getRoot());
        }
        return viewHolder;
    }

    /**
     * Holder for auction_bid_item (type code 2); its bind adds nothing to the base class.
     */
    public class AuctionBidViewHolder extends BaseBindingViewHolder<AuctionBidItemBinding> {
        public AuctionBidViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(AuctionBidItemBinding binding) {
            super.bind(binding);
        }
    }


    public class AuctionPropertyViewHolder extends BaseBindingViewHolder<AuctionPropertyItemBinding> {
        public AuctionPropertyViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(AuctionPropertyItemBinding binding) {
            super.bind(binding);
            // The listener is registered again on every bind and reads the PropertyInfo from the
            // binding at click time, so a recycled row opens the item it currently shows.
            binding.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Property layouts send collectionType "1" and bid layouts send "3"; the item
                    // id is cast to long for the "ID" extra.
                    ARouter.getInstance().build("/auction/detail").withString("collectionType", "1").withLong("ID", (long) binding.getPropertyInfo().getId()).navigation();
                }
            });
        }
    }

    public class AuctionBidPublishViewHolder extends BaseBindingViewHolder<AuctionBidPublishItemBinding> {
        public AuctionBidPublishViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(AuctionBidPublishItemBinding binding) {
            super.bind(binding);
            binding.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/auction/detail").withString("collectionType", "3").withLong("ID", (long) binding.getPropertyInfo().getId()).navigation();
                }
            });
        }
    }

    public class AuctionPropertyPublishViewHolder extends BaseBindingViewHolder<AuctionPropertyPublishItemBinding> {
        public AuctionPropertyPublishViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(AuctionPropertyPublishItemBinding binding) {
            super.bind(binding);
            binding.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/auction/detail").withString("collectionType", "1").withLong("ID", (long) binding.getPropertyInfo().getId()).navigation();
                }
            });
        }
    }

    public class AuctionBidDlViewHolder extends BaseBindingViewHolder<AuctionBidDlItemBinding> {
        public AuctionBidDlViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(AuctionBidDlItemBinding binding) {
            super.bind(binding);
            // This layout's binding variable is onClickListener rather than clickListener.
            binding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/auction/detail").withString("collectionType", "3").withLong("ID", (long) binding.getPropertyInfo().getId()).navigation();
                }
            });

            // The swipe menu is closed before the delete request goes out. The row leaves this
            // list in removeItem, which AuctionListAty calls from PropertyVM's delete event for
            // list types 5 and 6.
            binding.tvDelete.setOnClickListener(view -> {
                binding.swipeLayout.close();
                // The "3" matches the collectionType this row's detail link uses.
                viewModel.deleteItem("3", binding.getPropertyInfo().getId());
            });
        }
    }

    public class AuctionPropertyDlViewHolder extends BaseBindingViewHolder<AuctionPropertyDlItemBinding> {
        public AuctionPropertyDlViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(AuctionPropertyDlItemBinding binding) {
            super.bind(binding);
            binding.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/auction/detail").withString("collectionType", "1").withLong("ID", (long) binding.getPropertyInfo().getId()).navigation();
                }
            });

            // Same flow as the bid delete row, but with the rightMenuDel button and type "1".
            binding.rightMenuDel.setOnClickListener(view -> {
                binding.swipeLayout.close();
                viewModel.deleteItem("1", binding.getPropertyInfo().getId());
            });
        }
    }

    /**
     * Position is ignored, so every row gets the same layout. Example: code 5 gives
     * auction_property_dl_item, so every row has the swipe menu and deletes with type "1". A code
     * outside 1 to 6 returns 0.
     */
    @Override
    public int getItemViewType(int position) {
        int layout = 0;
        switch (viewType) {
            case 1:
                layout = R.layout.auction_property_item;
                break;
            case 2:
                layout = R.layout.auction_bid_item;
                break;
            case 3:
                layout = R.layout.auction_property_publish_item;
                break;
            case 4:
                layout = R.layout.auction_bid_publish_item;
                break;
            case 5:
                layout = R.layout.auction_property_dl_item;
                break;
            case 6:
                layout = R.layout.auction_bid_dl_item;
                break;
        }
        return layout;
    }

    /**
     * Removes every entry whose id matches, not only the first, and refreshes the whole list after
     * each removal. Going through the iterator's remove avoids the ConcurrentModificationException
     * that removing from data inside a for-each loop would throw. An id that is not in the list
     * changes nothing.
     */
    public void removeItem(int id) {
        Iterator<PropertyInfo> it = data.iterator();
        while (it.hasNext()) {
            if (it.next().getId() == id) {
                it.remove();
                notifyDataSetChanged();
            }
        }
    }

    /**
     * The layout id picks which binding class and holder to cast to. PropertyInfo is set before
     * bind so the layout shows the current item by the time the holder adds its listeners.
     */
    public void bindViewHolder(BaseViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == R.layout.auction_property_item) {
            AuctionPropertyItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
            binding.setPropertyInfo((PropertyInfo) getItem(position));
            ((AuctionPropertyViewHolder) holder).bind(binding);
        } else if (itemViewType == R.layout.auction_bid_publish_item) {
            AuctionBidPublishItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
            binding.setPropertyInfo((PropertyInfo) getItem(position));
            ((AuctionBidPublishViewHolder) holder).bind(binding);
        } else if (itemViewType == R.layout.auction_property_publish_item) {
            AuctionPropertyPublishItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
            binding.setPropertyInfo((PropertyInfo) getItem(position));
            ((AuctionPropertyPublishViewHolder) holder).bind(binding);
        } else if (itemViewType == R.layout.auction_bid_dl_item) {
            AuctionBidDlItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
            binding.setPropertyInfo((PropertyInfo) getItem(position));
            ((AuctionBidDlViewHolder) holder).bind(binding);
        } else if (itemViewType == R.layout.auction_property_dl_item) {
            AuctionPropertyDlItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
            binding.setPropertyInfo((PropertyInfo) getItem(position));
            ((AuctionPropertyDlViewHolder) holder).bind(binding);
        }
    }

    /**
     * Sends RecyclerView's callbacks to the BaseViewHolder-based methods above.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }
}
