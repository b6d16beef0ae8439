package com.lornerix.sofaland.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The colour picker's marker: a ring drawn at (currentX, currentY). It takes no touches, so the
 * wheel under it still gets them.
 */
public class DrawView extends View {
    /**
     * Setting these does not redraw the ring; the caller must invalidate() for onDraw to run with
     * the new position.
     */
    public float currentX;
    public float currentY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Radius 20 and the stroke width of 6 are raw pixels, not dp, so the ring looks smaller on
        // denser screens.
        canvas.drawCircle(currentX, currentY, 20, paint);
    }
}
