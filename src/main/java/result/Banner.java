package result;

/**
 * A screen's banner: the id names its image on the server, the link opens on a tap.
 */
public class Banner {
    private Integer id;
    private String link;

    public Integer getId() {
        return id;
    }

    public String getLink() {
        return link;
    }
}
