/*
 * Pairs one question with its answer under a single id.
 */
package com.sina.ggt.httpprovider.data;

public class QuestionAndAnsewerInfo {

    public int id;
    public QuestionInfo question;
    public AnswerInfo answer;

}
