/*
 * Holds the outcome of a submitted paper as private fields plus nested answer records, and both
 * types implement Serializable.
 */
package com.evletor.video.data.bean;

import java.io.Serializable;
import java.util.List;

public class SavePagerResult  implements Serializable {

    private String examName;
    private int examTotalTime;
    private Object userExamPoint;
    private int isPassExam;
    private List<AnswerRecordsBean> answerRecords;

    /**
     * Carries its own Serializable marker; without it, serializing a result that holds records
     * would throw NotSerializableException.
     */
    public static class AnswerRecordsBean implements Serializable{

        private String testPaperId;
        private String examId;
        private int isOk;
        private int noOk;
        private int answerScore;
        private String stemType;
    }
}
