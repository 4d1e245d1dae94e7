/*
 * Makes RecyclerView smooth scrolls take a fixed total time instead of moving at a fixed speed.
 * smoothScrollToPosition estimates how far the scroll will travel. It passes that distance and the
 * configured duration to the inner SmoothScroller. SmoothScroller's calculateTimeForScrolling then
 * gives each pixel step a share of the duration in proportion to the step's size.
 */
package com.torrovo.apphunt.uilt;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class ScrollingLinearLayoutManager extends LinearLayoutManager {

    /**
     * Total scroll time handed unchanged to every SmoothScroller this manager starts;
     * LinearSmoothScroller reads the value from calculateTimeForScrolling as milliseconds.
     */
    public final int duration;
    //First parameter is the context, second is the orientation, and the third is a the reverseLayout
    //flag
    public ScrollingLinearLayoutManager(final Context context, final int orientation,
                                        final boolean reverseLayout,
                                        final int duration) {

        super(context, orientation, reverseLayout);
        this.duration = duration;
    }

    @Override
    public void smoothScrollToPosition(final RecyclerView recyclerView,
                   final RecyclerView.State state, final int position) {

        final View firstVisibleItem = recyclerView.getChildAt(0);

        // Distance is estimated with a fixed 70 pixels per item
        final int distanceInPixels = Math.abs((recyclerView.getChildLayoutPosition(firstVisibleItem) - position) * 70);

        // When the target is already the first visible item, the first child's vertical offset is
        // used instead, so an item scrolled 35 pixels off the top gives 35.
        final int distance =
                (distanceInPixels == 0 ? (int) Math.abs(firstVisibleItem.getY())
                        : distanceInPixels);

        final SmoothScroller smoothScroller = new SmoothScroller(recyclerView.getContext(),
                distance, duration);

        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);

    }

    /**
     * Non-static so it can hand direction finding to the enclosing layout manager instance.
     */
    public class SmoothScroller extends LinearSmoothScroller {

        public final float distanceScale;
        public final float duration;

        public SmoothScroller(final Context context, final int distanceScale,
                              final int duration) {
            super(context);
            this.distanceScale = distanceScale;
            this.duration = duration;
        }

        @Override
        public PointF computeScrollVectorForPosition(final int targetPosition) {
            return ScrollingLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        public int calculateTimeForScrolling(final int dx) {
            // With distanceScale 700 and duration 1000, a 70 pixel step gives proportion 0.1 and
            // 100 ms; casting dx to float first keeps the fraction from being truncated to zero by
            // integer division.
            final float proportion = (float) dx / distanceScale;
            return (int) (duration * proportion);
        }
    }

}
