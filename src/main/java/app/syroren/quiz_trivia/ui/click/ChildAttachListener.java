/*
 * Called when RecyclerView children are attached, to give each one the shared click and long-click
 * listeners held by ItemClickSupport. A listener is only attached if the matching item listener is
 * already set, so setting one later affects only views attached afterwards.
 */
package app.syroren.quiz_trivia.ui.click;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ChildAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    final ItemClickSupport itemClickSupport;

    ChildAttachListener(ItemClickSupport itemClickSupport) {
        this.itemClickSupport = itemClickSupport;
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        if (itemClickSupport.onItemClickListener != null) {
            view.setOnClickListener(itemClickSupport.onClickListener);
        }
        if (itemClickSupport.onItemLongClickListener != null) {
            view.setOnLongClickListener(itemClickSupport.onLongClickListener);
        }
    }
}
