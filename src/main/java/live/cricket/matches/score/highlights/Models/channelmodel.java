/*
 * Holds one channel's id, image address, title and links string as given to the constructor; the
 * id is stored but has no getter.
 */
package live.cricket.matches.score.highlights.Models;

public class channelmodel {
    String id, image, title, links;

    public channelmodel(String id, String image, String title, String links) {
        this.id = id;
        this.image = image;
        this.title = title;
        this.links = links;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getLinks() {
        return links;
    }
}
