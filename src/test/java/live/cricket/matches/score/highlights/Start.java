/*
 * A runnable entry point rather than a check: it starts Dashboard through AppRun, prints its view
 * tree, then follows each comma-separated -Dtap name and prints where that tap led. The current
 * screen carries from tap to tap, so each name is looked up in whatever screen the previous tap
 * opened.
 */
package live.cricket.matches.score.highlights;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app: the backend stand-in, then Dashboard, and prints its screen; then taps each
 * name of -Dtap (a view's id name or a visible text) in turn and prints what opens.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Activity screen = AppRun.startDashboard();
        print(screen);
        for (String name : System.getProperty("tap", "").split(",")) {
            // Skips empty names, such as the single empty string that splitting an unset property
            // gives.
            if (name.isEmpty()) {
                continue;
            }
            System.out.println("tap " + name);
            Intent intent = AppRun.tap(screen, name);
            // No started activity means the tap changed this screen in place, so it is printed
            // again.
            if (intent == null) {
                print(screen);
            } else if (intent.getComponent() == null) {
                System.out.println("leaves the app: " + intent.getAction() + " " + intent.getData());
            } else {
                // The opened screen becomes the one that later names are looked up in.
                print(screen = AppRun.open(intent));
            }
        }
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        String line = indent + view.getClass().getSimpleName();
        // A view without an id has View.NO_ID, which is -1, and no resource entry name to print.
        if (view.getId() > 0) {
            line += " #" + view.getResources().getResourceEntryName(view.getId());
        }
        if (view instanceof TextView) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        if (view instanceof WebView) {
            line += " loads " + shadowOf((WebView) view).getLastLoadedUrl();
        }
        if (view instanceof VideoView) {
            line += " plays " + shadowOf((VideoView) view).getVideoURIString();
        }
        // isShown is false if this view or any of its ancestors is not visible.
        System.out.println(line + (view.isShown() ? "" : " (hidden)"));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
