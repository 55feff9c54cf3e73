/*
 * Holds the list of webcams that a webcams request returns for the map.
 */
package result;

import java.util.List;

public class WebcamResult {
    private List<Webcam> webcams;

    public List<Webcam> getWebcams() {
        return webcams;
    }

    public void setWebcams(List<Webcam> webcams) {
        this.webcams = webcams;
    }
}
