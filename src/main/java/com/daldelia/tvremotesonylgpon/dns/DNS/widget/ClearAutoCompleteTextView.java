/*
 * Turns an autocomplete text field into one with a clear button. A tinted icon appears in the
 * right compound-drawable slot while the field is focused and holds text, and a tap on that icon
 * empties the field. The view registers itself as its own touch, focus and text listener. The
 * overridden public setters only store outside listeners, which onFocusChange and onTouch forward
 * to after their own handling. The icon's own visible flag mirrors whether it is shown, and
 * onTouch reads that flag for its hit test.
 */
package com.daldelia.tvremotesonylgpon.dns.DNS.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.daldelia.tvremotesonylgpon.R;

public class ClearAutoCompleteTextView extends AppCompatAutoCompleteTextView implements
        View.OnTouchListener, View.OnFocusChangeListener, TextWatcher {

    private Drawable mClearTextIcon;
    private View.OnFocusChangeListener mOnFocusChangeListener;
    private View.OnTouchListener mOnTouchListener;

    public ClearAutoCompleteTextView(Context context) {
        super(context);
        init(context);
    }

    public ClearAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClearAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        mClearTextIcon = ContextCompat.getDrawable(context, R.drawable.wifi_cancel_unpressed);
        mClearTextIcon = DrawableCompat.wrap(mClearTextIcon);

        DrawableCompat.setTint(mClearTextIcon, getCurrentHintTextColor());

        // Width and height both come from the intrinsic height, so the icon is laid out square.
        mClearTextIcon.setBounds(0, 0, mClearTextIcon.getIntrinsicHeight(), mClearTextIcon.getIntrinsicHeight());

        setClearIconVisible(false);

        // The super setters are needed here because the overridden setters below only store a
        // listener. Calling those would save this view as its own outside listener and never
        // register it with the base view.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        this.addTextChangedListener(this);
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        mOnFocusChangeListener = onFocusChangeListener;
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        mOnTouchListener = onTouchListener;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }

        if (mOnFocusChangeListener != null) {
            mOnFocusChangeListener.onFocusChange(view, hasFocus);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        final int x = (int) motionEvent.getX();
        // The hit zone is the strip at the right edge, inside the right padding, as wide as the
        // icon. For example, width 400, padding 16 and icon 48 give x > 336. Every event in the
        // zone is consumed, but only ACTION_UP clears the text and the error.
        if (mClearTextIcon.isVisible() && x > getWidth() - getPaddingRight() - mClearTextIcon.getIntrinsicWidth()) {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                setError(null);
                setText("");
            }
            return true;
        }
        return mOnTouchListener != null && mOnTouchListener.onTouch(view, motionEvent);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only a focused field shows the icon, which matches onFocusChange hiding it on blur.
        if (isFocused()) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    private void setClearIconVisible(boolean visible) {
        mClearTextIcon.setVisible(visible, false);
        final Drawable[] compoundDrawables = getCompoundDrawables();
        // Index 2 is the right slot; the left, top and bottom drawables are passed back unchanged.
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], visible
                ? mClearTextIcon : null, compoundDrawables[3]);
    }
}
