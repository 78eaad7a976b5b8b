/*
 * Deferred task that RippleView posts so a ListView row's item-click listener runs after the
 * ripple, with the row's position and id captured when it was posted.
 */
package app.syroren.quiz_trivia.view;

import android.widget.ListView;

class ItemClickRunnable
        implements Runnable {
    final int position;
    final long itemId;
    final RippleView rippleView;

    ItemClickRunnable(RippleView rippleView, int position, long itemId) {
        this.rippleView = rippleView;
        this.position = position;
        this.itemId = itemId;
    }

    /**
     * The parent is cast to ListView and its listener fetched again when this runs, not when it
     * was posted.
     */
    @Override
    public void run() {
        ((ListView) rippleView.getParent()).getOnItemClickListener().onItemClick((ListView) rippleView.getParent(), rippleView, position, itemId);
    }
}
