/*
 * Holds one video's id, title and thumbnail; the constructor takes id, title, image, unlike
 * channelmodel's id, image, title order.
 */
package live.cricket.matches.score.highlights.Models;

public class highlightmodel {
    String id, title, image;

    public highlightmodel(String id, String title, String image) {
        this.id = id;
        this.title = title;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
