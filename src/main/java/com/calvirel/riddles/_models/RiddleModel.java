package com.calvirel.riddles._models;

/**
 * One riddle: a row of a category database, or a question/answer pair read from a page. Its answer
 * starts hidden.
 */
public class RiddleModel {
    public int id;
    public String question;
    public String answer;
    public String timestamp;
    /**
     * This field is package-private with no setter, so only code in this package can change it
     * from false.
     */
    boolean open = false;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public boolean isOpen() {
        return open;
    }
}
