// Stands in for androidx.databinding:databinding-runtime (no served version holds it): sets
// a TextView's text from a binding, leaving it alone when it already shows the same characters.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0) || (text != null && TextUtils.equals(text, old))) return;
        view.setText(text);
    }
}
