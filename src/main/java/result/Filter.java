/*
 * One entry in the main screen's filter list; its id goes into the ports request.
 */
package result;

public class Filter {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
