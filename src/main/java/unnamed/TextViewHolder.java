/*
 * Holds one mutable TextView reference, initially null, with a getter and setter.
 */
package unnamed;

import android.widget.TextView;

public final class TextViewHolder {
    private TextView textView;

    public final TextView getTextView() {
        return this.textView;
    }

    public final void setTextView(TextView textView) {
        this.textView = textView;
    }
}
