/*
 * A progress image view whose drawing drives its own timer. Each onDraw posts invalidateTask after
 * frameDelay milliseconds, and that task invalidates again, so redraws repeat about every 100 ms
 * while the view is drawn. setProgress clamps into 0..max, and the task fires the one-shot
 * AnimationCallback once progress reaches max. The constructor prepares paints, a mirrored
 * gradient and a decoded drawable, and onSizeChanged records the current size.
 */
package com.github.lorvono.common.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.es.file.explorer.manager.R;

public class CleanerCommonProgressBarBlueLight extends AppCompatImageView {

    private int progress = 0;
    private int max = 100;
    /**
     * Static, so one delay value is shared by every instance.
     */
    private static int frameDelay = 100;
    private AnimationCallback animationCallback = null;
    final Runnable invalidateTask = new Runnable() {
        @Override
        public void run() {
            // Called on every timer tick; the callback runs once, on the first tick with the
            // progress at max.
            if (animationCallback != null && progress >= max) {
                AnimationCallback callback = animationCallback;
                // Cleared before the call, so a callback registered from inside onFinished is kept
                // for a later tick instead of being wiped.
                animationCallback = null;
                callback.onFinished();
            }
            invalidate();
        }
    };
    private int bitmapHeight;

    private Paint fillPaint;
    private Paint gradientPaint;
    private Bitmap bitmap;

    private int viewWidth;
    private int viewHeight;
    /**
     * An alpha of 100 out of 255 makes this paint partly transparent.
     */
    private int paintColor = Color.argb(100, 0x5d, 0xcd, 0xff);
    private Paint colorPaint = new Paint();

    public CleanerCommonProgressBarBlueLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        colorPaint.setColor(paintColor);
        colorPaint.setAntiAlias(true);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        gradientPaint = new Paint();
        // The gradient spans x from 0 to 500 and mirrors beyond that, so on wider draws the
        // colours run back and forth.
        LinearGradient lg = new LinearGradient(0, 0, 500, 0, Color.parseColor("#6EFFF8"),
                Color.parseColor("#FFA134"), Shader.TileMode.MIRROR);//渐变模式
        gradientPaint.setShader(lg);
        gradientPaint.setAntiAlias(true);
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.hu);
        bitmapHeight = bitmap.getHeight();
    }


    public int getProgress() {
        return this.progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any draw schedules one more tick, including draws triggered by setProgress.
        postDelayed(this.invalidateTask, frameDelay);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;

    }

    public void setAnimationCallback(AnimationCallback animationCallback) {
        this.animationCallback = animationCallback;
    }


    public void setMax(int max) {
        this.max = max;
    }

    public void setProgress(int progress) {
        // With max 100, setProgress(150) stores 100 and setProgress(-5) stores 0. setMax does not
        // re-clamp the stored value; only later setProgress calls use the new bound.
        if (progress > this.max) {
            progress = this.max;
        }
        if (progress < 0) {
            progress = 0;
        }
        this.progress = progress;
        invalidate();
    }


    public interface AnimationCallback {
        void onFinished();
    }

}
