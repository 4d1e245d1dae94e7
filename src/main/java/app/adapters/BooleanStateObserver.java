/*
 * Mirrors each non-null Boolean delivered to this androidx Observer into a shared Ref.BooleanRef
 * for other holders of that reference to read.
 */
package app.adapters;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Ref;

public final class BooleanStateObserver<T> implements Observer {
    public final Ref.BooleanRef state;

    @Override
    public void onChanged(Object value) {
        this.onChanged((Boolean)value);
    }

    public final void onChanged(Boolean it) {
        // A null value leaves the previous state in place.
        if (it != null) {
            this.state.element = it;
        }

    }

    public BooleanStateObserver(Ref.BooleanRef state) {
        this.state = state;
    }
}
