/*
 * Holds the list of ports that a ports request returns for the chosen filters.
 */
package result;

import java.util.List;

public class PortsResult {
    private List<Port> ports;

    public List<Port> getPorts() {
        return ports;
    }

    public void setPorts(List<Port> ports) {
        this.ports = ports;
    }
}
