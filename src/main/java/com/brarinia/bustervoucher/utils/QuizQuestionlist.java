/*
 * Holds one quiz question with its four option texts and its right answer; the values are fixed by
 * the constructor, since no setter changes them.
 */
package com.brarinia.bustervoucher.utils;

/**
 * One quiz question, its four options and the right answer, which equals one option's text.
 */
public class QuizQuestionlist {
    private String strQuestion;
    private String strAns_A;
    private String strAns_B;
    private String strAns_C;
    private String strAns_D;
    private String rightAns;

    /**
     * Arguments go in the order question, options A to D, then the right answer; nothing here
     * checks that rightAns matches an option.
     */
    public QuizQuestionlist(String strQuestion, String strAns_A, String strAns_B, String strAns_C, String strAns_D, String rightAns) {
        this.strQuestion = strQuestion;
        this.strAns_A = strAns_A;
        this.strAns_B = strAns_B;
        this.strAns_C = strAns_C;
        this.strAns_D = strAns_D;
        this.rightAns = rightAns;
    }

    public String getStrQuestion() {
        return strQuestion;
    }

    public String getStrAns_A() {
        return strAns_A;
    }

    public String getStrAns_B() {
        return strAns_B;
    }

    public String getStrAns_C() {
        return strAns_C;
    }

    public String getStrAns_D() {
        return strAns_D;
    }

    public String getRightAns() {
        return rightAns;
    }
}
