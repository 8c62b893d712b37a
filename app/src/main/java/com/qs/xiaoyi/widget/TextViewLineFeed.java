/*
 * Draws its own text instead of letting TextView lay it out. onDraw measures each character's
 * width with the view's paint and passes the widths to textLineFeed. textLineFeed adds up the
 * widths and draws line by line, starting a new line whenever the running width passes the view
 * width. A start index set through setClickText changes the wrapping: once a break falls after
 * that index, everything from it onward is drawn as one final line.
 */
package com.qs.xiaoyi.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 自动换行的TextView
 */

@SuppressLint("AppCompatCustomView")
public class TextViewLineFeed extends TextView {

    private float textY;  //字y坐标
    private float textX;  // 初始x
    /**
     * Index into the text where the clickable part starts. textLineFeed reads it on every draw.
     */
    private int clickStart; //点击字符串起始

     public interface ClickTextListner {
        void clickText();
    }

    private ClickTextListner clickTextListner;
    private float clickTextWidth; //可点击字符串长度

    @Override
    protected void onDraw(Canvas canvas) {
        //获取画笔
        getPaint().setColor(getCurrentTextColor());  //字体颜色 也可以自定义
        getPaint().setUnderlineText(false); //下划线
        //获取TextView原始字符串
        String text = getText().toString();
        //测量画笔的宽度
        float[] measuredWidth = new float[text.length()];
        getPaint().getTextWidths(text, measuredWidth);
        //真正绘制
        textLineFeed(canvas, text, measuredWidth);
    }

    /**
     * 自动换行绘制
     *
     * @param canvas         画布
     * @param text           绘制内容
     * @param measuredWidth  测量宽度
     */
    private void textLineFeed(Canvas canvas, String text, float[] measuredWidth) {
        // The first baseline sits one text size below the top. Each later line moves down by
        // getLineHeight, and every line is drawn at x 0.
        textY = getTextSize();
        int width = 0; //测量长度
        int startNum = 0; //当前行的起始位置

        //测量宽度measuredWidth[i] 累加操作
        for (int i = 0; i < measuredWidth.length; i++) {
            // The sum is cast to int on each step, so fractional character widths are dropped as
            // they are added.
            width = (int) (width + measuredWidth[i]);

            //比较是否大于 绘制范围
            if (width > getWidth()) {
                // Example: characters are 10 pixels wide and the view is 25 wide. At i 2 the sum
                // is 30. With clickStart 5, the else branch draws characters 0 and 1 and starts
                // the next line at index 2.
                if(i-1>=clickStart){
                    canvas.drawText(text.substring(startNum, clickStart), 0, textY, getPaint());

                    String str = text.substring(clickStart, measuredWidth.length);
                    textX = 0;
                    textY += getLineHeight();
                    canvas.drawText(str,0,textY,getPaint());

                    return;
                }else{
                    canvas.drawText(text.substring(startNum, i), 0, textY, getPaint());

                    //换行 重新计算strat end
                    textY += getLineHeight();
                    startNum = i;
                    width = 0;
                }
            }


        }
        canvas.drawText(text.substring(startNum), 0, textY, getPaint());

    }

    //设置可点击超链接字符串
    public void setClickText(int clickStart){
        this.clickStart=clickStart;


    }
    //监听可点击超链接字符串
    public void setClickTextListner(ClickTextListner clickTextListner) {
        this.clickTextListner = clickTextListner;
    }



    public TextViewLineFeed(Context context) {
        this(context, null);
    }

    public TextViewLineFeed(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextViewLineFeed(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
