/*
 * Holds a main and an assistant subject name as two independent Strings, each null until its
 * setter is called and returned unchanged by its getter.
 */
package com.qs.xiaoyi.model.bean;

public class MySubjectBean {
    private String assistantSubject;
    private String mainSubject;

    public void setAssistantSubject(String assistantSubject) {
        this.assistantSubject = assistantSubject;
    }

    public void setMainSubject(String mainSubject) {
        this.mainSubject = mainSubject;
    }

    public String getAssistantSubject() {
        return assistantSubject;
    }

    public String getMainSubject() {
        return mainSubject;
    }
}
