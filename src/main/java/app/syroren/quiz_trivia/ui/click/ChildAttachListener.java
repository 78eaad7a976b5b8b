package app.syroren.quiz_trivia.ui.click;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ChildAttachListener implements RecyclerView.j {
    final ItemClickSupport itemClickSupport;

    ChildAttachListener(ItemClickSupport itemClickSupport) {
        this.itemClickSupport = itemClickSupport;
    }

    @Override
    public void a(View view) {
    }

    /**
     * Listeners are attached only if set when this runs. A child handled before a listener was set
     * keeps no click handler.
     */
    @Override
    public void b(View view) {
        if (itemClickSupport.onItemClickListener != null) {
            view.setOnClickListener(itemClickSupport.onClickListener);
        }
        if (itemClickSupport.onItemLongClickListener != null) {
            view.setOnLongClickListener(itemClickSupport.onLongClickListener);
        }
    }
}
