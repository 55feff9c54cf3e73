/*
 * Holds the list of filters that a filters request returns for the main screen.
 */
package result;

import java.util.List;

public class FiltersResult {
    private List<Filter> filters;

    public List<Filter> getFilters() {
        return filters;
    }

    public void setFilters(List<Filter> filters) {
        this.filters = filters;
    }
}
