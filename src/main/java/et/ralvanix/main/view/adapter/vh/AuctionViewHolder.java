/*
 * Holds one list item view for an adapter by passing it straight to BaseViewHolder, with no fields
 * or binding of its own.
 */
package et.ralvanix.main.view.adapter.vh;

import android.view.View;

import com.ralvanix.support.adapter.BaseViewHolder;

public class AuctionViewHolder extends BaseViewHolder {
    public AuctionViewHolder(View itemView) {
        super(itemView);
    }
}
