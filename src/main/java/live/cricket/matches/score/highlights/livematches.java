/*
 * Opens livescore's WebView on the live_matches_url string instead of an extra.
 */
package live.cricket.matches.score.highlights;

public class livematches extends livescore {
    @Override
    String url() {
        return getString(R.string.live_matches_url);
    }
}
