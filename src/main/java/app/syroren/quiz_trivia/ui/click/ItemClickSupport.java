/*
 * Adds item click handling to a RecyclerView by storing one instance in the view's tag. It
 * registers a child-attach listener that gives each attached child shared listeners, and those
 * listeners report clicks to the item listener set here.
 */
package app.syroren.quiz_trivia.ui.click;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ItemClickSupport {
    final RecyclerView recyclerView;
    OnItemClickListener onItemClickListener;
    OnItemLongClickListener onItemLongClickListener;
    View.OnClickListener onClickListener = new ItemClickListener(this);
    View.OnLongClickListener onLongClickListener = new ItemLongClickListener(this);
    private RecyclerView.OnChildAttachStateChangeListener childAttachListener = new ChildAttachListener(this);

    /**
     * Stores itself under item_click_support so that get finds this instance again instead of
     * registering a second attach listener.
     */
    private ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.recyclerView.setTag(ViewIds.item_click_support, this);
        this.recyclerView.addOnChildAttachStateChangeListener(childAttachListener);
    }

    /**
     * Returns the instance already tagged on the view or creates and attaches one, so repeated
     * calls share a single instance.
     */
    public static ItemClickSupport get(RecyclerView view) {
        ItemClickSupport support = (ItemClickSupport) view.getTag(ViewIds.item_click_support);
        if (support == null) {
            support = new ItemClickSupport(view);
        }
        return support;
    }

    /**
     * Returns this so calls can be chained after get.
     */
    public ItemClickSupport setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.onItemClickListener = mItemClickListener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, int position, View v);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(RecyclerView recyclerView, int position, View v);
    }
}
