/*
 * Row click handler that RowAdapter attaches to each row. It opens GKSecond with that row's image
 * resource and its personNames string as the extras "image" and "description".
 */
package countdown.adapter;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.activity.GKSecond;

class CategoryClickListener implements View.OnClickListener{

    final RowAdapter adapter;

    final int position;

    CategoryClickListener(final RowAdapter adapter, final int position)
    {
        this.adapter=adapter;

        this.position=position;
    }

    @Override
    public void onClick(View v)
    {
        Intent localIntent = new Intent(adapter.context, GKSecond.class);

        // personNames is filled in onBindViewHolder before this listener is attached, so it is
        // non-null by the time a click arrives.
        localIntent.putExtra("image", adapter.images.get(position));

        localIntent.putExtra("description", adapter.personNames.get(position));

        adapter.context.startActivity(localIntent);
    }
}
