/*
 * A button that styles itself from two XML attributes, an optional label and a dark-theme flag,
 * which together decide its label, text color and background selector.
 */
package com.syleto.tvcast.ui.main.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

import androidx.core.content.ContextCompat;

import com.tvcast.chromecast.tv.syleto.R;

import app.di.StyleableAttributes;

public class GoogleSignInButton extends AppCompatButton {
    public String text;
    public boolean darkTheme;

    public GoogleSignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With no attributes, text stays null and darkTheme stays false, so the default label and
        // light styling apply.
        if (attrs != null) {
            TypedArray values = context.getTheme().obtainStyledAttributes(
                    attrs,
                    StyleableAttributes.themeAttributes,
                    0,
                    0
            );
            try {
                // Indexes 0 and 1 follow the order of StyleableAttributes.themeAttributes; a read
                // failure is swallowed and leaves the earlier values in place, and recycle runs
                // either way.
                text = values.getString(0);
                darkTheme = values.getBoolean(1, false);
            } catch (Exception ignored) {

            } finally {
                values.recycle();
            }
        }
        // Removing the transformation method turns off any all-caps styling, so the label appears
        // exactly as given.
        setTransformationMethod(null);
        // A missing or empty label falls back to the google_sign_in string.
        if (text == null || text.isEmpty()) {
            text = getContext().getString(R.string.google_sign_in);
        }
        setText(text);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Dark theme uses white text; the light theme uses the app's ggTextColorDark color.
        setTextColor(
                ContextCompat.getColor(getContext(), darkTheme ? android.R.color.white : R.color.ggTextColorDark)
        );
        setBackgroundResource(
                darkTheme ? R.drawable.dark_theme_google_icon_selector : R.drawable.light_theme_google_icon_selector
        );
    }
}
