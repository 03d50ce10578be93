/*
 * Loads one page in a WebView and then calls the ad loader; subclasses pick the page only by
 * overriding url(), which onCreate calls once.
 */
package live.cricket.matches.score.highlights;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page at the "url" extra, keeping navigation inside the WebView.
 */
public class livescore extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        WebView web = findViewById(R.id.web);
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(url());
        // Runs after the load has started, through the ads object that Dashboard holds statically.
        Dashboard.ads.adload();
    }

    String url() {
        return getIntent().getStringExtra("url");
    }
}
