/*
 * Breaks a string into lines that fit this TextView's inner width by inserting newline characters,
 * measured with the view's own Paint. setAdaptiveText first sets the raw text so adaptiveText can
 * read it back and measure it, then replaces it with the wrapped result. Widths come from
 * getWidth, so wrapping is only right once the view has been laid out.
 */
package com.qs.xiaoyi.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 自适应 文本视图
 */
@SuppressLint("AppCompatCustomView")
public class SDAdaptiveTextView extends TextView {

    public SDAdaptiveTextView(Context context) {
        super(context);
    }

    public SDAdaptiveTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SDAdaptiveTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 为了准确计算文字的宽度和高度，最好放到layout后进行
     */
    public void setAdaptiveText(String text) {
        setText(text);
        // Before layout getWidth is 0, so viewWidth is at most 0. Every non-empty line then ends
        // up as one character per line, because only the first character of each output line is
        // let through.
        setText(adaptiveText(this));
    }

    /**
     * 通过增加回车的方式给原始的字符串进行自适应宽度
     *
     * @param textView 需要自适应的TextView
     */
    private String adaptiveText(TextView textView) {
        // 文字内容 要转换的文本
        String text = textView.getText().toString();
        // 文字的大小和格式 文字的画笔
        Paint textPaint = textView.getPaint();
        // 与左右的边距 view的宽-左padding-右padding
        float viewWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        // 原始的跟换行符分隔成的多行文字
        String[] oriTextLineArr = text.replaceAll("\r", "").split("\n");
        StringBuilder renderText = new StringBuilder();
        // 遍历原始的行数组
        for (String aOriTextLineArr : oriTextLineArr) {
            // 获取每行文字所占的宽度
            if (textPaint.measureText(aOriTextLineArr) <= viewWidth) {
                // 当字段本身的宽度不超过viewWidth，直接追加字符串源文件（换行分割的每行字符串）
                renderText.append(aOriTextLineArr);
            } else {
                // Width of the output line being built. It starts at 0 for each original line that
                // is too wide.
                float lineWidth = 0;
                // else循环截取每行字符串根据每个字的宽度来截断加入\n回车符
                for (int j = 0; j != aOriTextLineArr.length(); ++j) {
                    // 获取每个字符
                    char charAt = aOriTextLineArr.charAt(j);
                    float charWidth = textPaint.measureText(String.valueOf(charAt));
                    // 记录当前行字符的总宽度
                    lineWidth += charWidth;
                    // 当前行的第一个字符总是追加，否则超宽的字符会不停地换行
                    if (lineWidth <= viewWidth || lineWidth == charWidth) {
                        renderText.append(charAt);
                    } else {
                        // 加回车
                        renderText.append("\n");
                        // 从这个字符换行，进行下一行截取
                        j--;
                        // 重置剪裁的宽度为0开始计算下一行的宽度
                        lineWidth = 0;
                    }
                }
            }
        }
        return renderText.toString();
    }
}
