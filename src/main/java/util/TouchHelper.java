package util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Watches touches on a view without taking them, and calls onUp when the finger lifts.
 */
public class TouchHelper implements View.OnTouchListener {
    public TouchHelper(Context context) {
    }

    /**
     * Returns false for every event, so the caller's own handling still runs.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            onUp();
        }
        return false;
    }

    public void onUp() {
    }
}
