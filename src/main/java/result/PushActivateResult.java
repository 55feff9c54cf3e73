/*
 * Whether push is active, as the answer to a push activation request reports it.
 */
package result;

public class PushActivateResult {
    private boolean active;

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
