// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (databinding-adapters, not served): two-way android:text binding.
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

/** The android:text adapters the generated bindings call. */
public class TextViewBindingAdapter {
  /** Keyed-tag slot for the watcher set on a view (package byte 0x02: no resource uses it). */
  private static final int TEXT_WATCHER_KEY = 0x0200db02;

  private TextViewBindingAdapter() {
  }

  /** Sets the text unless the view already shows the same characters (keeps cursor, stops loops). */
  public static void setText(TextView view, CharSequence text) {
    CharSequence oldText = view.getText();
    if (text == oldText || (text == null && oldText.length() == 0)) {
      return;
    }
    // Text that is Spanned and has the same characters but other spans is skipped here; the
    // library compares Spanned text with equals and sets it when the spans differ.
    if (text != null && text.toString().contentEquals(oldText)) {
      return;
    }
    view.setText(text);
  }

  public static String getTextString(TextView view) {
    return view.getText().toString();
  }

  /**
   * Replaces the watcher this adapter set on the view before. textAttrChanged is told after each
   * change, which is how an edit reaches the bound model.
   */
  public static void setTextWatcher(TextView view, final BeforeTextChanged before, final OnTextChanged on,
      final AfterTextChanged after, final InverseBindingListener textAttrChanged) {
    TextWatcher newWatcher = null;
    if (before != null || on != null || after != null || textAttrChanged != null) {
      newWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
          if (before != null) {
            before.beforeTextChanged(s, start, count, afterCount);
          }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
          if (on != null) {
            on.onTextChanged(s, start, beforeCount, count);
          }
          if (textAttrChanged != null) {
            textAttrChanged.onChange();
          }
        }

        @Override
        public void afterTextChanged(Editable s) {
          if (after != null) {
            after.afterTextChanged(s);
          }
        }
      };
    }
    TextWatcher oldWatcher = (TextWatcher) view.getTag(TEXT_WATCHER_KEY);
    view.setTag(TEXT_WATCHER_KEY, newWatcher);
    if (oldWatcher != null) {
      view.removeTextChangedListener(oldWatcher);
    }
    if (newWatcher != null) {
      view.addTextChangedListener(newWatcher);
    }
  }

  public interface BeforeTextChanged {
    void beforeTextChanged(CharSequence s, int start, int count, int after);
  }

  public interface OnTextChanged {
    void onTextChanged(CharSequence s, int start, int before, int count);
  }

  public interface AfterTextChanged {
    void afterTextChanged(Editable s);
  }
}
