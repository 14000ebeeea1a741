package com.evletor.video.data.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evletor.video.ui.exam.bean.TypeFromServer;

/**
 * One graded question of an answered paper (bizTestQuestions/paper). Its item type picks the
 * review layout in GetTextPagerAdapter: 0 single, 1 multi, 2 judge, 3 fill, 4 essay.
 */
public class GetPagerResultBean implements MultiItemEntity {

    private String id;
    private String stemType; // SINGLE, MULTI, JUDGE, FILL or QA
    private String stem; // fill questions mark each blank with "[]"
    private String stemImage; // image URLs separated by ";"
    private int stemScore;
    private int userStemScore;
    private String answer; // right answer: letters, "|" between choices, "、" between blanks
    private String userAnswer;
    private int answerIsOk; // 0 or 2 wrong, 1 right
    private String optionA;
    private String optionB;
    private String optionC;
    private String optionD;
    private String optionE;
    private String optionF;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStemType() {
        return stemType;
    }

    public void setStemType(String stemType) {
        this.stemType = stemType;
    }

    public String getStem() {
        return stem;
    }

    public void setStem(String stem) {
        this.stem = stem;
    }

    public String getStemImage() {
        return stemImage;
    }

    public void setStemImage(String stemImage) {
        this.stemImage = stemImage;
    }

    public int getStemScore() {
        return stemScore;
    }

    public void setStemScore(int stemScore) {
        this.stemScore = stemScore;
    }

    public int getUserStemScore() {
        return userStemScore;
    }

    public void setUserStemScore(int userStemScore) {
        this.userStemScore = userStemScore;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public int getAnswerIsOk() {
        return answerIsOk;
    }

    public void setAnswerIsOk(int answerIsOk) {
        this.answerIsOk = answerIsOk;
    }

    public String getOptionA() {
        return optionA;
    }

    public void setOptionA(String optionA) {
        this.optionA = optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public void setOptionB(String optionB) {
        this.optionB = optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public void setOptionC(String optionC) {
        this.optionC = optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public void setOptionD(String optionD) {
        this.optionD = optionD;
    }

    public String getOptionE() {
        return optionE;
    }

    public void setOptionE(String optionE) {
        this.optionE = optionE;
    }

    public String getOptionF() {
        return optionF;
    }

    public void setOptionF(String optionF) {
        this.optionF = optionF;
    }

    /**
     * The position of stemType in TypeFromServer.TY; an unknown type is shown as an essay (4),
     * the layout that shows the answers as plain text.
     */
    @Override
    public int getItemType() {
        for (int i = 0; i < TypeFromServer.TY.length; i++) {
            if (TypeFromServer.TY[i].equals(stemType)) {
                return i;
            }
        }
        return 4;
    }
}
