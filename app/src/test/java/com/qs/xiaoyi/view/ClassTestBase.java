package com.qs.xiaoyi.view;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.qs.xiaoyi.AppTestBase;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.view.classes.ClassesActivity;
import com.qs.xiaoyi.view.classes.ClassesInfoActivity;

import org.robolectric.Robolectric;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.fail;

/** What a person does on the class-work screens: open a class, find a shown row by its text, turn a picker's wheel. */
abstract class ClassTestBase extends AppTestBase {

    /** Logs in, opens the class list and taps the class. */
    protected ClassesInfoActivity openClass(String name) throws Exception {
        loggedIn();
        ClassesActivity classes = Robolectric.buildActivity(ClassesActivity.class).setup().get();
        RecyclerView list = classes.findViewById(R.id.rv_content_list);
        waitFor(() -> texts(list).contains(name));
        // performClick rather than tap, so there is no check that the row is enabled and shown.
        row(list, name).performClick();
        return launch(nextStarted(classes));
    }

    /** The shown row of a list that shows the text. */
    static View row(RecyclerView list, String text) {
        // Only attached children are searched, so the row must already be on screen; screens that
        // use this need a tall enough window.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(text)) return row;
        }
        // fail throws, so the return below is never reached.
        fail("no row shows " + text + " in:\n" + texts(list));
        return null;
    }

    /** Turns the picker dialog's wheels to the values, in order, as a scroll does, and presses its "完成". */
    static void pick(Dialog picker, int... values) throws Exception {
        List<View> all = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), all);
        List<NumberPicker> wheels = new ArrayList<>();
        for (View v : all) if (v instanceof NumberPicker) wheels.add((NumberPicker) v);
        // setValueInternal with true notifies the picker's value listener, which setValue does
        // not, so the wheel behaves as it does after a scroll.
        Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        turn.setAccessible(true);
        // Wheels get their values in tree order; any wheels beyond the given values keep their
        // own.
        for (int i = 0; i < values.length; i++) turn.invoke(wheels.get(i), values[i], true);
        for (View v : all) {
            // Only the first TextView that reads exactly 完成 is clicked.
            if (v instanceof TextView && "完成".contentEquals(((TextView) v).getText())) {
                v.performClick();
                return;
            }
        }
        fail("no 完成");
    }

    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
