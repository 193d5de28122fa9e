/*
 * A plain holder for one quiz question, its four options, its answer and its details.
 */
package quiz.app.support;

public class Question {
    public String question;
    public String optionA;
    public String optionB;
    public String optionC;
    public String optionD;
    public String answer;
    public String details;
}
