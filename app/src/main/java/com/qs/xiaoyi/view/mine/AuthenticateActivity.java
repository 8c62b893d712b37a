/*
 * Lets the user edit certification details (graduate school, main and auxiliary subjects, working
 * years) and submit them. initView reads the BasicInfoResponse passed under MineFragment.INFO and
 * fills four input rows through ItemTool. It then attaches a text watcher to each input, which
 * compares that field with its original value and enables or disables the save menu. Saving copies
 * the inputs into an AuthenticateRequest, posts it through the certification API and finishes the
 * activity on success.
 */
package com.qs.xiaoyi.view.mine;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseActivity;
import com.qs.xiaoyi.manager.ToolbarManager;
import com.qs.xiaoyi.retrofit.HttpResultFunc;
import com.qs.xiaoyi.retrofit.ProgressSubscriber;
import com.qs.xiaoyi.retrofit.RetrofitManager;
import com.qs.xiaoyi.tool.ItemTool;
import com.qs.xiaoyi.tool.TextChangeListenerTool;
import com.qs.xiaoyi.view.mine.model.AuthenticateRequest;
import com.qs.xiaoyi.view.mine.model.BasicInfoResponse;

public class AuthenticateActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_graduated_school)
    LinearLayout mGraduatedSchool;
    @BindView(R.id.ll_teaching_subject)
    LinearLayout mTeachingSubject;
    @BindView(R.id.ll_language)
    LinearLayout mLanguage;
    @BindView(R.id.ll_work_time)
    LinearLayout mWorkTime;
    @BindView(R.id.tv_toolbar_menu)
    TextView menu;
    @BindString(R.string.graduate_school_colon)
    String graduateSchool;
    @BindString(R.string.main_teaching_subjects_colon)
    String teachingSubject;
    @BindString(R.string.auxiliary_teaching_subjects_colon)
    String teachingLanguage;
    @BindString(R.string.employment_time_colon)
    String workTime;
    @BindString(R.string.please_input)
    String mInput;

    /**
     * Replaced in initView by the intent extra, which can be null. The watchers read it to compare
     * each input against the original value.
     */
    private  BasicInfoResponse data = new BasicInfoResponse();

    /**
     * Reused across saves, so a blank working time leaves any previously set value in place.
     */
    private AuthenticateRequest request = new AuthenticateRequest();

    private  TextView mGraduatedSchoolText;
    private  TextView mTeachingSubjectText;
    private  TextView mLanguageText;
    private  TextView mWorkTimeText;


    @Override
    public int bindLayout() {
        return R.layout.activity_authenticate;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        menu.setText(getResources().getString(R.string.save));
        // Save starts disabled; only a watcher seeing a field differ from its original value turns
        // it on.
        menu.setEnabled(false);
        data = (BasicInfoResponse) getIntent().getSerializableExtra(MineFragment.INFO);
        ToolbarManager.setToolBarCustomize(this,toolbar,getResources().getString(R.string.info_auth),menu,v -> {
            saveData();

        });
        if(data!=null) {
            // Null strings become empty so the input shows nothing. The last argument is 1 for the
            // three text rows and 2 for working time, and ItemTool interprets it.
            ItemTool.initEditInputForLeftGray(mGraduatedSchool,graduateSchool,mInput,data.getGraduateFrom()==null?"":data.getGraduateFrom(),1);
            ItemTool.initEditInputForLeftGray(mTeachingSubject,teachingSubject,mInput,data.getTeacherLectureCourse()==null?"":data.getTeacherLectureCourse(),1);
            ItemTool.initEditInputForLeftGray(mLanguage,teachingLanguage,mInput,data.getElectiveCourse()==null?"":data.getElectiveCourse(),1);
            // Seniority is an int, so it is shown as its decimal string: 3 becomes "3".
            ItemTool.initEditInputForLeftGray(mWorkTime,workTime,mInput,Integer.toString(data.getSeniority()),2);
        }
        // The inputs are fetched after the rows are filled, so the watchers added below are not
        // fired by the initial fill.
        mGraduatedSchoolText = ItemTool.getEditInputText(mGraduatedSchool);
        mTeachingSubjectText = ItemTool.getEditInputText(mTeachingSubject);
        mLanguageText = ItemTool.getEditInputText(mLanguage);
        mWorkTimeText = ItemTool.getEditInputText(mWorkTime);
        // Limits working time to two characters, so parseInt in saveData sees at most two
        // characters.
        mWorkTimeText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        mGraduatedSchoolText.addTextChangedListener(mGraduatedSchoolString);
        mTeachingSubjectText.addTextChangedListener(mTeachingSubjectString);
        mLanguageText.addTextChangedListener(mLanguageString);
        mWorkTimeText.addTextChangedListener(mWorkTimeString);
        // The school cursor stays hidden until the input itself or its row (through showCursor) is
        // tapped.
        mGraduatedSchoolText.setCursorVisible(false);
        mGraduatedSchoolText.setOnClickListener(v -> {
            mGraduatedSchoolText.setCursorVisible(true);
        });
    }

    @OnClick(R.id.ll_graduated_school)
    void showCursor() {
        mGraduatedSchoolText.setCursorVisible(true);
    }

    /**
     * Reads all four inputs at save time rather than tracking edits. An empty working time skips
     * parsing, so parseInt never gets an empty string.
     */
    private void saveData(){
        request.setGraduateFrom(mGraduatedSchoolText.getText().toString());
        request.setMajorCourse(mTeachingSubjectText.getText().toString());
        request.setElectiveCourse(mLanguageText.getText().toString());
        if(mWorkTimeText.getText().length()>0) {
            request.setWorkingTime(Integer.parseInt(mWorkTimeText.getText().toString()));
        }
        // The response is mapped by HttpResultFunc and delivered to a ProgressSubscriber whose
        // callback finishes this activity, returning to the caller.
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService().certification(request)
                        .map(new HttpResultFunc<>()),new ProgressSubscriber<>(b -> finish(),getContext(),true));
    }

    /**
     * Each watcher checks only its own input: typing a school equal to getGraduateFrom() disables
     * save again.
     */
    private TextChangeListenerTool mGraduatedSchoolString = new TextChangeListenerTool() {
        @Override
        public void afterTextChanged(Editable s) {
            if(!mGraduatedSchoolText.getText().toString().equals(data.getGraduateFrom())){
                menu.setEnabled(true);
            }else {
                menu.setEnabled(false);
            }
        }
    };


    private TextChangeListenerTool mTeachingSubjectString = new TextChangeListenerTool() {
        @Override
        public void afterTextChanged(Editable s) {
            if(!mTeachingSubjectText.getText().toString().equals(data.getTeacherLectureCourse())){
                menu.setEnabled(true);
            }else {
                menu.setEnabled(false);
            }
        }
    };


    private TextChangeListenerTool mLanguageString = new TextChangeListenerTool() {
        @Override
        public void afterTextChanged(Editable s) {
            if(!mLanguageText.getText().toString().equals(data.getElectiveCourse())){
                menu.setEnabled(true);
            }else {
                menu.setEnabled(false);
            }
        }
    };

    private TextChangeListenerTool mWorkTimeString = new TextChangeListenerTool() {
        @Override
        public void afterTextChanged(Editable s) {
            // Compared as strings, so "03" differs from seniority 3 and enables save.
            if(!mWorkTimeText.getText().toString().equals(Integer.toString(data.getSeniority()))){
                menu.setEnabled(true);
            }else {
                menu.setEnabled(false);
            }
        }
    };


    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedEventBus() {
        return false;
    }
}
