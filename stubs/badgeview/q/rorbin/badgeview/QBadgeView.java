// Stand-in for QBadgeView (q.rorbin.badgeview): draws the badge in the target view's overlay.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

public class QBadgeView extends View implements Badge {
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable drawable = new BadgeDrawable();
    private View target;
    private String badgeText;
    private int gravity = Gravity.END | Gravity.TOP;
    private float offsetX, offsetY, padding;
    private boolean showShadow = true;

    public QBadgeView(Context context) {
        super(context);
        fill.setColor(Color.RED);
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(px(11, TypedValue.COMPLEX_UNIT_SP));
        border.setStyle(Paint.Style.STROKE);
        offsetX = offsetY = px(1, TypedValue.COMPLEX_UNIT_DIP);
        padding = px(5, TypedValue.COMPLEX_UNIT_DIP);
    }

    private float px(float value, int unit) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }

    private float size(float value, boolean scaled, int unit) {
        return scaled ? px(value, unit) : value;
    }

    @Override
    public Badge bindTarget(View view) {
        if (target != null) target.getOverlay().remove(drawable);
        target = view;
        if (view != null) {
            view.getOverlay().add(drawable);
            drawable.setBounds(0, 0, view.getWidth(), view.getHeight());
            view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
                if (target == v) drawable.setBounds(0, 0, r - l, b - t);
            });
        }
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        fill.setColor(color);
        return refresh();
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        return refresh();
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = size(offsetX, isDpValue, TypedValue.COMPLEX_UNIT_DIP);
        this.offsetY = size(offsetY, isDpValue, TypedValue.COMPLEX_UNIT_DIP);
        return refresh();
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        this.padding = size(padding, isDpValue, TypedValue.COMPLEX_UNIT_DIP);
        return refresh();
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        text.setTextSize(size(size, isSpValue, TypedValue.COMPLEX_UNIT_SP));
        return refresh();
    }

    @Override
    public Badge stroke(int color, float width, boolean isDpValue) {
        border.setColor(color);
        border.setStrokeWidth(size(width, isDpValue, TypedValue.COMPLEX_UNIT_DIP));
        return refresh();
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        fill.setShadowLayer(showShadow ? padding / 2 : 0, 0, showShadow ? padding / 4 : 0, 0x55000000);
        return refresh();
    }

    @Override
    public Badge setBadgeText(String badgeText) {
        this.badgeText = badgeText;
        return refresh();
    }

    @Override
    public void hide(boolean animate) {
        setBadgeText(null);
    }

    public String getBadgeText() {
        return badgeText;
    }

    private Badge refresh() {
        drawable.invalidateSelf();
        if (target != null) target.invalidate();
        return this;
    }

    private class BadgeDrawable extends Drawable {
        private final Rect area = new Rect();
        private final RectF shape = new RectF();

        @Override
        public void draw(Canvas canvas) {
            if (badgeText == null) return;
            float textHeight = text.descent() - text.ascent();
            float h = badgeText.isEmpty() ? Math.max(2 * padding, px(6, TypedValue.COMPLEX_UNIT_DIP)) : textHeight + padding;
            float w = badgeText.isEmpty() ? h : Math.max(h, text.measureText(badgeText) + 2 * padding);
            Gravity.apply(gravity, (int) w, (int) h, getBounds(), (int) offsetX, (int) offsetY, area,
                    target == null ? View.LAYOUT_DIRECTION_LTR : target.getLayoutDirection());
            shape.set(area);
            canvas.drawRoundRect(shape, h / 2, h / 2, fill);
            if (border.getStrokeWidth() > 0) canvas.drawRoundRect(shape, h / 2, h / 2, border);
            if (!badgeText.isEmpty()) {
                canvas.drawText(badgeText, shape.centerX(), shape.centerY() - (text.ascent() + text.descent()) / 2, text);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            fill.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            fill.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
