package app.core;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import q.t.d.c0;
import q.t.d.d0;
import q.t.d.e0;
import q.t.d.x_2;

public final class CenterSnapHelper extends x_2 {
    public e0 verticalHelper;

    public e0 horizontalHelper;

    @Override
    public int[] b(RecyclerView.m layoutManager, View
            targetView) {
        u.n.b.f.e(layoutManager, "layoutManager");
        u.n.b.f.e(targetView, "targetView");

        final int[] distances = new int[2];
        if (layoutManager.e()) {
            if (this.horizontalHelper == null) {
                this.horizontalHelper = (e0) (new c0(layoutManager));
            }

            final e0 h = this.horizontalHelper;
            u.n.b.f.c(h);
            distances[0] = h.e(targetView) - h.k();
        } else {
            distances[0] = 0;
        }

        if (layoutManager.f()) {
            if (this.verticalHelper == null) {
                this.verticalHelper = (e0) (new d0(layoutManager));
            }

            final e0 vp = this.verticalHelper;
            u.n.b.f.c(vp);
            distances[1] = vp.e(targetView) - vp.k();
        } else {
            distances[1] = 0;
        }

        return distances;
    }

    @Override
    public View d(RecyclerView.m layoutManager) {
        u.n.b.f.e(layoutManager, "layoutManager");

        return layoutManager instanceof LinearLayoutManager ? findCenterView(layoutManager,
                layoutManager.e() ?
                    (this.horizontalHelper == null ?
                            (e0) (this.horizontalHelper = new c0(layoutManager)) :
                            this.horizontalHelper) :
                    (this.verticalHelper == null ?
                            (e0) (this.verticalHelper = new d0(layoutManager)) :
                                      this.verticalHelper)) : super.d(layoutManager);
    }

    @Override
    public void a(RecyclerView
                                             recyclerView) throws IllegalStateException {
        super.a(recyclerView);
    }

    public final View findCenterView(RecyclerView.m lm, e0 helper) {
        View centerView = null;
        if (lm instanceof LinearLayoutManager) {
            final LinearLayoutManager lml = (LinearLayoutManager)lm;
            final int firstPosition = ((LinearLayoutManager)lm).j1();
            boolean atEnd;
            atEnd = ((LinearLayoutManager)lm).k1() == lm.I() - 1;

            if (firstPosition != -1 && !atEnd) {
                final View firstView = lm.t(firstPosition);
                u.n.b.f.c(helper);
                // snap to the first view when at least half of it is visible, else to the next one
                if (helper.b(firstView) >= helper.c(firstView) / 2 && helper.b(firstView) > 0) {
                    centerView = firstView;
                } else if (lml.k1() == lm.I() - 1) {
                    centerView = null;
                } else {
                    centerView = lm.t(firstPosition + 1);
                }
            }

            return centerView;
        } else {
            return super.d(lm);
        }
    }
}
