package views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A HorizontalScrollView that stops where the finger leaves it instead of flinging on.
 */
public class HorizontalScrollViewNoFling extends HorizontalScrollView {

    public HorizontalScrollViewNoFling(Context context) {
        super(context);
    }

    public HorizontalScrollViewNoFling(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalScrollViewNoFling(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void fling(int velocityX) {
    }
}
