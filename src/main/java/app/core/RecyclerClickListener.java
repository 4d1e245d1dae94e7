/*
 * Turns single taps on RecyclerView rows into item-click callbacks with the row view and its
 * adapter position. Each intercepted touch is matched to the row under the finger and fed to a
 * GestureDetector that reports only a completed single tap, on which the listener is called and
 * the event claimed.
 */
package app.core;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerClickListener implements RecyclerView.OnItemTouchListener {
    public GestureDetector gestureDetector;

    public RecyclerClickListener.OnItemClickListener listener;

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            /* do nothing */
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            /* do nothing */
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent event) {
        final float x = event.getX();
        final float y = event.getY();

        // find the topmost child under the touch point
        View childView = null;
        int index = rv.getChildCount();
        do {
            if (--index < 0) {
                childView = null;
                break;
            }

            final View child = rv.getChildAt(index);
            final float translationX = child.getTranslationX();
            final float translationY = child.getTranslationY();
            if (x >= (float)child.getLeft() + translationX &&
                    x <= (float)child.getRight() + translationX &&
                    y >= (float)child.getTop() + translationY &&
                    y <= (float)child.getBottom() + translationY) {
                childView = child;
                break;
            }
        } while (true);

        // The detector sees only events over a row while a listener is set, and returns true just
        // on the up event of a single tap. The position is NO_POSITION (-1) if the row has no
        // adapter position, as while it is being removed.
        if (childView != null && listener != null && gestureDetector.onTouchEvent(event)) {
            listener
                    .onItemClick(childView,
                            rv.getChildAdapterPosition(childView));
            return true;
        }

        return false;
    }


    public RecyclerClickListener(Context
                                         context, RecyclerClickListener.OnItemClickListener
                                         listener) {
        super();
        this.listener = listener;

        this.gestureDetector =
                new GestureDetector(context,
                        new GestureDetector.SimpleOnGestureListener() {
                            @Override
                            public boolean onSingleTapUp(MotionEvent event) {
                                return true;
                            }
                        });
    }


    public interface OnItemClickListener {
        void onItemClick(View
                                 view, int position);
    }
}
