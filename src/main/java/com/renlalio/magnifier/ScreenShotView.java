/*
 * Lets the user drag a rectangle over an activity's screen and saves that part of it as a PNG
 * file. onTouchEvent feeds finger positions to select, which keeps the shared selection rectangle
 * clamped to the layer. When the finger lifts, showActions places the button row, or the rectangle
 * is cleared. A button runs cut: saveCut draws the content while capturing is set, so draw leaves
 * this layer out. The layer is then hidden, which clears the rectangle, and the path goes to the
 * listener. onDraw shades everything outside the rectangle and frames it in the chosen colours.
 */
package com.renlalio.magnifier;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A screen-cut layer over an activity's content: it attaches itself to the activity given to it,
 * filling its content view. The person drags a rectangle; on lifting the finger two buttons appear
 * next to it, 识别文字 and 放大查看. The chosen one draws the activity's content into a bitmap,
 * saves the rectangle of it as the cache file "ScreenCut" (the file Main2Activity shows), hides this
 * layer and hands the file's path to the listener's recognizeText or openCamera.
 */
public class ScreenShotView extends FrameLayout {

    /** The smallest rectangle, in pixels each way, that counts as a cut. */
    private static final int MIN_CUT = 10;

    private final Activity activity;
    /**
     * The content view this layer adds itself to. saveCut draws it whole, so the bitmap has its
     * size, and the rectangle is moved into its coordinates by this layer's own offset.
     */
    private final View content;
    private final LinearLayout actions;
    private final Paint shadePaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF selection = new RectF();
    /**
     * One colour gives a plain frame and two or more give a gradient; onDraw falls back to red for
     * an empty array.
     */
    private int[] colors = {Color.RED};
    private ScreenShotListener listener;
    /**
     * Where the finger went down; select spans the rectangle between this point and the latest
     * one, whichever way the drag goes.
     */
    private float startX;
    private float startY;
    /**
     * Set on ACTION_DOWN and cleared by clearSelection, so a move or lift that follows a cleared
     * press leaves the rectangle alone.
     */
    private boolean selecting;
    /** True while the content is drawn into the cut, so that this layer is left out of it. */
    private boolean capturing;

    public ScreenShotView(Activity activity) {
        super(activity);
        this.activity = activity;
        // A ViewGroup skips onDraw unless this is cleared, so without it neither the shade nor the
        // frame would appear.
        setWillNotDraw(false);
        shadePaint.setColor(0x66000000);
        framePaint.setStyle(Paint.Style.STROKE);
        // Two density-independent pixels, e.g. 6 pixels at density 3.
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);

        actions = new LinearLayout(activity);
        actions.setOrientation(LinearLayout.HORIZONTAL);
        actions.addView(actionButton("识别文字", true));
        actions.addView(actionButton("放大查看", false));
        actions.setVisibility(GONE);
        // The row sits at the top left, hidden, until showActions sets its margins and shows it.
        addView(actions, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Because the layer adds itself here, constructing it is enough to show it over the whole
        // content.
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        content = contentView;
        contentView.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The colours of the selection frame, running from its top left to its bottom right corner. */
    public void setColors(int[] colors) {
        this.colors = colors;
        invalidate();
    }

    public void setScreenShotListener(ScreenShotListener listener) {
        this.listener = listener;
    }

    /** Hiding the layer drops the rectangle; it is shown again empty. */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // The null check skips clearSelection for any call made before the constructor has
        // assigned actions.
        if (visibility != VISIBLE && actions != null) {
            clearSelection();
        }
    }

    private Button actionButton(String text, final boolean recognize) {
        Button button = new Button(activity);
        button.setText(text);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                cut(recognize);
            }
        });
        return button;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event returns true, so the layer keeps the whole gesture and the views under it
        // get no touches.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                clearSelection();
                startX = event.getX();
                startY = event.getY();
                selecting = true;
                break;
            case MotionEvent.ACTION_MOVE:
                select(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                select(event.getX(), event.getY());
                // A tap, or a drag shorter than 10 pixels either way, clears the rectangle instead
                // of offering the buttons.
                if (selection.width() >= MIN_CUT && selection.height() >= MIN_CUT) {
                    showActions();
                } else {
                    clearSelection();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                clearSelection();
                break;
            default:
                break;
        }
        return true;
    }

    private void select(float x, float y) {
        if (!selecting) {
            return;
        }
        // Orders and clamps the corners: a start at (300, 400) and a finger at (100, -20) in a
        // 1080 x 1920 layer give left 100, top 0, right 300, bottom 400.
        selection.set(Math.max(0, Math.min(startX, x)), Math.max(0, Math.min(startY, y)),
                Math.min(getWidth(), Math.max(startX, x)), Math.min(getHeight(), Math.max(startY, y)));
        invalidate();
    }

    private void clearSelection() {
        selecting = false;
        selection.setEmpty();
        actions.setVisibility(GONE);
        invalidate();
    }

    /** Places the buttons under the rectangle's right end, or above it when there is no room. */
    private void showActions() {
        // Measured here, bounded by the layer's size, because the margins below need the row's
        // size before any layout pass.
        actions.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
        int width = actions.getMeasuredWidth();
        int height = actions.getMeasuredHeight();
        // The row goes below the rectangle if it fits, else above it, else over its bottom edge.
        // With bottom 1800, row height 150 and a 1920-high layer, 1950 does not fit, so the top
        // becomes the rectangle's top minus 150.
        float top = selection.bottom + height <= getHeight() ? selection.bottom
                : selection.top - height >= 0 ? selection.top - height : selection.bottom - height;
        // Right edges line up where possible: right 300 and width 400 give -100, which is clamped
        // to 0.
        float left = Math.max(0, Math.min(selection.right - width, getWidth() - width));
        LayoutParams params = (LayoutParams) actions.getLayoutParams();
        params.leftMargin = (int) left;
        params.topMargin = (int) Math.max(0, top);
        actions.setLayoutParams(params);
        actions.setVisibility(VISIBLE);
    }

    private void cut(boolean recognize) {
        // The cut must be saved first, because hiding the layer clears the selection that saveCut
        // reads.
        String path = saveCut();
        setVisibility(GONE);
        // A failed save still hides the layer but calls no listener.
        if (path != null && listener != null) {
            if (recognize) {
                listener.recognizeText(path);
            } else {
                listener.openCamera(path);
            }
        }
    }

    /** Draws the content (without this layer) and saves the rectangle of it; returns its path. */
    private String saveCut() {
        // Before the content is laid out there is nothing to draw, so no file is made.
        if (content.getWidth() <= 0 || content.getHeight() <= 0) {
            return null;
        }
        Bitmap screen = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        // White goes underneath, so transparent parts of the content come out white in the PNG.
        canvas.drawColor(Color.WHITE);
        capturing = true;
        // The finally resets the flag even when drawing throws; otherwise the layer would stay
        // undrawn.
        try {
            content.draw(canvas);
        } finally {
            capturing = false;
        }
        // The selection is in this layer's coordinates. Adding the layer's position in the content
        // gives bitmap coordinates, which are the same while the layer fills the content from 0,
        // 0.
        int left = Math.max(0, (int) (selection.left + getLeft()));
        int top = Math.max(0, (int) (selection.top + getTop()));
        // The cut is clipped to the bitmap: left 1000 with a 200-wide selection in a 1080-wide
        // bitmap gives width 80.
        int width = Math.min(screen.getWidth() - left, (int) selection.width());
        int height = Math.min(screen.getHeight() - top, (int) selection.height());
        if (width <= 0 || height <= 0) {
            screen.recycle();
            return null;
        }
        Bitmap cut = Bitmap.createBitmap(screen, left, top, width, height);
        // The name is fixed, so each cut overwrites the one before.
        File file = new File(activity.getCacheDir(), "ScreenCut");
        try (OutputStream out = new FileOutputStream(file)) {
            cut.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            cut.recycle();
            screen.recycle();
        }
        return file.getAbsolutePath();
    }

    @Override
    public void draw(Canvas canvas) {
        // Skipping the whole draw while capturing leaves the shade, the frame and the buttons out
        // of the saved picture.
        if (!capturing) {
            super.draw(canvas);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (selection.isEmpty()) {
            canvas.drawRect(0, 0, width, height, shadePaint);
            return;
        }
        // The shade covers everything but the rectangle.
        canvas.drawRect(0, 0, width, selection.top, shadePaint);
        canvas.drawRect(0, selection.bottom, width, height, shadePaint);
        // The side strips run only from top to bottom, so no area is shaded twice and darkened.
        canvas.drawRect(0, selection.top, selection.left, selection.bottom, shadePaint);
        canvas.drawRect(selection.right, selection.top, width, selection.bottom, shadePaint);
        if (colors.length > 1) {
            // A new gradient is built on each draw, so it follows the rectangle as it changes.
            framePaint.setShader(new LinearGradient(selection.left, selection.top,
                    selection.right, selection.bottom, colors, null, Shader.TileMode.CLAMP));
        } else {
            framePaint.setShader(null);
            framePaint.setColor(colors.length == 1 ? colors[0] : Color.RED);
        }
        canvas.drawRect(selection, framePaint);
    }

    public interface ScreenShotListener {
        /** Recognise the text of the cut saved at path. */
        void recognizeText(String path);

        /** Show the cut saved at path magnified. */
        void openCamera(String path);
    }
}
