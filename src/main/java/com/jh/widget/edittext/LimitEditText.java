package com.jh.widget.edittext;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * 限制字数的输入框: input stops at the maximum length, and every text change reports the current
 * length so the caller can show an "n/max" counter.
 */
public class LimitEditText extends AppCompatEditText {
    private OnLengthChangeListener lengthChangeListener;

    public LimitEditText(Context context) {
        super(context);
        init();
    }

    public LimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LimitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (lengthChangeListener != null) {
                    lengthChangeListener.onLengthChanged(s.length());
                }
            }
        });
    }

    /**
     * Caps the text at maxLength characters (longer input or pasted text is cut) and reports the
     * length to the listener now and after every change.
     */
    public void setMaxLength(int maxLength, OnLengthChangeListener listener) {
        lengthChangeListener = listener;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        if (listener != null) {
            listener.onLengthChanged(length());
        }
    }

    public interface OnLengthChangeListener {
        void onLengthChanged(int length);
    }
}
