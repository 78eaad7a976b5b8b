/*
 * Shows quiz categories from QuizRepository as an image grid with a banner ad, and reports the id
 * of a tapped category to a host listener. onCreateView builds the items list with loadItems,
 * hands it to CategoryAdapter and attaches CategoryClickListener, which reads items and
 * itemListener from this fragment. The banner AdView is created and loaded in onCreateView and
 * destroyed in onDestroyView.
 */
package app.quiz.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

import app.syroren.quiz_trivia.R;
import app.syroren.quiz_trivia.beans.OptionItem;
import countdown.adapter.CategoryAdapter;
import app.syroren.quiz_trivia.database.QuizRepository;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends Fragment {

	GridView gridView;
  /**
   * Rebuilt on each loadItems call; CategoryClickListener indexes it by grid position.
   */
  ArrayList<OptionItem> items;
  private String[] bgSerials;
  private AdView adView;
  private boolean adsEnabled = true;
   public interface ItemSelectListener {
		void onItemSelected(int id);
	}

	/**
	 * Stays null until setItemListener is called; CategoryClickListener calls it without a null
	 * check, so the host has to set it before any tile can be tapped.
	 */
	ItemSelectListener itemListener = null;

	public CategoryFragment() {
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

     // Maps a category id to its tile image; unknown ids fall back to img21.
     private int imageForIndex(int idx){
         // Ids 2 to 21 map to img1 to img20, one below the id, so id 9 gets img8; id 1, id 22 or a
         // negative id reaches the default.
         switch (idx){
             case 2: return R.drawable.img1;

             case 3: return R.drawable.img2;

             case 4: return R.drawable.img3;

             case 5: return R.drawable.img4;

             case 6: return R.drawable.img5;

             case 7: return R.drawable.img6;

             case 8: return R.drawable.img7;

             case 9: return R.drawable.img8;

             case 10: return R.drawable.img9;

             case 11: return R.drawable.img10;

             case 12: return R.drawable.img11;

             case 13: return R.drawable.img12;

             case 14: return R.drawable.img13;

             case 15: return R.drawable.img14;

             case 16: return R.drawable.img15;

             case 17: return R.drawable.img16;

             case 18: return R.drawable.img17;

             case 19: return R.drawable.img18;

             case 20: return R.drawable.img19;

             case 21: return R.drawable.img20;
           default: return R.drawable.img21;
         }

     }


     private void loadItems(){
            // A new list is made on each call, so a recreated view never sees entries from an
            // earlier load.
            items = new ArrayList<>();
            QuizRepository repository = new QuizRepository(getActivity());
            List<OptionItem> catList = repository.getCategories();

            for(OptionItem bean : catList){
                 int resourceId = imageForIndex(bean.getId());
                // Copies each category, keeping its id, text and extra and replacing the image
                // with the tile from imageForIndex; repository order becomes grid order.
                items.add(new OptionItem(bean.getId(), bean.getText(), resourceId, bean.getExtra()));
            }

     }

    public static CategoryFragment newInstance(Bundle args) {

        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Destroys the ad before the view goes away and nulls the field, so a repeated call skips
        // it.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        super.onDestroyView();
    }



 

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_list_for_category, container, false);
		System.out.println("set list.....");
        bgSerials = getActivity().getApplicationContext().getResources().getStringArray(R.array.app_serial_bg);
        gridView = (GridView) root.findViewById(R.id.grid);
        // items must be filled before the adapter and the click listener are attached, since both
        // read it.
        loadItems();
          gridView.setAdapter(new CategoryAdapter(getActivity(), items));
        gridView.setOnItemClickListener(new CategoryClickListener(this));
         //==========================Ads Network=============================
         AudienceNetworkAds.initialize(getActivity());
         AdSettings.addTestDevice("HASHED ID"); // Test BANNER
         // The banner is 50 dp high, is placed in the fb_banner container and is loaded at once;
         // onDestroyView releases it.
         adView = new AdView(getActivity(), "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
         LinearLayout adContainer = (LinearLayout) root.findViewById(R.id.fb_banner);
         adContainer.addView(adView);
         adView.loadAd();
		return root;
	}

	public void setItemListener(ItemSelectListener listener) {
		itemListener = listener;
	}



}
