// Stand-in for MagicIndicator: a line under the current title that follows swipes.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line spans the whole title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line spans the title's text. */
    public static final int MODE_WRAP_CONTENT = 1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private float lineHeight = 6, yOffset;
    private int mode;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** The line's colour (the first one). */
    public void setColors(Integer... colors) {
        // The other colours are ignored here; the library's indicator blends from one listed
        // colour to the next as pages scroll.
        paint.setColor(colors[0]);
    }

    /** Left and right of the line under a title. */
    private float[] span(View title) {
        float inset = 0;
        if (mode == MODE_WRAP_CONTENT && title instanceof TextView) {
            TextView tv = (TextView) title;
            inset = (title.getWidth() - tv.getPaint().measureText(tv.getText().toString())) / 2;
        }
        return new float[]{title.getLeft() + inset, title.getRight() - inset};
    }

    @Override
    public void onPageScrolled(List<View> titles, int position, float offset) {
        int i = Math.max(0, Math.min(position, titles.size() - 1));
        float[] a = span(titles.get(i)), b = span(titles.get(Math.min(i + 1, titles.size() - 1)));
        float bottom = getHeight() - yOffset;
        line.set(a[0] + (b[0] - a[0]) * offset, bottom - lineHeight, a[1] + (b[1] - a[1]) * offset, bottom);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(line, lineHeight / 2, lineHeight / 2, paint);
    }
}
