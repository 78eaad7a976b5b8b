/*
 * Turns a tap on a popup menu row into a call to the toolbar item's listener with that row's
 * Category name, then closes the popup.
 */
package app.syroren.quiz_trivia.customeviews;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import app.syroren.quiz_trivia.beans.Category;

import java.util.List;

class MenuItemClickListener implements android.widget.AdapterView.OnItemClickListener
{
    final ToolBarMenuItem menu;
    final List items;
    final PopupWindow popup;

    MenuItemClickListener(ToolBarMenuItem menu, List items, PopupWindow popup)
    {
        this.menu = menu;
        this.items = items;
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int position, long l)
    {
        // position indexes items directly, so items must be the list the adapter displays, and
        // menu.listener must be set before any row is tapped.
        menu.listener.onMenuItemSelected(((Category)items.get(position)).getName());
        popup.dismiss();
    }
}
