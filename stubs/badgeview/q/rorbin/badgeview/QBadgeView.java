// Stand-in for QBadgeView: draws the badge in the target view's overlay.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

public class QBadgeView extends View implements Badge {
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG), border = new Paint(Paint.ANTI_ALIAS_FLAG),
            text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private final Drawable drawable = new BadgeDrawable();
    private View target;
    private String badgeText;
    private int gravity = Gravity.END | Gravity.TOP;
    private float offsetX = density, offsetY = density, padding = 5 * density;

    public QBadgeView(Context context) {
        super(context);
        fill.setColor(0xFFFF0000);
        text.setColor(0xFFFFFFFF);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(11 * density);
        border.setStyle(Paint.Style.STROKE);
    }

    private float px(float value, boolean scaled) {
        return scaled ? value * density : value;
    }

    @Override
    public Badge bindTarget(View view) {
        target = view;
        // Adds the badge to the target's overlay, whereas QBadgeView puts the target inside a
        // container view of its own and draws the badge there.
        view.getOverlay().add(drawable);
        drawable.setBounds(0, 0, view.getWidth(), view.getHeight());
        view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> drawable.setBounds(0, 0, r - l, b - t));
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) { fill.setColor(color); return refresh(); }

    @Override
    public Badge setBadgeGravity(int gravity) { this.gravity = gravity; return refresh(); }

    @Override
    public Badge setGravityOffset(float x, float y, boolean isDp) { offsetX = px(x, isDp); offsetY = px(y, isDp); return refresh(); }

    @Override
    public Badge setBadgePadding(float padding, boolean isDp) { this.padding = px(padding, isDp); return refresh(); }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSp) { text.setTextSize(px(size, isSp)); return refresh(); }

    @Override
    public Badge stroke(int color, float width, boolean isDp) { border.setColor(color); border.setStrokeWidth(px(width, isDp)); return refresh(); }

    @Override
    public Badge setShowShadow(boolean showShadow) { fill.setShadowLayer(showShadow ? padding / 2 : 0, 0, 0, 0x55000000); return refresh(); }

    @Override
    public Badge setBadgeText(String badgeText) { this.badgeText = badgeText; return refresh(); }

    @Override
    public void hide(boolean animate) {
        // The animate flag is ignored, and the badge vanishes at once; QBadgeView plays its
        // explosion animation when it is true.
        setBadgeText(null);
    }

    private Badge refresh() {
        drawable.invalidateSelf();
        return this;
    }

    private class BadgeDrawable extends Drawable {
        private final Rect area = new Rect();

        @Override
        public void draw(Canvas canvas) {
            if (badgeText == null) return;
            float h = badgeText.isEmpty() ? Math.max(2 * padding, 6 * density) : text.descent() - text.ascent() + padding;
            float w = Math.max(h, badgeText.isEmpty() ? 0 : text.measureText(badgeText) + 2 * padding);
            Gravity.apply(gravity, (int) w, (int) h, getBounds(), (int) offsetX, (int) offsetY, area, target.getLayoutDirection());
            RectF shape = new RectF(area);
            canvas.drawRoundRect(shape, h / 2, h / 2, fill);
            if (border.getStrokeWidth() > 0) canvas.drawRoundRect(shape, h / 2, h / 2, border);
            canvas.drawText(badgeText, shape.centerX(), shape.centerY() - (text.ascent() + text.descent()) / 2, text);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
