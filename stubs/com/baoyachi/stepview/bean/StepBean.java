// Stand-in for StepView (com.baoyachi.stepview.bean.StepBean), written from this project's callers:
// one step of a HorizontalStepView, its text and state.
package com.baoyachi.stepview.bean;

public class StepBean {
    public static final int STEP_UNDO = -1;
    public static final int STEP_CURRENT = 0;
    public static final int STEP_COMPLETED = 1;

    private String name;
    private int state;

    public StepBean() {
    }

    /** state: STEP_COMPLETED (1), STEP_CURRENT (0) or STEP_UNDO (-1). */
    public StepBean(String name, int state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
