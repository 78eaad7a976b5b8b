/*
 * Toolbar action view that shows a three-dot icon and opens a popup menu with four fixed entries.
 * A tap on the icon flips the collapsed flag through the CollapsibleActionView callbacks.
 * updateVisibility2 then either dismisses the popup, or notifies the listener and builds and shows
 * a new popup below this view. Choosing a row reports its name through MenuItemClickListener. Any
 * dismissal resets collapsed to true through DismissResetListener. setOnMenuClickListener must be
 * called before the menu first opens.
 */
package app.syroren.quiz_trivia.customeviews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import android.support.v7.view.CollapsibleActionView;

import app.syroren.quiz_trivia.R;
import app.syroren.quiz_trivia.beans.Category;

import countdown.adapter.HomeMenuAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Toolbar action view showing a three-dot icon that toggles a popup menu.
 */
public class ToolBarMenuItem extends LinearLayout implements CollapsibleActionView {
    public static final String TAG = ToolBarMenuItem.class.getSimpleName();

    /**
     * True while the popup is closed; it starts true and is set false only by
     * onActionViewExpanded.
     */
    private boolean collapsed = true;
    /**
     * Pixel height from getActionBarHeight, refreshed each time createIconView runs.
     */
    int actionBarHeight = 0;
    /**
     * onMenuOpening fires before each popup is built; onMenuItemSelected gets the chosen row's
     * name.
     */
    public interface MenuActionListener {
        public void onMenuOpening();
        public void onMenuItemSelected(String menuItem);
    }

    /**
     * Holds the icon and receives the toggle clicks; setIconifiedByDefault makes it this view's
     * only child.
     */
    private LinearLayout menuContainer;
    /**
     * Replaced by a new popup on each expand, and read on collapse to dismiss the current one.
     */
    private PopupWindow popupWindow;
    /**
     * Package-private so MenuItemClickListener can call it.
     */
    MenuActionListener listener;

    /**
     * Every constructor ends in init, which accepts attrs and defStyle but does not read them.
     */
    public ToolBarMenuItem(Context context) {
        super(context);
        init(null, 0);
    }

    public ToolBarMenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ToolBarMenuItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Builds the icon ImageView, sized to the action bar height when it resolves.
     */
    private ImageView createIconView(int resId) {

        // 0 means the action bar size attribute could not be resolved, so both layout params fall
        // back to WRAP_CONTENT height.
        actionBarHeight = getActionBarHeight();
        Log.v(TAG, "actionBarHeight===>" + actionBarHeight);
        ImageView view = new ImageView(getContext());
        // These params are replaced by params2 below, so only params2's height and margins take
        // effect, while the padding set in between stays.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                actionBarHeight == 0 ? LayoutParams.WRAP_CONTENT : actionBarHeight);
        view.setLayoutParams(params);
        // The padding is read as an integer resource and used as raw pixels, as are the margins
        // below.
        view.setPadding(getResources().getInteger(R.integer.toolbar_left_right_padding), 0, getResources().getInteger(R.integer.toolbar_left_right_padding), 0);
        final LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                actionBarHeight == 0 ? LayoutParams.WRAP_CONTENT : actionBarHeight);
        params2.setMargins(getResources().getInteger(R.integer.toolbar_left_right_padding), 0, getResources().getInteger(R.integer.toolbar_left_right_padding), 0);
        view.setImageResource(resId);
        view.setLayoutParams(params2);

        return view;
    }

    /**
     * Order matters: initMenuButton creates menuContainer before setIconifiedByDefault adds it.
     */
    private void init(AttributeSet attrs, int defStyle) {
        setOrientation(VERTICAL);
        initMenuButton();
        setIconifiedByDefault();
    }

    private void initMenuButton() {
        menuContainer = new LinearLayout(getContext());
        menuContainer.setOrientation(VERTICAL);
        ImageView iconView = createIconView(R.drawable.menu_three_dot);
        menuContainer.addView(iconView);
        menuContainer.setOnClickListener(new toggleClickListener());
    }

    /**
     * Each tap flips the state: collapsed goes to expanded, anything else goes to collapsed.
     */
    class toggleClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            if (collapsed) {
                onActionViewExpanded();
            } else {
                onActionViewCollapsed();
            }
        }
    }

    /**
     * Acts on collapsed as the caller has already set it.
     */
    private void updateVisibility2()
    {
        Log.v(TAG, "updateVisibility()    ===     " + collapsed);
        if (collapsed) {

            // Dismissing fires DismissResetListener, which sets collapsed to true again.
            popupWindow.dismiss();
        } else
            {

                // Called before the popup exists, so listener must be set by now.
                listener.onMenuOpening();

            // A fresh popup is built on each open, so the item list and adapter are rebuilt every
            // time.
            popupWindow = createPopup();
                // KitKat and later, and versions before Honeycomb, show directly below this view;
                // API 11 to 18 shift down by the action bar default padding.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT || Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    popupWindow.showAsDropDown(ToolBarMenuItem.this);
                } else {
                    popupWindow.showAsDropDown(ToolBarMenuItem.this, 0,
                            (int) getContext().getResources().getDimension(R.dimen.abc_action_bar_default_padding_material));
                }

        }
    }

    /**
     * Also runs when the popup closes on an outside touch or a row tap, which keeps collapsed in
     * step so the next icon tap opens the menu.
     */
    class DismissResetListener implements PopupWindow.OnDismissListener
    {
        @Override
        public void onDismiss()
        {
            collapsed = true;
        }
    }

    /**
     * Fixed entries in display order; id holds the icon drawable and name is the value
     * onMenuItemSelected receives.
     */
    private List<Category> getLoginUserHomeMenuItems()
    {
        List<Category> menuItems = new ArrayList<Category>();

        Category item = new Category();
        item.setId(R.drawable.ic_setting);
        item.setName("Settings");
        menuItems.add(item);

        item = new Category();
        item.setId(R.drawable.ic_about);
        item.setName("About App");
        menuItems.add(item);

        item = new Category();
        item.setId(R.drawable.ic_recommend);
        item.setName("Share Me");
        menuItems.add(item);

        item = new Category();
        item.setId(R.drawable.ic_moreapp_grey);
        item.setName("More Apps");
        menuItems.add(item);

        return menuItems;
    }

    /**
     * Inflates home_menu, binds its ListView, and wires the row click and dismiss listeners back
     * to this view.
     */
    public PopupWindow createPopup()
    {
        final PopupWindow popupWindow = new PopupWindow(getContext());

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.home_menu, null);
        ListView listView = (ListView) view.findViewById(R.id.home_menu_listview);
        // The same list goes to the adapter and to the click listener, so row positions match.
        List<Category> menuItems = new ArrayList<Category>();
        menuItems.addAll(getLoginUserHomeMenuItems());
        listView.setAdapter(new HomeMenuAdapter(getContext(), menuItems));
        // Passing the local popup lets a row tap dismiss exactly this instance.
        listView.setOnItemClickListener(new MenuItemClickListener(this, menuItems, popupWindow));


        // Set background drawable
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#70000000")));

        // Half the screen width in pixels: 1080 px gives 540, and multiplying before dividing
        // avoids losing the fraction to integer division.
        int width = getContext().getResources().getDisplayMetrics().widthPixels * 50/100;
        // Make this dismiss when touched outside
        popupWindow.setFocusable(true);
        popupWindow.setWidth(width);
        popupWindow.setHeight(LayoutParams.WRAP_CONTENT);

        // Set the inflated menu layout as popup content
        popupWindow.setContentView(view);
        popupWindow.setClippingEnabled(true);

        popupWindow.setOnDismissListener(new DismissResetListener());

        return popupWindow;
    }

    /**
     * Resolves the theme's actionBarSize to pixels and returns 0 when the platform attribute is
     * missing on API 11 and later; earlier versions read the app's own attribute instead.
     */
    public int getActionBarHeight()
    {
        TypedValue tv = new TypedValue();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
            {
                getContext().getTheme().resolveAttribute(R.attr.actionBarSize, tv, true);
            } else { //For 3.0 or later
                if (getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                } else {
                    return 0;
                }
        }
        // Applies the value's unit: 56dp at density 3 gives 168 px.
        return TypedValue.complexToDimensionPixelSize(tv.data,getResources().getDisplayMetrics());
    }

    @Override
    public void onActionViewCollapsed() {
        // collapsed is set before updateVisibility2 reads it, so the current popup is dismissed.
        Log.v(TAG, "onActionViewCollapsed()    ===     " + collapsed);
        collapsed = true;
        updateVisibility2();

    }

    @Override
    public void onActionViewExpanded() {
        collapsed = false;
        updateVisibility2();
    }

    /**
     * Resets to the collapsed state and makes menuContainer the only child; calling it again still
     * leaves one child because removeAllViews runs first.
     */
    public void setIconifiedByDefault() {
        collapsed = true;
        removeAllViews();
        addView(menuContainer);
    }

    public void setOnMenuClickListener(MenuActionListener listener) {
        this.listener = listener;
    }
}
