/*
 * Turns a long press on a RecyclerView child into an onItemLongClick call, using the child's
 * adapter position.
 */
package app.syroren.quiz_trivia.ui.click;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
    final ItemClickSupport itemClickSupport;

    ItemLongClickListener(ItemClickSupport itemClickSupport) {
        this.itemClickSupport = itemClickSupport;
    }

    @Override
    public boolean onLongClick(View v) {
        if (itemClickSupport.onItemLongClickListener != null) {
            RecyclerView.ViewHolder holder = itemClickSupport.recyclerView.getChildViewHolder(v);
            // The listener's result is returned, so true consumes the long press; with no
            // listener, false lets it pass on.
            return itemClickSupport.onItemLongClickListener.onItemLongClick(itemClickSupport.recyclerView, holder.getAdapterPosition(), v);
        }
        return false;
    }
}
