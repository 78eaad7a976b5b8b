package app.syroren.quiz_trivia.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.webkit.WebView;
import android.widget.ImageView;

import app.syroren.quiz_trivia.R;

/**
 * Shows one image and an HTML description, both passed in through the "image" and "description"
 * extras.
 */
public class GKSecond extends Activity {

    ImageView selectedImageView,backButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        selectedImageView=findViewById(R.id.selectedImage);
        backButton=findViewById(R.id.imgback);

        Intent intent=getIntent();
        // Defaults to 0 when the extra is missing, and 0 is never a valid resource id.
        int selectedImage = intent.getIntExtra("image",0);
        selectedImageView.setImageResource(selectedImage);
        String description=intent.getStringExtra("description");

        backButton.setOnClickListener(new GKSecondFinishListener(GKSecond.this));

        // description is joined as-is, so a missing extra puts the text "null" into the page.
        String source = "<![CDATA[<body style=\"text-align:justify;color:#222222; \">"+description+"</body>]]>";
        String description2 = String.valueOf(Html.fromHtml(source));
        WebView gktextview = findViewById(R.id.webView1);
        gktextview.loadData(description2, "text/html", "utf-8");

    }
}
