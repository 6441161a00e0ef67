/*
 * Compound input field that inflates view_input into itself, wrapping an EditText with a label and
 * an icon button. The constructor reads the label, hint, input type and icon type from XML
 * attributes, styles the hint with a custom font, and attaches focus, text-change and icon-click
 * listeners built on this view. Clicking anywhere selects the view, focuses the EditText and asks
 * for the keyboard. The error flag adds an extra drawable state, so the background can change on
 * error, and setError refreshes that state through a post.
 */
package app.robo.vpn.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.robo.vpn.R;

import app.common.widget.listeners.LetterSpacingSpan;
import app.common.widget.listeners.PasswordToggleListener;
import app.common.widget.listeners.InputFocusListener;
import app.common.widget.listeners.InputTextWatcher;
import app.common.widget.listeners.AttrIds;
import app.robo.vpn.common.utils.Extensions;

import androidx.core.content.res.ResourcesCompat;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InputView extends RelativeLayout implements View.OnClickListener {

    /**
     * Text-change callback; it stays null unless it is set.
     */
    public Function1<? super String, Unit> onTextChanged;
    public boolean error;
    /**
     * View.inflate with this as parent returns the parent, so this is the InputView itself, and
     * every child lookup goes through it.
     */
    public final View itemView;
    /**
     * 0 means no icon, 1 a clear icon and 2 a password toggle. It is read from XML in the
     * constructor.
     */
    public int iconType;

    @Override
    public void onClick(View view) {
        this.setSelected(true);
        ((EditText)this.itemView.findViewById(R.id.editText)).requestFocus();
        Context context = this.getContext();
        EditText editText = (EditText)this.itemView.findViewById(R.id.editText);
        Object systemService;
        // A missing context, or a service of another type, leaves manager null, and the keyboard
        // request is skipped. Flag 1 is SHOW_IMPLICIT.
        if (context != null) {
            systemService = context.getSystemService("input_method");
        } else {
            systemService = null;
        }

        if (!(systemService instanceof InputMethodManager)) {
            systemService = null;
        }

        InputMethodManager manager = (InputMethodManager)systemService;
        if (manager != null) {
            manager.showSoftInput(editText, 1);
        }

    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so the error state can be merged into the array without
        // overflowing it.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (this.error) {
            View.mergeDrawableStates(drawableState, AttrIds.attrs);
        }

        return drawableState;
    }

    private final void setIcon(int iconType) {
        int backgroundRes;
        // 1 and 2 pick a drawable. Any other value, including 0, gives -1, and the button keeps
        // its layout background.
        switch(iconType) {
            case 1:
                backgroundRes = R.drawable.ic_clear;
                break;
            case 2:
                backgroundRes = R.drawable.bg_password_toggle;
                break;
            default:
                backgroundRes = -1;
        }

        if (backgroundRes != -1) {
            ImageButton iconButton = (ImageButton)this.itemView.findViewById(R.id.cbIcon);
            iconButton.setBackgroundResource(backgroundRes);
        }

    }

    private final void setLabel(String label) {
        TextView labelView = (TextView)this.itemView.findViewById(R.id.tvLabel);
        labelView.setText(label);
    }

    // the icon button is shown only while the view is selected and holds text
    public static final void updateClearButtonVisibility(InputView view) {
        EditText editText = (EditText)view.itemView.findViewById(R.id.editText);
        String text = editText.getText().toString();
        // iconType 0 leaves the button untouched. Visibility 0 is VISIBLE and 4 is INVISIBLE, so a
        // hidden icon still keeps its space and the text does not shift.
        if (view.iconType != 0) {
            ImageButton iconButton = (ImageButton)view.itemView.findViewById(R.id.cbIcon);
            int visibility;
            if (text.length() != 0 && view.isSelected()) {
                visibility = 0;
            } else {
                visibility = 4;
            }

            iconButton.setVisibility(visibility);
        }

    }

    public final void clear() {
        ((EditText)this.itemView.findViewById(R.id.editText)).setText("");
        this.setError(false);
    }

    @Override
    public void clearFocus() {
        // Focus is also cleared on the inner EditText, which holds the actual input focus.
        super.clearFocus();
        ((EditText)this.itemView.findViewById(R.id.editText)).clearFocus();
    }

    public final boolean getError() {
        return this.error;
    }

    public final Function1<String, Unit> getOnTextChanged() {
        return (Function1<String, Unit>) this.onTextChanged;
    }

    public final String getText() {
        EditText editText = (EditText)this.itemView.findViewById(R.id.editText);
        return editText.getText().toString();
    }

    public final void setError(boolean value) {
        // Work is done only when the value changes. Setting an error clears focus first. The
        // refresh is posted to the view's message queue, so it runs after this call and
        // onCreateDrawableState sees the new error value.
        boolean changed = this.error != value;
        this.error = value;
        if (changed) {
            if (value) {
                this.clearFocus();
            }

            this.post(new Runnable() {
                @Override
                public final void run() {
                    InputView.this.refreshDrawableState();
                }
            });
        }
    }

    public final void setOnTextChanged(Function1<? super String, Unit> onTextChanged) {
        // The given function is wrapped in a lambda that forwards the text and returns Unit. If
        // null is passed, the wrapper throws NullPointerException when it is invoked.
        this.onTextChanged = text -> { onTextChanged.invoke(text); return Unit.INSTANCE; };
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.itemView = View.inflate(context, R.layout.view_input, this);
        this.setBackgroundResource(R.drawable.bg_input);
        // 16 dp horizontal and 8 dp vertical padding, converted to pixels for the current display.
        int horizontalPadding = Extensions.dpToPx(context, 16.0F);
        int verticalPadding = Extensions.dpToPx(context, 8.0F);
        this.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        ((EditText)this.itemView.findViewById(R.id.editText)).setOnFocusChangeListener(new InputFocusListener(this));
        ((EditText)this.itemView.findViewById(R.id.editText)).addTextChangedListener(new InputTextWatcher(this));
        ((ImageButton)this.itemView.findViewById(R.id.cbIcon)).setOnClickListener(new PasswordToggleListener(this));
        if (context != null) {
            // Styleable indices used: 3 is the label, 2 the hint, 0 the input type (default 0) and
            // 1 the icon type (default 0). The array is recycled inside this branch after use.
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.InputView);
            if (attributes != null) {
                String label = attributes.getString(3);
                String hint = attributes.getString(2);
                int inputType = attributes.getInt(0, 0);
                this.iconType = attributes.getInteger(1, 0);
                this.setLabel(label);
                EditText hintEditText = (EditText)this.itemView.findViewById(R.id.editText);
                hintEditText.setHint(hint);
                EditText typeEditText = (EditText)this.itemView.findViewById(R.id.editText);
                typeEditText.setInputType(inputType);

                // applies the hint font to the hint text
                EditText fontEditText = (EditText)this.itemView.findViewById(R.id.editText);
                // getHint() is null when no hint attribute is set; the hint is then empty.
                String hintText = fontEditText.getHint() == null ? "" : fontEditText.getHint().toString();
                Typeface typeface = ResourcesCompat.getFont(fontEditText.getContext(), R.font.hint_font);
                SpannableString spannable = new SpannableString(hintText);
                // Both spans cover the whole hint with flag 17, SPAN_INCLUSIVE_EXCLUSIVE. An empty
                // hint gives zero-length spans. The hint text is passed as the family name, but
                // drawing uses the given typeface because CustomTypefaceSpan overrides the draw
                // and measure states.
                spannable.setSpan(new CustomTypefaceSpan(hintText, typeface), 0, hintText.length(), 17);
                spannable.setSpan(new LetterSpacingSpan(0.0F), 0, hintText.length(), 17);
                fontEditText.setHint(spannable);

                this.setIcon(this.iconType);
                attributes.recycle();
            }
        }

        // Registered last, so a click anywhere on the container runs onClick.
        this.setOnClickListener(this);
    }
}
