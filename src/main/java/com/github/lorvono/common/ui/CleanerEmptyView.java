/*
 * An empty-state placeholder that inflates an image and a tips text and fills them from two
 * optional XML attributes when these are present. Afterwards, callers can swap the image, text,
 * image visibility and click handling.
 */
package com.github.lorvono.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.es.file.explorer.manager.R;

public class CleanerEmptyView extends FrameLayout {

    private TextView tipsView;
    private ImageView imageView;

    public CleanerEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, com.frames.filemanager.R.styleable.Q);
        // Both values are read before recycle, because a TypedArray must not be used after it is
        // recycled. Index 0 is the drawable and index 1 is the text.
        Drawable drawable = ta.getDrawable(0);
        CharSequence tips = ta.getText(1);
        ta.recycle();
        // Must run before the checks below, because imageView and tipsView stay null until this
        // inflates the layout.
        setupViews(context);
        if (drawable != null) {
            imageView.setImageDrawable(drawable);
        }
        if (tips != null) {
            tipsView.setText(tips);
        }
    }

    private void setupViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.c4, this, true);
        imageView = findViewById(com.applovin.sdk.R.id.image);
        tipsView = findViewById(R.id.tips);
    }

    public void setImage(int resId) {
        imageView.setImageResource(resId);
    }

    public void setTips(int tips) {
        tipsView.setText(tips);
    }

    public void setTips(CharSequence tips) {
        tipsView.setText(tips);
    }

    public void setImageVisibility(boolean visible) {
        // Passing false uses GONE, so the image also gives up its layout space.
        imageView.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        imageView.setOnClickListener(l);
    }
}
