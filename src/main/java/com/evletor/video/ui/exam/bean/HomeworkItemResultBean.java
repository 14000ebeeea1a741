package com.evletor.video.ui.exam.bean;

import java.util.List;

/**
 * Graded result of a question: status is "right", "noAnswer" (or null) or anything else for
 * wrong; answer holds the answers stored for it.
 */
public class HomeworkItemResultBean {

    public String status;
    public List<String> answer;
}
