/*
 * Request model carrying a question text and an integer action type, plus the Context inherited
 * from ButlerRequest; it only stores and returns values.
 */
package app.ai.model;

public class AiActionModel extends ButlerRequest{

    private String question;
    private int aiActionType;

    public int getAiActionType() {
        return aiActionType;
    }

    public String getQuestion() {
        return question;
    }

    public void setAiActionType(int aiActionType) {
        this.aiActionType = aiActionType;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
