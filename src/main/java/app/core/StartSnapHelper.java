/*
 * Snaps a RecyclerView so the chosen item lines up with the start edge after padding, instead of
 * the centre used by LinearSnapHelper. findSnapView picks the target, the first visible item or
 * the next one, and calculateDistanceToFinalSnap gives the scroll needed to bring its start to
 * that edge. Orientation helpers are made on first use and cached for later calls. When the last
 * item is fully visible no target is chosen, so the list can rest at its end.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;

import kotlin.jvm.internal.Intrinsics;

public final class StartSnapHelper extends LinearSnapHelper {
    public OrientationHelper verticalHelper;

    public OrientationHelper horizontalHelper;

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View
            targetView) {
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        Intrinsics.checkNotNullParameter(targetView, "targetView");

        // Index 0 holds the horizontal and index 1 the vertical distance; an axis the layout
        // cannot scroll gets 0. Example: a view whose decorated start is at 40 px with 16 px start
        // padding yields 24, scrolling it 24 px toward the start.
        final int[] distances = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            if (this.horizontalHelper == null) {
                this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            }

            final OrientationHelper h = this.horizontalHelper;
            Intrinsics.checkNotNull(h);
            distances[0] = h.getDecoratedStart(targetView) - h.getStartAfterPadding();
        } else {
            distances[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            if (this.verticalHelper == null) {
                this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
            }

            final OrientationHelper vp = this.verticalHelper;
            Intrinsics.checkNotNull(vp);
            distances[1] = vp.getDecoratedStart(targetView) - vp.getStartAfterPadding();
        } else {
            distances[1] = 0;
        }

        return distances;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");

        // Layout managers that are not linear fall back to LinearSnapHelper's centre logic.
        return layoutManager instanceof LinearLayoutManager ? findStartView(layoutManager,
                layoutManager.canScrollHorizontally() ?
                    (this.horizontalHelper == null ?
                            (this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)) :
                            this.horizontalHelper) :
                    (this.verticalHelper == null ?
                            (this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)) :
                                      this.verticalHelper)) : super.findSnapView(layoutManager);
    }

    @Override
    public void attachToRecyclerView(RecyclerView
                                             recyclerView) throws IllegalStateException {
        // The parent throws IllegalStateException if the RecyclerView already has an
        // OnFlingListener set.
        super.attachToRecyclerView(recyclerView);
    }

    public final View findStartView(RecyclerView.LayoutManager lm, OrientationHelper helper) {
        View startView = null;
        if (lm instanceof LinearLayoutManager) {
            final LinearLayoutManager linearManager = (LinearLayoutManager)lm;
            final int firstPosition = linearManager.findFirstVisibleItemPosition();
            // atEnd is true when the final adapter item is completely visible; then, or when no
            // item is visible, null is returned and no snap happens.
            boolean atEnd = linearManager.findLastCompletelyVisibleItemPosition() == lm.getItemCount() - 1;

            if (firstPosition != RecyclerView.NO_POSITION && !atEnd) {
                final View firstView = lm.findViewByPosition(firstPosition);
                Intrinsics.checkNotNull(helper);
                // snap to the first view when at least half of it is visible, else to the next one
                if (helper.getDecoratedEnd(firstView) >= helper.getDecoratedMeasurement(firstView) / 2 && helper.getDecoratedEnd(firstView) > 0) {
                    startView = firstView;
                } else if (linearManager.findLastCompletelyVisibleItemPosition() == lm.getItemCount() - 1) {
                    startView = null;
                } else {
                    startView = lm.findViewByPosition(firstPosition + 1);
                }
            }

            return startView;
        } else {
            return super.findSnapView(lm);
        }
    }
}
