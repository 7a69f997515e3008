package com.prilanix.autoclicker.ui.custom_views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import java.util.List;

import app.script.SwipePathPoint;

/** The line of a swipe, drawn from its start point to its end point or along its recorded path. */
public class TrailView extends View {
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    private List pathPoints;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TrailView(Context context) {
        super(context);
        paint.setColor(0xCC1E88E5);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
    }

    public void setPathPoints(List points) {
        pathPoints = points;
        invalidate();
    }

    public void setPoints(float startX, float startY, float endX, float endY) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        invalidate();
    }

    public void refresh() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pathPoints != null && pathPoints.size() > 1) {
            Path path = new Path();
            for (int i = 0; i < pathPoints.size(); i++) {
                SwipePathPoint point = (SwipePathPoint) pathPoints.get(i);
                if (i == 0) {
                    path.moveTo(point.x, point.y);
                } else {
                    path.lineTo(point.x, point.y);
                }
            }
            canvas.drawPath(path, paint);
        } else {
            canvas.drawLine(startX, startY, endX, endY, paint);
        }
    }
}
