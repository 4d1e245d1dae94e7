// Stands in for com.borjabravo:readmoretextview's ReadMoreTextView (that library is not served here):
// a TextView that shows a text longer than the trim length cut short with the collapsed label, and the
// whole text with the expanded label; a tap switches between the two. Only the members the app calls.
package com.borjabravo.readmoretextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ReadMoreTextView extends TextView {
    private static final int TRIM_LENGTH = 240;
    private CharSequence text;
    private CharSequence trimCollapsedText = "Read more";
    private CharSequence trimExpandedText = "Read less";
    private boolean readMore = true;

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            readMore = !readMore;
            show();
        });
    }

    public void setTrimCollapsedText(CharSequence trimCollapsedText) {
        this.trimCollapsedText = trimCollapsedText;
        show();
    }

    public void setTrimExpandedText(CharSequence trimExpandedText) {
        this.trimExpandedText = trimExpandedText;
        show();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        this.text = text;
        show();
    }

    private void show() {
        if (text == null || text.length() <= TRIM_LENGTH) {
            super.setText(text, BufferType.NORMAL);
        } else {
            super.setText(readMore ? text.subSequence(0, TRIM_LENGTH) + "... " + trimCollapsedText : text + " " + trimExpandedText, BufferType.NORMAL);
        }
    }
}
