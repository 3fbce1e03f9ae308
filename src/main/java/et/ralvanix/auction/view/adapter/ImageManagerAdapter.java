/*
 * Shows the chosen images, each with a delete tap, followed by one add cell while there is still
 * room. The view type is the layout resource id itself, so getItemViewType decides which layout
 * createItemViewHolder inflates and which holder and binding bindItemViewHolder uses. Tapping the
 * add cell asks the image-choosing activity for a picture and appends the result. Tapping an image
 * removes its FileUploadBean from the data.
 */
package et.ralvanix.auction.view.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvanix.api.model.bean.FileUploadBean;
import com.ralvanix.support.adapter.BaseAdapter;
import com.ralvanix.support.adapter.BaseBindingViewHolder;
import com.ralvanix.support.adapter.BaseViewHolder;
import com.ralvanix.support.glide.GlideApp;
import com.ralvanix.support.view.BaseImageChooseActivity;

import et.ralvanix.auction.R;
import et.ralvanix.auction.databinding.ImageAddItemBinding;
import et.ralvanix.auction.databinding.ImageWithDelBinding;

public class ImageManagerAdapter extends BaseAdapter {
    /**
     * Left null by the no-argument constructor; in that case the add cell ignores taps.
     */
    private BaseImageChooseActivity imageChooseActivity;
    /**
     * Cap on images: once the data holds this many, the add cell is no longer counted.
     */
    private int maxImageCount = 9;

    public ImageManagerAdapter(BaseImageChooseActivity imageChooseActivity) {
        this.imageChooseActivity = imageChooseActivity;
    }

    public ImageManagerAdapter() {
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , viewType, parent, false);
        // Any view type other than the add layout gets the deletable image holder.
        return viewType == R.layout.image_add_item ? new AddImageViewHolder(binding.getRoot())
                : new ImageWithDelViewHolder(binding.getRoot());
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        if (getItemViewType(position) == R.layout.image_add_item) {
            ImageAddItemBinding binding = DataBindingUtil
                    .bind(holder.itemView);
            ((AddImageViewHolder) holder).bind(binding);
        } else {
            ImageWithDelBinding binding = DataBindingUtil
                    .bind(holder.itemView);
            // Only image positions reach this branch, and all of them are below the data size, so
            // getItem stays in range.
            FileUploadBean itemData = (FileUploadBean) getItem(position);
            binding.setFile(itemData);
            ImageWithDelViewHolder imageHolder = (ImageWithDelViewHolder) holder;
            imageHolder.bind(binding);
        }
    }

    // One extra "add" cell is shown while fewer than the maximum images are present
    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // Example: 3 images give 4 cells, the last being the add cell; 9 images give 9 cells and
        // no add cell.
        return count < maxImageCount ? count + 1 : count;
    }

    @Override
    public int getItemViewType(int position) {
        int count = super.getItemCount();
        // When no add cell is counted, every position is an image; otherwise only the position
        // equal to the data size is the add cell. Example: with 3 images, position 3 is the add
        // cell and positions 0 to 2 are images.
        return count == getItemCount() || position != count ? R.layout.image_with_del : R.layout.image_add_item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = createItemViewHolder(parent, viewType);
        return holder;
    }

    public class AddImageViewHolder extends BaseBindingViewHolder<ImageAddItemBinding> {

        public AddImageViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(ImageAddItemBinding binding) {
            super.bind(binding);
            binding.setClickListener(v -> {
                if (null != imageChooseActivity) {
                    imageChooseActivity.chooseImage(fileUploadBean -> {
                        // The chosen file is added to the adapter's data through appendData.
                        appendData(fileUploadBean);
                    });
                }
            });
        }
    }

    public class ImageWithDelViewHolder extends BaseBindingViewHolder<ImageWithDelBinding> {

        public ImageWithDelViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(ImageWithDelBinding binding) {
            super.bind(binding);
            binding.setClickListener(v -> {
                // Removes the bean bound to this row at the moment of the tap, not an item by
                // position.
                deleteData(binding.getFile());
            });
            // The URL is the bean's base followed by its first url entry, so every bean shown here
            // needs at least one entry in getUrls.
            GlideApp.with(itemView)
                    .load(binding.getFile().getBase() + binding.getFile().getUrls().get(0).getUrl())
                    .into(binding.ivImage);
        }
    }
}
