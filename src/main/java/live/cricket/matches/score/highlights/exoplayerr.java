/*
 * Plays the video at the URL passed in the "links" intent extra in a VideoView, starting as soon
 * as the screen is created.
 */
package live.cricket.matches.score.highlights;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.VideoView;

public class exoplayerr extends AppCompatActivity {
Intent intent;
String url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exoplayerr);
        intent=getIntent();
        url=intent.getStringExtra("links");
        VideoView video=findViewById(R.id.video);
        // setVideoURI prepares the stream asynchronously, so the start call takes effect once
        // preparation completes.
        video.setVideoURI(Uri.parse(url));
        video.start();


    }
}
