/*
 * Shows a simulated audience poll as an animated bar chart. onCreate reads the selected answer and
 * the four option texts from the launching intent, fills fixed vote percentages and four labels,
 * builds the chart data and animates the bars. It also initializes the Audience Network SDK and
 * loads an interstitial ad, which onDestroy releases.
 */
package app.syroren.quiz_trivia.kbc_app;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import app.syroren.quiz_trivia.R;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;

/**
 * Displays the Audience Poll options in a colorful bar graph, which shows the amount votes for
 * each option
 *
 */
public class kbc_ChartActivity extends AppCompatActivity {
    BarChart chart ;
    ArrayList<BarEntry> entries;
    BarDataSet dataSet;
    BarData barData;
    ArrayList<String> labels;
    String selectedAnswer,answer1,answer2,answer3,answer4;
    InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kbc__chart);
        // adds fullscreen to the window flags
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        // setAttributes writes the changed flags back to the window so the fullscreen flag takes
        // effect.
        getWindow().setAttributes(attributes);
         chart = (BarChart) findViewById(R.id.chart);
         entries = new ArrayList<>();
         labels = new ArrayList<String>();
         // The launching intent must carry extras. ANS_1 must be present, and each later answer
         // must be present whenever the earlier ones do not match, since fillEntries calls equals
         // on them.
         selectedAnswer=getIntent().getExtras().getString("MY_KEY");
         answer1=getIntent().getExtras().getString("ANS_1");
         answer2=getIntent().getExtras().getString("ANS_2");
         answer3=getIntent().getExtras().getString("ANS_3");
         answer4=getIntent().getExtras().getString("ANS_4");

        // Both lists are filled before the data set and the chart data are built from them.
        fillEntries();
        fillLabels();

         dataSet = new BarDataSet(entries, "Projects");

         // BarData takes the x labels and the data set; each entry's x index picks its label, so
         // index 0 sits under "Option 1".
         barData = new BarData(labels, dataSet);



        dataSet.setColors(ColorTemplate.COLORFUL_COLORS);

        // Half of each bar slot is left as space between bars.
        dataSet.setBarSpacePercent(50f);

        chart.setData(barData);

        // Bars grow along the y axis over 1000 ms.
        chart.animateY(1000);

        // The SDK is initialized before the interstitial is created. loadAd runs asynchronously
        // and reports to ChartInterstitialAdListener, which receives this activity.
        AudienceNetworkAds.initialize(this);
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        interstitialAd.setAdListener(new ChartInterstitialAdListener(this));
        interstitialAd.loadAd();

    }

    /**
     * Fills the amount of votes to each option according to the highest probability answer of the
     * question.
     */
    public void   fillEntries(){
        // The else-if chain picks the first option whose text equals the selected answer, so
        // duplicate option texts resolve to the lowest index. Each set sums to 100; for example, a
        // match on answer3 gives 10, 5, 60 and 25. If nothing matches, entries stays empty and the
        // chart has no bars.
        if (answer1.equals(selectedAnswer) ) {
            entries.add(new BarEntry(60f, 0));
            entries.add(new BarEntry(20f, 1));
            entries.add(new BarEntry(15f, 2));
            entries.add(new BarEntry(5f, 3));
        }else
          if   ( answer2.equals(selectedAnswer) ) {
            entries.add(new BarEntry(20f, 0));
            entries.add(new BarEntry(45f, 1));
            entries.add(new BarEntry(25f, 2));
            entries.add(new BarEntry(10f, 3));

        }else
          if ( answer3.equals(selectedAnswer) ) {
            entries.add(new BarEntry(10f, 0));
            entries.add(new BarEntry(5f, 1));
            entries.add(new BarEntry(60f, 2));
            entries.add(new BarEntry(25f, 3));
        }else
          if ( answer4.equals(selectedAnswer)) {
            entries.add(new BarEntry(02f, 0));
            entries.add(new BarEntry(03f, 1));
            entries.add(new BarEntry(05f, 2));
            entries.add(new BarEntry(90f, 3));
        }





    }

    /**
     * Fills the labels of the options.
     */
    public void fillLabels(){
        // Order matters: the label at position i names the bar with x index i from fillEntries.
        labels.add("Option 1");
        labels.add("Option 2");
        labels.add("Option 3");
        labels.add("Option 4");
    }

    @Override
    protected void onDestroy() {
        // The null check skips destroy when no ad was created; destroy releases the ad before the
        // activity goes away.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
