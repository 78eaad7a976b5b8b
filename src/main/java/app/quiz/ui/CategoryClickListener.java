/*
 * Turns a tap on a category grid cell into the fragment listener's onItemSelected call, passing
 * that category's id.
 */
package app.quiz.ui;

import android.view.View;
import android.widget.AdapterView;

class CategoryClickListener implements AdapterView.OnItemClickListener {
      final CategoryFragment fragment;
      CategoryClickListener(CategoryFragment fragment){
          this.fragment = fragment;
      }
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The grid position indexes items directly, so adapter order must match list order.
            fragment.itemListener.onItemSelected(fragment.items.get(position).getId());
        }
    }
