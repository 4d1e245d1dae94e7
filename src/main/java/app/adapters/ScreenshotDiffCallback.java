/*
 * Diff rules for screenshot lists, where both item identity and content come from Screenshot
 * equality.
 */
package app.adapters;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import app.model.Screenshot;

public final class ScreenshotDiffCallback extends DiffUtil.ItemCallback<Screenshot> {
    @Override
    public boolean areItemsTheSame(Screenshot oldItem, Screenshot newItem) {
        // The check is null-safe. Because both checks use equals, an edited screenshot counts as a
        // different item and is removed and reinserted rather than updated.
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Screenshot oldItem, Screenshot newItem) {
        return Objects.equals(oldItem, newItem);
    }

}
