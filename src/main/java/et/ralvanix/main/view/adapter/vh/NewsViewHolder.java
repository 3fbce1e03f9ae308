/*
 * Holds one list item view for an adapter by passing it straight to BaseViewHolder, with no state
 * of its own.
 */
package et.ralvanix.main.view.adapter.vh;

import android.view.View;

import com.ralvanix.support.adapter.BaseViewHolder;

public class NewsViewHolder extends BaseViewHolder {
    public NewsViewHolder(View itemView) {
        super(itemView);
    }
}
