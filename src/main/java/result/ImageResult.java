/*
 * One of a port's pictures, known only by its numeric id.
 */
package result;

public class ImageResult {
    private int id;

    public int getId() {
        return id;
    }
}
