/*
 * A horizontal progress bar that fills a rounded rectangle from the left in proportion to progress
 * over maxProgress, with a white border and centred text. Measuring drives setup: onMeasure calls
 * initPaints whenever the buffer bitmap is missing or no longer matches the measured size.
 * initPaints builds the paints and the inset rectangle, then calls startWave to allocate the
 * bitmap and start a thread. Each onDraw paints the filled part into that bitmap and draws the
 * rectangle through a shader made from it, while the stopped and completed flags gate progress
 * updates and choose the fill color.
 */
package app.ui.wave;

import ByteStrings.ByteCodec;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.brilenor.ruin.right.R;

public class WaveProgressView extends View implements Runnable {
    public Paint fillPaint;
    public Paint strokePaint;
    public Paint textPaint;

    public int cornerRadius;
    public int textSize;
    public int playingColor;
    public int pausedColor;
    public int fillColor;
    public int borderWidth;

    public float progress;
    /**
     * Denominator for the fill width; setProgress clamps to this value and calls finish when it is
     * reached.
     */
    public float maxProgress = 100f;

    public BitmapShader waveShader;
    public Bitmap waveBitmap;
    public Canvas bufferCanvas;

    /**
     * While true, setProgress neither stores values nor redraws, and the fill uses pausedColor.
     */
    public boolean stopped;
    public PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
    public Thread animThread;

    public Rect textBounds;
    public RectF roundRect;

    /**
     * Set only by finish and cleared only by reset; while true, updateStopState does nothing.
     */
    public boolean completed;
    /**
     * Height used when the parent gives wrap_content or an unspecified height.
     */
    public int defaultSizeDp = 35;

    public String progressText = ByteCodec.decode(new byte[]{}, new byte[]{});
    public String currentText;

    public WaveProgressView(Context context) {
        this(context, null, 0);
    }

    public WaveProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    public final void readAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.WaveProgressView);
        try {
            // Dimensions arrive in pixels and are truncated to int; the defaults are 12 px text, a
            // 0 px radius and a 1 px border.
            textSize = (int) a.getDimension(R.styleable.WaveProgressView_textSize, 12f);
            playingColor = a.getColor(
                    R.styleable.WaveProgressView_playingColor,
                    Color.parseColor(ByteCodec.decode(new byte[]{},new byte[]{}))
            );
            pausedColor = a.getColor(
                    R.styleable.WaveProgressView_pausedColor,
                    Color.parseColor(ByteCodec.decode(new byte[]{},new byte[]{}))
            );
            cornerRadius = (int) a.getDimension(R.styleable.WaveProgressView_cornerRadius, 0f);
            borderWidth = (int) a.getDimension(R.styleable.WaveProgressView_borderWidth, 1f);
        } finally {
            a.recycle();
        }
    }

    public final void initPaints() {
        // فقط برای خط سکته
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(borderWidth);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.BLACK);

        textBounds = new Rect();

        // Inset by borderWidth on every side and built from the measured size, so initPaints must
        // run after setMeasuredDimension.
        roundRect = new RectF(borderWidth, borderWidth,
                getMeasuredWidth() - borderWidth,
                getMeasuredHeight() - borderWidth);

        // Takes the color for whatever stop state holds at the moment of measuring.
        fillColor = stopped ? pausedColor : playingColor;

        startWave();
    }

    public final void startWave() {
        // Measured width and height must exceed borderWidth, because createBitmap rejects
        // non-positive sizes.
        waveBitmap = Bitmap.createBitmap(
                getMeasuredWidth() - borderWidth,
                getMeasuredHeight() - borderWidth,
                Bitmap.Config.ARGB_8888
        );
        bufferCanvas = new Canvas(waveBitmap);

        // Every call starts a new thread that runs this view's run method.
        animThread = new Thread(this);
        animThread.start();
    }

    public final void drawWave(Canvas canvas) {

        fillPaint.setColor(fillColor);
        // For example, progress 40 of 100 on a 300 px view gives a 120 px fill.
        float waveWidth = (progress / maxProgress) * getMeasuredWidth();

        // The clip limits the paint to the filled part, and save/restore keeps that clip from
        // affecting later frames. The bitmap is not cleared between frames, so only a new bitmap
        // from startWave removes an earlier, wider fill.
        bufferCanvas.save();
        bufferCanvas.clipRect(0, 0, waveWidth, getMeasuredHeight());
        bufferCanvas.drawColor(fillColor);
        bufferCanvas.restore();

        if (!stopped) {
            fillPaint.setXfermode(xfermode);
            fillPaint.setXfermode(null);
        }

        // CLAMP maps the bitmap at the view origin and stretches its edge pixels past its size; a
        // new shader is built on every frame.
        waveShader = new BitmapShader(waveBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        fillPaint.setShader(waveShader);

        // Drawing the shaded rounded rectangle gives the fill the same rounded corners as the
        // border.
        canvas.drawRoundRect(roundRect, cornerRadius, cornerRadius, fillPaint);
    }

    public final void drawBorder(Canvas canvas) {
        strokePaint.setColor(Color.WHITE);
        canvas.drawRoundRect(roundRect, cornerRadius, cornerRadius, strokePaint);
    }

    public final void drawProgressText(Canvas canvas) {
        textPaint.setColor(Color.BLACK);
        textPaint.setStrokeWidth(1);
        currentText = getProgressText();
        // Fills textBounds and currentText, which drawClippedText reuses, so this must run before
        // it.
        textPaint.getTextBounds(currentText, 0, currentText.length(), textBounds);

        int textWidth = textBounds.width();
        int textHeight = textBounds.height();
        // The integer division happens before the float conversion, so (101 - 30) / 2 gives 35,
        // not 35.5. The baseline sits at half of height plus text height: for example, 100 and 20
        // give 60.
        float tx = (getMeasuredWidth() - textWidth) / 2;
        float ty = (getMeasuredHeight() + textHeight) / 2;

        canvas.drawText(currentText, tx, ty, textPaint);
    }

    public final void drawClippedText(Canvas canvas) {
        textPaint.setColor(Color.WHITE);

        int textWidth = textBounds.width();
        int textHeight = textBounds.height();
        float tx = (getMeasuredWidth() - textWidth) / 2;
        float ty = (getMeasuredHeight() + textHeight) / 2;

        float waveWidth = (progress / maxProgress) * getMeasuredWidth();

        // Draws only once the fill reaches the text start. The white copy is clipped from tx to
        // the fill edge, capped at 1.1 text widths; for example, tx 100, width 50 and fill 120
        // clip to 100 through 120.
        if (waveWidth > tx) {
            canvas.save();
            canvas.clipRect(tx, 0, Math.min(waveWidth, tx + textWidth * 1.1f), getMeasuredHeight());
            canvas.drawText(currentText, tx, ty, textPaint);
            canvas.restore();
        }
    }

    private String getProgressText() {
        return progressText;
    }

    public final int dpToPx(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Truncates: 35 dp at density 2.625 is 91.875, which becomes 91.
        return (int) (dp * density);
    }

    public void setProgress(float progress) {
        if (!stopped) {
            // A value at or above the maximum is clamped and ends the run, so later calls are
            // ignored until reset.
            if (progress < maxProgress) this.progress = progress;
            else {
                this.progress = maxProgress;
                finish();
            }
            invalidate();
        }
    }

    public float getProgress() {
        return progress;
    }

    public void setProgressText(String text) {
        progressText = text;
    }

    public boolean isStopped() {
        return stopped;
    }

    /**
     * Stopping interrupts the current thread. Resuming starts another thread on each call, even if
     * one is already running.
     */
    public void setStop(boolean stopped) {
        this.stopped = stopped;
        if (stopped) {
            fillColor = pausedColor;
            if (animThread != null) animThread.interrupt();
        } else {
            fillColor = playingColor;
            animThread = new Thread(this);
            animThread.start();
        }
        invalidate();
    }

    public boolean isCompleted() {
        return completed;
    }

    public void updateStopState() {
        // Toggles between paused and playing, but never after completion.
        if (!completed) {
            if (stopped) setStop(false);
            else setStop(true);
        }
    }

    public void finish() {
        completed = true;
        setStop(true);
    }

    public void reset() {
        // Interrupts the thread first. stopped is then cleared directly, so no thread is started
        // here; startWave starts one only if a bitmap already exists, and otherwise the next
        // measure does it.
        setStop(true);
        this.progress = 0;
        this.completed = false;
        this.stopped = false;
        fillColor = playingColor;
        currentText = "";
        if (waveBitmap != null) startWave();
    }

    @Override
    public void run() {}

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The fill is drawn after the border over the same rectangle, so it covers the inner half
        // of the centred stroke.
        drawBorder(canvas);
        drawWave(canvas);
        drawProgressText(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The width comes straight from the spec in every mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int height;

        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                height = heightSize;
                break;
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST:
                // wrap_content, or a scrolling parent's unspecified height, falls back to the default height
                height = dpToPx(defaultSizeDp);
                break;
            default:
                height = 0;
        }

        setMeasuredDimension(width, height);

        // Compares against the border-reduced sizes that startWave allocates. Each
        // reinitialisation also starts another thread.
        if (waveBitmap == null || waveBitmap.getWidth() != width - borderWidth
                || waveBitmap.getHeight() != height - borderWidth) initPaints();
    }
}
