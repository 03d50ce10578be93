/*
 * Opens livescore's WebView on the ranking_url string instead of an extra.
 */
package live.cricket.matches.score.highlights;

public class ranking extends livescore {
    @Override
    String url() {
        return getString(R.string.ranking_url);
    }
}
