/*
 * Turns a click on a RecyclerView child into an onItemClick call, passing the child's adapter
 * position taken from its ViewHolder.
 */
package app.syroren.quiz_trivia.ui.click;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final ItemClickSupport itemClickSupport;

    ItemClickListener(ItemClickSupport itemClickSupport) {
        this.itemClickSupport = itemClickSupport;
    }

    @Override
    public void onClick(View v) {
        if (itemClickSupport.onItemClickListener != null) {
            RecyclerView.ViewHolder holder = itemClickSupport.recyclerView.getChildViewHolder(v);
            // getAdapterPosition can be RecyclerView.NO_POSITION while the adapter's data is
            // changing.
            itemClickSupport.onItemClickListener.onItemClick(itemClickSupport.recyclerView, holder.getAdapterPosition(), v);
        }
    }
}
