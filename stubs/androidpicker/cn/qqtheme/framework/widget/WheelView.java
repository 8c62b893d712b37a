// Stand-in for AndroidPicker (cn.qqtheme.framework): holds the pickers' divider settings.
package cn.qqtheme.framework.widget;

public class WheelView {
    /** Colour, alpha and width ratio of the line around the selected row (stored). */
    public static class DividerConfig {
        int color = 0xFFDDDDDD;
        int alpha = 255;
        float ratio;

        public void setColor(int color) {
            this.color = color;
        }

        public void setAlpha(int alpha) {
            this.alpha = alpha;
        }

        public void setRatio(float ratio) {
            this.ratio = ratio;
        }
    }
}
